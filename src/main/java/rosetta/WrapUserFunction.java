/*
 * Rx function that turns each UserProperties it receives into a wrapped user through
 * UserSessionManager2.wrappedUserOf with the stored manager.
 */
package rosetta;

import rx.functions.Func1;

public final class WrapUserFunction implements Func1 {
    public final UserSessionManager2 manager;

    public WrapUserFunction(UserSessionManager2 manager) {
        this.manager = manager;
    }

    @Override
    public final Object call(Object obj) {
        return UserSessionManager2.wrappedUserOf(this.manager, (UserProperties) obj);
    }
}
