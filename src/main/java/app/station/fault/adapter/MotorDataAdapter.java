/*
 * Shows drive motor readings from a CheckCarBean response, one row per motor. Each row is numbered
 * from 1, its status code becomes a Chinese label through translateStatus, and each reading gets
 * its unit appended, so a rotation of 3000 shows as 3000r/min.
 */
package app.station.fault.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdenia.jac.station.net.bean.CheckCarBean;

import app.base.BaseAdapter2;
import app.base.BindingViewHolder;
import app.ui.binding.MotorDataBinding;

public class MotorDataAdapter extends BaseAdapter2<MotorDataBinding, CheckCarBean.QueryRemoteInfoSelectPojosDTO.MotorDataDTO.ListDTO> {

    /**
     * Translate motor status from English to Chinese
     * @param status English status string
     * @return Chinese translation
     */
    public final String translateStatus(String status) {
        // A missing status shows an empty label, because a switch on a null String throws
        // NullPointerException.
        if (status == null) {
            return "";
        }
        // Matching is exact and case-sensitive because a String switch compares with equals, so
        // "ready" in lower case falls to the default.
        switch (status) {
            case "CONSUME":
                return "耗电";
            case "POWER_GENERATION":
                return "发电";
            case "CLOSE":
                return "关闭状态";
            case "READY":
                return "准备状态";
            case "ERROR":
                return "异常";
            case "INVALID":
                return "无效";
            // Any status outside the six listed codes shows an empty label, not the raw code.
            default:
                return "";
        }
    }

    @Override
    public MotorDataBinding createItemBinding(ViewGroup parent, int viewType) {
        return MotorDataBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
        );
    }

    /**
     * A null or unknown status leaves only the status text empty while the other readings still
     * show. The serial label for position 2 reads 驱动电机序号3.
     */
    @Override
    public void bindItem(BindingViewHolder<MotorDataBinding> holder, int position,
                            CheckCarBean.QueryRemoteInfoSelectPojosDTO.MotorDataDTO.ListDTO item) {
        // 绑定驱动电机序号（position从0开始，显示序号+1）
        holder.binding.motorSerialText.setText("驱动电机序号"+(position+1));

        // 绑定状态
        holder.binding.motorStatusText.setText(translateStatus(item.getStatus()));

        // 绑定控制器温度
        holder.binding.motorControllerTempText.setText(item.getControllerTemp()+"℃");

        // 绑定转速
        holder.binding.motorRotationText.setText(item.getRotation()+"r/min");

        // 绑定转矩
        holder.binding.motorTorqueText.setText(item.getTorque()+"N·m");

        // 绑定电机温度
        holder.binding.motorTempText.setText(item.getMotorTemp()+"℃");

        // 绑定输入电压
        holder.binding.inputVoltageText.setText(item.getInputVoltage()+"V");

        // 绑定直流电流
        holder.binding.directCurrentText.setText(item.getDirectCurrent()+"A");
    }
}
