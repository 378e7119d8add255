/*
 * Shows a merchant's coupon records as two swipeable pages, system tickets and goods tickets, with
 * clickable tabs above the pager. A filter popup drops from the toolbar and collects a phone
 * number and a start and end date. The chosen criteria live in the activity's fields: the
 * date-picker callbacks write them, and the confirm and reset buttons read them and pass the same
 * values to both fragments through search. loadData creates filterBinding, the pickers and the
 * fragments, and initListeners dereferences all of them, so loadData has to have run before the
 * listeners are wired.
 */
package com.ixdenia.jac.station.business.coupon.coupon_record;

import android.graphics.Color;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.common.kit.popup.PopWindowCallback;
import d.s.a.util.DateUtil;
import d.s.a.util.StringUtils;
import d.s.a.util.ToastUtils;
import app.common.core.ui.widget.picker.DatePicker;
import app.common.core.ui.widget.picker.PickerConfig;
import app.base.BaseActivity;
import app.coupon.ticket.GoodsTicketFragment;
import app.coupon.ticket.SystemTicketFragment;
import app.ui.binding.CouponFilterBinding;
import app.ui.binding.CouponRecordBinding2;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixdenia.jac.station.R;
import com.melvator.common.base.toolbar.CommonToolbar;

import java.util.ArrayList;
import java.util.List;

public class CouponRecordNewActivity extends BaseActivity<CouponRecordBinding2> implements View.OnClickListener{

    /**
     * Page order matters: index 0 is the system-ticket fragment and index 1 the goods-ticket
     * fragment, and onPageSelected and onClick both assume that order.
     */
    private List<Fragment> fragments;

    /**
     * Kept as fields so the filter's confirm and reset buttons can call search on each fragment
     * directly, not only on the visible page.
     */
    private SystemTicketFragment systemTicketFragment;
    private GoodsTicketFragment goodsTicketFragment;

    /**
     * Built lazily on the first filter tap and reused afterwards, so the filter inputs keep their
     * contents between openings.
     */
    private PopWindowCallback filterPopup;
    private CouponFilterBinding filterBinding;
    /**
     * Reassigned on every showTimePickers call, including the reset button, which is how reset
     * brings their selection back to today.
     */
    private DatePicker startPicker, endPicker;

    private String mobile;
    private String startTime;
    private String endTime;
    /**
     * Zero means no date was picked; the start-after-end check only runs when both values are
     * positive.
     */
    private long startMillis = 0L;
    private long endMillis = 0L;

