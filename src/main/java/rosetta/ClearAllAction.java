package rosetta;

import rx.functions.Action0;

/**
 * Deferred action: when invoked, it calls clearAll on the owner.
 */
public final class ClearAllAction implements Action0 {

    public final UserScopePreferencesAdapter owner;

    public ClearAllAction(UserScopePreferencesAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void call() {
        UserScopePreferencesAdapter.clearAllFor(owner);
    }
}
