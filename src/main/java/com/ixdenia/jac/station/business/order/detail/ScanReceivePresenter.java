/*
 * Sends a scan-receive request through ScanReceiveServiceImpl and calls the view's onScanReceived
 * when the call succeeds. ScanReceiveActivity builds and validates the request before calling
 * submit, so this class does no checking of its own. Failures go to BaseObserver's default error
 * handling, which the overridden handleError simply passes through to.
 */
package com.ixdenia.jac.station.business.order.detail;

import com.ixdenia.jac.station.net.bean.order.ScanReceiveRequest;
import com.melvator.common.base.mvp.BasePresenter;
import com.melvator.common.net.bean.BaseResponse;

import app.net.BaseObserver;
import app.order.detail.ScanReceiveService;
import app.order.detail.ScanReceiveServiceImpl;
import app.order.detail.ScanReceiveView;

/**
 * 扫码接车
 */
public class ScanReceivePresenter extends BasePresenter<ScanReceiveView, ScanReceiveService> {

  public ScanReceivePresenter(ScanReceiveView view) {
    super(view);
  }

  @Override public ScanReceiveService createModel() {
    return new ScanReceiveServiceImpl();
  }

  /**
   * 提交扫码接车
   *
   * @param receiveRequest 请求参数
   */
  public void submit(ScanReceiveRequest receiveRequest) {
    // The observer is given this presenter; only a successful response reaches the view.
    model.receiveScan(receiveRequest, new BaseObserver<Object>(this) {

      @Override
      public void handleError(Throwable e, BaseResponse<Object> objectBaseResponse) {
        super.handleError(e, objectBaseResponse);
      }

      @Override public void onSuccess(BaseResponse<Object> response) {
        view.onScanReceived();
      }
    });
  }
}
