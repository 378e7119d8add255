/*
 * Sizes a grid RecyclerView to fit all of its items, instead of to a fixed or parent-given size.
 * onMeasure stores the current State in recyclerState, measures every position through
 * measureChild into the shared measuredSize array, and sums the sizes along the scroll direction.
 * Only the first item of each span group adds to that sum, and the cross size is taken from item
 * 0. The summed sizes replace each dimension whose spec is not EXACTLY.
 */
package com.ixdenia.jac.station.business.order.repair.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 *
 *
 *此布局主要是用于实现RecyclerView的高度自适应，要实现高度的自适应其实也很简单，只需要重写GridLayoutManager，
 * 然后复写onMeasure方法，在里面通过调用measureChild()去自己计算好它的宽高就行了，
 * 然后再调用setMeasuredDimension(widthSize, heightSize)去设置宽高就可以了。
 * 比较麻烦的是在计算宽高时，需要通过判断Orientation的状态去区分横向滚动和竖向滚动，
 * 因为这两种滚动模式实现过程是不同的。<b/>
 */
public class FullyGridLayoutManager extends GridLayoutManager {
    /**
     * The state of the current measure pass. A position is measured only if it is below this
     * state's item count. Otherwise measuredSize keeps its previous values.
     */
    public RecyclerView.State recyclerState;
    /**
     * item宽高占用
     */
    public int[] measuredSize = new int[2];
    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
        // Gives recyclerState a non-null value, so measureChild can read it before the first
        // onMeasure.
        recyclerState = new RecyclerView.State();
    }
    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        // This must be set before the loop, because measureChild checks positions against this
        // state's item count.
        recyclerState = state;
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;
        int count = getItemCount();
        int span = getSpanCount();
        for (int i = 0; i < count; i++) {
            measureChild(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), measuredSize);
            //横向滚动累加每列首项的宽、取第一项的高，竖直滚动累加每行首项的高、取第一项的宽
            if (getOrientation() == HORIZONTAL) {
                // One item per span group adds to the length. For example, with 5 items, span 2
                // and vertical scrolling, items 0, 2 and 4 add their heights (three rows), and the
                // width comes from item 0.
                if (i % span == 0) {
                    width = width + measuredSize[0];
                }
                if (i == 0) {
                    height = measuredSize[1];
                }
            } else {
                if (i % span == 0) {
                    height = height + measuredSize[1];
                }
                if (i == 0) {
                    width = measuredSize[0];
                }
            }
        }
        // With an EXACTLY spec the parent's size is kept; for AT_MOST or UNSPECIFIED the summed
        // size is used.
        if (widthMode != View.MeasureSpec.EXACTLY) {
            widthSize = width;
        }
        if (heightMode != View.MeasureSpec.EXACTLY) {
            heightSize = height;
        }
        setMeasuredDimension(widthSize, heightSize);
    }
    public final void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec,
                              int heightSpec, int[] measuredDimension) {

        // Any exception while getting or measuring the view is printed and swallowed, leaving
        // measuredDimension as it was.
        try {
            if (position < recyclerState.getItemCount()) {
                View view = recycler.getViewForPosition(position);
                if (view != null) {
                    RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
                    // Padding is passed as already-used space, and the layout params' width and
                    // height decide the child's spec.
                    final int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), p.width);
                    final int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), p.height);
                    view.measure(childWidthSpec, childHeightSpec);
                    // Margins are added so the stored size is the full space the item takes in the
                    // grid.
                    measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                    measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                    // The view is handed back to the recycler, so measuring every position does
                    // not keep extra views around.
                    recycler.recycleView(view);
                }
            }
        }catch (Exception err){
            err.printStackTrace();
        }

    }
}
