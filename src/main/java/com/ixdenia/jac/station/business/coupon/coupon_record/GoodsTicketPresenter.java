/*
 * Fetches goods-ticket coupon records page by page through the model and hands the records and the
 * total count to the view. It also sends an export request whose returned data, turned into a
 * string, is given to the view as a download URL. On failure, both calls run the base error
 * handling first and then switch the view to its empty or export-error state.
 */
package com.ixdenia.jac.station.business.coupon.coupon_record;

import app.net.BaseObserver;
import app.coupon.ticket.CouponRecordModel;
import app.coupon.ticket.CouponRecordModelImpl;
import app.coupon.ticket.CouponRecordPage;
import app.coupon.ticket.GoodsTicketView;

import com.melvator.common.base.mvp.BasePresenter;
import com.melvator.common.net.bean.BaseResponse;

public class GoodsTicketPresenter extends BasePresenter<GoodsTicketView, CouponRecordModel> {

    public GoodsTicketPresenter(GoodsTicketView view) {
        super(view);
    }

    @Override
    public CouponRecordModel createModel() {
        return new CouponRecordModelImpl();
    }

    public void loadGoodsTickets(String startTime, String endTime, int currentPage, int pageSize, String mobile, String statusString) {
        // The page number and page size come from the caller, so paging state stays with the view.
        // The second argument, false here, is true for the export request.
        model.queryCouponRecords(startTime, endTime, currentPage, pageSize, mobile, statusString, new BaseObserver<CouponRecordPage>(this, false) {

            @Override
            public void onSuccess(BaseResponse<CouponRecordPage> response) {
                // The total comes from the same response as the page's records, so the view can
                // decide whether more pages remain.
                view.showRecords(response.getData().getRecords(), response.getData().getTotal());
            }

            @Override
            public void handleError(Throwable e, BaseResponse<CouponRecordPage> response) {
                super.handleError(e, response);
                view.showEmpty();
            }
        });
    }

    public void verifyGoodsTicket(String startTime, String endTime, String mobile, String couponNo) {
        model.requestExport(startTime, endTime, mobile, couponNo, new BaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                // Whatever the export endpoint returns in data is passed on through its toString
                // value.
                view.showDownloadUrl(response.getData().toString());
            }

            @Override
            public void handleError(Throwable e, BaseResponse<Object> response) {
                super.handleError(e, response);
                view.showExportError();
            }
        });
    }
}
