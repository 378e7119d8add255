/*
 * Shows the car physical exam fault details of a CheckCarBean response as rows of fault code and
 * description in the common fault item layout.
 */
package app.station.fault.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdenia.jac.station.net.bean.CheckCarBean;

import app.base.BaseAdapter2;
import app.base.BindingViewHolder;
import app.ui.binding.ItemFaultCommonBinding;

public class CarPhyFaultAdapter extends BaseAdapter2<ItemFaultCommonBinding, CheckCarBean.CarPhyExaFaultDetailDtosDTO> {

    @Override
    public ItemFaultCommonBinding createItemBinding(ViewGroup parent, int viewType) {
        return ItemFaultCommonBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
        );
    }

    /**
     * Code and description are set straight from the entry with no unit or prefix, so each row
     * shows exactly what the response carries.
     */
    @Override
    public void bindItem(BindingViewHolder<ItemFaultCommonBinding> holder, int position,
                            CheckCarBean.CarPhyExaFaultDetailDtosDTO item) {
        holder.binding.tvFaultCode.setText(item.getFaultCode());
        holder.binding.tvFaultName.setText(item.getFaultDesc());
    }
}
