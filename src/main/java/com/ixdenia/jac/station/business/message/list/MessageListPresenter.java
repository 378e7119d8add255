/*
 * Fetches one page of messages of a given type through a MessageListDelegate and passes the result
 * to the MessageListView. On success the response data goes to showMessages. On failure the
 * default error handling runs and then resetList is called.
 */
package com.ixdenia.jac.station.business.message.list;

import com.ixdenia.jac.station.net.bean.message.MessageListRequest;
import com.ixdenia.jac.station.net.bean.message.MessageListResponse;
import com.melvator.common.base.mvp.BasePresenter;
import app.net.BaseObserver;
import com.melvator.common.net.bean.BaseResponse;

import app.message.list.MessageListDelegate;
import app.message.list.MessageListLoader;
import app.message.list.MessageListView;

/***
 * 消息列表
 */
public class MessageListPresenter extends BasePresenter<MessageListView, MessageListLoader> {

    public MessageListPresenter(MessageListView view) {
        super(view);
    }

    @Override
    public MessageListLoader createModel() {
        return new MessageListDelegate();
    }
    /**
     * 获取消息列表
     *
     * @param messageType    消息类型
     * @param currentPage     查询页
     */

    public void loadMessages(Integer messageType, Integer currentPage) {
        MessageListRequest request = new MessageListRequest();
        // The page number and the message type are copied into the request, to the fields the
        // server query uses.
        request.setPage_number(currentPage);
        request.setPushShowType(messageType);

        model.requestMessageList(request, new BaseObserver<MessageListResponse>(this, false) {
            @Override
            public void onSuccess(BaseResponse<MessageListResponse> result) {
                // The data is passed unchecked; showMessages reads getTotal from it, so null data
                // would fail in the view.
                view.showMessages(result.getData());

            }

            @Override
            public void handleError(Throwable e, BaseResponse<MessageListResponse> result) {
                // Runs the base error handling before letting the view react to the failure.
                super.handleError(e,result);
                view.resetList();
            }

        });
    }

}
