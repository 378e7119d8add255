/*
 * View callbacks for the message list: roll back a load, or show a response page.
 */
package app.message.list;

import com.ixdenia.jac.station.net.bean.message.MessageListResponse;

import app.ui.mvp.MvpView;

public interface MessageListView extends MvpView {

    void resetList();

    void showMessages(MessageListResponse response);
}
