/*
 * Callable holding a UserScopePreferencesAdapter and the delayMillis value; each call returns
 * UserScopePreferencesAdapter.readLastValueFor for them, so nothing is read until call runs.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class LongCallable implements Callable {
    public final long delayMillis;
    public final UserScopePreferencesAdapter owner;

    public LongCallable(UserScopePreferencesAdapter userScopePreferencesAdapter, long delayMillis) {
        this.owner = userScopePreferencesAdapter;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object call() {
        return UserScopePreferencesAdapter.readLastValueFor(this.owner, this.delayMillis);
    }
}
