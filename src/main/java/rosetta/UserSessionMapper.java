/*
 * Stateless Rx Func1 with one shared instance that maps each ConfigModel to the result of
 * ContentRepository2.groupsOf.
 */
package rosetta;

import rx.functions.Func1;

public final class UserSessionMapper implements Func1 {
    public static final UserSessionMapper instance = new UserSessionMapper();

    private UserSessionMapper() {
    }

    @Override
    public final Object call(Object obj) {
        return ContentRepository2.groupsOf((ConfigModel) obj);
    }
}
