package rosetta;

import rx.functions.Action1;

/**
 * Stateless singleton that casts each value to Throwable and passes it to
 * ConnectivityReceiver.onRefreshError.
 */
public final class ErrorLogger3 implements Action1 {
    public static final ErrorLogger3 INSTANCE = new ErrorLogger3();

    private ErrorLogger3() {
    }

    @Override
    public final void call(Object obj) {
        ConnectivityReceiver.onRefreshError((Throwable) obj);
    }
}
