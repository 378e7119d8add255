/*
 * Presenter for the offline album screen that holds a NoticeView and builds a NoticePresenterImpl
 * as its model. It adds no methods of its own.
 */
package com.ixdenia.jac.station.business.album;

import com.melvator.common.base.mvp.BasePresenter;

import app.station.notice.NoticePresenter;
import app.station.notice.NoticePresenterImpl;
import app.station.notice.NoticeView;

public class OfflineAlbumPresenter extends BasePresenter<NoticeView, NoticePresenter> {

    public OfflineAlbumPresenter(NoticeView noticeView) {
        super(noticeView);
    }

    @Override
    public NoticePresenter createModel() {
        return new NoticePresenterImpl();
    }

}
