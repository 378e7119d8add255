/*
 * Supplies a shared activity base: onCreate locks portrait, installs the subclass binding and
 * status-bar colour, then calls the subclass hooks in a fixed order (beforeInit, handleIntent,
 * initData and so loadData, initViews, initListeners). A lazily built progress dialog backs
 * showLoading and hideLoading, and the start helpers wrap Intent building. Permission, analytics
 * and throttled-click helpers send results back through overridable callbacks. EventBus
 * registration is opt-in through useEventBus and is undone in onDestroy.
 */
package app.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import app.ColorIds;
import d.s.a.util.ToastUtils;

import com.umeng.analytics.MobclickAgent;

import com.tbruyelle.rxpermissions3.Permission;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;
import com.jaeger.library.StatusBarUtil;
import com.jakewharton.rxbinding4.view.RxView;
import androidx.core.content.ContextCompat;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Base activity built on a view binding.
 * @param <VB> ViewBinding type
 */
public abstract class BaseActivity<VB extends ViewBinding> extends RxAppCompatActivity implements LoadingView {

    /**
     * Set in onCreate from createBinding; if that returns null, no content view, immersive styling
     * or fitsSystemWindows is applied.
     */
    public VB binding;
    /**
     * Stays null until ensureProgressDialog first runs, so any code reading it directly must check
     * for null.
     */
    public ProgressDialog progressDialog = null;

    /**
     * Called from onCreate; loads the data.
     */
    public void initData(Bundle savedInstanceState) {
        // A subclass that overrides initData without calling super never reaches loadData.
        loadData();
    }

    @Override
    public void showLoading() {
        // Builds the dialog on first use; the isShowing check keeps repeated calls from showing it
        // twice.
        ensureProgressDialog();
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // The null check lets hideLoading run before showLoading ever has, when no dialog exists
        // yet.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * granted is checked first, so onErrorReceived runs whenever granted is true, whatever
     * shouldShowRequestPermissionRationale holds. Otherwise a true rationale flag reports failure
     * and a false one reports success. It declares Throwable so it can run
     * inside the subscribe lambda.
     */
    private void handleResult(Permission result) throws Throwable {
        if (result.granted) {
            onErrorReceived(result.name);
        } else if (result.shouldShowRequestPermissionRationale) {
            onResultReceived(false, result.name);
        } else {
            onResultReceived(true, result.name);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the content view is set, so every subclass is portrait unless it changes the
        // orientation later itself.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        binding = createBinding();
        if (binding != null) {
            setContentView(binding.getRoot());
            initImmersive();
            // Applied after initImmersive colours the status bar, so the root view is padded below
            // the system bars.
            binding.getRoot().setFitsSystemWindows(true);
        }
        // beforeInit runs after the content view exists but before the intent, EventBus and data
        // hooks, so it can prepare state they rely on.
        beforeInit();
        Intent intent = getIntent();
        if (intent != null) {
            handleIntent(intent);
        }
        if (useEventBus()) {
            // EventBus rejects a subscriber class with no @Subscribe methods, so a subclass
            // returning true from useEventBus must declare at least one.
            EventBus.getDefault().register(this);
        }
        initData(savedInstanceState);
        initViews();
        initListeners();
        // Keeps the screen on for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRegistered check keeps onDestroy from unregistering a subscriber that is not
        // registered.
        if (useEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public final void ensureProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(true);
            progressDialog.setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public void onPageReady() {
    }

    public void showAppToast(String msg) {
        ToastUtils.showAppToast(msg);
    }

    public void initImmersive() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, ColorIds.themeColor));
        StatusBarUtil.setLightMode(this);
    }

    public void startPage(Class<?> clazz) {
        // Passing null means no extras are added, so the started activity sees an intent without a
        // bundle.
        startPageWithBundle(clazz, null);
    }

    public void startPageWithBundle(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startPageForResult(Class<?> clazz, int requestCode) {
        startPageForResultWithBundle(clazz, null, requestCode);
    }

    public void startPageForResultWithBundle(Class<?> clazz, Bundle bundle, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The requestCode comes back in onActivityResult, where the caller matches it.
        startActivityForResult(intent, requestCode);
    }

    public void requestPermissions(String... perms) {
        // requestEach emits one Permission per requested name, so handleResult runs once for each,
        // e.g. three times for three names.
        RxPermissions rxPerms = new RxPermissions(this);
        rxPerms.requestEach(perms).subscribe(result -> handleResult(result));
    }

    public abstract VB createBinding();

    public abstract void loadData();

    public abstract void initViews();

    public abstract void initListeners();

    public void handleIntent(Intent intent) {
    }

    public void onResultReceived(boolean isSuccess, String msg) {
    }

    public void onErrorReceived(String msg) {
    }

    public boolean useEventBus() {
        return false;
    }

    public void beforeInit() {
    }

    public void recordEvent(String str) {
        // Sends the event with an empty parameter map, unlike recordEventWithType below.
        MobclickAgent.onEventObject(this, str, new HashMap<>());
    }

    public void recordEventWithType(String str, String str2) {
        Map<String, Object> params = new HashMap<>();
        // The second argument goes under the fixed key "type"; the first is the event id.
        params.put("type", str2);
        MobclickAgent.onEventObject(this, str, params);
    }

    public void setThrottledClick(View view, long duration, View.OnClickListener listener) {
        // throttleFirst passes the first click and drops the rest for duration milliseconds; with
        // 600, taps at 0, 300 and 700 ms give calls at 0 and 700.
        RxView.clicks(view).throttleFirst(duration, TimeUnit.MILLISECONDS).subscribe(event -> {
            if (listener != null) {
                listener.onClick(view);
            }
        });
    }

    public void setClickListener(View view, View.OnClickListener listener) {
        // Every click set through this helper gets the same 600 ms throttle window.
        setThrottledClick(view, 600L, listener);
    }
}
