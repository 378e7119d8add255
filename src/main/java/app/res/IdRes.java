/*
 * Holds one int constant per view id. Each is set from the R.id field of the same name, except
 * et_content.
 */
package app.res;

/**
 * View ids read by the bindings in app.ui.binding2 and the widgets and dialogs (the ids of com.ixdenia.jac.station.R).
 */
public final class IdRes {
    public static final int action_row = com.ixdenia.jac.station.R.id.action_row;
    public static final int badge = com.ixdenia.jac.station.R.id.badge;
    public static final int bottom_bar = com.ixdenia.jac.station.R.id.bottom_bar;
    public static final int confirm_message = com.ixdenia.jac.station.R.id.confirm_message;
    public static final int confirm_negative = com.ixdenia.jac.station.R.id.confirm_negative;
    public static final int confirm_positive = com.ixdenia.jac.station.R.id.confirm_positive;
    public static final int confirm_title = com.ixdenia.jac.station.R.id.confirm_title;
    public static final int content_row = com.ixdenia.jac.station.R.id.content_row;
    public static final int count_view = com.ixdenia.jac.station.R.id.count_view;
    public static final int date_view = com.ixdenia.jac.station.R.id.date_view;
    public static final int divider = com.ixdenia.jac.station.R.id.divider;
    /**
     * The field name and the resource name differ, so a layout must declare lines_et_content for a
     * lookup through et_content to find its view.
     */
    public static final int et_content = com.ixdenia.jac.station.R.id.lines_et_content;
    public static final int extra_layout = com.ixdenia.jac.station.R.id.extra_layout;
    public static final int footer_layout = com.ixdenia.jac.station.R.id.footer_layout;
    public static final int footer_row = com.ixdenia.jac.station.R.id.footer_row;
    public static final int header_layout = com.ixdenia.jac.station.R.id.header_layout;
    public static final int header_row = com.ixdenia.jac.station.R.id.header_row;
    public static final int icon = com.ixdenia.jac.station.R.id.icon;
    public static final int image = com.ixdenia.jac.station.R.id.image;
    public static final int iv_arrow = com.ixdenia.jac.station.R.id.iv_arrow;
    public static final int iv_icon = com.ixdenia.jac.station.R.id.iv_icon;
    public static final int label = com.ixdenia.jac.station.R.id.label;
    public static final int list_layout = com.ixdenia.jac.station.R.id.list_layout;
    public static final int name_view = com.ixdenia.jac.station.R.id.name_view;
    public static final int progress_bar = com.ixdenia.jac.station.R.id.progress_bar;
    public static final int recycler_view = com.ixdenia.jac.station.R.id.recycler_view;
    public static final int remark_view = com.ixdenia.jac.station.R.id.remark_view;
    public static final int sheet_cancel = com.ixdenia.jac.station.R.id.sheet_cancel;
    public static final int sheet_items = com.ixdenia.jac.station.R.id.sheet_items;
    public static final int sheet_scroll = com.ixdenia.jac.station.R.id.sheet_scroll;
    public static final int sheet_title = com.ixdenia.jac.station.R.id.sheet_title;
    public static final int status_view = com.ixdenia.jac.station.R.id.status_view;
    public static final int subtitle = com.ixdenia.jac.station.R.id.subtitle;
    /**
     * title and title_view are two separate ids, and a lookup by one does not find a view declared
     * with the other.
     */
    public static final int title = com.ixdenia.jac.station.R.id.title;
    public static final int title_view = com.ixdenia.jac.station.R.id.title_view;
    public static final int toolbar = com.ixdenia.jac.station.R.id.toolbar;
    public static final int top_bar = com.ixdenia.jac.station.R.id.top_bar;
    public static final int tv_count = com.ixdenia.jac.station.R.id.tv_count;
    public static final int tv_left = com.ixdenia.jac.station.R.id.tv_left;
    public static final int tv_right = com.ixdenia.jac.station.R.id.tv_right;
    public static final int web_progress_bar = com.ixdenia.jac.station.R.id.web_progress_bar;
    public static final int web_view = com.ixdenia.jac.station.R.id.web_view;
}
