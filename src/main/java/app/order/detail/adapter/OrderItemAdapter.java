/*
 * Renders the key/value lines of one order process step, choosing per row between a text line and
 * a photo strip. A row with a non-empty urls list shows a title and up to four thumbnails in a
 * nested PhotoThumbAdapter grid, and tapping leads to the photo screens. Any other row shows key
 * and content text, or hides itself when the content is empty unless the key matches one of a few
 * labels. The rows come from OrderProcessAdapter, which builds the OrderItem list.
 */
package app.order.detail.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdenia.jac.station.business.order.detail.AllPhotoActivity;
import com.ixdenia.jac.station.business.order.photolist.PhotoListActivity;
import com.ixdenia.jac.station.business.order.repair.adapter.FullyGridLayoutManager;

import app.ui.binding.OrderImageBinding;
import app.ui.binding.OrderProcessItemBinding2;
import app.base.BaseAdapter2;
import app.base.BindingViewHolder;

import java.io.Serializable;

public class OrderItemAdapter extends BaseAdapter2<OrderProcessItemBinding2, OrderItem> {
    @Override
    public OrderProcessItemBinding2 createItemBinding(ViewGroup parent, int viewType) {
        return OrderProcessItemBinding2.inflate(LayoutInflater.from(context), parent, false);
    }

    @Override
    public void bindItem(BindingViewHolder<OrderProcessItemBinding2> holder, int position, OrderItem orderItem) {

        // The last row drops its divider so the list does not end with a line under the final
        // entry.
        if (position == getItemCount() - 1) {
            holder.binding.vBottomLine.setVisibility(View.GONE);

        } else {
            holder.binding.vBottomLine.setVisibility(View.VISIBLE);
        }

        if (orderItem.getUrls() != null && orderItem.getUrls().size() > 0) {
            holder.binding.lnlPicList.setVisibility(View.VISIBLE);

            // The title is the key up to the first ASCII colon, else up to the first full-width
            // colon, else the whole key; for example "Photo:front" becomes "Photo".
            if (orderItem.getKey().contains(":")) {
                String title = orderItem.getKey().substring(0, orderItem.getKey().indexOf(":"));
                holder.binding.tvKey1.setText(title);
            } else if (orderItem.getKey().contains("：")) {
                String title = orderItem.getKey().substring(0, orderItem.getKey().indexOf("："));
                holder.binding.tvKey1.setText(title);
            } else {
                holder.binding.tvKey1.setText(orderItem.getKey());
            }
            holder.binding.lnlNormal.setVisibility(View.GONE);
            holder.binding.lnlPic.setVisibility(View.VISIBLE);

            // A new thumbnail adapter is built on each bind so the grid shows this row's URLs
            // after recycling.
            BaseAdapter2<OrderImageBinding, PhotoUrl> adapter = new PhotoThumbAdapter();
            // The grid has four columns, so at most four thumbnails show; with five or more URLs
            // only the first four appear and the "check all" text and arrow become visible.
            if (orderItem.getUrls().size() > 4) {
                adapter.setItems(orderItem.getUrls().subList(0, 4));
                holder.binding.ivRight.setVisibility(View.VISIBLE);
                holder.binding.tvCheckAll.setVisibility(View.VISIBLE);
            } else {
                adapter.setItems(orderItem.getUrls());
                holder.binding.ivRight.setVisibility(View.GONE);
                holder.binding.tvCheckAll.setVisibility(View.GONE);
            }
            holder.binding.recyclerView.setLayoutManager(new FullyGridLayoutManager(context, 4, RecyclerView.VERTICAL, false));
            holder.binding.recyclerView.setAdapter(adapter);
            adapter.setItemClickListener(new BaseAdapter2.ItemClickListener<PhotoUrl>() {
                @Override
                public void onItemClick(int index, PhotoUrl photoUrl) {
                    // With more than four photos a tap opens the all-photos screen with the full
                    // list; otherwise the viewer opens at the tapped index, which matches the full
                    // list because nothing was cut.
                    if (orderItem.getUrls().size() > 4) {
                        Intent intent = new Intent(context, AllPhotoActivity.class);
                        intent.putExtra("lstBean", (Serializable) orderItem.getUrls());
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, PhotoListActivity.class);
                        intent.putExtra("lstBean", (Serializable) orderItem.getUrls());
                        intent.putExtra("position", index);
                        context.startActivity(intent);
                    }
                }
            });

            holder.binding.tvCheckAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, AllPhotoActivity.class);
                    intent.putExtra("lstBean", (Serializable) orderItem.getUrls());
                    context.startActivity(intent);
                }
            });

            holder.binding.ivRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, AllPhotoActivity.class);
                    intent.putExtra("lstBean", (Serializable) orderItem.getUrls());
                    context.startActivity(intent);
                }
            });
        } else {
            holder.binding.lnlPicList.setVisibility(View.GONE);

            holder.binding.tvKey.setText(orderItem.getKey());
            holder.binding.lnlNormal.setVisibility(View.VISIBLE);
            holder.binding.lnlPic.setVisibility(View.GONE);
            // Content counts as empty when null, "" or the text "null"; such a row is hidden
            // unless its key contains "号码号牌", "行驶里程", "预检信息" or "指派人员", in which case it stays
            // visible with blank content.
            if ("null".equals(orderItem.getContent()) || TextUtils.isEmpty(orderItem.getContent())) {
                holder.binding.tvContent.setText("");
                if (!orderItem.getKey().contains("号码号牌"))
                {
                    holder.binding.lnlNormal.setVisibility(View.GONE);
                }

                if (orderItem.getKey().contains("行驶里程") || orderItem.getKey().contains("预检信息")|| orderItem.getKey().contains("指派人员"))
                {
                    holder.binding.lnlNormal.setVisibility(View.VISIBLE);
                }
            } else {
                holder.binding.lnlNormal.setVisibility(View.VISIBLE);
                holder.binding.tvContent.setText(orderItem.getContent());
            }
        }

    }
}
