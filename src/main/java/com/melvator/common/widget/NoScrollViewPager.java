/*
 * A ViewPager whose finger paging can be switched off. When scrollEnabled is false, both touch
 * hooks return false, so drags neither intercept child touches nor turn pages, while
 * setCurrentItem still changes pages from code.
 */
package com.melvator.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
    public boolean scrollEnabled = true;

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return this.scrollEnabled ? super.onInterceptTouchEvent(ev) : false;
    }

    public boolean onTouchEvent(MotionEvent event) {
        return this.scrollEnabled ? super.onTouchEvent(event) : false;
    }

    /**
     * Passing true enables swiping and false disables it.
     */
    public void setNoScroll(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }
}
