/*
 * Shows photos loaded by URL through Glide. When setData has given a non-empty URL prefix, each
 * photo also gets a re-upload button. Tapping that button first tells the delete listener the
 * position and URL, then opens the camera from the stored activity. setData must therefore run
 * before any tap, because the activity is used without a check.
 */
package app.repair.photo.presenter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.EasyPhotos;
import com.ixdenia.jac.station.business.order.photolist.PhotoListActivity;

import app.base.BaseAdapter2;
import app.base.BindingViewHolder;
import app.order.detail.adapter.PhotoUrl;
import app.ui.binding.ItemPhotoBinding;

public class PhotoListAdapter extends BaseAdapter2<ItemPhotoBinding, PhotoUrl> {
    public OnPhotoDeleteListener listener;
    public PhotoListActivity activity;
    public String urlPrefix;


    @Override
    public ItemPhotoBinding createItemBinding(ViewGroup parent, int viewType) {
        return ItemPhotoBinding.inflate(LayoutInflater.from(context), parent, false);
    }

    @Override
    public void bindItem(BindingViewHolder<ItemPhotoBinding> holder, int position, PhotoUrl item) {
        // An empty or null urlPrefix hides the re-upload button on every row.
        if (!TextUtils.isEmpty(urlPrefix)) {
            holder.binding.reUploadPic.setVisibility(View.VISIBLE);
        } else {
            holder.binding.reUploadPic.setVisibility(View.GONE);
        }

        String url = item.getUrl();
        Glide.with(holder.itemView.getContext())
                .load(url)
                .into(holder.binding.ivPhoto);

        holder.binding.reUploadPic.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPhotoDelete(position, item.getUrl());
            }

            // Notifying the listener comes before opening the camera, so the old photo is marked
            // before a replacement is taken.
            AlbumBuilder options = EasyPhotos.createCamera(activity);
            // With FileProvider, this authority must match the provider declared in the app
            // manifest, or saving the camera output fails.
            options.setFileProviderAuthority("com.ixdenia.jac.station.fileProvider");
            // The activity's result handling has to check this same request code to receive the
            // new photo.
            options.start(90);
        });
    }

    public void setListener(OnPhotoDeleteListener listener) {
        this.listener = listener;
    }

    public interface OnPhotoDeleteListener {
        void onPhotoDelete(int position, String filePath);
    }

    public void setData(String urlPrefix, PhotoListActivity activity) {
        this.urlPrefix = urlPrefix;
        this.activity = activity;
    }
}
