package app.res;

/**
 * Drawables of the choice list, popups and action sheet (the drawables of com.ixdenia.jac.station.R).
 */
public final class AppHelper {
    /** ChoiceAdapter: chosen / not chosen mark */
    public static final int selectedIcon = com.ixdenia.jac.station.R.mipmap.icon_dx_xz;
    public static final int unselectedIcon = com.ixdenia.jac.station.R.mipmap.icon_dx_wxz;

    /** PopUpView / PopAlertView backgrounds */
    public static final int popRoundBackground = com.ixdenia.jac.station.R.drawable.pop_round_background;
    public static final int popPlainBackground = com.ixdenia.jac.station.R.drawable.pop_plain_background;

    /** ActionSheet rows that can be tapped */
    public static final int sheet_top_selector = com.ixdenia.jac.station.R.drawable.sheet_top_selector;
    public static final int sheet_middle_selector = com.ixdenia.jac.station.R.drawable.sheet_middle_selector;
    public static final int sheet_bottom_selector = com.ixdenia.jac.station.R.drawable.sheet_bottom_selector;
    public static final int sheet_single_selector = com.ixdenia.jac.station.R.drawable.sheet_single_selector;
}
