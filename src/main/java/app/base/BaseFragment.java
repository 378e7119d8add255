/*
 * Gives fragments a shared lifecycle: onAttach stores the host when it is a BaseActivity,
 * onCreateView opts into EventBus and inflates the subclass binding, onViewCreated runs initViews,
 * initViewsData and initListeners, and onActivityCreated then calls initData. View setup therefore
 * runs before initData. The loading and page-start helpers go through the stored host activity,
 * and onDestroy unregisters from EventBus and calls releaseResources.
 */
package app.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.umeng.analytics.MobclickAgent;

import com.jakewharton.rxbinding4.view.RxView;
import com.trello.rxlifecycle4.components.support.RxFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public abstract class BaseFragment<VB extends ViewBinding> extends RxFragment {

    /**
     * Stays null when the host is not a BaseActivity, so showLoading, hideLoading and
     * startPageWithBundle need such a host to work.
     */
    public BaseActivity activity;
    public VB binding;

    /**
     * Create ViewBinding for fragment layout
     */
    public abstract VB createBinding();

    /**
     * Called from onActivityCreated
     */
    public abstract void initData();

    /**
     * Hook called first in onViewCreated
     */
    public void initViews() {
    }

    /**
     * Initialize view data
     */
    public abstract void initViewsData();

    /**
     * Initialize listeners
     */
    public abstract void initListeners();

    /**
     * Hook called from onDestroy
     */
    public final void releaseResources() {
    }

    /**
     * Enable EventBus for this fragment
     */
    public boolean useEventBus() {
        return false;
    }

    public void recordEventWithType(String event, String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        MobclickAgent.onEventObject(getActivity(), event, params);
    }

    public void setThrottledClick(View view, long duration, View.OnClickListener listener) {
        RxView.clicks(view).throttleFirst(duration, TimeUnit.MILLISECONDS).subscribe(event -> {
            if (listener != null) {
                listener.onClick(view);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            // Casts getActivity() and not the context argument, though both must be the host for
            // the instanceof test above to pass.
            activity = (BaseActivity) this.getActivity();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so initData may use views that initViews set up.
        initData();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initViewsData();
        initListeners();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onCreateView can run again for the same instance after its view is destroyed, and
        // EventBus throws on a second register, so registration is checked first.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        binding = createBinding();
        // createBinding must not return null here, or getRoot throws.
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only from onDestroy, so the fragment stays subscribed while only its view is
        // destroyed.
        if (useEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Called last, after the EventBus subscription is removed.
        releaseResources();
    }

    public void startPage(Class<?> clazz) {
        startPageWithBundle(clazz, null);
    }

    public void setClickListener(View view, View.OnClickListener listener) {
        setThrottledClick(view, 600L, listener);
    }

    public BaseActivity getBaseActivity() {
        return this.activity;
    }

    public void startPageWithBundle(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent();
        // Uses the stored host activity as the intent context, so a null host makes intent
        // building fail.
        intent.setClass(getBaseActivity(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void showLoading() {
        // Calls the host's showLoading, so the dialog belongs to the activity and is shared by all
        // of its fragments.
        activity.showLoading();
    }

    public void hideLoading() {
        activity.hideLoading();
    }
}
