/*
 * Rx helpers that turn a View's clicks into an Observable and rate-limit streams with
 * throttleFirst. throttleFirst passes the first item of each window and drops the rest until that
 * window ends.
 */
package rosetta;

import android.view.View;

import java.util.concurrent.TimeUnit;

import rx.Observable;

public final class ViewClicks {

    public static Observable<Void> clicks(View view) {
        return Observable.create(new ViewClickOnSubscribe(view));
    }

    public static Observable<Void> throttledClicks(View view) {
        // Uses a default window of 500 ms. For example, clicks at 0, 200 and 600 ms emit only at 0
        // and 600, since 600 falls after the first window has closed.
        return throttledClicks(view, 500, TimeUnit.MILLISECONDS);
    }

    public static Observable<Void> throttledClicks(View view, long interval, TimeUnit unit) {
        return Observable.create(new ViewClickOnSubscribe(view)).throttleFirst(interval, unit);
    }

    public static <T> Observable<T> throttle(Observable<T> observable) {
        // Applies the same 500 ms throttleFirst window to any stream, not only to click streams.
        return throttle(observable, 500, TimeUnit.MILLISECONDS);
    }

    public static <T> Observable<T> throttle(Observable<T> observable, long interval, TimeUnit unit) {
        return observable.throttleFirst(interval, unit);
    }

}
