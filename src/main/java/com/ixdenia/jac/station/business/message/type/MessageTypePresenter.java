/*
 * Presenter for the message-type screen; it holds the MessageTypeBase view, builds a
 * MessageTypeImpl model and makes no requests of its own.
 */
package com.ixdenia.jac.station.business.message.type;

import com.melvator.common.base.mvp.BasePresenter;

import app.message.type.MessageTypeBase;
import app.message.type.MessageTypeContract;
import app.message.type.MessageTypeImpl;

/***
 * 消息类型
 */
public class MessageTypePresenter extends BasePresenter<MessageTypeBase, MessageTypeContract> {

    public MessageTypePresenter(MessageTypeBase view) {
        super(view);
    }

    @Override
    public MessageTypeContract createModel() {
        return new MessageTypeImpl();
    }

}
