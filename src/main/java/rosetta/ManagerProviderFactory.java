/*
 * Dependency-injection factory for PhrasebookRepository. It keeps the module and four providers,
 * and each get pulls a fresh value from every provider and hands them to the module's
 * provideNetworkService. No instance is cached, so repeated get calls build again through the
 * module. The static provideInstance serves callers that already hold a Context, course model,
 * presenter and logger.
 */
package rosetta;

import android.content.Context;

import javax.inject.Provider;

public final class ManagerProviderFactory
        implements Factory<PhrasebookRepository> {

    /**
     * The module does the actual construction; this factory only gathers its arguments.
     */
    private final AppModule moduleOwner;

    private final Provider<Context> contextProvider;

    private final Provider<CourseModelOperations> courseModelProvider;

    private final Provider<Presenter> presenterProvider;

    private final Provider<AnalyticsLogger2> loggerProvider;

    public ManagerProviderFactory(
            AppModule moduleOwner,
            Provider<Context> contextProvider,
            Provider<CourseModelOperations> courseModelProvider,
            Provider<Presenter> presenterProvider,
            Provider<AnalyticsLogger2> loggerProvider
    ) {
        this.moduleOwner = moduleOwner;
        this.contextProvider = contextProvider;
        this.courseModelProvider = courseModelProvider;
        this.presenterProvider = presenterProvider;
        this.loggerProvider = loggerProvider;
    }

    public static ManagerProviderFactory create(
            AppModule moduleOwner,
            Provider<Context> contextProvider,
            Provider<CourseModelOperations> courseModelProvider,
            Provider<Presenter> presenterProvider,
            Provider<AnalyticsLogger2> loggerProvider
    ){
        // create only wraps the constructor and adds no checks or caching.
        ManagerProviderFactory factory = new ManagerProviderFactory(
                moduleOwner,
                contextProvider,
                courseModelProvider,
                presenterProvider,
                loggerProvider
        );

        return factory;
    }

    public static PhrasebookRepository provideInstance(
            AppModule moduleOwner,
            Context context,
            CourseModelOperations courseModel,
            Presenter presenter,
            AnalyticsLogger2 logger
    ) {
        PhrasebookRepository networkService = moduleOwner.provideNetworkService(
                context,
                courseModel,
                presenter,
                logger
        );

        Preconditions2.checkNonNullProvidesReturn(networkService);
        return networkService;
    }

    @Override
    public PhrasebookRepository get() {
        // The providers are read in argument order on every call, so each result can get different
        // dependency instances if the providers return new ones.
        PhrasebookRepository instance = provideInstance(
                moduleOwner,
                contextProvider.get(),
                courseModelProvider.get(),
                presenterProvider.get(),
                loggerProvider.get()
        );
        return instance;
    }
}
