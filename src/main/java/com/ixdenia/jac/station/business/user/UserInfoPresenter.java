/*
 * Supplies user details to the profile screen from two sources. refreshUser reads the locally
 * stored user synchronously. fetchUser loads the user from the server, saves it through
 * DriverApplication.saveUser and then shows it.
 */
package com.ixdenia.jac.station.business.user;

import com.ixdenia.jac.station.app.DriverApplication;
import com.ixdenia.jac.station.net.bean.User;
import com.melvator.common.base.mvp.BasePresenter;
import com.melvator.common.net.bean.BaseResponse;

import app.net.BaseObserver;
import app.user.UserInfoView;
import app.user.UserModel;
import app.user.UserModelImpl;

public class UserInfoPresenter extends BasePresenter<UserInfoView, UserModel> {

    public UserInfoPresenter(UserInfoView view) {
        super(view);
    }

    @Override
    public UserModel createModel() {
        return new UserModelImpl();
    }

    public void refreshUser() {
        User user = model.getLocalUser();
        view.showUser(user);
    }

    public void fetchUser() {

        model.loadUser(new BaseObserver<User>(this) {

            @Override
            public void onSuccess(BaseResponse<User> baseResponse) {
                // A success with null data is ignored, so the labels stay unchanged and nothing is
                // saved.
                if (baseResponse.getData() != null) {
                    // The fresh user is stored before the labels are updated.
                    DriverApplication.saveUser(baseResponse.getData());
                    view.showUser(baseResponse.getData());
                }
            }
        });
    }
}
