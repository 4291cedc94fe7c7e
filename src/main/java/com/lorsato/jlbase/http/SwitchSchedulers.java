/*
 * Entry points for applying the io-to-main-thread scheduler switch with compose. The Single and
 * Flowable variants reuse shared instances cast to the caller's type.
 */
package com.lorsato.jlbase.http;

import io.reactivex.FlowableTransformer;
import io.reactivex.ObservableTransformer;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class SwitchSchedulers {

    public static <T> SingleTransformer<T, T> getSchedulerSingle() {
        return SingleSchedulerTransformer.INSTANCE;
    }

    public static <T> FlowableTransformer<T, T> getSchedulerFlow() {
        return FlowableSchedulerTransformer.INSTANCE;
    }

    public static <T> ObservableTransformer<T, T> getSchedulerObservable() {
        // Unlike the other two methods, this one builds a new transformer on every call.
        return upstream -> upstream
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
