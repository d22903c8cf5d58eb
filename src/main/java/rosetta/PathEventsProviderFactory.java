/*
 * Injection factory that gets a PathEventsProvider from ActivityRouterModule on each get() call.
 * The value is run through checkNonNullProvidesReturn before it is returned.
 */
package rosetta;

public final class PathEventsProviderFactory implements Factory<PathEventsProvider> {
    private final ActivityRouterModule provider;

    public PathEventsProviderFactory(ActivityRouterModule activityRouterModule) {
        this.provider = activityRouterModule;
    }

    public static PathEventsProviderFactory create(ActivityRouterModule activityRouterModule) {
        return new PathEventsProviderFactory(activityRouterModule);
    }

    public static PathEventsProvider provideDependency(ActivityRouterModule activityRouterModule) {
        // The module method's name does not match the type it returns. The declared return type is
        // what this factory supplies.
        PathEventsProvider provideSearchRouter = activityRouterModule.provideSearchRouter();
        Preconditions2.checkNonNullProvidesReturn(provideSearchRouter);
        return provideSearchRouter;
    }

    @Override
    public PathEventsProvider get() {
        return provideDependency(this.provider);
    }
}
