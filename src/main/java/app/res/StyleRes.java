package app.res;

/**
 * Dialog themes (the styles of com.ixdenia.jac.station.R).
 */
public final class StyleRes {
    /** ActionSheet: transparent bottom sheet */
    public static final int ActionSheetDialogStyle = com.ixdenia.jac.station.R.style.ActionSheetDialogStyle;
    /** ConfirmDialogBuilder: centred card */
    public static final int ConfirmDialogStyle = com.ixdenia.jac.station.R.style.ConfirmDialogStyle;
}
