/*
 * Rx callback that forwards each emitted value, cast to Boolean, to
 * ConnectivityReceiver.setConnected together with the stored receiver.
 */
package rosetta;

import rx.functions.Action1;

public final class BooleanResultAction implements Action1 {
    public final ConnectivityReceiver target;

    public BooleanResultAction(ConnectivityReceiver connectivityReceiver) {
        this.target = connectivityReceiver;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        ConnectivityReceiver.setConnected(this.target, (Boolean) obj);
    }
}
