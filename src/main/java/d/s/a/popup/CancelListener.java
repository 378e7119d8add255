package d.s.a.popup;

/** Told when a popup is cancelled. */
public interface CancelListener {
    void onCancel();
}
