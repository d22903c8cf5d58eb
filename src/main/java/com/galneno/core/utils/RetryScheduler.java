package com.galneno.core.utils;

import java.util.concurrent.TimeUnit;

import rx.Completable;
import rx.Observable;
import rx.Scheduler;
import rx.Single;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Func1;

/**
 * Scheduling and retry helpers for RxJava streams. In RetrySchedulerImpl, schedule waits 200 ms.
 * retryHandler keeps its retry count inside the returned function, so one handler shared by
 * several streams or resubscriptions counts all their retries against a single limit.
 */
public interface RetryScheduler {

    /**
     * Schedules logic passed in to run after a short fixed delay on the given schedulers.
     *
     * @param action to schedule.
     */
    Subscription schedule(Action0 action, Scheduler subscribeScheduler, Scheduler observeScheduler);

    /**
     * Schedules given logic after given delay.
     *
     * @param action           to schedule.
     * @param delayMillis      ms after which action is executed.
     * @param subscribeOnSched scheduler where observable will be subscribed.
     * @param observeOnSched   scheduler where observable will be observed.
     */
    Subscription scheduleDelayed(Action0 action, long delayMillis, Scheduler subscribeOnSched, Scheduler observeOnSched);

    /**
     * Returns handler for adding retry functionality to existing stream.
     *
     * @param maxRetries number of retries.
     * @param delay      to wait before retrying.
     * @param timeUnit   in which delay time is measured.
     * @return created handler.
     */
    Func1<? super Observable<? extends Throwable>, ? extends Observable<?>> retryHandler(int maxRetries, long delay, TimeUnit timeUnit);

    /**
     * Return transformer which will emit the value of existing stream only after completion of Completable given.
     */
    <T> Single.Transformer<T, T> transformerAfter(Completable completable);

}
