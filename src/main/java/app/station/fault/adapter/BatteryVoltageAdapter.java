/*
 * Lists sub-battery readings from a CheckCarBean response, one row per entry. Each row shows the
 * voltage with a V suffix and the current with an A suffix.
 */
package app.station.fault.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdenia.jac.station.net.bean.CheckCarBean;

import app.base.BaseAdapter2;
import app.base.BindingViewHolder;
import app.ui.binding.ItemFaultSixBinding;

public class BatteryVoltageAdapter extends BaseAdapter2<ItemFaultSixBinding, CheckCarBean.QueryRemoteInfoSelectPojosDTO.BatteryVoltageDataDTO.SubBatteryVoltageListDTO> {

    @Override
    public ItemFaultSixBinding createItemBinding(ViewGroup parent, int viewType) {
        return ItemFaultSixBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
        );
    }

    @Override
    public void bindItem(BindingViewHolder<ItemFaultSixBinding> holder, int position,
                            CheckCarBean.QueryRemoteInfoSelectPojosDTO.BatteryVoltageDataDTO.SubBatteryVoltageListDTO item) {
        // Every bind writes the voltage to the error log. The unit is added by string
        // concatenation, so a voltage of 3.6 shows as 3.6V and a current of 2 shows as 2A.
        Log.e("电池数据：",item.getVoltage()+"V");
        holder.binding.tvVoltage.setText(item.getVoltage()+"V");
        holder.binding.tvElectricity.setText(item.getCurrent()+"A");
    }
}
