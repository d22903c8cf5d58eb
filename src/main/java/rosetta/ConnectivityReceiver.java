/*
 * Tracks whether the device is online. Each connectivity-change broadcast starts a query of the
 * session repository on the background scheduler, and the answer is pushed to observers only when
 * it differs from the last known state. The constructor registers the receiver itself, so building
 * one starts listening at once. observeOnline() delivers changes from then on, while checkOnline()
 * asks the repository directly and leaves the cached state untouched.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import rx.Observable;
import rx.Scheduler;
import rx.Single;
import rx.Subscription;
import rx.subjects.PublishSubject;

public final class ConnectivityReceiver extends BroadcastReceiver implements OnlineStatusProvider {

    static {
        Intrinsics.checkNotNullExpressionValue(ConnectivityReceiver.class.getSimpleName(), "ConnectivityReceiverImpl::class.java.simpleName");
    }

    private final SessionRepository networkUtils;
    private final Scheduler backgroundScheduler;
    private final PublishSubject<Boolean> connectivitySubject;
    /**
     * Last state published to the subject; it starts false, so a first result of false emits
     * nothing.
     */
    private boolean connected;

    public ConnectivityReceiver(Context context, SessionRepository networkUtils, Scheduler backgroundScheduler) {
        super();
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(networkUtils, "networkUtils");
        Intrinsics.checkParameterIsNotNull(backgroundScheduler, "backgroundScheduler");
        this.networkUtils = networkUtils;
        this.backgroundScheduler = backgroundScheduler;
        PublishSubject<Boolean> create = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(create, "create()");
        this.connectivitySubject = create;
        // Broadcasts can arrive before anyone subscribes to observeOnline(); a PublishSubject
        // keeps no history, so changes seen before subscribing are not replayed.
        context.registerReceiver(this, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    /**
     * Each broadcast triggers a fresh query. The result goes to BooleanResultAction and errors go
     * to RefreshErrorAction.
     */
    private final Subscription refreshConnectivity() {
        return this.networkUtils.isConnected().subscribeOn(this.backgroundScheduler).observeOn(this.backgroundScheduler).subscribe(new BooleanResultAction(this), RefreshErrorAction.INSTANCE);
    }

    private static final void logThrowable(Throwable th) {
        Log.e(ConnectivityReceiver.class.getSimpleName(), "Connectivity refresh failed", th);
    }

    // Called from the subscription callbacks.
    public static void onRefreshError(Throwable th) {
        logThrowable(th);
    }

    public static void setConnected(ConnectivityReceiver receiver, boolean connected) {
        receiver.updateConnected(connected);
    }

    private final void updateConnected(boolean connected) {
        // Repeated broadcasts with the same answer therefore produce no duplicate emissions.
        if (this.connected != connected) {
            this.connected = connected;
            this.connectivitySubject.onNext(connected);
        }
    }

    @Override
    public Observable<Boolean> observeOnline() {
        // Keeps only the newest value when a subscriber falls behind, and delivers on the
        // background scheduler.
        Observable<Boolean> observable = this.connectivitySubject.onBackpressureLatest().subscribeOn(this.backgroundScheduler).observeOn(this.backgroundScheduler);
        Intrinsics.checkNotNullExpressionValue(observable,
                "subject.onBackpressureLatest()\n            .subscribeOn(backgroundScheduler)\n            .observeOn(backgroundScheduler)");
        return observable;
    }

    @Override
    public Single<Boolean> checkOnline() {
        return this.networkUtils.isConnected();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        this.refreshConnectivity();
    }
}
