/*
 * Forwards message-list requests to a MessageListApiImpl made in the constructor, so code that
 * uses MessageListLoader reaches the network layer through this class. The request and observer
 * are passed on unchanged.
 */
package app.message.list;

import com.ixdenia.jac.station.net.bean.message.MessageListRequest;
import com.ixdenia.jac.station.net.bean.message.MessageListResponse;

import app.message.net.MessageListApi;
import app.message.net.MessageListApiImpl;
import app.net.BaseObserver;
import app.ui.mvp.NoOpPresenter;

public class MessageListDelegate extends NoOpPresenter implements MessageListLoader {

    private final MessageListApi model;

    public MessageListDelegate() {
        model = new MessageListApiImpl();
    }

    @Override
    public void requestMessageList(MessageListRequest request, BaseObserver<MessageListResponse> observer) {
        model.requestMessageList(request, observer);
    }
}
