/*
 * Lists photo paths and, while fewer photos than addThreshold are held, adds one trailing add
 * tile. Both kinds share one layout, and binding tells them apart by position. The add tile is
 * wired to AddPhotoListener, while photo rows load their image and send delete and tap events to
 * PhotoActionListener. Deletion edits the photos list in place, but setPhotos and setAddThreshold
 * change state without notifying the RecyclerView.
 */
package app.order.repair.photo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdenia.jac.station.R;

import d.s.a.util.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {
    private static final int TYPE_ADD = 1;
    private static final int TYPE_PHOTO = 2;
    public List<String> photos = new ArrayList<>();
    public LayoutInflater inflater;
    /**
     * With the default 2, one photo gives two items (the photo and the add tile), and two photos
     * give two items with no add tile.
     */
    public int addThreshold = 2;
    public AddPhotoListener addListener;
    public PhotoActionListener actionListener;
    /**
     * Only passed through to listener callbacks; the item count never checks it.
     */
    public int maxCount;

    public PhotoAdapter(Context context, int maxCount, AddPhotoListener addListener) {
        this.maxCount = maxCount;
        this.inflater = LayoutInflater.from(context);
        this.addListener = addListener;
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.gv_filter_image, parent, false);
        PhotoViewHolder photoViewHolder = new PhotoViewHolder(view);
        return photoViewHolder;
    }

    @Override
    public void onBindViewHolder(final PhotoViewHolder holder, final int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_ADD) {
            holder.imageView.setImageResource(R.mipmap.pic_tpsc);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addListener.onAddClick(maxCount);
                }
            });
            // INVISIBLE hides the delete area on the add tile but keeps its space.
            holder.deleteLayout.setVisibility(View.INVISIBLE);
            return;
        }
        holder.deleteLayout.setVisibility(View.VISIBLE);
        holder.deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time because it can differ from the bound position
                // after removals. NO_POSITION means the holder is no longer tied to an item, so
                // the click is dropped.
                int nowPosition = holder.getAdapterPosition();
                if (nowPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // The listener is told before the removal, so it receives the path still held in
                // the list.
                actionListener.onPhotoRemoved(maxCount, nowPosition, photos.get(nowPosition));
                photos.remove(nowPosition);
                notifyItemRemoved(nowPosition);
                // Marks the items from the removed position onward as changed so they are rebound.
                notifyItemRangeChanged(nowPosition, photos.size());
            }
        });
        String path = photos.get(position);
        ImageLoadUtils.loadImage(holder.itemView.getContext(), path, holder.imageView);
        // The tap handler is attached only if a listener was set before binding, so rows bound
        // while it was null get no tap handling.
        if (actionListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int nowPosition = holder.getAdapterPosition();
                    actionListener.onPhotoClick(maxCount, nowPosition);
                }
            });
        }
    }

    /**
     * Keeps the caller's list itself, so later outside changes to it show up here. No notify call
     * is made.
     */
    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    @Override
    public int getItemCount() {
        if (photos.size() < addThreshold) {
            return photos.size() + 1;
        } else {
            return photos.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isAddPosition(position)) {
            return TYPE_ADD;
        }
        return TYPE_PHOTO;
    }

    public void setActionListener(PhotoActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setAddThreshold(int addThreshold) {
        this.addThreshold = addThreshold;
    }

    public final boolean isAddPosition(int position) {
        // Index photos.size() is counted only when the add slot exists, so this is true only for
        // the add tile.
        return position == photos.size();
    }

    public interface AddPhotoListener {
        /**
         * 点击添加
         */
        void onAddClick(int maxCount);
    }

    public interface PhotoActionListener {
        /**
         * item的点击监听
         */
        void onPhotoClick(int maxCount, int position);

        void onPhotoRemoved(int maxCount, int position, String photoPath);
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public LinearLayout deleteLayout;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.fiv);
            deleteLayout = (LinearLayout) itemView.findViewById(R.id.ll_del);
        }
    }
}
