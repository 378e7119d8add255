/*
 * Shows a single-choice list dialog backed by a ChoiceAdapter. The adapter is created lazily by
 * setItems or onCreate, whichever runs first, so items can be supplied before the dialog is shown.
 * Tapping a row marks it as the selection, the footer confirms it through OnPickListener, and the
 * header closes the dialog. binding exists only after onCreate, so setTitle works only once the
 * dialog has been created.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseAdapter2;
import app.ui.binding2.RecyclerPageBinding;
import app.ui.choice.ChoiceAdapter;
import app.ui.choice.ChoiceItem;
import d.s.a.util.DimenUtil;
import d.s.a.util.ToastUtils;

import java.util.List;

/**
 * 列表单选弹框
 */

public class PickerDialog extends Dialog {
    public RecyclerPageBinding binding;
    public ChoiceAdapter adapter;
    public ChoiceItem selectedItem;
    public OnPickListener listener;
    public Context context;

    public PickerDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    public void setOnPickListener(OnPickListener listener) {
        this.listener = listener;
    }


    /**
     * Does nothing before an adapter exists. Otherwise it preselects the item whose name matches
     * and redraws the list, so the footer can confirm it without a tap.
     */
    public void filter(String name) {
        if (adapter != null) {
            this.selectedItem = this.adapter.findByName(name);
            this.adapter.setSelectedName(name);
            this.adapter.notifyDataSetChanged();
        }

    }

    public void setItems(List<ChoiceItem> items) {
        if (this.adapter == null) {
            this.adapter = new ChoiceAdapter();
        }
        this.adapter.setItems(items);

    }

    public void setTitle(String title) {
        // binding is null until onCreate has run, for example before the first show().
        binding.titleView.setText(title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RecyclerPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (adapter == null) {
            adapter = new ChoiceAdapter();
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new BaseAdapter2.ItemClickListener<ChoiceItem>() {
            @Override
            public void onItemClick(int position, ChoiceItem item) {
                // The selection is tracked by label, so items that share a label are highlighted
                // together.
                adapter.setSelectedName(item.getLabel());
                selectedItem = item;
                adapter.notifyDataSetChanged();
            }
        });
        binding.headerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.footerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a selection a toast is shown and the dialog stays open; the listener is
                // never called with null.
                if (selectedItem == null) {
                    ToastUtils.showAppToast("请选择一个选项");
                    return;
                }
                if (listener != null) {
                    listener.onPick(selectedItem);
                }
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        // Window attributes and decor padding are set after super.show(), so each show()
        // re-applies full width, content height and 36 dp side padding.
        super.show();
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(DimenUtil.dp2px(context, 36), 0, DimenUtil.dp2px(context, 36), 0);
        this.getWindow().setAttributes(layoutParams);
    }

    public interface OnPickListener {
        void onPick(ChoiceItem item);
    }
}
