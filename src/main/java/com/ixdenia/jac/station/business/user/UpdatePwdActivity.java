/*
 * Collects the old password and a new password typed twice, keeps the confirm button enabled only
 * while the form is valid, and submits through UpdateUserPresenter. Every edit to any of the three
 * fields reruns updateSubmitButton, which recomputes formValid and the button state. Edits to the
 * new or repeated field also refresh the mismatch hint. The token comes from the launching intent
 * and is sent with the change, and a successful change reaches clearUser, which shows a success
 * toast and closes the screen.
 */
package com.ixdenia.jac.station.business.user;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.ixdenia.jac.station.net.bean.User;
import com.melvator.common.widget.XEditText;

import d.s.a.util.ToastUtils;
import d.s.a.util.ValidateUtils;
import app.station.base.BasePresenterActivity;
import app.user.UserView;
import app.ui.binding.UpdatePwdBinding;

public class UpdatePwdActivity extends BasePresenterActivity<UpdatePwdBinding, UpdateUserPresenter> implements UserView {

    /**
     * Holds the result of the last updateSubmitButton run; the confirm click reads it instead of
     * checking each rule again.
     */
    public boolean formValid;
    public String token;
    public TextWatcher textWatcher;

    @Override
    public void handleIntent(Intent intent) {
        super.handleIntent(intent);
        // This is null if the launcher supplied no "token" extra.
        token = intent.getStringExtra("token");
    }

    @Override
    public void initViews() {

    }

    @Override
    public UpdateUserPresenter createPresenter() {
        return new UpdateUserPresenter(this);
    }

    @Override
    public UpdatePwdBinding createBinding() {
        return UpdatePwdBinding.inflate(getLayoutInflater());
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initListeners() {
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
            }
        };

        // The old-password field affects only the button state, so it uses the plain watcher.
        binding.oldPwdInput.addTextChangedListener(textWatcher);
        binding.newPwdInput.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSubmitButton();
                // The format hint is shown whenever the new password fails
                // ValidateUtils.isValidPassword.
                if (ValidateUtils.isValidPassword(s.toString())) {
                    binding.passwdHintText.setVisibility(View.GONE);
                } else {
                    binding.passwdHintText.setVisibility(View.VISIBLE);
                }
                // A change to the new password can make an existing re-entry match or stop
                // matching, so the second hint is refreshed here as well.
                updateConfirmHint();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.newPwdReInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSubmitButton();
                updateConfirmHint();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (formValid) {

                    // formValid already requires the two fields to match, so this is a second
                    // check made at click time.
                    if (!binding.newPwdReInput.getText().toString().equals(binding.newPwdInput.getText().toString())) {
                        ToastUtils.showAppToast("新密码与确认密码不符");
                        return;
                    }

                    // The re-entered value is sent as the new password; the check above makes it
                    // equal to newPwdInput.
                    presenter.updatePassword(
                            binding.oldPwdInput.getText().toString(),
                            binding.newPwdReInput.getText().toString(),
                            token
                    );
                }
            }
        });
    }

    /**
     * Enables confirm only when the old password is non-empty, the new one passes isValidPassword
     * and the re-entry equals it exactly. Any failed check leaves formValid false and the button
     * disabled.
     */
    public final void updateSubmitButton() {
        formValid = false;

        if (!TextUtils.isEmpty(binding.oldPwdInput.getText().toString())) {
            String newPwd = binding.newPwdInput.getText().toString();
            String newPwdRe = binding.newPwdReInput.getText().toString();

            if (ValidateUtils.isValidPassword(newPwd) && newPwd.equals(newPwdRe)) {
                formValid = true;
                binding.confirmText.setEnabled(true);
            }
        }

        if (!formValid) {
            binding.confirmText.setEnabled(false);
        }
    }

    public final void updateConfirmHint() {
        String newPwd = binding.newPwdInput.getText().toString();
        String newPwdRe = binding.newPwdReInput.getText().toString();

        // An empty re-entry hides the mismatch hint, so the hint does not appear before the user
        // starts typing in the second field.
        if (TextUtils.isEmpty(newPwdRe) || newPwdRe.equals(newPwd)) {
            binding.passwdHint2Text.setVisibility(View.GONE);
        } else {
            binding.passwdHint2Text.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showUser(User user) {

    }

    @Override
    public void clearUser() {
        // UpdateUserPresenter calls this after a successful password change; the profile edit
        // screen uses the same callback for its own success.
        showAppToast("密码修改成功!");
        finish();
    }

}
