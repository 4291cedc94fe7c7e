/*
 * Shared, stateless transformer that subscribes a Single on the RxJava io scheduler and delivers
 * its result or error on the Android main thread.
 */
package com.lorsato.jlbase.http;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class SingleSchedulerTransformer implements SingleTransformer {

    /**
     * One raw-typed instance serves every item type through SwitchSchedulers.
     */
    public static final SingleSchedulerTransformer INSTANCE = new SingleSchedulerTransformer();

    private SingleSchedulerTransformer() {
    }

    @Override
    public SingleSource apply(Single upstream) {
        return upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

}
