/*
 * Edits the user's display name and phone. The fields start from the locally stored user, the
 * confirm button is enabled only while both fields are non-empty, and confirming sends both
 * through UpdateUserPresenter. On success clearUser returns RESULT_OK so the caller can reload the
 * user.
 */
package com.ixdenia.jac.station.business.user;

import android.view.View;

import com.ixdenia.jac.station.net.bean.User;
import com.melvator.common.widget.CustomEditText;

import d.s.a.util.StringUtils;
import app.station.base.BasePresenterActivity;
import app.user.UserView;
import app.ui.binding.ActivityUpdateUserBinding;

public class UpdateUserActivity extends
        BasePresenterActivity<ActivityUpdateUserBinding, UpdateUserPresenter> implements UserView {

    @Override
    public void initViews() {
        // Fills the fields synchronously from the local user record through showUser.
        presenter.loadUserInfo();
    }

    @Override
    public UpdateUserPresenter createPresenter() {
        return new UpdateUserPresenter(this);
    }

    @Override
    public void loadData() {
        // Sets the starting button state; showUser sets it again after filling the fields.
        updateSubmitState();
    }

    @Override
    public void initListeners() {
        binding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the current text; the button is enabled only while both fields are
                // non-empty.
                presenter.updateUserInfo(binding.name.getText().toString(), binding.tel.getText().toString());
            }
        });

        binding.name.setOnTextChanged(new CustomEditText.OnTextChangedListener() {
            @Override
            public void onTextChanged2(CharSequence s) {
                updateSubmitState();
            }
        });

        binding.tel.setOnTextChanged(new CustomEditText.OnTextChangedListener() {
            @Override
            public void onTextChanged2(CharSequence s) {
                updateSubmitState();
            }
        });
    }

    @Override
    public void showUser(User user) {
        if (user != null) {
            binding.name.setText(user.getAccountName());
            binding.tel.setText(user.getPhone());
        }
        updateSubmitState();
    }

    @Override
    public void clearUser() {
        showAppToast("修改成功！");
        // UserInfoActivity checks for RESULT_OK to fetch the user again from the server.
        setResult(RESULT_OK);
        UpdateUserActivity.this.finish();
    }

    @Override
    public ActivityUpdateUserBinding createBinding() {
        return ActivityUpdateUserBinding.inflate(getLayoutInflater());
    }

    /**
     * The fields are checked in turn, and either one being empty disables confirm; only when both
     * are non-empty is it enabled.
     */
    public final void updateSubmitState() {
        if (StringUtils.isEmpty(binding.name.getText().toString())) {
            binding.confirm.setEnabled(false);
            return;
        }
        if (StringUtils.isEmpty(binding.tel.getText().toString())) {
            binding.confirm.setEnabled(false);
            return;
        }
        binding.confirm.setEnabled(true);
    }
}
