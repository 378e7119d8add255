/*
 * Fills each coupon row with the user phone, coupon name and submit time, and adds a
 * chassis-number line for one applicable type. Row taps go to a listener. The base list adapter
 * calls convert once per row, and setListener can be called at any time because the listener is
 * only read when a tap happens.
 */
package app.station.coupon.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixdenia.jac.station.R;
import com.ixdenia.jac.station.net.bean.coupon.CouponItemBean;

import com.app.core.helper.ListAdapter;
import com.app.core.helper.ViewHolder;

import java.util.List;

public class CouponAdapter extends ListAdapter<CouponItemBean> {

    public ItemClickListener listener;

    public CouponAdapter(Context context, List<CouponItemBean> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(ViewHolder holder, CouponItemBean item, int position) {
        TextView tvUserPhone = holder.findView(R.id.tv_phone);
        TextView tvCouponName = holder.findView(R.id.tv_name);
        TextView tvApprovalTime = holder.findView(R.id.tv_time);
        TextView tvVin = holder.findView(R.id.tv_vin);
        tvUserPhone.setText("用户手机号：" + item.getUserPhone());
        tvCouponName.setText( "优惠券名称: " + item.getInfoName());
        tvApprovalTime.setText( "提交时间: " +item.getCumExchangeTime());
        String type = item.getApplicableType();
        // The constant is on the left of the comparison, so a null applicable type goes to the
        // else branch and hides the VIN view instead of throwing. Only the exact text "8" shows
        // it.
        if ("8".equals(type)){
            tvVin.setText("底盘号：" + item.getCumVin());
            tvVin.setVisibility(View.VISIBLE);
        }else {
            tvVin.setVisibility(View.GONE);
        }
        holder.findView(R.id.rll_item).setOnClickListener(
                new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        // A tap before any listener is set does nothing. The item and position
                        // passed on are the ones captured when this row was bound.
                        if (listener != null){
                            listener.onItemClick(item,position);
                        }
                    }
                }
        );
    }

    public interface ItemClickListener {
        void onItemClick(CouponItemBean item,int position);
    }
}
