/*
 * A vertical popup dialog body with a centred title TextView as its first child and an optional
 * content view added later. Colour and size fields load defaults from resources and can be
 * overridden through setters, and setText applies them to the title. show adds a divider and the
 * content view once, then applies the background through PopUtils. Configuration must therefore
 * happen before the first show.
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
import app.common.lib.popwindow.PopWindowCallback;
import app.common.lib.popwindow.part.PopContentView;
import app.common.lib.popwindow.part.PopLineView;

public class PopAlertView extends LinearLayout {
    public TextView titleView;
    public PopContentView contentView;

    public boolean pendingShow = true;
    public boolean showLine = true;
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
     * The title is added before anything else, so it is always child 0; hasContent and addLine
     * both rely on that.
     */
    public PopAlertView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(LinearLayout.VERTICAL);
        setBackgroundResource(AppHelper.popRoundBackground);

        // 新建标题栏
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setBackgroundResource(android.R.color.transparent);
        titleView.setClickable(true);
        int padding = getResources().getDimensionPixelOffset(DimenIds.popTitlePadding);
        titleView.setPadding(padding * 2, padding, padding * 2, padding);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height fitting the text.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        addView(titleView, params);
        initDefaults();
    }

    /**
     * Adds a divider when showLine is set, or unconditionally when the layout has no children yet;
     * after construction the title keeps the count at least 1.
     */
    public final void addLine() {
        int count = getChildCount();
        if (showLine || count == 0) {
            PopLineView line = new PopLineView(getContext());
            addView(line);
        }
    }

    public final void initDefaults(){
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
        // pendingShow makes show run once; later calls, and setIsShowLine or
        // setIsShowCircleBackground after the first show, have no visible effect.
        if (pendingShow) {
            pendingShow = false;
            // With no content view there is no divider either, so a title-only popup has just the
            // title above the background.
            if (contentView != null) {
                this.addLine();
                this.addView(contentView);
            }

            PopUtils.applyBackground(this,this.showCircleBackground);
        }
    }

    /**
     * 设置标题和内容
     */
    public void setText(CharSequence title, CharSequence message) {
        // Reads the colour and size fields at call time, so their setters must be called before
        // setText to affect it.
        PopUtils.applyText(
                this.titleView,
                this.titleColor,
                this.titleTextSize,
                this.messageColor,
                this.messageTextSize,
                title, message);
    }

    /**
     * 判断是否含有ContentView
     */
    public boolean hasContent() {
        // More than one child means something besides the title was added, for example the content
        // view and divider after show.
        return this.contentView != null || this.getChildCount() > 1;
    }

    /**
     * 是否显示按钮上方的分割线,默认true
     */
    public void setIsShowLine(boolean isShowLine) {
        this.showLine = isShowLine;
    }

    /**
     * 是否显示圆角背景,默认true
     */
    public void setIsShowCircleBackground(boolean isShowCircleBackground) {
        this.showCircleBackground = isShowCircleBackground;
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
