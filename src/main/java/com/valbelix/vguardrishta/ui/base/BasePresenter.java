/*
 * Keeps a weak link to the attached view and an Rx CompositeDisposable for the presenter's
 * subscriptions. attachView creates both. detachView clears the reference, disposes every
 * subscription and nulls both fields. Subclasses must therefore use getView and add subscriptions
 * only between these calls. The lifecycle callbacks are empty hooks for subclasses to override.
 */
package com.valbelix.vguardrishta.ui.base;

import app.auth.contract.BaseView;
import app.auth.contract.Presenter;

import java.lang.ref.WeakReference;

import androidx.lifecycle.LifecycleObserver;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BasePresenter<V extends BaseView> implements Presenter, LifecycleObserver {
    public CompositeDisposable disposables;
    public WeakReference<V> viewRef;

    @Override
    public void onResume() {
    }

    public V getView() {
        WeakReference<V> weakReference = this.viewRef;
        // Returns null before attachView, after detachView, or once the view has been garbage
        // collected, so callers must null-check the result.
        return weakReference != null ? weakReference.get() : null;
    }

    @Override
    public void attachView(BaseView view) {
        this.viewRef = new WeakReference(view);
        this.disposables = new CompositeDisposable();
    }

    @Override
    public void onViewAttached() {
    }

    @Override
    public void detachView() {
        if (this.viewRef != null) {
            this.viewRef.clear();
        }
        this.viewRef = null;
        if (this.disposables != null) {
            this.disposables.dispose();
        }
        this.disposables = null;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onDetach() {
    }
}
