/*
 * Empty order query model; all its behaviour is inherited from NoOpPresenter.
 */
package app.order.query.model;

import app.ui.mvp.NoOpPresenter;

public class QueryOrderModelImpl extends NoOpPresenter implements QueryOrderModel {

}
