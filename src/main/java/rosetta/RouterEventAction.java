/*
 * Rx Action1 that casts each emitted object to NonInstantiableBase and forwards it, with the
 * stored navigator, to TvNavigator.forwardRouterEvent.
 */
package rosetta;

import rx.functions.Action1;

public final class RouterEventAction implements Action1 {
    public final TvNavigator navigator;

    public RouterEventAction(TvNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public final void call(Object obj) {
        TvNavigator.forwardRouterEvent(this.navigator, (NonInstantiableBase) obj);
    }
}
