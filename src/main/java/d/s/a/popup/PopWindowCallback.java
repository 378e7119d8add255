package d.s.a.popup;

import d.s.a.popup.listener.PopWindowListener;

/** Told when a popup window shows and when it is dismissed. */
public interface PopWindowCallback {
    void onPopWindowShow(PopWindowListener popWindowListener);

    void onPopWindowDismiss(PopWindowListener popWindowListener);
}
