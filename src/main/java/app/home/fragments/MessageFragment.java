/*
 * Hosts a three-page ViewPager of message lists with a row of three tab labels above it.
 * initViewsData builds the pages through initPager, which gives each MessageListFragment a type
 * argument and installs an adapter that shares one fragment list with this class. Tab clicks move
 * the pager, and the page-change listener restyles the tabs and records an event for the selected
 * page. refreshChildFragments walks the shared list so each page finishes its refresh and starts a
 * new one.
 */
package app.home.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import com.ixdenia.jac.station.R;

import app.base.BaseFragment;
import app.message.list.MessageListFragment;
import app.ui.binding.MessageFragmentBinding;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends BaseFragment<MessageFragmentBinding> implements View.OnClickListener {

    /**
     * Holds the pages in tab order. The adapter holds this same list object and swaps in the
     * instances the fragment manager actually shows, so entries stay current after restoration.
     */
    public List<Fragment> fragments;

    @Override
    public MessageFragmentBinding createBinding() {
        return MessageFragmentBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViewsData() {
        // Marks the first tab as selected here because the pager starts on page 0, and
        // onPageSelected is not called for that initial page.
        binding.tvTypeOrder.setTextColor(getResources().getColor(R.color.colorPrimary));
        initPager();
    }

    @Override
    public void initListeners() {
        binding.tvTypeOrder.setOnClickListener(this);
        binding.tvTypeNotice.setOnClickListener(this);
        binding.tvTypeAlarm.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    /**
     * Does nothing until initPager has filled the list. The cast holds because initPager adds only
     * MessageListFragment. A page whose binding is still null gets finishRefreshing but no auto
     * refresh.
     */
    public void refreshChildFragments() {
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                MessageListFragment messageListFragment = ((MessageListFragment) fragment);
                if (messageListFragment != null) {
                    messageListFragment.finishRefreshing();
                    // A finished refresh state lets the reload start again from page 1.
                    if (messageListFragment.binding != null) {
                        messageListFragment.binding.refreshLayout.autoRefresh();
                    }
                }
            }
        }
    }

    /**
     * 初始化ViewPager
     */
    public final void initPager() {
        // 初始化数据
        fragments = new ArrayList<>();
        // The three pages differ only by the int stored under the key type, and the values are set
        // in the same order as the tabs.
        Fragment orderFragment = new MessageListFragment();
        Bundle orderBundle = new Bundle();
        orderBundle.putInt("type",3);
        orderFragment.setArguments(orderBundle);
        Fragment noticeFragment = new MessageListFragment();
        Bundle noticeBundle = new Bundle();
        noticeBundle.putInt("type",4);
        noticeFragment.setArguments(noticeBundle);
        Fragment warningFragment = new MessageListFragment();
        Bundle warningBundle = new Bundle();
        warningBundle.putInt("type",5);
        warningFragment.setArguments(warningBundle);

        // Insertion order fixes positions 0, 1 and 2, which onPageSelected and onClick map to the
        // order, notice and alarm tabs.
        fragments.add(orderFragment);
        fragments.add(noticeFragment);
        fragments.add(warningFragment);

        // The list goes in by reference, so the adapter's instantiateItem writes back into this
        // fragment's list. The child fragment manager is used because the pages live inside this
        // fragment.
        binding.vp.setAdapter(new MessagePagerAdapter(getChildFragmentManager(), fragments));

        // 设置滑动监听
        binding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each branch gives the selected tab the tab_message_type background and the
                // primary color, and resets the other two to no background and colorText3. Any
                // position other than 0 or 1 is treated as the alarm tab, for example position 2.
                if (position == 0) {
                    recordEventWithType("eventMessage","gotoMessageOrder");
                    binding.tvTypeOrder.setBackgroundResource(R.drawable.tab_message_type);
                    binding.tvTypeNotice.setBackground(null);
                    binding.tvTypeAlarm.setBackground(null);
                    binding.tvTypeOrder.setTextColor(getResources().getColor(R.color.colorPrimary));
                    binding.tvTypeNotice.setTextColor(getResources().getColor(R.color.colorText3));
                    binding.tvTypeAlarm.setTextColor(getResources().getColor(R.color.colorText3));
                } else if (position == 1) {
                    recordEventWithType("eventMessage","gotoMessageNotice");
                    binding.tvTypeOrder.setBackground(null);
                    binding.tvTypeNotice.setBackgroundResource(R.drawable.tab_message_type);
                    binding.tvTypeAlarm.setBackground(null);
                    binding.tvTypeOrder.setTextColor(getResources().getColor(R.color.colorText3));
                    binding.tvTypeNotice.setTextColor(getResources().getColor(R.color.colorPrimary));
                    binding.tvTypeAlarm.setTextColor(getResources().getColor(R.color.colorText3));

                } else {
                    recordEventWithType("eventMessage","gotoMessageAlarm");
                    binding.tvTypeOrder.setBackground(null);
                    binding.tvTypeNotice.setBackground(null);
                    binding.tvTypeAlarm.setBackgroundResource(R.drawable.tab_message_type);
                    binding.tvTypeOrder.setTextColor(getResources().getColor(R.color.colorText3));
                    binding.tvTypeNotice.setTextColor(getResources().getColor(R.color.colorText3));
                    binding.tvTypeAlarm.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        // Only backgrounds are set here. Text colors follow when setCurrentItem changes the page
        // and the pager calls onPageSelected, which sets the backgrounds again. Clicking the tab
        // already shown does not trigger onPageSelected.
        switch (view.getId()) {
            // 消息类型一：订单消息
            case R.id.tv_type_order:
                // 显示第一页
                binding.vp.setCurrentItem(0);
                binding.tvTypeOrder.setBackgroundResource(R.drawable.tab_message_type);
                binding.tvTypeNotice.setBackground(null);
                binding.tvTypeAlarm.setBackground(null);
                break;
            // 消息类型二：系统消息
            case R.id.tv_type_notice:
                binding.vp.setCurrentItem(1);
                binding.tvTypeOrder.setBackground(null);
                binding.tvTypeNotice.setBackgroundResource(R.drawable.tab_message_type);
                binding.tvTypeAlarm.setBackground(null);
                break;

            // 消息类型三：告警消息
            case R.id.tv_type_alarm:
                // 显示第三页
                binding.vp.setCurrentItem(2);
                binding.tvTypeOrder.setBackground(null);
                binding.tvTypeNotice.setBackground(null);
                binding.tvTypeAlarm.setBackgroundResource(R.drawable.tab_message_type);

                break;
        }
    }

    /**
     * 自定义PagerAdapter
     */
    public class MessagePagerAdapter extends FragmentPagerAdapter {

        public List<Fragment> fragments;

        public MessagePagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        /**
         * Called only when the fragment manager holds no fragment for this position yet. Otherwise
         * the manager reuses the existing one and skips this method.
         */
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);

        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The manager may hand back a restored page; keep the shared list pointing at it.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // Writing into the shared list lets refreshChildFragments reach the fragment that is
            // really attached instead of the one built in initPager.
            fragments.set(position, fragment);
            return fragment;
        }

    }
}
