/*
 * Adds nothing to NoOpPresenter; it only implements NoticePresenter.
 */
package app.station.notice;

import app.ui.mvp.NoOpPresenter;

public class NoticePresenterImpl extends NoOpPresenter implements NoticePresenter {
}
