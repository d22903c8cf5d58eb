/*
 * Func1 that takes a String value from the stream and passes it, under the fixed key, to
 * UserSessionManager2.updateUserProperties.
 */
package rosetta;

import rx.functions.Func1;

public final class UpdateUserPropertiesFunc implements Func1 {
    public final UserSessionManager2 repository;
    public final String key;

    public UpdateUserPropertiesFunc(UserSessionManager2 userSessionManager2, String str) {
        this.repository = userSessionManager2;
        this.key = str;
    }

    @Override
    public final Object call(Object obj) {
        return this.repository.updateUserProperties(this.key, (String) obj);
    }
}
