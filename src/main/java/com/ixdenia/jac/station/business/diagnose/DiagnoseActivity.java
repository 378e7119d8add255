/*
 * Runs a fault-code diagnosis for one car and shows the result. handleIntent takes the car id from
 * the "carId" extra. Tapping the start button calls loadDiagnose with type "1", which starts a
 * frame animation, hides the tip and subscribes a Subscriber to StationService.getDiagnoseDetail.
 * Both success and error post a task that runs after 2400 ms and calls displayDiagnoseResult. That
 * method stops the animation, relabels the button as "re-diagnose" and fills in the fault count,
 * colours, tip text and fault rows.
 */
package com.ixdenia.jac.station.business.diagnose;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ixdenia.jac.station.R;
import com.ixdenia.jac.station.net.bean.diagnose.DiagnoseDetailBean;
import com.melvator.common.net.bean.BaseResponse;

import app.order.diagnose.DiagnoseAdapter;
import app.base.BaseActivity;
import app.base.LoadingView;
import app.net.ApiFactory;
import app.net.BaseObserver;
import app.net.SchedulerUtils;
import app.station.net.api.StationService;
import app.ui.binding.ActivityDiagnoseBinding;
import com.app.core.helper.FrameAnimator;

import java.util.ArrayList;
import java.util.List;

public class DiagnoseActivity extends BaseActivity<ActivityDiagnoseBinding> {


    /**
     * Set in handleIntent and passed as the first argument of getDiagnoseDetail; a missing extra
     * sends null.
     */
    public String carId;
    public DiagnoseAdapter adapter;
    /**
     * Frame player over ivDiagnose, built in loadData and set to null in onDestroy, which is why
     * starting and stopping check it for null first.
     */
    public FrameAnimator.FramePlayer loadingAnimation;


    @Override
    public void initViews() {

    }

    @Override
    public void handleIntent(Intent intent) {
        super.handleIntent(intent);

        carId = intent.getStringExtra("carId");
    }

