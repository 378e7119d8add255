/*
 * Shows the logged-in user's account id, name and phone, first from local storage and again from
 * the server after an edit. The name and phone rows both open UpdateUserActivity for a result, and
 * a RESULT_OK return triggers UserInfoPresenter.fetchUser. The password row opens
 * UpdatePwdActivity with the stored token and expects no result.
 */
package com.ixdenia.jac.station.business.user;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixdenia.jac.station.net.bean.User;

import d.s.a.util.SpUtils;
import app.station.base.BasePresenterActivity;
import app.user.UserInfoView;
import app.ui.binding.ActivityUserInfoBinding;

public class UserInfoActivity extends BasePresenterActivity<ActivityUserInfoBinding, UserInfoPresenter> implements UserInfoView {

    @Override
    public void initViews() {
        // Shows the cached local user at once, with no network call.
        presenter.refreshUser();
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initListeners() {
        binding.updatePwdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // UpdatePwdActivity sends the "token" extra with the password change.
                startActivity(new Intent(UserInfoActivity.this, UpdatePwdActivity.class).putExtra("token", SpUtils.getDefault().getString("token")));
            }
        });

        binding.nameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both rows use request code 1 and open the same screen, which edits the name and
                // phone together.
                startPageForResult(UpdateUserActivity.class, 1);
            }
        });

        binding.telLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPageForResult(UpdateUserActivity.class, 1);
            }
        });
    }

    @Override
    public UserInfoPresenter createPresenter() {
        return new UserInfoPresenter(this);
    }

    @Override
    public ActivityUserInfoBinding createBinding() {
        return ActivityUserInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showUser(User user) {
        // A null user leaves the labels as they were.
        if (user != null) {
            binding.account.setText(user.getAccountId());
            binding.name.setText(user.getAccountName());
            binding.tel.setText(user.getPhone());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request that returns RESULT_OK triggers a refetch; the request code is not checked.
        if (resultCode == Activity.RESULT_OK) {
            presenter.fetchUser();
        }
    }
}
