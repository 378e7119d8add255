package app;

/**
 * App colours read by the base classes (the colours of com.ixdenia.jac.station.R).
 */
public final class ColorIds {
    /** status bar colour of BaseActivity */
    public static final int themeColor = com.ixdenia.jac.station.R.color.colorPrimary;
}
