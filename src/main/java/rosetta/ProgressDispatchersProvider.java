/*
 * Injection factory for a PlaybackController built by AppModule2.provideProgressDispatchers from
 * two PlayerEventCallbacks and passed through Preconditions2.checkNonNullProvidesReturn. get()
 * resolves both callback providers and delegates to the static provide, which callers holding
 * ready instances can use directly.
 */
package rosetta;

import javax.inject.Provider;

public final class ProgressDispatchersProvider implements Factory<PlaybackController> {
    private final AppModule2 component;
    private final Provider<PlayerEventCallbacks> first;
    private final Provider<PlayerEventCallbacks> second;

    public ProgressDispatchersProvider(AppModule2 component,
                       Provider<PlayerEventCallbacks> primary,
                       Provider<PlayerEventCallbacks> secondary) {
        this.component = component;
        this.first = primary;
        this.second = secondary;
    }

    @Override
    public PlaybackController get() {
        // Both providers are queried on every call, first and then second, so each new controller
        // receives whatever instances they return at that moment; the order matters because
        // primary and secondary reach the module in that order.
        return provide(this.component,
                this.first.get(),
                this.second.get());
    }

    public static ProgressDispatchersProvider create(AppModule2 component,
                                     Provider<PlayerEventCallbacks> primary,
                                     Provider<PlayerEventCallbacks> secondary) {
        return new ProgressDispatchersProvider(component, primary, secondary);
    }

    public static PlaybackController provide(AppModule2 component,
                                              PlayerEventCallbacks primary,
                                              PlayerEventCallbacks secondary) {
        return Preconditions2.checkNonNullProvidesReturn(component.provideProgressDispatchers(primary, secondary));
    }
}
