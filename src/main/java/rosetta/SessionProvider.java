/*
 * Factory that asks its module for an ActivityRouter on every get(), with no caching, and checks
 * the result before returning it.
 */
package rosetta;

public final class SessionProvider implements Factory<ActivityRouter> {
    
    private final LessonSettingsModule module;
    
    public SessionProvider(LessonSettingsModule module) {
        this.module = module;
    }
    
    public static SessionProvider create(LessonSettingsModule module) {
        return new SessionProvider(module);
    }
    
    /**
     * Static so that callers holding the module can build the router directly; the value goes
     * through checkNonNullProvidesReturn.
     */
    public static ActivityRouter proxyProvideRouter(LessonSettingsModule instance) {
        ActivityRouter router = instance.provideSessionProvider();
        Preconditions2.checkNonNullProvidesReturn(router);
        return router;
    }
    
    @Override
    public ActivityRouter get() {
        return proxyProvideRouter(module);
    }
}
