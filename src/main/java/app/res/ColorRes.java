package app.res;

/**
 * Colours read by the widgets (the colours of com.ixdenia.jac.station.R).
 */
public final class ColorRes {
    /** highlighted text of CustomActionView */
    public static final int text_highlight = com.ixdenia.jac.station.R.color.text_highlight;
}
