/*
 * Base view model that collects RxJava subscriptions and disposes them when the lifecycle it
 * observes is destroyed. Subclasses register subscriptions through addDisposable. The owning
 * activity or fragment must add the model as a lifecycle observer, as the base classes'
 * getViewModel does; otherwise the lifecycle does not call onDestroy and nothing is cleared.
 */
package com.lorsato.jlbase.base;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BaseViewModel extends AndroidViewModel implements DefaultLifecycleObserver {


    /**
     * clear disposes every held subscription but leaves the composite usable, so a model that
     * outlives one owner's destroy can still take new subscriptions.
     */
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    public BaseViewModel(Application application) {
        super(application);
    }

    public void addDisposable(Disposable d) {
        compositeDisposable.add(d);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    /**
     * The composite is touched on the owner's destroy, not in onCleared. An activity-scoped model
     * observes the activity, so its fragments' destroys leave it alone.
     */
    @Override
    public void onDestroy(LifecycleOwner owner) {
        compositeDisposable.clear();
    }


    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }
}
