/*
 * A popup body that wraps a centred title inside a rounded inner container, which sits inside this
 * vertical layout. It mirrors the alert view's colour and size fields and setText, but show only
 * applies the container background, once. Turning off the circle background takes effect
 * immediately, repainting the container and any content view.
 */
package com.melvator.common.popwindow.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.AppHelper;
import app.common.lib.ColorIds;
import app.res.DimenIds;
import app.common.lib.popwindow.PopUtils;
import d.s.a.popup.PopWindowCallback;
import app.common.lib.popwindow.part.PopContentView;

public class PopUpView extends LinearLayout {

    public TextView titleView;
    public LinearLayout container;
    public PopContentView contentView;

    public boolean firstShow = true;
    public boolean showCircleBackground = true;

    //title的默认文本颜色
    public int titleColor;
    //title的默认文本大小
    public int titleTextSize;

    //message的默认文本颜色
    public int messageColor;
    //message的默认文本大小
    public int messageTextSize;

    /**
     * The view tree is this layout, then container, then titleView, so the title is child 0 of
     * container rather than of this view.
     */
    public PopUpView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(LinearLayout.VERTICAL);
        // 新建标题栏
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setBackgroundResource(android.R.color.transparent);
        int padding = getResources().getDimensionPixelOffset(DimenIds.popTitlePadding);
        titleView.setPadding(padding * 2, padding, padding * 2, padding);
        titleView.setClickable(true);

        // 添加Container
        container = new LinearLayout(getContext());
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundResource(AppHelper.popRoundBackground);

        // Both use MATCH_PARENT width and WRAP_CONTENT height.
        container.addView(titleView, new LinearLayout.LayoutParams(-1, -2));
        this.addView(container, new LinearLayout.LayoutParams(-1, -2));
        initDefaults();
    }


    public final void initDefaults() {
        titleColor = getResources().getColor(ColorIds.popTitleText);
        titleTextSize = getResources().getDimensionPixelOffset(DimenIds.popTitleTextSize);
        messageColor = getResources().getColor(ColorIds.popMessageText);
        messageTextSize = getResources().getDimensionPixelOffset(DimenIds.popMessageTextSize);
    }

    public void setPopWindow(PopWindowCallback popWindow) {
    }

    /**
     * 显示PopAlterView
     */
    public void show() {
        // Only the first call applies the background, chosen by showCircleBackground; later calls
        // do nothing.
        if (firstShow) {
            firstShow = false;
            PopUtils.applyBackground(container, showCircleBackground);
        }
    }

    /**
     * 设置标题和内容
     */
    public void setText(CharSequence title, CharSequence message) {
        // Uses the current colour and size fields, so their setters must come first.
        PopUtils.applyText(titleView,
                titleColor, titleTextSize, messageColor, messageTextSize, title,
                message);
    }

    public boolean hasContent() {
        // Counts container's children, where the title is always the first, so more than one means
        // extra content was added to it.
        return contentView != null || container.getChildCount() > 1;
    }

    public void setIsShowLine(boolean isShowLine) {
    }

    /**
     * 是否显示圆角背景,默认true
     */
    public void setIsShowCircleBackground(boolean isShowCircleBackground) {
        // Passing false repaints at once; passing true only stores the flag, which show reads on
        // its first call. The content view's background changes only if contentView is already
        // set.
        this.showCircleBackground = isShowCircleBackground;
        if (!showCircleBackground) {
            container.setBackgroundColor(getContext().getResources().getColor(ColorIds.popBackground));
            if (contentView != null) {
                contentView.setBackgroundResource(AppHelper.popPlainBackground);
            }
        }
    }

    /**
     * 设置子标题颜色
     */
    public void setMessageColor(int messageColor) {
        this.messageColor = messageColor;
    }

    /**
     * 设置子标题字号
     */
    public void setMessageTextSize(int textSize) {
        this.messageTextSize = textSize;
    }

    /**
     * 设置标题颜色
     */
    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    /**
     * 设置标题字号
     */
    public void setTitleTextSize(int textSize) {
        this.titleTextSize = textSize;
    }
}
