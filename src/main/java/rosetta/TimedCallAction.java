/*
 * Rx Action0 that, when run, calls the static removeValueFor with the stored adapter and long
 * value. Both are fixed at construction.
 */
package rosetta;

import rx.functions.Action0;

public final class TimedCallAction implements Action0 {

    public final UserScopePreferencesAdapter owner;
    public final long value;

    public TimedCallAction(UserScopePreferencesAdapter owner, long value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void call() {
        UserScopePreferencesAdapter.removeValueFor(
            owner,
            value
        );
    }
}
