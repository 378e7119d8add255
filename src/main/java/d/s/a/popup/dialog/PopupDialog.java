/*
 * Shows a full-width dialog whose body is either the PopUpView, filled from a title and items, or
 * a caller-supplied custom view, and slides that body in over a fading mask. Showing runs through
 * onShow, which notifies the PopWindowCallback, clears the dismissed flag and starts the mask and
 * content enter animations. Closing runs the other way: dismiss and cancel only start the mask
 * exit animation. That animation's start notifies the callback and starts the content exit
 * animation, and only when that one ends is the real Dialog dismissal posted. The dismissed flag
 * shared by both paths turns repeated show or dismiss events into no-ops until the opposite
 * transition has begun.
 */
package d.s.a.popup.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.melvator.common.popwindow.view.PopUpView;

import app.res.R;
import d.s.a.popup.CancelListener;
import d.s.a.popup.PopWindowCallback;
import d.s.a.popup.SimpleAnimationListener;
import d.s.a.popup.listener.PopWindowListener;

/**
 * 底部对话框
 */
public class PopupDialog extends Dialog implements PopWindowListener, DialogInterface.OnShowListener, View.OnClickListener {

    /**
     * popWindow
     */
    public PopWindowCallback popWindow;

    /**
     * CancelListener
     */
    public CancelListener cancelListener;

    /**
     * customView
     */
    public View customView;

    /**
     * 主布局
     */
    public LinearLayout contentLayout;

    /**
     * popupContainer
     */
    public PopUpView popUpView;

    /**
     * maskView
     */
    public FrameLayout maskView;

    /**
     * maskInAnim
     */
    public Animation maskInAnim;

    /**
     * maskOutAnim
     */
    public Animation maskOutAnim;

    /**
     * contentInAnim
     */
    public Animation contentInAnim;

    /**
     * contentOutAnim
     */
    public Animation contentOutAnim;

    /**
     * dismissed
     */
    public boolean dismissed = true;

