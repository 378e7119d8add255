package com.ixdenia.jac.station.business.main.fragments;

import com.ixdenia.jac.station.app.DriverApplication;
import com.ixdenia.jac.station.net.bean.StationPicResponse;
import com.ixdenia.jac.station.net.bean.User;

import app.home.fragments.ProfileEditView;
import app.net.ApiFactory;
import app.net.BaseObserver;
import app.net.SchedulerUtils;
import app.station.net.api.StationService;
import app.ui.mvp.NoOpPresenter;

/**
 * Model of the "mine" tab: the stored user, the station picture and logout.
 */
public class MineRepositoryImpl extends NoOpPresenter implements ProfileEditView {

    /**
     * Stores the given picture URL as the station's picture.
     */
    @Override
    public void updateProfile(String name, BaseObserver<Object> subscriber) {
        ApiFactory.getRetrofit().create(StationService.class)
                .setStationPic(name)
                .compose(SchedulerUtils.<Object>applySchedulers())
                .subscribe(subscriber);
    }

    /**
     * The locally stored user, or null when nobody is logged in.
     */
    @Override
    public User getUser() {
        return DriverApplication.getCurrentUser();
    }

    /**
     * Ends the session on the server.
     */
    @Override
    public void fetchProfile(BaseObserver<Object> subscriber) {
        ApiFactory.getRetrofit().create(StationService.class)
                .logout()
                .compose(SchedulerUtils.<Object>applySchedulers())
                .subscribe(subscriber);
    }

    /**
     * Reads the station info, whose picture field holds the current station picture.
     */
    @Override
    public void uploadPicture(BaseObserver<StationPicResponse> subscriber) {
        ApiFactory.getRetrofit().create(StationService.class)
                .getStationInfo()
                .compose(SchedulerUtils.<StationPicResponse>applySchedulers())
                .subscribe(subscriber);
    }
}
