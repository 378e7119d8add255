/*
 * Callbacks the goods-ticket presenter calls on its view: a page of records, an empty or failed
 * result, an export URL, or an export error.
 */
package app.coupon.ticket;

import app.ui.mvp.MvpView;

import java.util.List;

public interface GoodsTicketView extends MvpView {

    void showExportError();
    void showRecords(List<CouponRecordPage.CouponRecordItem> records, int pageNumber);
    void showDownloadUrl(String url);

    void showEmpty();
}
