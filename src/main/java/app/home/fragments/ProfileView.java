/*
 * Screen callbacks for a refreshed profile, showing a user, showing an empty state, and showing a
 * message.
 */
package app.home.fragments;

import com.ixdenia.jac.station.net.bean.User;

import app.ui.mvp.MvpView;

public interface ProfileView extends MvpView{

    void onProfileRefreshed();

    void showUser(User user);

    void showEmptyState();

    /**
     * 显示消息
     *
     * @param msg 消息内容
     */
    void showMessage(String msg);
}
