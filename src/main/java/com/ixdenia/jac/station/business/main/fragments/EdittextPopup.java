/*
 * Shows a centred popup with a caller-supplied title, a text input and a commit button whose label
 * is also supplied. After each edit, the commit button is enabled only when the trimmed input has
 * at least eight characters. On click, the trimmed text goes to the CommitListener and the
 * keyboard is hidden; an empty trimmed value shows a toast instead. The constructor stores title,
 * label and callback, and onCreate reads them when the popup is built.
 */
package com.ixdenia.jac.station.business.main.fragments;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.ixdenia.jac.station.R;
import d.s.a.util.ToastUtils;
import com.app.core.helper.KeyboardUtils;

/**
 * 描述　: 居中文本输入弹框
 */
public class EdittextPopup extends CenterPopupView {

    /**
     * Receives the trimmed input on commit; it is invoked without a null check, so it must be set
     * before the button can be clicked.
     */
    public CommitListener callback;
    public String title;
    public String commitText;

    public interface CommitListener{

        /**
         * 提交信息
         *
         * @param chassisNumber 底盘号
         */

        void onCommit(String chassisNumber);
    }

    public EdittextPopup(Context context,String title,String commitText, CommitListener callback) {
        super(context);
        this.callback = callback;
        this.title = title;
        this.commitText = commitText;
    }
    @Override
    public int getImplLayoutId() {
        // The layout must provide tv_title, et_chassis_number and tv_commit, because onCreate
        // looks up each of these ids.
        return R.layout.edit_popup;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        final TextView tv_title = findViewById(R.id.tv_title);
        final  EditText et_chassis_number = findViewById(R.id.et_chassis_number);

        // Focuses the input so the user can type as soon as the popup opens.
        et_chassis_number.requestFocus();

        tv_title.setText(title);

        final  TextView tv_commit = findViewById(R.id.tv_commit);
        tv_commit.setText(commitText);

        et_chassis_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Length is counted after trimming, so "  AB12345  " gives 7 and keeps the button
                // disabled, while one more character enables it.
                if (s.toString().trim().length() < 8){
                    tv_commit.setEnabled(false);
                }else{
                    tv_commit.setEnabled(true);

                }
            }
        });

        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String chassis_number = et_chassis_number.getText().toString().trim();

                // This check still matters before the first edit, because the button's starting
                // enabled state comes from the layout rather than from the watcher.
                if (chassis_number.equals("")){
                    ToastUtils.showAppToast("底盘号不能为空");
                }else{
                    callback.onCommit(chassis_number);
                    // The keyboard is hidden only after the callback has run; nothing here
                    // dismisses the popup.
                    KeyboardUtils.hideKeyboard(et_chassis_number);
                }

            }
        });

    }


}
