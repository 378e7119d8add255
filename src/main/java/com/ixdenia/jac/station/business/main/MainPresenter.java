/*
 * Talks to VersionServiceImpl for MainActivity and hands each successful response back to the
 * view: the app version check, the coupon write-off, and the work-order status lookup by VIN. The
 * write-off and lookup are chained through the view, whose hideProgress starts
 * checkFirstConfirmed.
 */
package com.ixdenia.jac.station.business.main;

import com.ixdenia.jac.station.net.bean.VersionBean;
import com.ixdenia.jac.station.net.bean.order.FirstConfirmedResponse;
import com.melvator.common.base.mvp.BasePresenter;
import com.melvator.common.net.bean.BaseResponse;

import app.net.BaseObserver;
import d.s.a.util.StringUtils;
import app.home.VersionService;
import app.home.VersionServiceImpl;
import app.home.VersionView;

import java.util.List;

public class MainPresenter extends BasePresenter<VersionView, VersionService> {

  public MainPresenter(VersionView view) {
    super(view);
  }

  @Override
  public VersionService createModel() {
    return new VersionServiceImpl();
  }

  /**
   * Uses only the first entry of the returned list; a null or empty list shows nothing.
   */
  public void checkVersion() {
    model.fetchVersionList(new BaseObserver<List<VersionBean>>(this, false) {
      @Override
      public void onSuccess(BaseResponse<List<VersionBean>> response) {
        if (response.getData() != null && response.getData().size() > 0) {
          VersionBean result = response.getData().get(0);
          int localVersion = StringUtils.parseVersion(result.getInVersion());
          // The update dialog is shown only when the parsed in-version is greater than 68.
          if (localVersion > 68) {
            MainPresenter.this.view.showVersion(result);
          }
        }
      }
    });
  }

  public void writeOffInsurance(String cumId) {
    model.confirmOrder(cumId, new BaseObserver<Object>(this, false) {
      @Override
      public void onSuccess(BaseResponse<Object> response) {
        // Success only notifies the view; MainActivity uses this callback to begin the
        // order-status check.
        MainPresenter.this.view.hideProgress();
      }
    });
  }

  public void checkFirstConfirmed(String vin) {
    model.fetchOrderStatus(vin, new BaseObserver<FirstConfirmedResponse>(this, false) {
      @Override
      public void onSuccess(BaseResponse<FirstConfirmedResponse> response) {
        // Passes the VIN back with the data, which may be null; showOrderStatus treats null like a
        // missing work order.
        MainPresenter.this.view.showOrderStatus(vin, response.getData());
      }
    });
  }
}
