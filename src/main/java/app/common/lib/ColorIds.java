package app.common.lib;

/**
 * Colours of the toolbar and popups (the colours of com.ixdenia.jac.station.R).
 */
public final class ColorIds {
    /** CommonToolbar background when the layout gives none */
    public static final int toolbarBackground = com.ixdenia.jac.station.R.color.white;

    /** PopUpView / PopAlertView */
    public static final int popTitleText = com.ixdenia.jac.station.R.color.common_color_333333;
    public static final int popMessageText = com.ixdenia.jac.station.R.color.common_color_666666;
    public static final int popBackground = com.ixdenia.jac.station.R.color.white;
}
