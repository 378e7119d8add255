/*
 * Builds a settings-style row from XML attributes: an icon, a left label, a right value and an
 * arrow, inflated from a layout into this RelativeLayout. The constructor reads every attribute
 * once, hides the parts that are switched off or have no text, and repositions the labels to
 * match. setRightText later reuses the iconVisible flag from that pass to lay out the right text
 * again.
 */
package com.melvator.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.res.AttrIds;
import app.res.ColorRes;
import app.res.IdRes;
import app.res.LayoutRes;
import d.s.a.util.DimenUtil;
import d.s.a.util.StringUtils;

public class CustomActionView extends RelativeLayout {
    public Context context;
    public View rootView;
    public TextView leftText, rightText;
    public ImageView iconView, arrowIcon;
    /**
     * Both flags end up false when their part is hidden. rightVisible is also cleared when the
     * right text attribute is empty, and setRightText reads iconVisible again.
     */
    public boolean rightVisible, iconVisible;
    public String rightTextValue;

    public CustomActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(LayoutRes.custom_action_view, this, true);
        iconView = rootView.findViewById(IdRes.iv_icon);
        leftText = rootView.findViewById(IdRes.tv_left);
        rightText = rootView.findViewById(IdRes.tv_right);
        arrowIcon = rootView.findViewById(IdRes.iv_arrow);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AttrIds.customActionView);
        // By default the left and right text are shown and the arrow is hidden.
        boolean showLeftText = typedArray.getBoolean(AttrIds.actionShowLeftText, true);
        rightVisible = typedArray.getBoolean(AttrIds.actionShowRightText, true);
        boolean arrowVisible = typedArray.getBoolean(AttrIds.actionShowArrow, false);
        boolean leftTextColor = typedArray.getBoolean(AttrIds.actionLeftHighlight, false);
        if (leftTextColor) {
            leftText.setTextColor(getResources().getColor(ColorRes.text_highlight));
        }
        if (!rightVisible) {
            rightText.setVisibility(GONE);
        }
        if (!showLeftText) {
            leftText.setVisibility(GONE);
        }
        if (!arrowVisible) {
            arrowIcon.setVisibility(GONE);
        } else {
            arrowIcon.setVisibility(VISIBLE);
        }
        // An empty left text hides the label even when its visibility attribute is true. Clearing
        // showLeftText also skips the left alignment below.
        String leftTextValue = typedArray.getString(AttrIds.actionLeftText);
        if (StringUtils.isEmpty(leftTextValue)) {
            leftText.setVisibility(GONE);
            showLeftText = false;
        } else {
            leftText.setText(leftTextValue);
        }
        rightTextValue = typedArray.getString(AttrIds.actionRightText);
        if (StringUtils.isEmpty(rightTextValue)) {
            rightText.setVisibility(GONE);
            rightVisible = false;
        } else {
            rightText.setText(rightTextValue);
        }
        // With no drawable attribute, the icon keeps whatever image the layout gives it.
        Drawable drawable = typedArray.getDrawable(AttrIds.actionIcon);
        if (drawable != null) {
            iconView.setImageDrawable(drawable);
        }
        iconVisible = typedArray.getBoolean(AttrIds.actionShowIcon, true);
        // Every attribute is read before recycle, since a recycled TypedArray must not be used
        // again.
        typedArray.recycle();
        if (iconVisible) {
            iconView.setVisibility(VISIBLE);
        } else {
            iconView.setVisibility(GONE);
            if (rightVisible) {
                // Without the icon, the right text is pinned to the parent's right edge
                LayoutParams rightTextLayoutParams = (LayoutParams) rightText.getLayoutParams();
                rightTextLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                rightTextLayoutParams.setMargins(0, DimenUtil.dp2px(context, 15), DimenUtil.dp2px(context, 20), DimenUtil.dp2px(context, 15));
            }
        }
        // Only a shown left label is pinned to the left edge, with a 16dp start margin and 15dp
        // vertical margins. A hidden one stays where the layout places it.
        if (showLeftText) {
            LayoutParams layoutParams = (LayoutParams) leftText.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layoutParams.setMargins(DimenUtil.dp2px(context, 16), DimenUtil.dp2px(context, 15), 0, DimenUtil.dp2px(context, 15));
        }
    }

    /**
     * Changes only the text, so a label hidden in the constructor stays GONE.
     */
    public void setLeftShow(String text) {
        leftText.setText(text);
    }

    /**
     * Always shows the right text in the highlight color, whatever the attributes said. When the
     * icon is hidden, it repeats the constructor's pinning without checking rightVisible, because
     * the text has just been made visible.
     */
    public void setRightText(String rightText) {
        this.rightText.setVisibility(VISIBLE);
        this.rightText.setText(rightText);
        this.rightText.setTextColor(getResources().getColor(ColorRes.text_highlight));
        if (iconVisible) {
            iconView.setVisibility(VISIBLE);
        } else {
            iconView.setVisibility(GONE);
            LayoutParams rightTextLayoutParams = (LayoutParams) this.rightText.getLayoutParams();
            rightTextLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            rightTextLayoutParams.setMargins(0, DimenUtil.dp2px(context, 15), DimenUtil.dp2px(context, 20), DimenUtil.dp2px(context, 15));
        }
    }
}
