package app.res;

/**
 * App dimension IDs
 */
public final class DimenIds {
    /**
     * Popup title padding and text sizes (res/values/dimens.xml), used by PopUpView and PopAlertView.
     */
    public static final int popTitlePadding = com.ixdenia.jac.station.R.dimen.popTitlePadding;
    public static final int popTitleTextSize = com.ixdenia.jac.station.R.dimen.popTitleTextSize;
    public static final int popMessageTextSize = com.ixdenia.jac.station.R.dimen.popMessageTextSize;

    public static final int spacingSmall = 2131165716;
    public static final int spacingMedium = 2131165717;
    public static final int spacingLarge = 2131165718;
    /**
     * Values are fixed resource IDs; spacingXLarge does not directly follow spacingLarge.
     */
    public static final int spacingXLarge = 2131165720;
}
