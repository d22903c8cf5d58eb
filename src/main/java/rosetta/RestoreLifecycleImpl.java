/*
 * The subscription field ties start and stop together: start replaces it and stop ends it.
 */
package rosetta;

import com.galneno.domain.RestoreLifecycle;

import rx.Completable;
import rx.Scheduler;
import rx.Subscription;

/**
 * While started, runs the given work on the scheduler each time the device comes back online.
 */
public final class RestoreLifecycleImpl implements RestoreLifecycle {

    private final Scheduler scheduler;
    private final OnlineStatusProvider onlineStatusProvider;
    private final Completable work;
    private Subscription subscription;

    public RestoreLifecycleImpl(Scheduler scheduler, OnlineStatusProvider onlineStatusProvider, Completable work) {
        this.scheduler = scheduler;
        this.onlineStatusProvider = onlineStatusProvider;
        this.work = work;
    }

    @Override
    public void start() {
        // Ending any previous subscription first keeps repeated starts from running the work twice
        // per reconnect.
        stop();
        // Only false-to-true changes pass (or a first true); concatMap runs each pass after the
        // last one ends, and onErrorComplete keeps a failed run from ending the stream.
        subscription = onlineStatusProvider.observeOnline()
                .distinctUntilChanged()
                .filter(online -> online)
                .concatMap(online -> work.onErrorComplete().toObservable())
                .subscribeOn(scheduler)
                .subscribe(ignored -> { }, error -> { });
    }

    @Override
    public void stop() {
        if (subscription != null) {
            subscription.unsubscribe();
            // Cleared so a second stop does nothing.
            subscription = null;
        }
    }
}