    private void initViewPager() {
        fragments = new ArrayList<>();
        systemTicketFragment = new SystemTicketFragment();
        goodsTicketFragment = new GoodsTicketFragment();

        fragments.add(systemTicketFragment);
        fragments.add(goodsTicketFragment);


        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        // Swiping changes only the page, so this listener restyles both tabs: the selected tab
        // gets the highlight background and primary colour, and the other tab is cleared and
        // greyed.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                switch (i){
                    case 0:
                        binding.tvGoodsTicket.setBackground(null);
                        binding.tvSystemTicket.setBackgroundResource(R.drawable.tab_message_type);
                        binding.tvSystemTicket.setTextColor(getResources().getColor(R.color.colorPrimary));
                        binding.tvGoodsTicket.setTextColor(getResources().getColor(R.color.colorText3));
                        break;
                    case 1:
                        binding.tvSystemTicket.setBackground(null);
                        binding.tvGoodsTicket.setBackgroundResource(R.drawable.tab_message_type);
                        binding.tvGoodsTicket.setTextColor(getResources().getColor(R.color.colorPrimary));
                        binding.tvSystemTicket.setTextColor(getResources().getColor(R.color.colorText3));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    /**
     * Serves the given fragment list in order, so the page count and positions follow the list.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

    }

    private void showFilterPopup() {
        // The first call builds the popup anchored to the toolbar, and later calls show the stored
        // instance again.
        if (filterPopup == null) {
            filterPopup = new PopWindowCallback.Builder(this)
                    .setAnimation(PopWindowCallback.PopAnimation.PopDown)
                    .setContentView(filterBinding.getRoot())
                    .build(binding.titleCouponRecord);
        } else {
            filterPopup.show(binding.titleCouponRecord);
        }
        // The toolbar's left icon becomes a close icon while the filter is open, and the dismiss
        // listener restores the back icon. The listener is set again on every call.
        binding.titleCouponRecord.setLeftImage(R.mipmap.icon_close01);
        filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.titleCouponRecord.setLeftImage(R.drawable.icon_back);
            }
        });
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        binding.tvSystemTicket.setOnClickListener(this);
        binding.tvGoodsTicket.setOnClickListener(this);
        // The toolbar's right button is the only entry point to the filter popup.
        binding.titleCouponRecord.setRightBtnClickListener(new CommonToolbar.ToolbarClickListener() {
            @Override
            public void onClick(View v) {
                showFilterPopup();
            }
        });
        filterBinding.tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPicker.show();
            }
        });
        filterBinding.tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endPicker.show();
            }
        });
        filterBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the phone field and puts back the grey placeholder prompts, then
                // rebuilds the pickers so that each one selects today again.
                filterBinding.etTel.setText("");
                filterBinding.tvStartTime.setTextColor(Color.parseColor("#BDBDBD"));
                filterBinding.tvStartTime.setText("请选择开始时间");
                filterBinding.tvEndTime.setTextColor(Color.parseColor("#BDBDBD"));
                filterBinding.tvEndTime.setText("请选择结束时间");
                showTimePickers();

                // All criteria are emptied and both lists are searched without filters at once.
                // The popup is left open.
                mobile = "";
                startTime = "";
                endTime = "";
                startMillis = 0L;
                endMillis = 0L;
                systemTicketFragment.search(mobile, startTime, endTime);
                goodsTicketFragment.search(mobile, startTime, endTime);
            }
        });

        filterBinding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: at least one of start date, end date or phone is required.
                // A phone number that is given must be at least 11 characters long, so 7 digits
                // are rejected. The start must not fall after the end when both dates are set.
                if (StringUtils.isEmpty(startTime) && StringUtils.isEmpty(endTime) && StringUtils.isEmpty(filterBinding.etTel.getText().toString())) {
                    ToastUtils.showAppToast("请至少输入一个查询条件!");
                    return;
                }
                if (!StringUtils.isEmpty(filterBinding.etTel.getText().toString()) && filterBinding.etTel.getText().toString().length() < 11) {
                    ToastUtils.showAppToast("手机号码有误!");
                    return;
                }

                // Compares the parsed millis, not the display strings. A start picked later than
                // the end is rejected, while a start with no end passes because endMillis is still
                // 0.
                if (startMillis > 0 && endMillis > 0 && startMillis > endMillis) {
                    ToastUtils.showAppToast("开始日期不能大于结束日期");
                    return;
                }

                // The phone is read only after validation passes. The dates were already stored by
                // the picker callbacks.
                mobile = filterBinding.etTel.getText().toString();

                systemTicketFragment.search(mobile, startTime, endTime);
                goodsTicketFragment.search(mobile, startTime, endTime);
                // Dismissing fires the listener set in showFilterPopup, which brings the back icon
                // back.
                filterPopup.dismiss();
            }
        });
    }

    @Override
    public void loadData() {
        // The first tab is coloured here because the pager starts on page 0 and onPageSelected
        // does not fire for the initial page.
        binding.tvSystemTicket.setTextColor(getResources().getColor(R.color.colorPrimary));
        // The filter layout is inflated before the pickers and listeners that reference its views.
        filterBinding = CouponFilterBinding.inflate(getLayoutInflater());
        showTimePickers();
        initViewPager();
    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public CouponRecordBinding2 createBinding() {
        return CouponRecordBinding2.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        // Tapping a tab moves the pager and swaps the backgrounds here. When the page actually
        // changes, setCurrentItem also fires onPageSelected, which sets the text colours.
        switch (v.getId()) {
            case R.id.tv_system_ticket:
                binding.viewPager.setCurrentItem(0);
                binding.tvSystemTicket.setBackgroundResource(R.drawable.tab_message_type);
                binding.tvGoodsTicket.setBackground(null);
                break;
            case R.id.tv_goods_ticket:
                binding.viewPager.setCurrentItem(1);
                binding.tvGoodsTicket.setBackgroundResource(R.drawable.tab_message_type);
                binding.tvSystemTicket.setBackground(null);
                break;
        }
    }

    /**
     * Gives both date pickers the same colours, text sizes and height; a null config is ignored.
     */
    public void styleTimePicker(PickerConfig pw) {
        if (pw == null) {
            return;
        }
        pw.setTitleTextColor(getResources().getColor(R.color.colorText));
        pw.setSubmitTextColor(getResources().getColor(R.color.colorPrimary));
        pw.setCancelTextColor(getResources().getColor(R.color.colorPrimary));
        pw.setHeight(600);
        pw.setTitleTextSize(16);
        pw.setSubmitTextSize(16);
        pw.setCancelTextSize(16);
        pw.setTextSize(16);
        pw.setSelectedTextColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorText));
        pw.setSelectedTextColor(getResources().getColor(R.color.colorPrimary));
        pw.setLineColor(getResources().getColor(R.color.colorPrimary));
    }

    private void showTimePickers() {
        // The year, month and day are cut from the formatted string by position: characters 0 to 3
        // hold the year, 5 to 6 the month and 8 to 9 the day, all following the "yyyy-MM-dd HH:mm"
        // pattern.
        String now = DateUtil.formatNow("yyyy-MM-dd HH:mm");
        String currentYear = now.substring(0, 4);
        String currentMonth = now.substring(5, 7);
        String currentDay = now.substring(8, 10);

        //选择：开始时间
        startPicker = new DatePicker(this, 0);
        styleTimePicker(startPicker);
        startPicker.setCyclic(false);
        startPicker.setTitle("开始时间");

        // Selection runs from January 1 five years back up to today, so neither picker offers
        // future dates. Both pickers start on today.
        startPicker.setRangeStart(Integer.valueOf(currentYear) - 5, 1, 1);

        startPicker.setSelectedDate(Integer.valueOf(currentYear), Integer.valueOf(currentMonth), Integer.valueOf(currentDay));
        startPicker.setRangeEnd(Integer.valueOf(currentYear), Integer.valueOf(currentMonth), Integer.valueOf(currentDay));
        // Each pick stores the display string that is passed to search, plus millis that are used
        // only for the start-versus-end comparison.
        startPicker.setOnDateSelectedListener(new DatePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(String year, String month, String day) {
                filterBinding.tvStartTime.setTextColor(Color.parseColor("#333333"));
                filterBinding.tvStartTime.setText(year + "-" + month + "-" + day);
                startTime = year + "-" + month + "-" + day;
                startMillis = DateUtil.parseDate(year, month, day);
            }
        });

        //选择：结束时间
        endPicker = new DatePicker(this, 0);
        styleTimePicker(endPicker);
        endPicker.setCyclic(false);
        endPicker.setTitle("结束时间");
        // Uses the same range and initial selection as the start picker, so the two bounds can be
        // chosen independently and are only compared when confirm is pressed.
        endPicker.setRangeStart(Integer.valueOf(currentYear) - 5, 1, 1);
        endPicker.setSelectedDate(Integer.valueOf(currentYear), Integer.valueOf(currentMonth), Integer.valueOf(currentDay));
        endPicker.setRangeEnd(Integer.valueOf(currentYear), Integer.valueOf(currentMonth), Integer.valueOf(currentDay));
        endPicker.setOnDateSelectedListener(new DatePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(String year, String month, String day) {
                filterBinding.tvEndTime.setTextColor(Color.parseColor("#333333"));
                filterBinding.tvEndTime.setText(year + "-" + month + "-" + day);
                endTime = year + "-" + month + "-" + day;
                // Stores the end bound in millis so the confirm handler can reject an end that
                // lies before the start.
                endMillis = DateUtil.parseDate(year, month, day);
            }
        });
    }
}
