/*
 * Declares no methods beyond those inherited from PresenterContract.
 */
package app.station.notice;

import app.ui.mvp.PresenterContract;

public interface NoticePresenter extends PresenterContract {
}
