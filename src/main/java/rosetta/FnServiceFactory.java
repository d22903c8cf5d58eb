/*
 * Injection factory for the RequestFactory the analytics module provides. Each get() asks the
 * module again through provideFnService, which passes the value to
 * Preconditions2.checkNonNullProvidesReturn before returning it; nothing is cached.
 */
package rosetta;

public final class FnServiceFactory implements Factory<RequestFactory> {
    private final AnalyticsModule module;

    public FnServiceFactory(AnalyticsModule module) {
        this.module = module;
    }

    public static FnServiceFactory create(AnalyticsModule module) {
        return new FnServiceFactory(module);
    }

    public static RequestFactory provideFnService(AnalyticsModule module) {
        RequestFactory fnService = module.provideFnService();
        Preconditions2.checkNonNullProvidesReturn(fnService);
        return fnService;
    }

    @Override
    public RequestFactory get() {
        return provideFnService(module);
    }
}
