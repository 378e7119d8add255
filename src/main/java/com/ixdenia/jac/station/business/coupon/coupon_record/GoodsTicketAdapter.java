/*
 * Binds goods-coupon entries to list rows by filling the phone, goods name, chassis number and
 * submit-time labels, and passes each row tap to an optional listener along with the tapped item
 * and its position. The data list and layout id go to the base CommonAdapter, and each row is
 * filled in setViewContent.
 */
package com.ixdenia.jac.station.business.coupon.coupon_record;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixdenia.jac.station.R;

import d.p.a.r.CommonAdapter;
import d.p.a.r.ViewHolder;

import java.util.List;

public class GoodsTicketAdapter extends CommonAdapter<GoodsTicketBean.ListDTO> {

    private OnItemClickListener onItemClickListener;

    public GoodsTicketAdapter(Context context, List<GoodsTicketBean.ListDTO> data, int layoutId) {
        super(context, data, layoutId);
        // context is passed to super and also assigned to a field that is not declared in this
        // class.
        this.context = context;
    }

    public interface OnItemClickListener {
        void onItemClick(GoodsTicketBean.ListDTO model, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void setViewContent(ViewHolder holder, GoodsTicketBean.ListDTO model, int position) {
        TextView tvPhone = (TextView) holder.getView(R.id.tv_phone);
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        TextView tvTime = (TextView) holder.getView(R.id.tv_time);
        TextView tvVin = (TextView) holder.getView(R.id.tv_vin);

        tvPhone.setText("用户手机号：" + model.getUserAccount());
        tvName.setText(model.getGoodsName());
        tvVin.setText("底盘号：" + model.getChassisNumber());
        tvTime.setText("提交时间：" +model.getCreateTime());

        // A new click listener is attached every time a row is bound, capturing that row's model
        // and position. Taps that happen before setOnItemClickListener is called are dropped by
        // the null check.
        holder.getView(R.id.rll_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(model, position);
                }
            }
        });
    }
}
