package rosetta;

public final class ProvidesFactory implements Factory<PathEventsProvider> {
    private final ActivityRouterModule provider;

    public ProvidesFactory(ActivityRouterModule activityRouterModule) {
        this.provider = activityRouterModule;
    }

    public static ProvidesFactory create(ActivityRouterModule activityRouterModule) {
        return new ProvidesFactory(activityRouterModule);
    }

    public static PathEventsProvider provideDependency(ActivityRouterModule activityRouterModule) {
        PathEventsProvider provideSearchRouter = activityRouterModule.provideSearchRouter();
        Preconditions2.checkNonNullProvidesReturn(provideSearchRouter);
        return provideSearchRouter;
    }

    @Override
    public PathEventsProvider get() {
        // No caching here: every get() asks the module again and runs the result through the
        // non-null provides check.
        return provideDependency(this.provider);
    }
}
