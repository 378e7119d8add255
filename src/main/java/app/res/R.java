package app.res;

/**
 * The app's resource ids under the names its library code reads; each is the constant of
 * com.ixdenia.jac.station.R.
 */
public final class R {
    private R() {
    }

    public static final class anim {
        public static final int ok_anim_dialog_mask_in = com.ixdenia.jac.station.R.anim.ok_anim_dialog_mask_in;
        public static final int ok_anim_dialog_mask_out = com.ixdenia.jac.station.R.anim.ok_anim_dialog_mask_out;
        public static final int ok_anim_dialog_window_bottom_in = com.ixdenia.jac.station.R.anim.ok_anim_dialog_window_bottom_in;
        public static final int ok_anim_dialog_window_bottom_out = com.ixdenia.jac.station.R.anim.ok_anim_dialog_window_bottom_out;
    }

    public static final class drawable {
        public static final int default_image = com.ixdenia.jac.station.R.drawable.default_image;
    }

    public static final class id {
        public static final int tv_toast = com.ixdenia.jac.station.R.id.tv_toast;
        public static final int maskView = com.ixdenia.jac.station.R.id.maskView;
        public static final int popupContainer = com.ixdenia.jac.station.R.id.popupContainer;
        public static final int contentLayout = com.ixdenia.jac.station.R.id.contentLayout;
        public static final int custom_view_layout = com.ixdenia.jac.station.R.id.custom_view_layout;
    }

    public static final class layout {
        public static final int toast_that = com.ixdenia.jac.station.R.layout.toast_that;
        public static final int ok_layout_popup_dialog_window = com.ixdenia.jac.station.R.layout.ok_layout_popup_dialog_window;
    }

    public static final class style {
        public static final int popupDialogStyle = com.ixdenia.jac.station.R.style.popupDialogStyle;
        public static final int popupDialogPopWindowAnimationStyle = com.ixdenia.jac.station.R.style.popupDialogPopWindowAnimationStyle;
    }
}
