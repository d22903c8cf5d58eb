/*
 * Rx operator that passes an item downstream only when at least windowMillis have elapsed since
 * the last item it passed, and drops everything between. The first item always passes because
 * lastEmitTime starts at 0. The window is shared by every subscriber, but each subscriber keeps
 * its own lastEmitTime.
 */
package rosetta;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public final class ThrottleFirstOperator<T> implements Observable.Operator<T, T>, AdjustableThrottle {

    private long windowMillis;
    private long pendingWindowMillis = 0;
    private final Scheduler scheduler;

    public ThrottleFirstOperator(long windowDuration, TimeUnit unit) {
        this(windowDuration, unit, Schedulers.computation());
    }

    public ThrottleFirstOperator(long windowDuration, TimeUnit unit, Scheduler scheduler) {
        this.windowMillis = unit.toMillis(windowDuration);
        this.scheduler = scheduler;
    }

    @Override
    public void setWindow(long windowDuration, TimeUnit unit) {
        // A new window does not apply at once: it is picked up at the next emitted item and then
        // governs the gap after that item.
        this.pendingWindowMillis = unit.toMillis(windowDuration);
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> child) {
        return new Subscriber<T>(child) {
            private long lastEmitTime = 0;

            @Override
            public void onStart() {
                request(Long.MAX_VALUE);
            }

            @Override
            public void onCompleted() {
                child.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                child.onError(e);
            }

            @Override
            public void onNext(T t) {
                final long currentTime = scheduler.now();
                // With a 1000 ms window, items at 5000, 5400, 6000 and 6100 ms pass 5000 and 6000
                // and drop the others, since 6000 - 5000 exactly reaches the window.
                if (lastEmitTime == 0 || currentTime - lastEmitTime >= windowMillis) {
                    lastEmitTime = currentTime;
                    if (pendingWindowMillis != 0) {
                        windowMillis = pendingWindowMillis;
                    }
                    child.onNext(t);
                }
            }
        };
    }
}
