/*
 * Fills one list row for each product item of a product search result. Each field goes into its
 * own text view behind a fixed Chinese caption, and the row views come from the generated
 * parts-item binding.
 */
package app.search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdenia.jac.station.net.bean.parts.ProductSearchResponse;

import app.base.BaseAdapter2;
import app.base.BindingViewHolder;
import app.ui.binding.PartsItemBinding;

public class ProductItemAdapter extends BaseAdapter2<PartsItemBinding, ProductSearchResponse.ProductInfo.ProductItem> {

    @Override
    public PartsItemBinding createItemBinding(ViewGroup parent, int viewType) {
        // Attach stays false because the list attaches rows itself. Passing parent still gives the
        // row its layout parameters; context is inherited from the base adapter.
        return PartsItemBinding.inflate(LayoutInflater.from(context), parent, false);
    }

    @Override
    public void bindItem(BindingViewHolder<PartsItemBinding> holder, int position, ProductSearchResponse.ProductInfo.ProductItem item) {
        // Each text is a caption plus the raw value, joined by string concatenation, so a null
        // field shows as the text null. For example, a quantity of 2 reads 组件使用数量：2.
        holder.binding.tvOperation.setText("工位："+item.getOPERATION());
        holder.binding.tvComponent.setText("组件物料编号："+item.getCOMPONENT());
        holder.binding.tvQty.setText("组件使用数量："+item.getQTY());
        holder.binding.tvComponentDesc.setText("组件物料描述："+item.getCOMPONENT_DESC());
        holder.binding.tvBatchId.setText("批次："+item.getBATCH_ID());
        holder.binding.tvSerialNumber.setText("序列号："+item.getSerial_Number());
        holder.binding.tvVendor.setText("供应商："+item.getVENDOR());
    }

}
