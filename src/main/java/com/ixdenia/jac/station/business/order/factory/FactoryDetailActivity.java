/*
 * Shows a factory order detail screen whose arrow image both drives and reflects how far the
 * scroll view has moved past the order-detail block. Clicking the arrow scrolls to the top or to
 * the block's height and swaps the icon. The scroll listener re-derives the same icon and expanded
 * flag from the actual scroll position, so both listeners write the shared expanded state. The
 * base activity gets its binding from createBinding and its presenter from createPresenter;
 * initViews and loadData add nothing.
 */
package com.ixdenia.jac.station.business.order.factory;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;

import com.ixdenia.jac.station.R;

import app.station.base.BasePresenterActivity;
import app.ui.binding.FactoryDetailBinding;
import app.order.query.model.QueryOrderPresenter;

public class FactoryDetailActivity extends BasePresenterActivity<FactoryDetailBinding, FactoryDetailPresenter> implements QueryOrderPresenter {
    /**
     * True while the view counts as scrolled past the order-detail block; the arrow click reads it
     * to pick a direction, and both listeners overwrite it.
     */
    public boolean expanded = false;

    @Override
    public void initViews() {


    }

    @Override
    public void initListeners() {

        // Toggling scrolls either to 0 or to exactly the block height, and the icon is set to
        // match the new state at once, before any scroll callback arrives.
        binding.imgArrow.setOnClickListener(v -> {
            if (expanded) {
                //收起
                binding.nestScrollView.scrollTo(0, 0);
                binding.imgArrow.setBackground(getDrawable(R.mipmap.icon_zk01));
                expanded = false;
            } else {
                //展开
                binding.nestScrollView.scrollTo(0, binding.llOrderDetail.getHeight());
                binding.imgArrow.setBackground(getDrawable(R.mipmap.icon_sq01));
                expanded = true;
            }
        });

        binding.nestScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Log.e("nestScrollView", "nestScrollView 向上滑动: " + scrollY + "/" + oldScrollY);
                // The comparison is strict: a scrollY equal to the block height counts as
                // collapsed. With a 300-pixel block, 301 shows the expanded icon and 300 shows the
                // collapsed one.
                if (scrollY > binding.llOrderDetail.getHeight()) {
                    binding.imgArrow.setBackground(getDrawable(R.mipmap.icon_sq01));
                    expanded = true;
                } else {
                    binding.imgArrow.setBackground(getDrawable(R.mipmap.icon_zk01));
                    expanded = false;
                }
            }
        });
    }

    @Override
    public void loadData() {

    }

    @Override
    public FactoryDetailPresenter createPresenter() {
        return new FactoryDetailPresenter(this);
    }

    @Override
    public FactoryDetailBinding createBinding() {
        return FactoryDetailBinding.inflate(getLayoutInflater());
    }
}
