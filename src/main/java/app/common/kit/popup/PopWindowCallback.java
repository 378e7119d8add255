package app.common.kit.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;

/**
 * A drop-down window: its content view, as wide as the screen, under an anchor view. It takes
 * focus (so a field in it can be typed into) and is dismissed by back, a touch outside it or
 * dismiss(). Built once with {@link Builder}, then shown again with {@link #show(View)}.
 */
public class PopWindowCallback extends PopupWindow {

    /** How the content comes in when the window shows. */
    public enum PopAnimation {
        /** Slides down out of the anchor. */
        PopDown
    }

    private final PopAnimation animation;

    private PopWindowCallback(Context context, View contentView, PopAnimation animation) {
        super(context);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        this.animation = animation;
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /** Shows the window under the anchor; does nothing while it is showing. */
    public void show(View anchor) {
        if (isShowing()) {
            return;
        }
        showAsDropDown(anchor);
        if (animation == PopAnimation.PopDown) {
            Animation slide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0);
            slide.setDuration(200);
            getContentView().startAnimation(slide);
        }
    }

    public static class Builder {
        private final Context context;
        private PopAnimation animation;
        private View contentView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setAnimation(PopAnimation animation) {
            this.animation = animation;
            return this;
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        /** Makes the window and shows it under the anchor. */
        public PopWindowCallback build(View anchor) {
            PopWindowCallback window = new PopWindowCallback(context, contentView, animation);
            window.show(anchor);
            return window;
        }
    }
}
