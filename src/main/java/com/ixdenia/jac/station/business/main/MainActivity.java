/*
 * Hosts the four-tab home screen and acts as the VersionView for MainPresenter. loadData builds
 * the tab list, the matching fragments and the tab strip bound to the ViewPager. Every tab switch
 * goes through selectTab, which enforces login for the "我的" tab. It also binds BackService,
 * listens on EventBus for update progress and forced logout, and feeds AMap locations into
 * LocationManager. Scan results arriving in onActivityResult either open a coupon or parts detail
 * page, or start a chain: write-off, then hideProgress, then an order-status lookup, then
 * showOrderStatus.
 */
package com.ixdenia.jac.station.business.main;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.jaeger.library.StatusBarUtil;
import com.ixdenia.jac.station.R;
import com.ixdenia.jac.station.app.DriverApplication;
import com.ixdenia.jac.station.business.back.BackService;
import com.ixdenia.jac.station.business.coupon.CouponInfoActivity;
import com.ixdenia.jac.station.business.coupon.PartsGoodsInfoActivity;
import com.ixdenia.jac.station.business.login.LoginActivity;
import com.ixdenia.jac.station.business.order.add.AddOrderActivity;
import com.ixdenia.jac.station.business.order.detail.OrderDetailActivity;
import com.ixdenia.jac.station.net.bean.User;
import com.ixdenia.jac.station.net.bean.VersionBean;
import com.ixdenia.jac.station.net.bean.order.FirstConfirmedResponse;
import com.umeng.analytics.MobclickAgent;

