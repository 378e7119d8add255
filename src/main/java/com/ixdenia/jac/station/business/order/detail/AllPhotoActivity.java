/*
 * Shows a four-column grid of photo thumbnails from the list passed in the "lstBean" extra.
 * Tapping a thumbnail opens PhotoListActivity with the same list and the tapped position. The list
 * is read once in onCreate and shared by the adapter and the click handler.
 */
package com.ixdenia.jac.station.business.order.detail;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixdenia.jac.station.business.order.photolist.PhotoListActivity;
import com.ixdenia.jac.station.business.order.repair.adapter.FullyGridLayoutManager;

import app.base.BaseAdapter2;
import app.station.base.BasePresenterActivity;
import app.order.detail.ScanReceiveView;
import app.order.detail.adapter.PhotoThumbAdapter;
import app.order.detail.adapter.PhotoUrl;
import app.ui.binding.AllPhotoBinding;

import java.io.Serializable;
import java.util.List;

/**
 *所有附件
 */
public class AllPhotoActivity extends BasePresenterActivity<AllPhotoBinding, ScanReceivePresenter> implements ScanReceiveView {

    public PhotoThumbAdapter adapter;

    public List<PhotoUrl> beans;

    @Override
    public AllPhotoBinding createBinding() {
        return AllPhotoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Unchecked cast of the caller's extra; beans is null when the caller sent no "lstBean"
        // extra.
        beans = (List<PhotoUrl>) getIntent().getSerializableExtra("lstBean");

        // A span count of 4 with vertical orientation lays the thumbnails out four per row,
        // scrolling down.
        binding.rvPhoto.setLayoutManager(new FullyGridLayoutManager(this, 4, LinearLayoutManager.VERTICAL, false));
        adapter = new PhotoThumbAdapter();
        binding.rvPhoto.setAdapter(adapter);
        adapter.setItems(beans);
        adapter.setItemClickListener(new BaseAdapter2.ItemClickListener<PhotoUrl>() {
            @Override
            public void onItemClick(int position, PhotoUrl item) {
                Intent intent = new Intent(AllPhotoActivity.this, PhotoListActivity.class);
                // The whole list and the tapped index go together, so the viewer can page through
                // all photos starting at the tapped one. The cast holds because the list arrived
                // through a serializable extra.
                intent.putExtra("lstBean", (Serializable) beans);
                intent.putExtra("position", position);
                startActivity(intent);

            }
        });
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public ScanReceivePresenter createPresenter() {
        return null;
    }

    @Override
    public void onScanReceived() {

    }
}
