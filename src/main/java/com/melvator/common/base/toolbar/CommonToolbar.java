/*
 * A custom toolbar that inflates an item layout and configures it from XML attributes. The title
 * attribute goes to the subtitle view, the rightText attribute to the title view, rightImage to
 * the badge and leftImage to the image. The badge and the right text share one listener field,
 * rightClickListener, read at click time. The left image always triggers the hosting Activity's
 * back handling.
 */
package com.melvator.common.base.toolbar;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import app.res.AttrIds;
import app.common.lib.ColorIds;
import app.ui.binding2.ImageTextItemBinding;

public class CommonToolbar extends RelativeLayout {
    public ImageTextItemBinding binding;

    public int rightTextColor;
    public ToolbarClickListener rightClickListener;

    public CommonToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    /**
     * Runs once from the constructor, so binding is non-null afterwards, which the later null
     * checks in the setters rely on.
     */
    public final void init(AttributeSet attrs) {
        binding = ImageTextItemBinding.inflate(LayoutInflater.from(getContext()));
        addView(binding.getRoot());
        //设置背景
        if (getBackground() == null) {
            setBackgroundColor(ContextCompat.getColor(getContext(), ColorIds.toolbarBackground));
        }

        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, AttrIds.commonToolbar);
            String title = ta.getString(AttrIds.title);
            String subTitle = ta.getString(AttrIds.rightText);

            int rightBtnResourceId = ta.getResourceId(AttrIds.rightImage, 0);
            int leftBtnResourceId = ta.getResourceId(AttrIds.leftImage, 0);

            // Both colours default to #333333, so they are 0 (transparent) only when the attribute
            // explicitly resolves to 0, and that case is skipped below.
            int subTitleColor = ta.getColor(AttrIds.titleColor, Color.parseColor("#333333"));
            rightTextColor = ta.getColor(AttrIds.rightTextColor, Color.parseColor("#333333"));

            binding.subtitle.setText(title);

            if (subTitleColor != 0) {
                binding.subtitle.setTextColor(subTitleColor);
            }

            if (rightTextColor != 0) {
                binding.title.setTextColor(rightTextColor);
            }

            // A resource id of 0 means no right image: it stays gone and no click handler is attached.
            if (rightBtnResourceId != 0) {
                binding.badge.setImageResource(rightBtnResourceId);
                binding.badge.setVisibility(View.VISIBLE);
                // The listener is looked up when the badge is clicked, so setRightBtnClickListener
                // can be called after inflation and still take effect.
                binding.badge.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (rightClickListener != null) {
                            rightClickListener.onClick(v);
                        }
                    }
                });
            }

            if (leftBtnResourceId != 0) {
                binding.image.setImageResource(leftBtnResourceId);
            }

            // showLeftImage defaults to true, so the left image stays visible unless the attribute
            // is set to false.
            if (!ta.getBoolean(AttrIds.showLeftImage, true)) {
                binding.image.setVisibility(View.GONE);
            }
            // title and subTitle were already copied out as strings, so using subTitle after
            // recycle is valid.
            ta.recycle();

            // An empty or absent rightText hides the right text view; otherwise it shows and
            // clicks go to the shared listener.
            if (TextUtils.isEmpty(subTitle)) {
                binding.title.setVisibility(View.GONE);
            } else {
                binding.title.setVisibility(View.VISIBLE);
                binding.title.setText(subTitle);
                binding.title.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (rightClickListener != null) {
                            rightClickListener.onClick(v);
                        }
                    }
                });
            }
        }

        // Attached even when attrs is null. When the context is not an Activity, for example a
        // wrapped context, clicks do nothing.
        binding.image.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).onBackPressed();
                }
            }
        });
    }

    public void setLeftImage(int resId) {
        if (binding != null) {
            binding.image.setImageResource(resId);
        }
    }

    public void setRightBtnClickListener(ToolbarClickListener clickListener) {
        this.rightClickListener = clickListener;
    }

    /**
     * Takes a View visibility constant such as View.GONE or View.VISIBLE, not a resource id.
     */
    public void setRightImg(int visibility) {
        binding.badge.setVisibility(visibility);
    }

    /**
     * Unlike init, this always makes the text visible, even for an empty string.
     */
    public void setRightText(String text) {
        if (binding != null) {
            binding.title.setVisibility(View.VISIBLE);
            binding.title.setText(text);
            binding.title.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rightClickListener != null) {
                        rightClickListener.onClick(v);
                    }
                }
            });
        }
    }

    public void setTitle(String str) {
        if (binding != null) {
            binding.subtitle.setText(str);
        }
    }

    public interface ToolbarClickListener {
        public void onClick(View v);
    }
}
