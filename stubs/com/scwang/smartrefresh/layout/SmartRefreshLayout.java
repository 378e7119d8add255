// Stand-in for SmartRefreshLayout 1.1.x (not served by any registry): only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Lays its content child out full size. Pulling down at the top of the content (or autoRefresh)
 * calls the refresh listener; pulling up at the bottom calls the load-more listener, when
 * enabled. finishRefresh / finishLoadMore end the state.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int IDLE = 0, PULLING = 1, RELEASE = 2, BUSY = 3;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final int trigger;
    private boolean enableRefresh = true;
    private boolean enableLoadMore;
    private boolean refreshing;
    private boolean loading;
    private RefreshHeader header;
    private RefreshFooter footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private float downY;
    /** 1 while pulling down to refresh, -1 while pulling up to load more, 0 otherwise. */
    private int dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        trigger = (int) (60 * getResources().getDisplayMetrics().density);
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader newHeader) {
        swap(header == null ? null : header.getView(), newHeader.getView(), Gravity.TOP);
        header = newHeader;
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter newFooter) {
        swap(footer == null ? null : footer.getView(), newFooter.getView(), Gravity.BOTTOM);
        footer = newFooter;
        return this;
    }

    /** Replaces a header or footer view, laid full width at the top or bottom over the content. */
    private void swap(View old, View replacement, int gravity) {
        if (old != null) {
            removeView(old);
        }
        // In this stub the header and footer only lie over the content and the content never
        // moves, whereas the real layout moves the content along with the pull.
        addView(replacement, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        // Unlike the real SmartRefreshLayout, which turns load more on when a load-more listener
        // is set (unless setEnableLoadMore was called), this stub leaves enableLoadMore as it was,
        // so load more stays off until setEnableLoadMore(true).
        loadMoreListener = listener;
        return this;
    }

    /** Enters the refreshing state now and calls the refresh listener from the main looper. */
    @Override
    public boolean autoRefresh() {
        if (refreshing || loading || !enableRefresh) {
            return false;
        }
        refreshing = true;
        show(1, BUSY);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (refreshing && refreshListener != null) {
                    refreshListener.onRefresh(SmartRefreshLayout.this);
                }
            }
        });
        return true;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        finish(1, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        finish(-1, delayed);
        return this;
    }

    private void finish(final int direction, int delayed) {
        Runnable end = new Runnable() {
            @Override
            public void run() {
                if (direction > 0) {
                    refreshing = false;
                } else {
                    loading = false;
                }
                // This stub goes straight back to idle and never shows the finished state 4, while
                // the real layout first shows its finished text for a moment before hiding the
                // header or footer.
                show(direction, IDLE);
            }
        };
        if (delayed <= 0) {
            end.run();
        } else {
            handler.postDelayed(end, delayed);
        }
    }

    private void start(int direction) {
        show(direction, BUSY);
        if (direction > 0) {
            refreshing = true;
            if (refreshListener != null) {
                refreshListener.onRefresh(this);
            }
        } else {
            loading = true;
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore(this);
            }
        }
    }

    private void show(int direction, int state) {
        if (direction > 0 && header != null) {
            header.onStateChanged(state);
        } else if (direction < 0 && footer != null) {
            footer.onStateChanged(state);
        }
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if ((header == null || child != header.getView()) && (footer == null || child != footer.getView())) {
                return child;
            }
        }
        return null;
    }

    /** Which pull a vertical move of dy starts: down at the top, up at the bottom, when enabled. */
    private int direction(float dy) {
        if (refreshing || loading || Math.abs(dy) < touchSlop) {
            return 0;
        }
        View content = content();
        if (dy > 0 && enableRefresh && (content == null || !content.canScrollVertically(-1))) {
            return 1;
        }
        if (dy < 0 && enableLoadMore && (content == null || !content.canScrollVertically(1))) {
            return -1;
        }
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            dragging = 0;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && dragging == 0) {
            dragging = direction(event.getY() - downY);
        }
        return dragging != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging == 0) {
                    dragging = direction(dy);
                }
                show(dragging, dy * dragging >= trigger ? RELEASE : PULLING);
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging != 0 && dy * dragging >= trigger) {
                    start(dragging);
                } else {
                    show(dragging, IDLE);
                }
                dragging = 0;
                return true;
            case MotionEvent.ACTION_CANCEL:
                show(dragging, IDLE);
                dragging = 0;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
