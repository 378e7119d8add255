/*
 * Forwards goRescue's request and observer unchanged to startRescue on an OrderApiImpl that each
 * instance creates in its constructor. Nothing is checked or changed on the way.
 */
package app.order.rescue2;

import com.ixdenia.jac.station.net.bean.order.RescueGoRequest;

import app.net.BaseObserver;
import data.order.OrderApi;
import data.order.OrderApiImpl;
import app.ui.mvp.NoOpPresenter;

public class RescueModelImpl extends NoOpPresenter implements RescueModel {

    public final OrderApi dataSource;

    public RescueModelImpl() {
        this.dataSource = new OrderApiImpl();
    }

    @Override
    public void goRescue(RescueGoRequest rescueGoRequest, BaseObserver<Object> observer) {
        dataSource.startRescue(rescueGoRequest, observer);
    }
}