    /**
     * 构造器
     *
     * @param activity
     * @param title
     * @param items
     * @param popWindow
     */
    public PopupDialog(Activity activity, CharSequence title, CharSequence items, PopWindowCallback popWindow) {
        super(activity, R.style.popupDialogStyle);

        setContentView(R.layout.ok_layout_popup_dialog_window);
        getWindow().setWindowAnimations(R.style.popupDialogPopWindowAnimationStyle);

        // The height is the screen height minus the status bar, e.g. 2340 − 72 = 2268 px, so the
        // window is exactly one status bar shorter than the screen.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, getScreenHeight(activity) - getStatusBarHeight(activity));

        // Registering itself as the OnShowListener is what starts the enter animations; without it
        // the mask and content would never animate in.
        setOnShowListener(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // popWindow must be set before initPopUpView runs, because that method hands it to the
        // PopUpView.
        this.popWindow = popWindow;

        initMaskView();
        initPopUpView(title, items);
        initAnimations();
    }

    /**
     * getScreenHeight
     *
     * @param context
     * @return
     */
    public static int getScreenHeight(Context context) {
        // Reads the default display's metrics; heightPixels is the display height in pixels for
        // the current orientation.
        WindowManager windowService = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowService.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * getStatusBarHeight
     *
     * @param context
     * @return
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // Looks up the framework's status_bar_height dimension; if it were missing, getIdentifier
        // returns 0 and getDimensionPixelSize would throw Resources.NotFoundException.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int statusHeight = resources.getDimensionPixelSize(resourceId);
        return statusHeight;
    }

    @Override
    public void cancel() {
        // Dialog.cancel ends by calling dismiss, which is overridden here, so cancelling also goes
        // through the exit animation; the listener is called before the window is actually
        // removed.
        super.cancel();
        if (cancelListener != null) {
            cancelListener.onCancel();
        }
    }

    @Override
    public void dismiss() {
        // Dismissal is always deferred to the animation chain; the real Dialog.dismiss only runs
        // from dismissRunnable.
        dismissWithAnimation();
    }

    /**
     * 关闭
     */
    public final void dismissWithAnimation() {
        // The flag makes a second call while closing, or a call while already closed, do nothing,
        // so the exit animations and the dismiss callback run once per show.
        if (!dismissed) {
            dismissed = true;
            maskView.startAnimation(maskOutAnim);
        }
    }

    /**
     * 初始化动画
     */
    public final void initAnimations() {
        contentInAnim = AnimationUtils.loadAnimation(getContext(), R.anim.ok_anim_dialog_window_bottom_in);
        contentOutAnim = AnimationUtils.loadAnimation(getContext(), R.anim.ok_anim_dialog_window_bottom_out);
        // When the content has slid out, the real dismissal is posted to the message queue of
        // whichever body view is in use, rather than called inside the animation callback.
        contentOutAnim.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                if (customView != null) {
                    contentLayout.post(dismissRunnable);
                } else {
                    popUpView.post(dismissRunnable);
                }
            }
        });

        maskInAnim = AnimationUtils.loadAnimation(getContext(), R.anim.ok_anim_dialog_mask_in);
        maskOutAnim = AnimationUtils.loadAnimation(getContext(), R.anim.ok_anim_dialog_mask_out);
        // The mask exit animation drives the close: its start reports the dismissal to the
        // callback and starts the content exit animation on whichever body is in use.
        maskOutAnim.setAnimationListener(new SimpleAnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                notifyPopWindowDismiss(PopupDialog.this);
                if (customView != null) {
                    contentLayout.startAnimation(contentOutAnim);
                } else {
                    popUpView.startAnimation(contentOutAnim);
                }
            }
        });
    }


    /**
     * dismissRunnable
     */
    public Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            // Calls Dialog.dismiss directly, bypassing the overridden dismiss, which would do
            // nothing here because dismissed is already true.
            PopupDialog.super.dismiss();
        }
    };

    /**
     * 初始化PopupView
     *
     * @param title
     * @param items
     */
    public final void initPopUpView(CharSequence title, CharSequence items) {
        // The built-in body gets the callback and the title and items; contentLayout stays in
        // reserve for addCustomView.
        popUpView = findViewById(R.id.popupContainer);
        popUpView.setPopWindow(popWindow);
        popUpView.setText(title, items);
        contentLayout = findViewById(R.id.contentLayout);
        FrameLayout customviewLayout = findViewById(R.id.custom_view_layout);
    }


    /**
     * 初始化MaskView
     */
    public final void initMaskView() {
        maskView = findViewById(R.id.maskView);
        // Taps on the mask go through onClick to onBackPressed, so with the dialog cancelable they
        // close it the same way as the back key.
        maskView.setOnClickListener(this);
    }

    public void notifyPopWindowShow(PopWindowListener popWindowListener) {
        // Requires a non-null callback; the dialog passes itself as the listener.
        popWindow.onPopWindowShow(popWindowListener);
    }

    public void notifyPopWindowDismiss(PopWindowListener popWindowListener) {
        popWindow.onPopWindowDismiss(popWindowListener);
    }

    /**
     * 添加CustomView
     * <p>
     * add a custom view to dialog content layout
     *
     * @param view
     */
    public void addCustomView(View view) {
        // Must be called before show, since onShow picks the body by checking customView; from
        // then on the custom view replaces the PopUpView for both the enter and exit animations,
        // and being clickable it consumes touches on itself.
        view.setClickable(true);
        customView = view;
        contentLayout.setVisibility(View.VISIBLE);
        popUpView.setVisibility(View.GONE);
        contentLayout.addView(customView);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.maskView) {
            onBackPressed();
        }
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // onShow only acts once the previous cycle has started closing, so a second show event
        // while visible neither replays the enter animations nor notifies twice.
        if (dismissed) {
            notifyPopWindowShow(PopupDialog.this);
            dismissed = false;
            maskView.startAnimation(maskInAnim);
            if (customView != null) {
                contentLayout.startAnimation(contentInAnim);
            } else if (popUpView.hasContent()) {
                popUpView.show();
                popUpView.startAnimation(contentInAnim);
            } else {
                throw new RuntimeException("必须至少添加一个PopItemView");
            }
        }
    }
}
