/*
 * Connects the logoff screen to LogoffServiceImpl: logOff starts the service request and, on
 * success, notifies the LogoffView given to the constructor.
 */
package com.ixdenia.jac.station.business.logoff;

import com.melvator.common.base.mvp.BasePresenter;
import com.melvator.common.net.bean.BaseResponse;

import app.net.BaseObserver;
import app.logoff.LogoffService;
import app.logoff.LogoffServiceImpl;
import app.logoff.LogoffView;

public class LogOffPresenter extends BasePresenter<LogoffView, LogoffService> {
    public LogOffPresenter(LogoffView view) {
        super(view);
    }

    @Override
    public LogoffServiceImpl createModel() {
        return new LogoffServiceImpl();
    }

    /**
     * 注销账号
     */
    public void logOff() {
        // Only onSuccess is overridden, so the view hears back only when the request succeeds;
        // other outcomes are left to BaseObserver.
        model.logoff(new BaseObserver<Object>(this) {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                //通知页面，注销成功
                view.onLogoffSuccess();
            }
        });
    }
}
