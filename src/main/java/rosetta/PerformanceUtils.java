/*
 * Wraps an rx Completable, Single or Observable so that it logs, at info level under TAG, the
 * milliseconds between subscribing and finishing. Each measure method makes its own AtomicLong
 * start time. A doOnSubscribe action built on it marks the start, and a completion or success
 * action built on the name and that time logs "name: elapsed". The public static bridge methods
 * reach the private helpers, which come in pairs: one sets the time to now and one logs against
 * it. The top-level time methods just call the Companion.
 */
package rosetta;

import android.util.Log;

import java.util.concurrent.atomic.AtomicLong;

import rx.Completable;
import rx.Observable;
import rx.Single;
import rx.Subscription;

public final class PerformanceUtils {
    public static final String TAG = "PerformanceUtils";
    public static final Companion Companion = new Companion(null);

    public final static class Companion {
        private Companion() {
        }

        public Companion(DefaultArgsMarker defaultArgsMarker) {
            this();
        }

        /**
         * The subscription argument is ignored; only the current time is stored.
         */
        private final static void setStartTime(AtomicLong startTime, Subscription subscription) {
            Preconditions5.checkParameterNotNull(startTime, "\u0024startTime");
            startTime.set(System.currentTimeMillis());
        }

        /**
         * The logging helpers all print the same thing: subscribed at 1000 ms and finished at 1250
         * ms gives "name: 250".
         */
        private final static void logElapsedTime(String name, AtomicLong startTime) {
            Preconditions5.checkParameterNotNull(name, "\u0024name");
            Preconditions5.checkParameterNotNull(startTime, "\u0024startTime");
            Log.i(PerformanceUtils.TAG, name + ": " + (System.currentTimeMillis() - startTime.get()));
        }

        private final static void resetStartTime(AtomicLong startTime) {
            Preconditions5.checkParameterNotNull(startTime, "\u0024startTime");
            startTime.set(System.currentTimeMillis());
        }

        /**
         * The emitted value obj is ignored, so a success is timed the same way as a completion.
         */
        private final static void logSuccessTime(String name, AtomicLong startTime, Object obj) {
            Preconditions5.checkParameterNotNull(name, "\u0024name");
            Preconditions5.checkParameterNotNull(startTime, "\u0024startTime");
            Log.i(PerformanceUtils.TAG, name + ": " + (System.currentTimeMillis() - startTime.get()));
        }

        private final static void markStartTime(AtomicLong startTime) {
            Preconditions5.checkParameterNotNull(startTime, "\u0024startTime");
            startTime.set(System.currentTimeMillis());
        }

        private final static void logCompleteTime(String name, AtomicLong startTime) {
            Preconditions5.checkParameterNotNull(name, "\u0024name");
            Preconditions5.checkParameterNotNull(startTime, "\u0024startTime");
            Log.i(PerformanceUtils.TAG, name + ": " + (System.currentTimeMillis() - startTime.get()));
        }

        public static void startOnSubscribe(AtomicLong atomicLong, Subscription subscription) {
            setStartTime(atomicLong, subscription);
        }

        public static void logOnSuccess(String str, AtomicLong atomicLong, Object obj) {
            logSuccessTime(str, atomicLong, obj);
        }

        public static void logOnComplete(String str, AtomicLong atomicLong) {
            logCompleteTime(str, atomicLong);
        }

        public static void startTimer(AtomicLong atomicLong) {
            markStartTime(atomicLong);
        }

        public static void logElapsed(String str, AtomicLong atomicLong) {
            logElapsedTime(str, atomicLong);
        }

        public static void restartTimer(AtomicLong atomicLong) {
            resetStartTime(atomicLong);
        }

        public final Completable measureCompletable(Completable completable, String name) {
            Preconditions5.checkParameterNotNull(completable, "completable");
            Preconditions5.checkParameterNotNull(name, "name");

            // One AtomicLong is shared by every subscription to the returned stream, so
            // overlapping or repeated subscriptions overwrite each other's start time.
            AtomicLong startTime = new AtomicLong();
            // Only completion is hooked, so a stream that errors or is unsubscribed early logs
            // nothing.
            Completable completable2 = completable.doOnSubscribe(new SubscriptionAction(startTime)).doOnCompleted(new StopListeningAction(name, startTime));

            // The string only labels the expression for the null check and is not executed.
            Preconditions5.checkExpressionNotNull(completable2, "completable\n                .doOnSubscribe { startTime.set(System.currentTimeMillis()) }\n                .doOnCompleted { Log.i(TAG, name + \": \" + (System.currentTimeMillis() - startTime.get())) }");
            return completable2;
        }

        public final <T> Single<T> measureSingle(Single<T> single, String name) {
            Preconditions5.checkParameterNotNull(single, "single");
            Preconditions5.checkParameterNotNull(name, "name");

            AtomicLong startTime = new AtomicLong();
            // Only doOnSuccess logs, so an error is not timed.
            Single<T> single2 = single.doOnSubscribe(new CounterResetAction(startTime)).doOnSuccess(new LogAction(name, startTime));

            Preconditions5.checkExpressionNotNull(single2, "single\n                .doOnSubscribe { startTime.set(System.currentTimeMillis()) }\n                .doOnSuccess { Log.i(TAG, name + \": \" + (System.currentTimeMillis() - startTime.get())) }");
            return single2;
        }

        public final <T> Observable<T> measureObservable(Observable<T> observable, String name) {
            Preconditions5.checkParameterNotNull(observable, "single");
            Preconditions5.checkParameterNotNull(name, "name");

            AtomicLong startTime = new AtomicLong();
            // The time is logged once on completion, not per emitted item, so it covers the whole
            // stream; an Observable that never completes logs nothing.
            Observable<T> observable2 = observable.doOnSubscribe(new CounterDecrementAction(startTime)).doOnCompleted(new ClearCountAction(name, startTime));

            Preconditions5.checkExpressionNotNull(observable2, "single\n                .doOnSubscribe { startTime.set(System.currentTimeMillis()) }\n                .doOnCompleted { Log.i(TAG, name + \": \" + (System.currentTimeMillis() - startTime.get())) }");
            return observable2;
        }
    }

    public static final Completable timeCompletable(Completable $this$timeCompletable, String name) {
        return Companion.measureCompletable($this$timeCompletable, name);
    }

    public static final <T> Single<T> timeSingle(Single<T> $this$timeSingle, String name) {
        return Companion.measureSingle($this$timeSingle, name);
    }

    public static final <T> Observable<T> timeObservable(Observable<T> $this$timeObservable, String name) {
        return Companion.measureObservable($this$timeObservable, name);
    }
}
