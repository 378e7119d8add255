/*
 * Shows the Bmslist fault entries of a CheckCarBean response as rows of fault code and
 * description, using the shared common fault item layout.
 */
package app.station.fault.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdenia.jac.station.net.bean.CheckCarBean;

import app.base.BaseAdapter2;
import app.base.BindingViewHolder;
import app.ui.binding.ItemFaultCommonBinding;

public class BmsFaultAdapter extends BaseAdapter2<ItemFaultCommonBinding, CheckCarBean.QueryRemoteInfoSelectPojosDTO.BmslistDTO> {

    /**
     * Inflating with attachToRoot false lets the list attach the row itself, the same pattern the
     * other fault adapters here use.
     */
    @Override
    public ItemFaultCommonBinding createItemBinding(ViewGroup parent, int viewType) {
        return ItemFaultCommonBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
        );
    }

    @Override
    public void bindItem(BindingViewHolder<ItemFaultCommonBinding> holder, int position,
                            CheckCarBean.QueryRemoteInfoSelectPojosDTO.BmslistDTO item) {
        holder.binding.tvFaultCode.setText(item.getFaultCode());
        holder.binding.tvFaultName.setText(item.getFaultDesc());
    }
}
