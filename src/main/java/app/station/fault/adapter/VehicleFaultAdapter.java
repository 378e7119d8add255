/*
 * Shows the vehicle fault entries of a CheckCarBean response as rows of fault code and
 * description, sharing the common fault item layout with the other fault lists.
 */
package app.station.fault.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdenia.jac.station.net.bean.CheckCarBean;

import app.base.BaseAdapter2;
import app.base.BindingViewHolder;
import app.ui.binding.ItemFaultCommonBinding;

public class VehicleFaultAdapter extends BaseAdapter2<ItemFaultCommonBinding, CheckCarBean.QueryRemoteInfoSelectPojosDTO.VehicleListDTO> {

    @Override
    public ItemFaultCommonBinding createItemBinding(ViewGroup parent, int viewType) {
        return ItemFaultCommonBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
        );
    }

    /**
     * The entry's fault code and description are copied into the two text views as they are, with
     * no formatting or numbering added.
     */
    @Override
    public void bindItem(BindingViewHolder<ItemFaultCommonBinding> holder, int position,
                            CheckCarBean.QueryRemoteInfoSelectPojosDTO.VehicleListDTO item) {
        holder.binding.tvFaultCode.setText(item.getFaultCode());
        holder.binding.tvFaultName.setText(item.getFaultDesc());
    }
}
