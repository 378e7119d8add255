/*
 * Drives a home screen of shortcut tiles: initListeners wires each tile to a handler that opens a
 * page, either directly or as OrderListActivity filtered by woStatus and woType extras. Most
 * handlers also log an "eventHome" event first. On every resume the presenter is asked for order
 * counts, and showOrderStateCount turns each count into badge text through formatBadgeCount,
 * hiding a badge when its text is empty. The check-car popup stores its input in chassisNumber
 * before calling presenter.checkCar, and onStateCountEmpty later dismisses that popup and opens
 * CheckCarActivity with the stored number. Several tiles read the single stored User and allow or
 * refuse role code "2".
 */
package app.home.fragments;

import android.content.Intent;
import android.view.View;

import com.ixdenia.jac.station.app.DriverApplication;
import com.ixdenia.jac.station.business.alarm.InStationAlarmActivity;
import com.ixdenia.jac.station.business.album.OfflineAlbumActivity;
import com.ixdenia.jac.station.business.check_car.CheckCarActivity;
import com.ixdenia.jac.station.business.coupon.ScanCodeActivity;
import com.ixdenia.jac.station.business.coupon.send.SendCouponActivity;
import com.ixdenia.jac.station.business.diagnose.VehicleScanActivity;
import com.ixdenia.jac.station.business.fastsearch.FastSearchActivity;
import com.ixdenia.jac.station.business.main.CustomerServiceActivity;
import com.ixdenia.jac.station.business.main.fragments.EdittextPopup;
import com.ixdenia.jac.station.business.main.fragments.HomePresenter;
import com.ixdenia.jac.station.business.nearby.NearbyVehicleActivity;
import com.ixdenia.jac.station.business.order.add.AddOrderActivity;
import com.ixdenia.jac.station.business.order.grab.GrabListActivity;
import com.ixdenia.jac.station.business.order.list.OrderListActivity;
import com.ixdenia.jac.station.net.bean.UrlPath;
import com.ixdenia.jac.station.net.bean.User;
import com.ixdenia.jac.station.net.bean.order.OrderStateCountResponse;

import com.lxj.xpopup.XPopup;
import data.order.UrlPathRepository;
import app.ui.binding.HomeBinding;
import app.ui.mvp.BaseMvpFragment;
import d.s.a.util.StringUtils;
import d.s.a.util.ToastUtils;

import java.util.List;

public class HomeFragment extends BaseMvpFragment<HomeBinding, HomePresenter> implements OrderStateView {

    /**
     * Kept as a field so onStateCountEmpty can dismiss it; it is null until the check-car tile is
     * first tapped and is replaced by a new instance on every tap.
     */
    public EdittextPopup popup;
    /**
     * Holds the last committed chassis number and stays empty until a popup is committed;
     * onStateCountEmpty puts whatever it holds into its intent.
     */
    public String chassisNumber = "";

    @Override
    public HomeBinding createBinding() {
        return HomeBinding.inflate(getLayoutInflater());
    }

    @Override
    public HomePresenter createPresenter() {
        // The presenter receives this fragment as its view, so results come back through
        // showOrderStateCount and onStateCountEmpty.
        return new HomePresenter(this);
    }

