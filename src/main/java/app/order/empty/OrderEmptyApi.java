/*
 * Presenter contract that adds no operations beyond PresenterContract itself.
 */
package app.order.empty;

import app.ui.mvp.PresenterContract;

public interface OrderEmptyApi extends PresenterContract {
}
