/*
 * Interface extending MvpView that declares no methods of its own.
 */
package app.order.query.model;

import app.ui.mvp.MvpView;

public interface QueryOrderPresenter extends MvpView {

}