    @Override
    public void initListeners() {

        binding.rllStartDiagnose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startDiagnose(DiagnoseActivity.this, "1");
            }
        });
    }

    @Override
    public void loadData() {

        adapter = new DiagnoseAdapter();
        binding.recyclerview.setAdapter(adapter);
        loadingAnimation = FrameAnimator.getInstance(R.array.anim_diagnose, 19).createPlayer(this, binding.ivDiagnose);
    }


    @Override
    public ActivityDiagnoseBinding createBinding() {
        return ActivityDiagnoseBinding.inflate(getLayoutInflater());
    }


    /**
     * Observer for one diagnosis request. It keeps the activity and the diagnose type so the
     * delayed tasks can call back with them.
     */
    public class Subscriber extends BaseObserver<DiagnoseDetailBean> {

        public final DiagnoseActivity activity;
        public final String diagnoseType;

        public Subscriber(DiagnoseActivity activity, LoadingView loadingView, boolean showLoadingView, String diagnoseType) {
            super(loadingView, showLoadingView);

            this.activity = activity;
            this.diagnoseType = diagnoseType;
        }

        @Override
        public void handleError(Throwable throwable, BaseResponse<DiagnoseDetailBean> response) {
            // After the base error handling, the failure still shows the response's payload after
            // the same delay, so the screen leaves its loading state either way.
            // displayDiagnoseResult skips the fault part when that payload is null.
            super.handleError(throwable, response);

            Handler handler = new Handler();
            // 6 * 400 gives a 2400 ms delay, the same as on success; the no-argument Handler posts
            // to the looper of the thread running this callback.
            handler.postDelayed(new FailureTask(this, response), 6 * 400);
        }

        @Override
        public void onSuccess(BaseResponse<DiagnoseDetailBean> data) {

            Handler handler = new Handler();
            handler.postDelayed(new SuccessTask(this, data), 6 * 400);
        }

        /**
         * Delayed result display for a successful response. Inside this inner class, activity
         * resolves to the enclosing Subscriber's field, and the diagnose type comes from its
         * subscriber field.
         */
        public class SuccessTask implements Runnable {

            public final BaseResponse response;

            public final Subscriber subscriber;

            public SuccessTask(Subscriber subscriber, BaseResponse response) {

                this.subscriber = subscriber;
                this.response = response;
            }

            @Override
            public void run() {

                showDiagnoseResult(activity, subscriber.diagnoseType, (DiagnoseDetailBean) response.getData());
            }
        }

        /**
         * Same as SuccessTask but posted from handleError; the raw BaseResponse's data is cast to
         * DiagnoseDetailBean when it runs.
         */
        public class FailureTask implements Runnable {

            public final BaseResponse response;
            public final Subscriber subscriber;

            public FailureTask(Subscriber subscriber, BaseResponse response) {
                this.response = response;
                this.subscriber = subscriber;
            }

            @Override
            public void run() {

                showDiagnoseResult(activity, subscriber.diagnoseType, (DiagnoseDetailBean) response.getData());
            }
        }
    }


    /**
     * Static entry point that forwards to loadDiagnose on the given activity.
     */
    public static void startDiagnose(DiagnoseActivity activity, String diagnoseType) {
        activity.loadDiagnose(diagnoseType);
    }
    public final void loadDiagnose(String diagnoseType) {

        // startLoadingAnimation does nothing if the player is already scheduled, so repeated taps
        // do not restart the animation.
        startLoadingAnimation();

        binding.ivDiagnose.setVisibility(View.VISIBLE);
        binding.tvDiagnoseTip.setVisibility(View.GONE);

        // The Subscriber gets this activity as its LoadingView and false for showLoadingView; its
        // callbacks receive the results of this request.
        ApiFactory.getRetrofit().create(StationService.class).getDiagnoseDetail(carId, diagnoseType)
                .compose(SchedulerUtils.applySchedulers()).subscribe(new Subscriber(this, this, false, diagnoseType));
    }


    public static void showDiagnoseResult(DiagnoseActivity activity, String diagnoseType, DiagnoseDetailBean data) {
        activity.displayDiagnoseResult(diagnoseType, data);
    }
    public final void displayDiagnoseResult(String diagnoseType, DiagnoseDetailBean result) {

        stopLoadingAnimation();

        binding.ivDiagnose.setVisibility(View.GONE);

        binding.rllStartDiagnose.setVisibility(View.VISIBLE);
        binding.tvDiagnoseTip.setVisibility(View.VISIBLE);

        // The button text is always switched to the "re-diagnose" label, even when no fault data
        // arrives.
        binding.tvStartDiagnose.setText("重新\n诊断");

        // Fault details are filled only when both the result and its againExa part exist;
        // otherwise only the button and tip visibility change, and the tip keeps its earlier text.
        if (result != null && result.getAgainExa() != null) {

            List<DiagnoseDetailBean.ListBean> list = result.getAgainExa().getList();
            // The count comes from getFaultNumber rather than from the list size.
            binding.tvGuzhangShuliang.setText("故障码" + "(" + result.getAgainExa().getFaultNumber() + ")");

            // No listed faults: blue icon, text colour and background, a "no fault codes" tip, and
            // an empty list that clears any rows from an earlier run.
            if (list == null || list.size() == 0) {

                binding.ivStartDiagnose.setImageResource(R.mipmap.btn_cltj01);
                binding.tvStartDiagnose.setTextColor(-12086019);
                binding.rllHasDiagnose.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_diagnose_blue));
                binding.tvDiagnoseTip.setText("恭喜您，当前车辆没有故障码！");
                adapter.setItems(new ArrayList<DiagnoseDetailBean.ListBean>());

            } else {

                // Faults found: red icon, text colour and background, a tip urging a service
                // station visit, and the fault rows.
                binding.ivStartDiagnose.setImageResource(R.mipmap.btn_cltj02);
                binding.tvStartDiagnose.setTextColor(-2611674);
                binding.rllHasDiagnose.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_diagnose_red));
                binding.tvDiagnoseTip.setText("当前车辆存在故障码，请尽快到服务站检修！");

                adapter.setItems(list);
            }
        }

    }


    public final void startLoadingAnimation() {
        // Starts the player only when it exists and is not already scheduled.
        if (loadingAnimation != null && !loadingAnimation.isScheduled()) {
            loadingAnimation.start();
        }
    }

    public final void stopLoadingAnimation() {
        if (loadingAnimation != null) {
            loadingAnimation.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // With the player set to null, a delayed task that runs after destruction finds nothing to
        // stop.
        stopLoadingAnimation();
        loadingAnimation = null;
    }

    @Override
    public void showToast(String message) {

    }
}
