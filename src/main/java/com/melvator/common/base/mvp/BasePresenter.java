/*
 * Base for MVP presenters that holds the view, creates its paired model through the subclass, and
 * collects Rx subscriptions in one CompositeDisposable. Subclasses register each request's
 * Disposable with addDisposable. The helper methods forward loading and message calls to the view
 * when it is non-null.
 */
package com.melvator.common.base.mvp;

import androidx.lifecycle.LifecycleObserver;

import app.ui.mvp.MvpView;
import app.ui.mvp.PresenterContract;

import com.trello.rxlifecycle4.LifecycleProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.ref.WeakReference;

/**
 *
 * @param <V> view的实现类
 * @param <M> Model的实现类
 */
public abstract class BasePresenter<V extends MvpView, M extends PresenterContract> implements LifecycleObserver {

    public V view;
    public M model;

    //每一个Presenter都持有一个这个集合对象，用于存放disposable
    public CompositeDisposable disposables;

    /**
     * createModel runs inside this constructor, before any subclass field initialisers, so it must
     * not rely on subclass fields.
     */
    public BasePresenter(V view) {
        this.view = view;
        model = this.createModel();
    }

    /*
     *  抽象方法： 由子Presenter创建自己关联的model
     * */
    public abstract M createModel();

    /**
     *  维护Disposable，可以想到的是每次请求的发起
     *   是需要通过该方法传入
     * */
    public void addDisposable(Disposable disposable) {
        // The composite is created lazily on the first add, so disposables stays null until a
        // subscription is registered.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    /**
     * 隐藏加载
     */
    public void hideLoading() {
        if (view != null) {
            view.hideLoading();
        }
    }

    // 创建弱引用，但不保存
    public void holdWeakly(LifecycleProvider target) {
        new WeakReference<>(target);
    }

    /**
     * 移除对应关系
     */
    public void removeDisposable(Disposable disposable) {
        // CompositeDisposable.remove also disposes the removed subscription. The call is a no-op
        // if nothing was ever added.
        if (disposables != null) {
            disposables.remove(disposable);
        }
    }

    public void showMessage(String msg) {
        if (view != null) {
            view.showToast(msg);
        }
    }

    public void showLoading() {
        if (view != null) {
            view.showLoading();
        }
    }

    /**
     * Unlike the other forwarding helpers, this has no null check, so view must be non-null here.
     */
    public void refresh(){
        view.onPageReady();
    }

}
