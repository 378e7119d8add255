/*
 * Gives the app's layout resource ids to other packages as plain int constants, each taking its
 * value from the field of the same name in com.ixdenia.jac.station.R.
 */
package app.res;

/**
 * Layouts inflated by app.ui.binding2 and the widgets and dialogs (the layouts of com.ixdenia.jac.station.R).
 */
public final class LayoutRes {
    /**
     * Each value is the generated R field of the same name, so renaming or removing a layout file
     * makes this class fail to compile rather than failing when the layout is inflated.
     */
    public static final int action_sheet = com.ixdenia.jac.station.R.layout.action_sheet;
    public static final int banner_item = com.ixdenia.jac.station.R.layout.banner_item;
    public static final int confirm_dialog = com.ixdenia.jac.station.R.layout.confirm_dialog;
    public static final int container_group = com.ixdenia.jac.station.R.layout.container_group;
    public static final int custom_action_view = com.ixdenia.jac.station.R.layout.custom_action_view;
    public static final int detail_page = com.ixdenia.jac.station.R.layout.detail_page;
    public static final int image_text_item = com.ixdenia.jac.station.R.layout.image_text_item;
    public static final int lines_edit_view = com.ixdenia.jac.station.R.layout.lines_edit_view;
    public static final int recycler_page = com.ixdenia.jac.station.R.layout.recycler_page;
    public static final int web_page = com.ixdenia.jac.station.R.layout.web_page;
}
