/*
 * Shows the OtherList fault entries of a CheckCarBean response as rows of fault code and
 * description in the common fault item layout.
 */
package app.station.fault.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdenia.jac.station.net.bean.CheckCarBean;

import app.base.BaseAdapter2;
import app.base.BindingViewHolder;
import app.ui.binding.ItemFaultCommonBinding;

public class OtherListFaultAdapter extends BaseAdapter2<ItemFaultCommonBinding, CheckCarBean.QueryRemoteInfoSelectPojosDTO.OtherListDTO> {

    @Override
    public ItemFaultCommonBinding createItemBinding(ViewGroup parent, int viewType) {
        return ItemFaultCommonBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
        );
    }

    /**
     * Each row shows only the code and description of its own entry, and the position is ignored,
     * so the order follows the list as given.
     */
    @Override
    public void bindItem(BindingViewHolder<ItemFaultCommonBinding> holder, int position,
                            CheckCarBean.QueryRemoteInfoSelectPojosDTO.OtherListDTO item) {
        holder.binding.tvFaultCode.setText(item.getFaultCode());
        holder.binding.tvFaultName.setText(item.getFaultDesc());
    }
}
