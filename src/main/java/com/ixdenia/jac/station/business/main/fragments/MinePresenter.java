/*
 * Drives the profile screen through a MineRepositoryImpl model. The model provides a picture
 * request, a stored user, a fetchProfile request and an updateProfile request. Each network call
 * passes a BaseObserver bound to this presenter and reports its outcome to the ProfileView.
 * cancelRequests is the only method that reads the model without a callback.
 */
package com.ixdenia.jac.station.business.main.fragments;

import com.ixdenia.jac.station.net.bean.StationPicResponse;
import com.melvator.common.base.mvp.BasePresenter;
import app.net.BaseObserver;
import com.melvator.common.net.bean.BaseResponse;

import app.home.fragments.ProfileEditView;
import app.home.fragments.ProfileView;

/***
 * 头像和个人信息
 */
public class MinePresenter extends BasePresenter<ProfileView, ProfileEditView> {

    public MinePresenter(ProfileView view) {

        super(view);
    }

    /**
     * 获取修改过的图片信息
     */
    public void loadStationPicture() {

        model.uploadPicture(new BaseObserver<StationPicResponse>(this) {
            @Override
            public void onSuccess(BaseResponse<StationPicResponse> result) {
                // Reads the picture from the response data, so a null data object would fail here.
                view.showMessage(result.getData().getPicture());
            }
        });
    }



    @Override
    public ProfileEditView createModel() {

        return new MineRepositoryImpl();
    }

    /**
     * Works synchronously: it takes the user held by the model and shows it, with no network
     * request.
     */
    public void cancelRequests() {

        view.showUser(model.getUser());
    }

    /**
     * 客户端要求退出登录
     */
    public void logout() {

        // The view ends in showEmptyState on both success and error. The error override does not
        // call super, so the default error handling is skipped for this request.
        model.fetchProfile(new BaseObserver<Object>(this) {
            @Override
            public void onSuccess(BaseResponse<Object> result) {

                view.showEmptyState();

            }

            @Override
            public void handleError(final Throwable e, BaseResponse<Object> result) {

                view.showEmptyState();
            }

        });

    }

    /**
     * 客户端要求更新用户信息
     *
     *
     * @param url          图片url
     */
    public void updatePassword(String url) {

        model.updateProfile(url, new BaseObserver<Object>(this, false) {
            @Override
            public void onSuccess(BaseResponse<Object> result) {

                view.onProfileRefreshed();
            }

            @Override
            public void handleError(final Throwable e, BaseResponse<Object> result) {

                // Default error handling runs first, then the view's loading indicator is hidden;
                // success only calls onProfileRefreshed.
                super.handleError(e, result);
                view.hideLoading();
            }

        });
    }

}
