/*
 * Network contract for fetching a message list, with the response or failure sent to the caller's
 * BaseObserver.
 */
package app.message.net;

import com.ixdenia.jac.station.net.bean.message.MessageListRequest;
import com.ixdenia.jac.station.net.bean.message.MessageListResponse;

import app.net.BaseObserver;
import app.ui.mvp.PresenterContract;

public interface MessageListApi extends PresenterContract {
    void requestMessageList(MessageListRequest request, BaseObserver<MessageListResponse> observer);
}
