/*
 * Binds one fault per row, showing a two-part fault code and a description, with helpers that keep
 * missing values from printing as "null".
 */
package app.order.diagnose;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdenia.jac.station.net.bean.diagnose.DiagnoseDetailBean;

import app.base.BaseAdapter2;
import app.base.BindingViewHolder;
import app.ui.binding.ItemFaultBinding;

public class DiagnoseAdapter extends BaseAdapter2<ItemFaultBinding, DiagnoseDetailBean.ListBean> {

    /** null 或空字符串统一展示为 "--"。 */
    public final String valueOrDash(String value) {
        return TextUtils.isEmpty(value) ? "--" : value;
    }

    /**
     * Only null becomes empty; an empty string is returned as it is, unlike valueOrDash.
     */
    public final String valueOrEmpty(String value) {
        return value == null ? "" : value;
    }

    @Override
    public ItemFaultBinding createItemBinding(ViewGroup parent, int viewType) {
        return ItemFaultBinding.inflate(LayoutInflater.from(context), parent, false);
    }

    @Override
    public void bindItem(BindingViewHolder<ItemFaultBinding> holder, int position, DiagnoseDetailBean.ListBean item) {
        // The two code parts are joined with two spaces, and each becomes a dash if missing. For
        // example, spn "520" with fmi null gives 故障码：520  --.
        holder.binding.tvFaultId.setText("故障码：" + valueOrDash(item.getSpn()) + "  " + valueOrDash(item.getFmi()));
        holder.binding.tvFaultDesc.setText("故障描述：" + valueOrEmpty(item.getFaultDesc()));
    }
}
