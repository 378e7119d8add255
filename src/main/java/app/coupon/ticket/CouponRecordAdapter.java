/*
 * Binds each CouponRecordItem into a list row showing labelled phone, name, VIN and submit time. A
 * click on the row forwards the item and its position to the ItemClickListener set through
 * setOnItemClickListener, if there is one.
 */
package app.coupon.ticket;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixdenia.jac.station.R;

import com.app.core.helper.ListAdapter;
import com.app.core.helper.ViewHolder;

import java.util.List;

public class CouponRecordAdapter extends ListAdapter<CouponRecordPage.CouponRecordItem> {

    // ItemView 的点击事件
    public ItemClickListener onItemClickListener;

    public CouponRecordAdapter(Context context, List<CouponRecordPage.CouponRecordItem> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        // Assigns the context again after the super constructor has received it.
        this.context = context;
    }

    public void setOnItemClickListener(ItemClickListener listener){
        this.onItemClickListener = listener;
    }

    @Override
    public void convert(ViewHolder holder, CouponRecordPage.CouponRecordItem couponRecordItem, int i) {
        TextView tvPhone = (TextView) holder.findView(R.id.tv_phone);
        TextView tvName = (TextView) holder.findView(R.id.tv_name);
        TextView tvTime = (TextView) holder.findView(R.id.tv_time);
        TextView tvVin = (TextView) holder.findView(R.id.tv_vin);

        tvPhone.setText("用户手机号："+couponRecordItem.getUserPhone());
        tvName.setText(couponRecordItem.getInfoName());
        tvVin.setText("底盘号："+couponRecordItem.getCumVin());
        tvTime.setText("提交时间："+couponRecordItem.getSubmitTime());

        // The listener field is read at click time, so a listener set after binding still takes
        // effect; with none set, clicks do nothing.
        holder.findView(R.id.rll_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener != null){
                    onItemClickListener.onItemClick(couponRecordItem,i);
                }
            }
        });

    }


    /**
     * Implemented by GoodsTicketFragment to open the coupon detail screen.
     */
    public interface ItemClickListener {
        // 条目点击回调
        void onItemClick(CouponRecordPage.CouponRecordItem item, int position);
    }
}
