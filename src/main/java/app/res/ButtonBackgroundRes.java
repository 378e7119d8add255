package app.res;

/**
 * Drawables of the edit-text clear button and the disabled action-sheet rows (the drawables of
 * com.ixdenia.jac.station.R).
 */
public final class ButtonBackgroundRes {
    /** CustomEditText clear button */
    public static final int ic_clear = com.ixdenia.jac.station.R.drawable.ic_clear;

    /** ActionSheet rows without a listener */
    public static final int sheet_top_disabled = com.ixdenia.jac.station.R.drawable.sheet_top_disabled;
    public static final int sheet_middle_disabled = com.ixdenia.jac.station.R.drawable.sheet_middle_disabled;
    public static final int sheet_bottom_disabled = com.ixdenia.jac.station.R.drawable.sheet_bottom_disabled;
    public static final int sheet_single_disabled = com.ixdenia.jac.station.R.drawable.sheet_single_disabled;
}
