package com.galneno.core.utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

/**
 * A retry handler: for each error, a wait before the next try while tries are left, or the error.
 */
public abstract class RetryPolicy implements Func1<Observable<? extends Throwable>, Observable<?>> {

    public abstract Observable handle(int maxRetries, long delay, TimeUnit timeUnit, Throwable error);
}
