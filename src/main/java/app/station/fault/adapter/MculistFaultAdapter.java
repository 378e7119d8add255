/*
 * Shows the Mculist fault entries of a CheckCarBean response as rows of fault code and
 * description, reusing the common fault item layout.
 */
package app.station.fault.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdenia.jac.station.net.bean.CheckCarBean;

import app.base.BaseAdapter2;
import app.base.BindingViewHolder;
import app.ui.binding.ItemFaultCommonBinding;

public class MculistFaultAdapter extends BaseAdapter2<ItemFaultCommonBinding, CheckCarBean.QueryRemoteInfoSelectPojosDTO.MculistDTO> {

    @Override
    public ItemFaultCommonBinding createItemBinding(ViewGroup parent, int viewType) {
        return ItemFaultCommonBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
        );
    }

    /**
     * Both texts come straight from the entry, and the position is not used, so rows carry no
     * serial number, unlike the motor rows.
     */
    @Override
    public void bindItem(BindingViewHolder<ItemFaultCommonBinding> holder, int position,
                            CheckCarBean.QueryRemoteInfoSelectPojosDTO.MculistDTO item) {
        holder.binding.tvFaultCode.setText(item.getFaultCode());
        holder.binding.tvFaultName.setText(item.getFaultDesc());
    }
}
