package rosetta;

import rx.functions.Func1;

/**
 * Func1 adapter for sessionResultOf. Any input that is not a SqrlErrorException throws
 * ClassCastException.
 */
public final class SubscriptionMapper implements Func1 {
    public final UserSessionManager2 presenter;

    public SubscriptionMapper(UserSessionManager2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object call(Object obj) {
        return UserSessionManager2.sessionResultOf(this.presenter, (SqrlErrorException) obj);
    }
}
