/*
 * Rx Func1 that casts each input to String and returns what the held UserSessionManager2's
 * fetchUserProperties gives for it.
 */
package rosetta;

import rx.functions.Func1;

public final class QueryStringFunc implements Func1 {

    public final UserSessionManager2 service;

    public QueryStringFunc(final UserSessionManager2 service) {
        this.service = service;
    }

    @Override
    public final Object call(final Object p1) {
        return service.fetchUserProperties((String) p1);
    }
}