import app.base.FragmentListPagerAdapter;
import ui.dialog.ConfirmDialogBuilder;
import d.s.a.popup.dialog.PopupDialog;
import d.s.a.util.LocationManager;
import d.s.a.util.StringUtils;
import d.s.a.util.ToastUtils;
import app.station.base.BasePresenterActivity;
import app.home.VersionView;
import app.home.fragments.HomeFragment;
import app.home.fragments.MessageFragment;
import app.home.fragments.MineFragment;
import app.home.fragments.OrderListFragment;
import app.home.grid.GridItem;
import app.ui.binding.ItemMainBinding;
import app.ui.binding.MainBinding;
import app.update.AppUpdater;
import app.update.DownloadProgress;
import app.update.UpdateDialog;
import app.update.UpdateMarker;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BasePresenterActivity<MainBinding, MainPresenter> implements VersionView {
  /**
   * Requested all at once at the end of loadData; a denied fine-location permission still leads to
   * startLocation in onErrorReceived.
   */
  public String[] requiredPermissions =
          new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                  Manifest.permission.READ_EXTERNAL_STORAGE,
                  Manifest.permission.CAMERA,
                  Manifest.permission.READ_PHONE_STATE,
                  Manifest.permission.ACCESS_COARSE_LOCATION,
                  Manifest.permission.ACCESS_FINE_LOCATION};
  /**
   * Tab titles and icons; their order must match fragments, because index i of one drives page i
   * of the other.
   */
  public List<GridItem> tabItems;
  public FragmentListPagerAdapter<Fragment> pagerAdapter;
  public ArrayList<Fragment> fragments = new ArrayList<>();

  /**
   * Tab to open on launch, read from the "FragmentIndex" extra; -1 means none was requested and
   * tab 0 stays selected.
   */
  public int fragmentIndex;
  /**
   * Static so other screens can set them before returning here; onResume consumes and clears each
   * flag exactly once.
   */
  public static boolean pendingMessageRefresh = false;
  public static boolean pendingHistoryRefresh = false;
  /**
   * Set by the first back press and cleared 2000 ms later; a second press inside that window exits
   * the app.
   */
  public Boolean backPressedOnce = false;

  public BackService backService;
  public UpdateDialog updateDialog;
  public AppUpdater upgradeHelper;
  /**
   * VIN from the last first-warranty coupon scan, kept so hideProgress can look up its work order
   * after the write-off succeeds.
   */
  public String pendingVin;

  @Override
  public void handleIntent(Intent intent) {
    super.handleIntent(intent);
    // Must run before loadData reads fragmentIndex to pick the starting tab.
    fragmentIndex = intent.getIntExtra("FragmentIndex", -1);
  }

  /**
   * 后台服务BackService的连接，负责与BackService进行连接和断开连接
   */
  public ServiceConnection backServiceConnection = new ServiceConnection() {
    /**
     * 服务连接的时候调用
     */
    @Override
    public void onServiceConnected(ComponentName componentName,
                                   IBinder iBinder) {
      // Only valid while bound; stays null until the asynchronous bind completes after initViews.
      backService = ((BackService.LocalBinder) iBinder).getService();
      BackService service = backService;
    }
    @Override
    public void onServiceDisconnected(ComponentName componentName) {}
  };

  @Override
  public void showToast(String msg) {}

  @Override
  public void showVersion(VersionBean result) {
    // The updater and dialog are created once and reused, so the description and version text are
    // fixed at the first call.
    if (upgradeHelper == null) {
      upgradeHelper = new AppUpdater(this);
    }
    upgradeHelper.setVersionInfo(result);
    String info = result.getDescribe();
    if (updateDialog == null) {
      updateDialog = new UpdateDialog(this, R.style.DialogTheme, info, result.getOutVersion());
    }
    // Not cancelable, so the back key cannot dismiss the update prompt; the call is repeated after
    // show().
    updateDialog.setCancelable(false);
    updateDialog.setListener(new UpdateDialog.ConfirmListener() {
      @Override
      public void onConfirm() {
        // Confirming starts the upgrade through the shared AppUpdater.
        dismissUpgradeHelper();
      }
    });
    updateDialog.show();
    updateDialog.setCanceledOnTouchOutside(true);
    updateDialog.setCancelable(false);
    updateDialog.setInstallMode(result.getFlag());
  }

  @Override
  public void initViews() {
    // The version check runs asynchronously; showVersion is called back only when the presenter
    // decides an update applies.
    presenter.checkVersion();
    //启动后台服务
    Intent bindIntent = new Intent(getApplicationContext(), BackService.class);
    //绑定后台服务
    bindService(bindIntent, backServiceConnection, Context.BIND_AUTO_CREATE);
  }

  @Override
  public void initListeners() { }

  @Override
  public void loadData() {
    // Location must be initialised here, before onResume and onErrorReceived call startLocation,
    // which reads LocationManager's client.
    LocationManager.getInstance().initLocation(this);
    tabItems = new ArrayList<>();
    tabItems.add(new GridItem("首页", R.mipmap.icon_sy01, R.mipmap.icon_sy02));
    tabItems.add(new GridItem("消息", R.mipmap.icon_xx01, R.mipmap.icon_xx02));
    tabItems.add(new GridItem("历史工单", R.mipmap.icon_lsgd01, R.mipmap.icon_lsgd02));
    tabItems.add(new GridItem("我的", R.mipmap.icon_wd01, R.mipmap.icon_wd02));
    fragments.add(new HomeFragment());
    fragments.add(new MessageFragment());
    fragments.add(new OrderListFragment());
    fragments.add(new MineFragment());
    // The adapter holds this same list, so the index casts in onResume and onActivityResult refer
    // to these instances.
    pagerAdapter = new FragmentListPagerAdapter<>(getSupportFragmentManager(), fragments);
    binding.viewPager.setAdapter(pagerAdapter);
    binding.viewPager.setNoScroll(false);

    CommonNavigator commonNavigator = new CommonNavigator(this);
    commonNavigator.setAdjustMode(true);
    commonNavigator.setAdapter(new TitleNavigatorAdapter());
    binding.tabIndicator.setNavigator(commonNavigator);

    // Links page swipes to tab highlighting, so onSelected/onDeselected fire for swipes as well as
    // clicks.
    ViewPagerHelper.bind(binding.tabIndicator, binding.viewPager);
    // A limit equal to the page count (4) keeps every fragment alive, so no page is rebuilt when
    // switching tabs.
    binding.viewPager.setOffscreenPageLimit(fragments.size());
    // Tab 0 is always selected first; a requested index then overrides it, and index 3 opens
    // LoginActivity instead when logged out.
    selectTab(0);
    if(fragmentIndex != -1){
      selectTab(fragmentIndex);
    }
    if (upgradeHelper == null) {
      upgradeHelper = new AppUpdater(this);
    }
    // Registered here and unregistered in onDestroy; the two @Subscribe methods only receive
    // events after this line.
    EventBus.getDefault().register(this);
    requestPermissions(requiredPermissions);
  }

  @Override
  public void onResultReceived(boolean firstTime, String requestPermission) {
    super.onResultReceived(firstTime, requestPermission);
  }

  @Override
  public void onErrorReceived(String requestPermission) {
    super.onErrorReceived(requestPermission);
    Log.e("申请权限","权限: "+requestPermission);
    // Only the fine-location denial restarts location; other denied permissions are just logged.
    if(Manifest.permission.ACCESS_FINE_LOCATION.equals(requestPermission)){
      startLocation();
    }
  }

  /**
   * Builds one custom title view per tab item, swapping icon and text colour on selection.
   */
  public class TitleNavigatorAdapter extends CommonNavigatorAdapter {
    public int selectedIndex;
    @Override
    public int getCount() {
      // Returns 0 while tabItems is still null, so the navigator shows no tabs until loadData has
      // filled the list.
      return tabItems == null ? 0 : tabItems.size();
    }
    @Override
    public IPagerIndicator getIndicator(Context context) {
      // Returning null draws no underline indicator beneath the tabs.
      return null;
    }
    @Override
    public IPagerTitleView getTitleView(final Context context, final int index) {
      CommonPagerTitleView titleView = new CommonPagerTitleView(context);
      final ItemMainBinding itemBinding = ItemMainBinding.inflate(LayoutInflater.from(context));
      titleView.setContentView(itemBinding.getRoot());
      itemBinding.ivIcon.setImageDrawable(ContextCompat.getDrawable(context, tabItems.get(index).getIconRes()));
      itemBinding.tvText.setText(tabItems.get(index).getTitle());
      titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
        @Override
        public void onDeselected(int index, int totalCount) {
          itemBinding.ivIcon.setImageResource(tabItems.get(index).getIconRes());
          itemBinding.tvText.setTextColor(ContextCompat.getColor(context, R.color.common_color_333333));
        }
        @Override
        public void onSelected(int index, int totalCount) {
          selectedIndex = index;
          itemBinding.ivIcon.setImageResource(tabItems.get(index).getCount());
          itemBinding.tvText.setTextColor(ContextCompat.getColor(context, R.color.common_color_D82626));
        }
        @Override
        public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) { }
        @Override
        public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) { }
      });
      titleView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Clicks go through selectTab rather than the ViewPager, so the login check for the "我的"
          // tab applies.
          selectTab(index);
        }
      });
      return titleView;
    }
  }

  /**
   * Switches the page and status bar; index 3 when logged out opens LoginActivity and returns
   * without changing the page, and index 2 records an analytics event first.
   */
  public void selectTab(int index) {
    //“我的”页需要登录
    if(index==3){
      if(!DriverApplication.isLoggedIn()){
        startPage(LoginActivity.class);
        return;
      }
    }else if(index == 2){
      recordEvent("eventHistoryOrder");
    }
    binding.viewPager.setCurrentItem(index);
    setupStatusBar(index);
  }

  @Override
  public MainPresenter createPresenter() {
    return new MainPresenter(this);
  }

  @Override
  public void onBackPressed() {
    handleBackPress();
  }

  /**
   * Example: a press at t=0 shows the toast; a press at t=1500 ms exits; a press at t=2500 ms
   * shows the toast again, because the flag was reset at 2000 ms.
   */
  public void handleBackPress(){
    if (!backPressedOnce) {
      backPressedOnce = true;
      ToastUtils.showToast(getApplicationContext(), "再按一次退出程序");
      new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {
          backPressedOnce = false;
        }
      }, 2000);
    } else {
      // Reports the kill to analytics before the process ends, then sends the user to the launcher
      // and terminates the process.
      MobclickAgent.onKillProcess(this);
      Intent home = new Intent(Intent.ACTION_MAIN);
      home.addCategory(Intent.CATEGORY_HOME);
      startActivity(home);
      System.exit(0);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Undoes the register in loadData and the bind in initViews.
    EventBus.getDefault().unregister(this);
    unbindService(backServiceConnection);
  }


  /**
   * Forwards download progress to the update dialog; progress is dropped if the dialog was never
   * created.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(DownloadProgress event) {
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        if (updateDialog != null) {
          updateDialog.onProgress(event);
        }
      }
    });
  }

  /**
   * Logs the user out and replaces this screen with the login page.
   */
  @Subscribe(threadMode = ThreadMode.MAIN )
  public void onEvent(UpdateMarker event) {
    DriverApplication.logout();
    finish();
    startPage(LoginActivity.class);
  }

  @Override public MainBinding createBinding() {
    return MainBinding.inflate(getLayoutInflater());
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Only replaces the stored intent; the tab is not reselected here.
    this.setIntent(intent);
  }
  @Override
  public void onResume() {
    super.onResume();
    // A pending message refresh forces the message tab (index 1) and reloads its child lists.
    if(pendingMessageRefresh){
      pendingMessageRefresh = false;
      fragmentIndex = 1;
      selectTab(1);
      MessageFragment messageFragment = (MessageFragment)fragments.get(1);
      if(messageFragment != null){
        messageFragment.refreshChildFragments();
      }
    }
    // Location restarts on every resume with the shared client, option and this activity's
    // listener.
    startLocation();
    if(pendingHistoryRefresh){
      pendingHistoryRefresh = false;
      OrderListFragment orderListFragment = (OrderListFragment)fragments.get(2);
      if(orderListFragment != null){
        orderListFragment.refreshList();
      }
    }
  }

  public void setupStatusBar(int position){
    StatusBarUtil.setTransparentForImageView(this,binding.getRoot());
    binding.getRoot().setPadding(0, PopupDialog.getStatusBarHeight(this),0,0);
    StatusBarUtil.setTranslucentForImageView(this,binding.getRoot());
    initImmersive();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Request code 38 with RESULT_OK is forwarded to the "我的" fragment; the size check guards the
    // get(3) cast.
    if (resultCode == Activity.RESULT_OK && requestCode == 38 && fragments != null && fragments.size() > 3) {
      MineFragment mineFragment = (MineFragment)fragments.get(3);
      mineFragment.onActivityResult(requestCode,  resultCode,  data);
    }
    // Result codes 36 and 37 below read extras, so a result without data stops here.
    if(data == null) return;
    // Code 36 is a coupon scan: applicableType "8" with a VIN asks to write off the first-warranty
    // coupon, and any other type opens the coupon detail page with the scanned fields.
    if (resultCode == 36) {
      if("8".equals(data.getStringExtra("applicableType"))){
        if(!StringUtils.isEmpty(data.getStringExtra("cumVin"))){
          // Stored before the dialog so the later hideProgress callback can use it for the
          // order-status lookup.
          pendingVin = data.getStringExtra("cumVin");
          ConfirmDialogBuilder builder = new ConfirmDialogBuilder(MainActivity.this);
          builder.setMessage("是否要核销首保券");
          builder.setPositiveListener(v -> onWarrantyWriteOffConfirmed(data, v));
          builder.create().show();
        }else{
          ToastUtils.showAppToast("扫描首保券车辆信息为空");
        }
      }else{
        Intent intent = new Intent(MainActivity.this, CouponInfoActivity.class);
        intent.putExtra("infoName", data.getStringExtra("infoName"));
        intent.putExtra("userPhone", data.getStringExtra("userPhone"));
        intent.putExtra("infoContent", data.getStringExtra("infoContent"));
        intent.putExtra("infoValidDate", data.getStringExtra("infoValidDate"));
        intent.putExtra("cumGiveTime", data.getStringExtra("cumGiveTime"));
        intent.putExtra("infoId", data.getStringExtra("infoId"));
        intent.putExtra("cumId", data.getStringExtra("cumId"));
        intent.putExtra("infoValidStartDate", data.getStringExtra("infoValidStartDate"));
        intent.putExtra("infoValidEndDate", data.getStringExtra("infoValidEndDate"));
        startActivity(intent);
      }
    }else if(resultCode == 37){
      Intent intent = new Intent(MainActivity.this, PartsGoodsInfoActivity.class);
      intent.putExtra("userAccount", data.getStringExtra("userAccount"));
      intent.putExtra("content", data.getStringExtra("content"));
      intent.putExtra("effectiveEndTime", data.getStringExtra("effectiveEndTime"));
      intent.putExtra("createDate", data.getStringExtra("createDate"));
      intent.putExtra("goodsId", data.getStringExtra("goodsId"));
      intent.putExtra("goodsTypeName", data.getStringExtra("goodsTypeName"));
      intent.putExtra("claimPrice", data.getStringExtra("claimPrice"));
      intent.putExtra("figureNumber", data.getStringExtra("figureNumber"));
      intent.putExtra("surplusNumber", data.getStringExtra("surplusNumber"));

      intent.putParcelableArrayListExtra("projects", data.getExtras().getParcelableArrayList("projects"));
      startActivity(intent);
    }
  }

  private void onWarrantyWriteOffConfirmed(Intent data, View v) {
    // Write-off success triggers the presenter's callback to hideProgress, which continues with
    // the work-order lookup for pendingVin.
    presenter.writeOffInsurance(data.getStringExtra("cumId"));
  }

  public final void dismissUpgradeHelper() {
    if (upgradeHelper != null) {
      upgradeHelper.start2();
    }
  }

  public void startLocation() {
    // The client and option come from the singleton, so repeated calls reuse one client and reset
    // its listener each time.
    AMapLocationClient locationClient = LocationManager.getInstance().getLocationClient();
    locationClient.setLocationListener(locationListener);
    locationClient.setLocationOption(LocationManager.getInstance().getLocationOption());
    locationClient.startLocation();
  }

  //定位监听
  public AMapLocationListener locationListener = new AMapLocationListener() {
    @Override
    public void onLocationChanged(AMapLocation location) {
      if (null != location) {
        StringBuffer sb = new StringBuffer();
        //errCode等于0代表定位成功，其他的为定位失败
        if(location.getErrorCode() == 0){
          sb.append("经度: " + location.getLongitude()+" 纬度: "+location.getLatitude()+ "\n");
          LocationManager.getInstance().setLatitude(location.getLongitude());
          LocationManager.getInstance().setLongitude(location.getLatitude());
          LocationManager.getInstance().setCity(location.getCity());
          //区域编码取前四位再补00作为城市编码
          String city = location.getAdCode();
          city = city.substring(0,4);
          city = city+"00";
          LocationManager.getInstance().setCityCode(city);
        }else{
          //定位失败
          sb.append("定位失败" + "\n");
          sb.append("错误码:" + location.getErrorCode() + "\n");
          sb.append("错误信息:" + location.getErrorInfo() + "\n");
          sb.append("错误描述:" + location.getLocationDetail() + "\n");
        }
        String result = sb.toString();
        Log.e("mapLocation", result);
      }
    }
  };

  @Override
  public void hideProgress() {
    // Only continues the write-off flow when a first-warranty VIN was scanned; otherwise nothing
    // happens.
    if (!StringUtils.isEmpty(pendingVin)) {
      presenter.checkFirstConfirmed(pendingVin);
    }
  }

  @Override
  public void showOrderStatus(String vin, FirstConfirmedResponse result) {
    if (result != null && !StringUtils.isEmpty(result.getWoCode())) {
      Intent intent = new Intent(this, OrderDetailActivity.class);
      intent.putExtra("woCode", result.getWoCode());
      startActivity(intent);
    } else {
      // Reads the single stored user from the local database.
      User user = DriverApplication.getDaoSession().getUserDao().queryBuilder().unique();
      if ("2".equals(user.getRoleCode())) {
        ToastUtils.showAppToast("该账号无建单权限，请联系本站服务专员");
      } else {
        recordEventWithType("eventHome","gotoAddOrder");
        Intent intent = new Intent(this, AddOrderActivity.class);
        intent.putExtra("vin", vin);
        startActivity(intent);
      }
    }
  }
}
