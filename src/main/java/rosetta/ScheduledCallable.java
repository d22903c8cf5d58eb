/*
 * Callable that defers a preference read. Each call runs UserScopePreferencesAdapter.readValueFor
 * with the stored adapter and key, so the read happens on whatever thread invokes call.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class ScheduledCallable implements Callable {
    public final UserScopePreferencesAdapter adapter;
    public final long key;

    public ScheduledCallable(UserScopePreferencesAdapter adapter, long key) {
        this.adapter = adapter;
        this.key = key;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return UserScopePreferencesAdapter.readValueFor(this.adapter, this.key);
    }
}
