/*
 * Lists unfinished work orders as one line of text each. createItemBinding inflates each row's
 * binding without attaching it to the parent, and bindItem fills that row.
 */
package app.repair.order.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdenia.jac.station.net.bean.order.UnfinishedOrderBean;

import app.base.BaseAdapter2;
import app.base.BindingViewHolder;
import app.ui.binding.UnfinishedOrderItemBinding;

public class UnfinishedOrderAdapter extends BaseAdapter2<UnfinishedOrderItemBinding, UnfinishedOrderBean> {

    @Override
    public UnfinishedOrderItemBinding createItemBinding(ViewGroup parent, int viewType) {
        return UnfinishedOrderItemBinding.inflate(LayoutInflater.from(context),parent,false);
    }

    @Override
    public void bindItem(BindingViewHolder<UnfinishedOrderItemBinding> holder, int position, UnfinishedOrderBean bean) {
        // Joins the order code and the station name with a comma. For example, code W1 and station
        // A show as "W1,A".
        holder.binding.unfinishedOrderText.setText(bean.getWoCode()+","+bean.getStationName());
    }
}
