/*
 * Runs delayed actions on Rx timers and builds retry and sequencing helpers for streams. schedule
 * forwards to scheduleDelayed with a fixed 200 ms delay. The retry handler counts the errors fed
 * to it and waits before each retry until the limit is passed. transformerAfter holds back a
 * Single's value until a Completable finishes.
 */
package com.galneno.core.utils;

import java.util.concurrent.TimeUnit;

import rx.Completable;
import rx.Observable;
import rx.Scheduler;
import rx.Single;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Func1;

public final class RetrySchedulerImpl implements RetryScheduler {

    @Override
    public Subscription schedule(Action0 action, Scheduler subscribeScheduler, Scheduler observeScheduler) {
        return scheduleDelayed(action, 200, subscribeScheduler, observeScheduler);
    }

    @Override
    public Subscription scheduleDelayed(Action0 action, long delayMillis, Scheduler subscribeOnSched, Scheduler observeOnSched) {
        // Subscribing starts the timer on subscribeOnSched. When the delay ends, the action runs
        // on observeOnSched, and unsubscribing the returned Subscription before then stops it.
        return Completable.timer(delayMillis, TimeUnit.MILLISECONDS)
                .subscribeOn(subscribeOnSched)
                .observeOn(observeOnSched)
                .subscribe(action);
    }

    @Override
    public Func1<? super Observable<? extends Throwable>, ? extends Observable<?>> retryHandler(final int maxRetries, final long delay, final TimeUnit timeUnit) {

        return new RetryPolicy() {
            // The counter lives in the returned policy object, so using one handler for several
            // retried streams makes them share a single count.
            private int retryCount = 0;

            @Override
            public Observable<?> call(Observable<? extends Throwable> attempts) {
                return attempts
                        .flatMap(new RetryFunc(this, maxRetries, delay, timeUnit));
            }

            @Override
            public Observable handle(int maxRetries, long delay, TimeUnit timeUnit, Throwable error) {
                // With maxRetries 2, the first two errors each wait for the delay and then
                // resubscribe, and the third error is passed on to the subscriber.
                if (++retryCount <= maxRetries) {
                    return Observable.timer(delay, timeUnit);
                }
                return Observable.error(error);
            }
        };
    }

    @Override
    public <T> Single.Transformer<T, T> transformerAfter(Completable completable) {
        // Emits the original value only once the completable has finished.
        return single -> composeWithCompletable(completable, single);
    }

    static <T> Single<T> composeWithCompletable(Completable completable, Single<T> single) {
        // The Completable is followed by one placeholder value so that zipWith can pair it with
        // the original value. combine keeps only the original, and an error from either side fails
        // the result.
        return single.zipWith(completable.andThen(Single.just(null)), RetrySchedulerImpl::combine);
    }

    static <T> T combine(T value, Object ignored) {
        return value;
    }
}
