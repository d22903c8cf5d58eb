/*
 * Keeps a broadcast receiver registered on its context only while something needs it: while the
 * registered flag is set or while listeners exist. setRegistered changes the flag and reconciles
 * the receiver under the object's lock. Subclasses turn intents into states in onReceive and pass
 * them out through notifyListeners, which iterates over a copy of the listener set so listeners
 * may add or remove themselves during delivery.
 */
package rosetta;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.HashSet;
import java.util.Set;

public abstract class BroadcastStateListener<StateT> {
    protected final Set<StateListener<StateT>> listeners = new HashSet<>();
    protected final com.google.android.play.core.internal.ag playCoreClient;
    private StateReceiver receiver = null;
    private final IntentFilter intentFilter;
    private final Context context;
    private volatile boolean registered = false;

    protected BroadcastStateListener(com.google.android.play.core.internal.ag requestBuilder, IntentFilter intentFilter2, Context context2) {
        this.playCoreClient = requestBuilder;
        this.intentFilter = intentFilter2;
        this.context = ContextUtils.applicationContext(context2);
    }

    /**
     * At most one receiver exists: one is created only when needed and absent, and dropped only
     * when unneeded and present. Callers must hold the object's lock.
     */
    private final void updateReceiverRegistration() {
        if ((this.registered || !this.listeners.isEmpty()) && this.receiver == null) {
            this.receiver = new StateReceiver(this);
            this.context.registerReceiver(this.receiver, this.intentFilter);
        }
        if (!this.registered && this.listeners.isEmpty() && this.receiver != null) {
            this.context.unregisterReceiver(this.receiver);
            this.receiver = null;
        }
    }

    protected abstract void onReceive(Context context2, Intent intent);

    public final synchronized void notifyListeners(StateT statet) {
        for (StateListener<StateT> stateListener : new HashSet<>(this.listeners)) {
            stateListener.onState(statet);
        }
    }

    public final void setRegistered(boolean z) {
        synchronized (this) {
            this.registered = z;
            updateReceiverRegistration();
        }
    }

    /**
     * True exactly while a receiver is held, read under the lock so it agrees with setRegistered.
     */
    public final boolean isReceiverRegistered() {
        boolean z;
        synchronized (this) {
            z = this.receiver != null;
        }
        return z;
    }
}
