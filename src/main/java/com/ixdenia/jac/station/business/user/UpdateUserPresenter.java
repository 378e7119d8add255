/*
 * Serves both the profile edit screen and the password change screen, each talking to
 * UserModelImpl. A read of the local user goes straight to the view. The two update calls are
 * asynchronous, report success through the view's clearUser, and leave failures to BaseObserver's
 * default handling.
 */
package com.ixdenia.jac.station.business.user;

import com.ixdenia.jac.station.net.bean.User;
import com.melvator.common.base.mvp.BasePresenter;
import com.melvator.common.net.bean.BaseResponse;

import app.net.BaseObserver;
import d.s.a.util.Md5Utils;
import app.user.UserModel;
import app.user.UserModelImpl;
import app.user.UserView;

public class UpdateUserPresenter extends BasePresenter<UserView, UserModel> {

    public UpdateUserPresenter(UserView view) {
        super(view);
    }

    @Override
    public UserModel createModel() {
        return new UserModelImpl();
    }

    public void loadUserInfo() {
        User user = model.getLocalUser();
        view.showUser(user);
    }

    /**
     * The new name and phone go to the model's login call; only the success case is handled here.
     */
    public void updateUserInfo(String nickName, String phone) {

        model.login(nickName, phone, new BaseObserver<Object>(this) {
            @Override
            public void onSuccess(BaseResponse<Object> baseResponse) {
                view.clearUser();
            }
        });
    }

    public void updatePassword(String oldPwd, String newPwd, String token) {

        // Both passwords are hashed with Md5Utils.md5, so changePassword receives the digests and
        // not the typed text.
        String oldPwdHash = Md5Utils.md5(oldPwd);
        String newPwdHash = Md5Utils.md5(newPwd);

        model.changePassword(oldPwdHash, newPwdHash, token, new BaseObserver<Object>(this) {
            @Override
            public void onSuccess(BaseResponse<Object> baseResponse) {
                view.clearUser();
            }
        });
    }
}