    @Override
    public void initListeners() {
        // Customer service, grab list, scan diagnose, coupon sending and check car open their
        // pages without calling recordEventWithType, unlike the other tiles.
        setClickListener(binding.ivKf, this::onCustomerServiceClick);
        setClickListener(binding.rllGrabOrder, new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                startPage(GrabListActivity.class);
            }
        });
        setClickListener(binding.rllAcceptOrder, this::onOrderAcceptClick);
        setClickListener(binding.rllAddOrder, this::onAddOrderClick);
        setClickListener(binding.lnlInAcceptCar, this::onInReceiveClick);
        setClickListener(binding.lnlInCheck, this::onInCheckClick);
        setClickListener(binding.lnlInMaintain, this::onInRepairClick);
        setClickListener(binding.lnlInForm, this::onInReportClick);
        setClickListener(binding.lnlOutStart, this::onOutGoClick);
        setClickListener(binding.lnlOutAcceptCar, this::onOutReceiveClick);
        setClickListener(binding.lnlOutCheck, this::onOutCheckClick);
        setClickListener(binding.lnlOutMaintain, this::onOutRepairClick);
        setClickListener(binding.lnlOutForm, this::onOutReportClick);
        setClickListener(binding.lnlFastSearch, this::onFastOrderClick);
        setClickListener(binding.lnlEarlyWarning, this::onAlarmClick);
        setClickListener(binding.lnlNearCar, this::onNearVehicleClick);
        setClickListener(binding.lnlClaimDemage, this::onCouponClick);
        setClickListener(binding.lnlTrain, this::onOfflineAlbumClick);
        setClickListener(binding.lnlScanDiagnose, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPage(VehicleScanActivity.class);
            }
        });
        setClickListener(binding.lnlClaimSend, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // unique() reads the single user row from the local DAO; role code "2" gets a
                // toast and returns, and any other role opens SendCouponActivity.
                User user = DriverApplication.getDaoSession().getUserDao().queryBuilder().unique();
                if ("2".equals(user.getRoleCode())) {
                    ToastUtils.showAppToast("该账号无发放优惠券权限，请联系本站服务专员");
                    return;
                }
                startPage(SendCouponActivity.class);
            }
        });
        setClickListener(binding.lnlCheckCar, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built per tap, and its commit callback stores the text before
                // calling presenter.checkCar, so chassisNumber is already set when the presenter's
                // result arrives.
                popup = new EdittextPopup(getActivity(), "输入底盘号", "查看车况", new EdittextPopup.CommitListener() {
                    @Override
                    public void onCommit(String text) {
                        chassisNumber = text;
                        presenter.checkCar(chassisNumber);
                    }
                });
                // asCustom applies the builder's settings to the popup; its return value is unused
                // and show is called on the same field instance.
                new XPopup.Builder(getActivity()).asCustom(popup);
                popup.show();
            }
        });
    }

    @Override
    public void initData() {
    }

    /**
     * 进厂报告
     */
    private void onInReportClick(View v) {
        // The filtered list handlers differ only in event name and extras: each woStatus value is
        // shared by an in-station and an outbound handler, 250 here and in onOutReportClick, with
        // woType 1 for in-station and 2 for outbound.
        recordEventWithType("eventHome", "gotoInReport");
        Intent intent = new Intent(this.getActivity(), OrderListActivity.class);
        intent.putExtra("woStatus", 250);
        intent.putExtra("woType", 1);
        startActivity(intent);
    }

    /**
     * 出厂出发
     */
    private void onOutGoClick(View v) {
        recordEventWithType("eventHome", "gotoOutGo");
        Intent intent = new Intent(this.getActivity(), OrderListActivity.class);
        intent.putExtra("woStatus", 130);
        intent.putExtra("woType", 2);
        startActivity(intent);
    }

    /**
     * 出厂接车
     */
    private void onOutReceiveClick(View v) {
        recordEventWithType("eventHome", "gotoOutReceive");
        Intent intent = new Intent(this.getActivity(), OrderListActivity.class);
        intent.putExtra("woStatus", 140);
        intent.putExtra("woType", 2);
        startActivity(intent);
    }

    /**
     * 出厂检查
     */
    private void onOutCheckClick(View v) {
        recordEventWithType("eventHome", "gotoOutCheck");
        Intent intent = new Intent(this.getActivity(), OrderListActivity.class);
        intent.putExtra("woStatus", 220);
        intent.putExtra("woType", 2);
        startActivity(intent);
    }

    /**
     * 出厂维修
     */
    private void onOutRepairClick(View v) {
        recordEventWithType("eventHome", "gotoOutRepair");
        Intent intent = new Intent(this.getActivity(), OrderListActivity.class);
        intent.putExtra("woStatus", 230);
        intent.putExtra("woType", 2);
        startActivity(intent);
    }

    /**
     * 出厂报告
     */
    private void onOutReportClick(View v) {
        recordEventWithType("eventHome", "gotoOutReport");
        Intent intent = new Intent(this.getActivity(), OrderListActivity.class);
        intent.putExtra("woStatus", 250);
        intent.putExtra("woType", 2);
        startActivity(intent);
    }

    /**
     * 客服（仅登录后可进入）
     */
    private void onCustomerServiceClick(View v) {
        // When no user is logged in the tap does nothing and shows no message.
        if (DriverApplication.isLoggedIn()) {
            startPage(CustomerServiceActivity.class);
        }
    }

    /**
     * 订单接单
     */
    private void onOrderAcceptClick(View v) {
        recordEventWithType("eventHome", "gotoOrderAccept");
        // Opens the order list without woStatus or woType extras, unlike the filtered list
        // handlers.
        startPage(OrderListActivity.class);
    }


    /**
     * 快速建单
     */
    private void onFastOrderClick(View v) {
        recordEventWithType("eventHome", "gotoFastOrder");
        startPage(FastSearchActivity.class);
    }

    /**
     * 预警提醒
     */
    private void onAlarmClick(View v) {
        recordEventWithType("eventHome", "gotoAlarm");
        startPage(InStationAlarmActivity.class);
    }

    /**
     * 附近车辆
     */
    private void onNearVehicleClick(View v) {
        recordEventWithType("eventHome", "gotoNearVehicle");
        startPage(NearbyVehicleActivity.class);
    }

    /**
     * 服务凭证
     */
    private void onCouponClick(View v) {
        recordEventWithType("eventHome", "gotoCoupon");
        Intent intent = new Intent(getActivity(), ScanCodeActivity.class);
        // Started for a result with request code 1, so a result from the scanner comes back to
        // this fragment's onActivityResult.
        startActivityForResult(intent, 1);
    }

    /**
     * 离线相册（仅角色 "2" 且有离线图片时可进入）
     */
    private void onOfflineAlbumClick(View v) {
        // Only role code "2" may open the album, and only when UrlPathRepository finds at least
        // one path for the current account; a null or empty list and every other role get the same
        // toast.
        User user = DriverApplication.getDaoSession().getUserDao().queryBuilder().unique();
        if ("2".equals(user.getRoleCode())) {
            List<UrlPath> pathList = new UrlPathRepository().findByCurrentAccount();
            if (pathList == null || pathList.size() == 0) {
                ToastUtils.showAppToast("当前账号无离线相册");
                return;
            }
            // The event is logged only after both checks pass, so refused taps are not counted.
            recordEventWithType("eventHome", "gotoOfflinAlbum");
            startPage(OfflineAlbumActivity.class);
        } else {
            ToastUtils.showAppToast("当前账号无离线相册");
        }
    }

    /**
     * 新增工单
     */
    private void onAddOrderClick(View v) {
        User user = DriverApplication.getDaoSession().getUserDao().queryBuilder().unique();
        // The role rule here is the reverse of the offline album: role code "2" is refused with a
        // toast, and every other role logs the event and opens AddOrderActivity.
        if ("2".equals(user.getRoleCode())) {
            ToastUtils.showAppToast("该账号无建单权限，请联系本站服务专员");
            return;
        } else {
            recordEventWithType("eventHome", "gotoAddOrder");
            startPage(AddOrderActivity.class);
        }
    }

    /**
     * 入厂接车
     */
    private void onInReceiveClick(View v) {
        recordEventWithType("eventHome", "gotoInReceive");
        Intent intent = new Intent(this.getActivity(), OrderListActivity.class);
        intent.putExtra("woStatus", 140);
        intent.putExtra("woType", 1);
        startActivity(intent);
    }

    /**
     * 入厂检查
     */
    private void onInCheckClick(View v) {
        recordEventWithType("eventHome", "gotoInCheck");
        Intent intent = new Intent(this.getActivity(), OrderListActivity.class);
        intent.putExtra("woStatus", 220);
        intent.putExtra("woType", 1);
        startActivity(intent);
    }

    /**
     * 入厂维修
     */
    private void onInRepairClick(View v) {
        recordEventWithType("eventHome", "gotoInRepair");
        Intent intent = new Intent(this.getActivity(), OrderListActivity.class);
        intent.putExtra("woStatus", 230);
        intent.putExtra("woType", 1);
        startActivity(intent);
    }

    @Override
    public void initViewsData() {
    }

    @Override
    public void onPageReady() {
    }

    @Override
    public void onResume() {
        super.onResume();

        // Counts reload on every resume, so coming back from any page opened here refreshes the
        // badges; the null check skips the request when no presenter exists.
        if (presenter != null) {
            presenter.loadOrderStateCount();
        }
    }

    @Override
    public void showToast(String msg) {
    }

    @Override
    public void showOrderStateCount(OrderStateCountResponse response) {
        // A null response leaves every badge as it was.
        if (response == null) {
            return;
        }
        // 待接单数量
        if (StringUtils.isEmpty(formatBadgeCount(response.getAcceptCnt()))) {
            binding.tvAcceptNum.setVisibility(View.GONE);
        } else {
            binding.tvAcceptNum.setVisibility(View.VISIBLE);
            binding.tvAcceptNum.setText(formatBadgeCount(response.getAcceptCnt()));
        }
        // 进厂待接车
        if (StringUtils.isEmpty(formatBadgeCount(response.getStationReceiveCnt()))) {
            binding.tvStationReceive.setVisibility(View.GONE);
        } else {
            binding.tvStationReceive.setVisibility(View.VISIBLE);
            binding.tvStationReceive.setText(formatBadgeCount(response.getStationReceiveCnt()));
        }
        // 进厂待检查
        if (StringUtils.isEmpty(formatBadgeCount(response.getStationInspectCnt()))) {
            binding.tvStationInspect.setVisibility(View.GONE);
        } else {
            binding.tvStationInspect.setVisibility(View.VISIBLE);
            binding.tvStationInspect.setText(formatBadgeCount(response.getStationInspectCnt()));
        }
        // 进厂待维修
        if (StringUtils.isEmpty(formatBadgeCount(response.getStationRepairCnt()))) {
            binding.tvStationRepair.setVisibility(View.GONE);
        } else {
            binding.tvStationRepair.setVisibility(View.VISIBLE);
            binding.tvStationRepair.setText(formatBadgeCount(response.getStationRepairCnt()));
        }
        // 出厂待出发
        if (StringUtils.isEmpty(formatBadgeCount(response.getRescueLeaveCnt()))) {
            binding.tvRescueLeave.setVisibility(View.GONE);
        } else {
            binding.tvRescueLeave.setVisibility(View.VISIBLE);
            binding.tvRescueLeave.setText(formatBadgeCount(response.getRescueLeaveCnt()));
        }
        // 出厂待接车
        if (StringUtils.isEmpty(formatBadgeCount(response.getRescueReceiveCnt()))) {
            binding.tvRescueReceive.setVisibility(View.GONE);
        } else {
            binding.tvRescueReceive.setVisibility(View.VISIBLE);
            binding.tvRescueReceive.setText(formatBadgeCount(response.getRescueReceiveCnt()));
        }
        // 出厂待检查
        if (StringUtils.isEmpty(formatBadgeCount(response.getRescueInspectCnt()))) {
            binding.tvRescueInspect.setVisibility(View.GONE);
        } else {
            binding.tvRescueInspect.setVisibility(View.VISIBLE);
            binding.tvRescueInspect.setText(formatBadgeCount(response.getRescueInspectCnt()));
        }
        // 出厂待维修
        if (StringUtils.isEmpty(formatBadgeCount(response.getRescueRepairCnt()))) {
            binding.tvRescueRepair.setVisibility(View.GONE);
        } else {
            binding.tvRescueRepair.setVisibility(View.VISIBLE);
            binding.tvRescueRepair.setText(formatBadgeCount(response.getRescueRepairCnt()));
        }
        // 进厂待评价
        if (StringUtils.isEmpty(formatBadgeCount(response.getInStationEvaluateCnt()))) {
            binding.tvStationEvaluate.setVisibility(View.GONE);
        } else {
            binding.tvStationEvaluate.setVisibility(View.VISIBLE);
            binding.tvStationEvaluate.setText(formatBadgeCount(response.getInStationEvaluateCnt()));
        }
        // 出厂待评价
        if (StringUtils.isEmpty(formatBadgeCount(response.getOutStationEvaluateCnt()))) {
            binding.tvRescueEvaluate.setVisibility(View.GONE);
        } else {
            binding.tvRescueEvaluate.setVisibility(View.VISIBLE);
            binding.tvRescueEvaluate.setText(formatBadgeCount(response.getOutStationEvaluateCnt()));
        }

        // 抢单
        if (StringUtils.isEmpty(formatBadgeCount(response.getGrabAnOrder()))) {
            binding.tvGrabNum.setVisibility(View.GONE);
        } else {
            binding.tvGrabNum.setVisibility(View.VISIBLE);
            binding.tvGrabNum.setText(formatBadgeCount(response.getGrabAnOrder()));
        }

    }

    /**
     * Turns a raw count string into badge text: "7" stays "7", "150" becomes "99+", and "0", an
     * empty string or unparsable text such as "12a" all give an empty string.
     */
    public final String formatBadgeCount(String str) {
        if (StringUtils.isEmpty(str)) {
            return "";
        }
        int number;
        try {
            // parseInt throws NumberFormatException for non-integer text and for values outside
            // int range, and the catch maps both to an empty string.
            number = Integer.parseInt(str);
            if (number > 99) {
                return "99+";
            }
        } catch (NumberFormatException e) {
            return "";
        }
        // The input string itself is returned rather than the parsed number, so text such as "07"
        // keeps its leading zero.
        return number == 0 ? "" : str;
    }

    @Override
    public void onStateCountEmpty() {
        // The popup is dismissed only if one was ever created, and CheckCarActivity then receives
        // whatever chassisNumber currently holds.
        if (popup != null) {
            popup.dismiss();
        }
        Intent intent = new Intent(getActivity(), CheckCarActivity.class);
        intent.putExtra("chassisNumber", chassisNumber);
        startActivity(intent);
    }
}
