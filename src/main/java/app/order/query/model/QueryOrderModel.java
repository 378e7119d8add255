/*
 * Order query model interface that adds nothing to PresenterContract.
 */
package app.order.query.model;

import app.ui.mvp.PresenterContract;

public interface QueryOrderModel extends PresenterContract {

}
