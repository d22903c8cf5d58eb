package rosetta;

import rx.functions.Action1;

/**
 * Forwards each emitted item to the navigator. Items must be NonInstantiableBase, or the cast
 * throws.
 */
public final class NotificationAction2 implements Action1 {
    public final TvNavigator navigator;

    public NotificationAction2(TvNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public final void call(Object obj) {
        TvNavigator.forwardRouterEvent(this.navigator, (NonInstantiableBase) obj);
    }
}
