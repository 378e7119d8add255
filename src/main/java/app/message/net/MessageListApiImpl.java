/*
 * Fetches the message list through Retrofit. It builds a StationService from ApiFactory's Retrofit
 * instance, calls getMessages with the request, applies SchedulerUtils' schedulers, and subscribes
 * the caller's observer, which receives the result or the error.
 */
package app.message.net;

import com.ixdenia.jac.station.net.bean.message.MessageListRequest;
import com.ixdenia.jac.station.net.bean.message.MessageListResponse;

import app.net.ApiFactory;
import app.net.BaseObserver;
import app.net.SchedulerUtils;
import app.station.net.api.StationService;
import app.ui.mvp.NoOpPresenter;

public class MessageListApiImpl extends NoOpPresenter implements MessageListApi {

    @Override
    public void requestMessageList(MessageListRequest request, BaseObserver<MessageListResponse> observer) {
        ApiFactory.getRetrofit().create(StationService.class)
                .getMessages(request)
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);

    }

}
