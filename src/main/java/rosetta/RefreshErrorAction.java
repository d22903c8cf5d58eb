package rosetta;

import rx.functions.Action1;

/**
 * Stateless singleton that casts each value to Throwable and passes it to
 * ConnectivityReceiver.onRefreshError.
 */
public final class RefreshErrorAction implements Action1 {
    public static final RefreshErrorAction INSTANCE = new RefreshErrorAction();

    private RefreshErrorAction() {
    }

    @Override
    public final void call(Object obj) {
        ConnectivityReceiver.onRefreshError((Throwable) obj);
    }
}
