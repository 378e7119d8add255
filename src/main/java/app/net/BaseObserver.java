/*
 * Adapts an RxJava stream of BaseResponse into callbacks tied to either a presenter or a plain
 * LoadingView; the presenter wins when both could apply. onSubscribe keeps the Disposable, shows
 * loading and registers the Disposable with the presenter. Responses with result code "200" go to
 * onSuccess, and the rest go to handleError. Thrown errors are wrapped into a BaseResponse so they
 * take the same handleError path. Either terminal event calls release, which hides loading and
 * detaches from the presenter.
 */
package app.net;

import android.util.Log;

import com.melvator.common.base.mvp.BasePresenter;
import com.melvator.common.net.bean.BaseResponse;

import app.base.LoadingView;
import app.ui.mvp.MvpView;
import app.ui.mvp.PresenterContract;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<BaseResponse<T>> {
    public Disposable disposable;
    // Not named "view": inside a presenter's anonymous observer that name must reach the presenter's view.
    public LoadingView loadingView;
    public BasePresenter<? extends MvpView, ? extends PresenterContract> presenter;
    public boolean autoShowLoading;

    public BaseObserver(LoadingView view) {
        this.loadingView = view;
        autoShowLoading = true;
    }

    public BaseObserver(LoadingView view, boolean autoShowLoading) {
        this.loadingView = view;
        this.autoShowLoading = autoShowLoading;
    }

    public BaseObserver(BasePresenter<? extends MvpView, ? extends PresenterContract> presenter) {
        this.presenter = presenter;
        this.autoShowLoading = true;
    }

    public BaseObserver(BasePresenter<? extends MvpView, ? extends PresenterContract> presenter, boolean autoShowLoading) {
        this.presenter = presenter;
        this.autoShowLoading = autoShowLoading;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.disposable = d;
        if (autoShowLoading)
            showLoading();
        if (presenter != null)
            presenter.addDisposable(d);
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        // A response counts as success only when its result code is exactly the string "200"; any
        // other code, including null, counts as an error.
        if ("200".equals(response.getResultCode())) {
            onSuccess(response);
        } else {
            handleError(null, response);
        }
    }

    @Override
    public void onComplete() {
        Log.d("BaseObserver", "onComplete: " + disposable);
        // onNext does not release, so loading stays visible until the stream completes or fails.
        release();
    }

    @Override
    public void onError(Throwable e) {
        //错误码处理，网络异常处理
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            Log.e("BaseObserver", "onError: " + apiException.getErrorCode());
            // An ApiException supplies its own errorCode, while any other Throwable is turned into
            // a message by ExceptionHandler.
            BaseResponse<T> response = new BaseResponse<>("errorCode", apiException.getErrorCode());
            handleError(e, response);
        } else {
            Log.e("BaseObserver", "onError: " + e.getLocalizedMessage());
            BaseResponse<T> response = new BaseResponse<>("errorCode", ExceptionHandler.getErrorMessage(e));
            handleError(e, response);
        }
        // release runs after handleError because it clears presenter, which handleError needs in
        // order to reach the UI.
        release();
    }

    public void handleError(Throwable throwable, BaseResponse<T> response){
        if (response != null) {
            // Code "509" asks the presenter to refresh, or tells a bare LoadingView that the page
            // is ready. Every other code shows the response message. A null response is ignored.
            if ("509".equals(response.getResultCode())) {
                if (presenter != null) {
                    presenter.refresh();
                } else if (loadingView != null) {
                    loadingView.onPageReady();
                }
            } else {
                if (presenter != null) {
                    presenter.showMessage(response.getMessage());
                } else if (loadingView != null) {
                    loadingView.showToast(response.getMessage());
                }
            }
        }
    }

    public abstract void onSuccess(BaseResponse<T> response);

    public final void showLoading() {
        if (presenter != null) {
            presenter.showLoading();
        } else if (loadingView != null) {
            loadingView.showLoading();
        }
    }

    public final void hideLoading() {
        if (presenter != null) {
            presenter.hideLoading();
        }  else if (loadingView != null) {
            loadingView.hideLoading();
        }
    }

    /**
     * Hides loading only if onSubscribe showed it. Dropping the presenter and Disposable
     * afterwards lets a finished observer release the presenter.
     */
    public final void release() {
        if (autoShowLoading)
            hideLoading();
        if (presenter != null) {
            presenter.removeDisposable(disposable);
            disposable = null;
            presenter = null;
        }
    }

}
