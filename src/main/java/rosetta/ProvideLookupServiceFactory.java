/*
 * Injection factory that supplies a LookupService on each get by taking a fresh CourseRepository5
 * from its provider and passing it through the module.
 */
package rosetta;

import javax.inject.Provider;

public final class ProvideLookupServiceFactory implements Factory<LookupService> {
    private final AppModule2 module;
    private final Provider<CourseRepository5> provider;

    public ProvideLookupServiceFactory(AppModule2 module, Provider<CourseRepository5> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvideLookupServiceFactory create(AppModule2 module, Provider<CourseRepository5> provider) {
        return new ProvideLookupServiceFactory(module, provider);
    }

    /**
     * Calls the module's provideProgressFilter with the repository, then null-checks the
     * repository. It returns the repository itself cast to LookupService, so the repository must
     * implement that interface.
     */
    public static LookupService proxyProvideLookupService(AppModule2 module, CourseRepository5 courseRepository5) {
        module.provideProgressFilter(courseRepository5);
        Preconditions2.checkNonNullProvidesReturn(courseRepository5);
        return (LookupService) courseRepository5;
    }

    @Override
    public LookupService get() {
        return proxyProvideLookupService(module, provider.get());
    }
}
