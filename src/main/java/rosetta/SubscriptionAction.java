/*
 * RxJava Action1 that, on each call, hands the shared AtomicLong and the received Subscription to
 * PerformanceUtils.Companion.startOnSubscribe; an argument that is not a Subscription fails the
 * cast.
 */
package rosetta;

import java.util.concurrent.atomic.AtomicLong;

import rx.Subscription;
import rx.functions.Action1;

public final class SubscriptionAction implements Action1 {
    public final AtomicLong counter;

    public SubscriptionAction(AtomicLong atomicLong) {
        this.counter = atomicLong;
    }

    public final void call(Object subscription) {
        ((PerformanceUtils.Companion) null).startOnSubscribe(this.counter, (Subscription) subscription);
    }
}
