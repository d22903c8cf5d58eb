/*
 * Callable that reads the owner's locale when call runs, not when the object is created.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class LocaleCallable implements Callable {

    public final UserSessionManager2 owner;

    public LocaleCallable(UserSessionManager2 owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() throws Exception {
        return owner.getLocale();
    }
}
