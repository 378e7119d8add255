/*
 * Base activity that creates a presenter during beforeInit, registers it as a lifecycle observer
 * and hands it this activity through holdWeakly. In onDestroy, after super.onDestroy, the
 * presenter is unregistered and dropped. Subclasses supply the presenter through createPresenter;
 * toasts go through ToastUtils.
 */
package app.ui.mvp;

import androidx.viewbinding.ViewBinding;

import com.melvator.common.base.mvp.BasePresenter;

import app.base.BaseActivity;
import d.s.a.util.ToastUtils;

public abstract class BaseMvpActivity<VB extends ViewBinding,
        P extends BasePresenter<? extends MvpView, ? extends PresenterContract>>
        extends BaseActivity<VB> implements MvpView {

    public P presenter;


    @Override
    public void beforeInit() {
        super.beforeInit();
        presenter = createPresenter();
        if (presenter != null) {
            getLifecycle().addObserver(presenter);
            presenter.holdWeakly(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            getLifecycle().removeObserver(presenter);
            presenter = null;
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showAppToast(msg);
    }

    /**
     * May return null; setup and teardown both skip a null presenter.
     */
    public abstract P createPresenter();
}
