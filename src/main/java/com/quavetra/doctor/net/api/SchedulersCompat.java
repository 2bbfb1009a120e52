/*
 * Provides a reusable RxJava transformer, applied with compose, that subscribes the upstream on
 * the io scheduler and delivers every emission and error on the Android main thread.
 */
package com.quavetra.doctor.net.api;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SchedulersCompat {

    /**
     * 请求在 io 线程执行，结果回到主线程
     */
    public static <T> Observable.Transformer<T, T> applySchedulers() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
