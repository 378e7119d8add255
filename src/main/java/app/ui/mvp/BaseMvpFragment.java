/*
 * Base fragment that builds its presenter in initViews once super.initViews returns, registers it
 * as a lifecycle observer and gives it this fragment via holdWeakly. onPageReady is a no-op hook,
 * and loading calls simply delegate to the superclass.
 */
package app.ui.mvp;

import androidx.viewbinding.ViewBinding;

import com.melvator.common.base.mvp.BasePresenter;

import app.base.BaseFragment;
import d.s.a.util.ToastUtils;

public abstract class BaseMvpFragment<VB extends ViewBinding,
        T extends BasePresenter<? extends MvpView, ? extends PresenterContract>>
        extends BaseFragment<VB> implements MvpView {

    public T presenter;

    @Override
    public void onPageReady() {

    }

    @Override
    public void initViews() {
        super.initViews();
        presenter = createPresenter();
        if (presenter != null) {
            getLifecycle().addObserver(presenter);
            presenter.holdWeakly(this);
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showAppToast(msg);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    /**
     * Returning null leaves presenter null and skips lifecycle registration.
     */
    public abstract T createPresenter();
}
