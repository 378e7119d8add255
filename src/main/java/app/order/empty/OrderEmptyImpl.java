/*
 * Presenter that adds nothing, taking all of its PresenterContract behavior from NoOpPresenter.
 */
package app.order.empty;

import app.ui.mvp.NoOpPresenter;

public class OrderEmptyImpl extends NoOpPresenter implements OrderEmptyApi {
}
