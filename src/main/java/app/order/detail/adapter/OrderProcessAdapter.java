/*
 * Shows the steps of an order's processing history as collapsible cards. For each step, bindItem
 * parses the bean's detail JSON object into OrderItem rows, moves a time field into the card
 * header, and hands the rows to a nested OrderItemAdapter. The expanded flag lives on the bean, so
 * the arrow toggle and a later rebind agree on whether the nested list is shown.
 */
package app.order.detail.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixdenia.jac.station.R;
import com.ixdenia.jac.station.net.bean.order.OrderProcessBean;

import app.ui.binding.OrderProcessItemBinding;
import app.ui.binding.OrderProcessItemBinding2;
import app.base.BaseAdapter2;
import app.base.BindingViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderProcessAdapter extends BaseAdapter2<OrderProcessItemBinding, OrderProcessBean> {
    @Override
    public OrderProcessItemBinding createItemBinding(ViewGroup parent, int viewType) {
        return OrderProcessItemBinding.inflate(LayoutInflater.from(context), parent, false);
    }

    @Override
    public void bindItem(final BindingViewHolder<OrderProcessItemBinding> holder, int position, OrderProcessBean bean) {

        holder.binding.tvProcessName.setText(bean.getTitle());

        JSONObject jsonObject;

        // Cards whose title contains "司机评价" get no arrow, so they cannot be toggled from the
        // header.
        if (bean.getTitle().contains("司机评价")) {
            holder.binding.ivArrow.setVisibility(View.GONE);
        } else {
            holder.binding.ivArrow.setVisibility(View.VISIBLE);
        }

        List<OrderItem> list = new ArrayList<>();
        // Cleared first because a recycled card may still show an earlier step's time and not
        // every step has one.
        holder.binding.tvTime.setText("");
        try {
            jsonObject = new JSONObject(bean.getDetailJson());
            Iterator keys = jsonObject.keys();

            while (keys.hasNext()) {
                OrderItem orderItem = new OrderItem();

                String key = (String) keys.next();
                String value = jsonObject.getString(key);
                // A value containing "[" is parsed as a JSON array and becomes a photo row, with
                // each element taken as a photo URL.
                if (value.contains("[")) {
                    List<PhotoUrl> photoUrls = new ArrayList<>();
                    JSONArray jsonArray = new JSONArray(value);

                    for (int i = 0; i < jsonArray.length(); i++) {
                        PhotoUrl photoUrl = new PhotoUrl();
                        photoUrl.setUrl((String) jsonArray.get(i));
                        photoUrls.add(photoUrl);
                    }

                    orderItem.setUrls(photoUrls);
                    orderItem.setKey(key);
                    list.add(orderItem);
                } else {
                    // Keys containing "时间" go to the header with ":00" appended, so "10:30" shows
                    // as "10:30:00"; keys with "预估完工时间" stay as rows instead. If several time keys
                    // exist, the last one iterated wins.
                    if (key.contains("时间")) {
                        if (key.contains("预估完工时间")) {
                            orderItem.setContent(value);
                            orderItem.setKey(key);
                            list.add(orderItem);
                        } else {
                            String time = value + ":00";
                            holder.binding.tvTime.setText(TextUtils.isEmpty(time) ? "" : time);
                        }

                    } else {
                        orderItem.setContent(value);
                        orderItem.setKey(key);
                        list.add(orderItem);
                    }
                }

            }
        } catch (JSONException e) {
            // Malformed detail JSON ends parsing early; rows collected before the error are still
            // shown.
            e.printStackTrace();
        }


        BaseAdapter2<OrderProcessItemBinding2, OrderItem> adapter = new OrderItemAdapter();
        adapter.setItems(list);
        holder.binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        holder.binding.recyclerView.setAdapter(adapter);
        // Applies the stored expanded state so a recycled card matches its own bean, not the last
        // card shown.
        if (bean.isExp()) {
            holder.binding.ivArrow.setImageDrawable(context.getDrawable(R.mipmap.icon_zk01));
            holder.binding.vLine.setVisibility(View.VISIBLE);
            holder.binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivArrow.setImageDrawable(context.getDrawable(R.mipmap.icon_sq01));
            holder.binding.vLine.setVisibility(View.GONE);
            holder.binding.recyclerView.setVisibility(View.GONE);
        }


        // Toggling updates the bean as well as the views, so the state survives scrolling.
        holder.binding.ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.isExp()) {
                    bean.setExp(false);
                    holder.binding.ivArrow.setImageDrawable(context.getDrawable(R.mipmap.icon_sq01));
                    holder.binding.vLine.setVisibility(View.GONE);
                    holder.binding.recyclerView.setVisibility(View.GONE);
                } else {
                    bean.setExp(true);
                    holder.binding.ivArrow.setImageDrawable(context.getDrawable(R.mipmap.icon_zk01));
                    holder.binding.vLine.setVisibility(View.VISIBLE);
                    holder.binding.recyclerView.setVisibility(View.VISIBLE);
                }
            }
        });

    }
}
