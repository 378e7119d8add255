/*
 * Marker view type adding no callbacks beyond those of MvpView.
 */
package app.station.notice;

import app.ui.mvp.MvpView;

public interface NoticeView extends MvpView {
}
