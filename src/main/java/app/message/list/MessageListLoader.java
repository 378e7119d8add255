/*
 * Contract for requesting a page of messages; the result or error goes to the given BaseObserver
 * instead of being returned.
 */
package app.message.list;

import com.ixdenia.jac.station.net.bean.message.MessageListRequest;
import com.ixdenia.jac.station.net.bean.message.MessageListResponse;

import app.net.BaseObserver;
import app.ui.mvp.PresenterContract;

public interface MessageListLoader extends PresenterContract {

    void requestMessageList(MessageListRequest request, BaseObserver<MessageListResponse> observer);
}
