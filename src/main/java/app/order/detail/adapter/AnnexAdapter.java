/*
 * Shows an order's attachments in a list, each row either an image thumbnail that opens the photo
 * viewer or a file name that starts a download. bindItem picks the row form from the bean's type
 * and wires the matching click action. Both click actions use the activity field, so setActivity
 * must be called with the hosting order detail screen before any row is tapped.
 */
package app.order.detail.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdenia.jac.station.R;
import com.ixdenia.jac.station.business.order.detail.OrderDetailActivity;
import com.ixdenia.jac.station.business.order.photolist.PhotoListActivity;
import com.ixdenia.jac.station.net.bean.order.OrderDetailInfoBean;

import app.station.checkcar.ExportDownloader;
import app.ui.binding.AnnexItemBinding;
import app.base.BaseAdapter2;
import app.base.BindingViewHolder;
import d.s.a.util.ImageLoadUtils;

import java.util.ArrayList;

public class AnnexAdapter extends BaseAdapter2<AnnexItemBinding, OrderDetailInfoBean.AnnexBean> {
    /**
     * Host screen used as the Intent source and download target; it stays null until setActivity
     * runs.
     */
    public OrderDetailActivity activity;

    @Override
    public AnnexItemBinding createItemBinding(ViewGroup parent, int viewType) {
        return AnnexItemBinding.inflate(LayoutInflater.from(context), parent, false);
    }

    @Override
    public void bindItem(BindingViewHolder<AnnexItemBinding> holder, int position, OrderDetailInfoBean.AnnexBean bean) {
        // type 0 is shown as a picture, any other type as a file name
        if (bean.getType() == 0) {
            holder.binding.imgPic.setVisibility(View.VISIBLE);
            holder.binding.tvFile.setVisibility(View.GONE);
            ImageLoadUtils.loadImageWithPlaceholder(context, bean.getUrl(), holder.binding.imgPic, R.drawable.pic_sc_zwt16bi9);

            // Wraps the single URL in a one-element PhotoUrl list under the "lstBean" extra, the
            // same key the order item adapters use, so the viewer shows just this picture.
            holder.binding.imgPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(activity, PhotoListActivity.class);
                    ArrayList lstBean = new ArrayList();
                    PhotoUrl photoUrl = new PhotoUrl();
                    photoUrl.setUrl(bean.getUrl());
                    lstBean.add(photoUrl);
                    intent.putExtra("lstBean", lstBean);
                    activity.startActivity(intent);
                }
            });
        } else {
            // Both views are set in each branch because a recycled row may have shown the other
            // form before.
            holder.binding.imgPic.setVisibility(View.GONE);
            holder.binding.tvFile.setVisibility(View.VISIBLE);
            holder.binding.tvFile.setText(bean.getName());
            holder.binding.tvFile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ExportDownloader.downloadFromOrderDetail(activity, bean.getUrl(), bean.getName());
                }
            });
        }

    }

    public void setActivity(OrderDetailActivity activity) {
        this.activity = activity;
    }
}
