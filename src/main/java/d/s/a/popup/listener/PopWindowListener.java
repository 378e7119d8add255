package d.s.a.popup.listener;

/** A popup window that reports its showing and dismissing. */
public interface PopWindowListener {
    void notifyPopWindowShow(PopWindowListener popWindowListener);

    void notifyPopWindowDismiss(PopWindowListener popWindowListener);
}
