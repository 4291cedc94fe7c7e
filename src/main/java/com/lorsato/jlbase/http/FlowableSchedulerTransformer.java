/*
 * Shared, stateless transformer that subscribes a Flowable on the RxJava io scheduler and delivers
 * its items and terminal events on the Android main thread.
 */
package com.lorsato.jlbase.http;

import org.reactivestreams.Publisher;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class FlowableSchedulerTransformer implements FlowableTransformer {


    public static final FlowableSchedulerTransformer INSTANCE = new FlowableSchedulerTransformer();

    private FlowableSchedulerTransformer() {
    }

    @Override
    public Publisher apply(Flowable upstream) {
        // Raw types let this single instance serve any item type.
        return upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


}
