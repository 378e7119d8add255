/*
 * Contract for profile requests: updating the name, reading a User, fetching the profile and
 * uploading a picture, with request results delivered through the given observers.
 */
package app.home.fragments;

import com.ixdenia.jac.station.net.bean.StationPicResponse;
import com.ixdenia.jac.station.net.bean.User;

import app.net.BaseObserver;
import app.ui.mvp.PresenterContract;

public interface ProfileEditView extends PresenterContract {

    void updateProfile(String name, BaseObserver<Object> subscriber);

    User getUser();

    void fetchProfile(BaseObserver<Object> subscriber);

    void uploadPicture(BaseObserver<StationPicResponse> subscriber);
}
