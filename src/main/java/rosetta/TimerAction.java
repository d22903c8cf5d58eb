/*
 * RxJava Action0 that, each time it is called, passes the captured adapter and delay to the static
 * UserScopePreferencesAdapter.storeValueFor.
 */
package rosetta;

import rx.functions.Action0;

public final class TimerAction implements Action0 {

    public final UserScopePreferencesAdapter adapter;
    public final long delay;

    public TimerAction(UserScopePreferencesAdapter adapter, long delay) {
        this.adapter = adapter;
        this.delay = delay;
    }


    @Override
    public final void call() {
        UserScopePreferencesAdapter.storeValueFor(this.adapter, this.delay);
    }
}
