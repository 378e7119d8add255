/*
 * Shows the photo URLs stored for the current account as a four-column thumbnail grid, and opens
 * PhotoListActivity when a thumbnail is tapped. onCreate reads the UrlPath records from
 * UrlPathRepository, wraps each URL in a PhotoUrl, and gives the list to a PhotoThumbAdapter. A
 * click sends that same list, with the tapped index, to the photo list screen. The initViews,
 * initListeners and loadData hooks are empty, so all setup happens in onCreate.
 */
package com.ixdenia.jac.station.business.album;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.ixdenia.jac.station.business.order.photolist.PhotoListActivity;
import com.ixdenia.jac.station.business.order.repair.adapter.FullyGridLayoutManager;
import com.ixdenia.jac.station.net.bean.UrlPath;

import app.station.base.BasePresenterActivity;
import app.station.notice.NoticeView;
import app.order.detail.adapter.PhotoThumbAdapter;
import app.order.detail.adapter.PhotoUrl;
import app.base.BaseAdapter2;
import app.ui.binding.ActivityOfflineAlbumBinding;
import data.order.UrlPathRepository;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OfflineAlbumActivity extends BasePresenterActivity<ActivityOfflineAlbumBinding, OfflineAlbumPresenter> implements NoticeView {

    /**
     * Filled once in onCreate. The adapter shows this list, and the click handler sends it as the
     * photo list extra.
     */
    public List<PhotoUrl> photoItems = new ArrayList<>();
    public PhotoThumbAdapter adapter;

    @Override
    public OfflineAlbumPresenter createPresenter() {
        return new OfflineAlbumPresenter(this);
    }

    @Override
    public ActivityOfflineAlbumBinding createBinding() {
        return ActivityOfflineAlbumBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UrlPathRepository repository = new UrlPathRepository();
        List<UrlPath> itemList = repository.findByCurrentAccount();

        // When the repository returns null, the grid gets no layout manager or adapter, adapter
        // stays null, and taps do nothing.
        if (itemList != null){
            for (UrlPath urlPath: itemList){
                PhotoUrl photoUrl = new PhotoUrl(urlPath.getUrl());
                photoItems.add(photoUrl);
            }

            // Four columns per row, scrolling vertically and not reversed. A list of 9 photos
            // fills rows of 4, 4 and 1.
            binding.photoList.setLayoutManager(new FullyGridLayoutManager(OfflineAlbumActivity.this, 4, LinearLayout.VERTICAL, false));
            adapter = new PhotoThumbAdapter();
            binding.photoList.setAdapter(adapter);
            adapter.setItems(photoItems);
            adapter.setItemClickListener(new BaseAdapter2.ItemClickListener<PhotoUrl>() {
                @Override
                public void onItemClick(int position, PhotoUrl photoUrl) {

                    Intent carDetailIntent = new Intent(OfflineAlbumActivity.this, PhotoListActivity.class);
                    // The whole list is sent rather than only the tapped item, so the receiver
                    // gets every photo plus the index under "position".
                    carDetailIntent.putExtra("lstBean", (Serializable) photoItems);
                    carDetailIntent.putExtra("position", position);
                    startActivity(carDetailIntent);
                }
            });
        }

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

}
