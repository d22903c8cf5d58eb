/*
 * Builds a CourseRepository7 through AppModule2.provideUserSettingsRepository, feeding it twelve
 * dependencies drawn from javax.inject Providers. create and the constructor only store the module
 * and providers; get() resolves every provider in turn and forwards to the static
 * provideCourseRepository. That method makes the module call and runs the result through
 * Preconditions2.checkNonNullProvidesReturn before returning it, and it can also be called
 * directly with already-resolved objects. Every get() call resolves all providers and calls the
 * module again, so sharing of the returned repository is up to the module and the providers.
 */
package rosetta;

import android.content.Context;

import com.galneno.resourceloader.data.UrlConnectionOpener;

import javax.inject.Provider;

public final class CourseRepository7Factory implements Factory<CourseRepository7> {
    /**
     * Several field and parameter names do not match their types: courseDataConverterProvider
     * receives persistentUserDataProvider, contextProvider receives applicationContextProvider,
     * userRepository2Provider receives authenticationDataMapperProvider and
     * courseModelOperationsProvider receives courseSessionProvider. Follow the types, not the
     * names.
     */
    private final Provider<Context> contextProvider;
    private final Provider<LessonRepository> lessonRepositoryProvider;
    private final Provider<AnalyticsLogger2> analyticsLoggerProvider;
    private final AppModule2 module;
    private final Provider<CourseRepository3> courseRepositoryProvider;
    private final Provider<ProgressRepository4> progressRepositoryProvider;
    private final Provider<RecordService> recordServiceProvider;
    private final Provider<ServiceEnvironmentHolder> serviceEnvironmentHolderProvider;
    private final Provider<CourseDataConverter> courseDataConverterProvider;
    private final Provider<UserRepository2> userRepository2Provider;
    private final Provider<UrlConnectionOpener> resourceLoaderProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<CourseModelOperations> courseModelOperationsProvider;

    /**
     * Stores the providers without calling get() on any of them, so no dependency is created while
     * the factory is being wired.
     */
    public CourseRepository7Factory(
        final AppModule2 appModule,
        final Provider<LessonRepository> lessonRepositoryProvider,
        final Provider<RecordService> recordServiceProvider,
        final Provider<CourseModelOperations> courseSessionProvider,
        final Provider<CourseDataConverter> persistentUserDataProvider,
        final Provider<Context> applicationContextProvider,
        final Provider<CourseRepository3> courseRepositoryProvider,
        final Provider<UserRepository> userRepositoryProvider,
        final Provider<UserRepository2> authenticationDataMapperProvider,
        final Provider<ProgressRepository4> progressRepositoryProvider,
        final Provider<UrlConnectionOpener> resourceLoaderProvider,
        final Provider<ServiceEnvironmentHolder> serviceEnvironmentHolderProvider,
        final Provider<AnalyticsLogger2> analyticsLoggerProvider
    ) {
        module = appModule;
        this.lessonRepositoryProvider = lessonRepositoryProvider;
        this.recordServiceProvider = recordServiceProvider;
        courseModelOperationsProvider = courseSessionProvider;
        courseDataConverterProvider = persistentUserDataProvider;
        contextProvider = applicationContextProvider;
        this.courseRepositoryProvider = courseRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        userRepository2Provider = authenticationDataMapperProvider;
        this.progressRepositoryProvider = progressRepositoryProvider;
        this.resourceLoaderProvider = resourceLoaderProvider;
        this.serviceEnvironmentHolderProvider = serviceEnvironmentHolderProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
    }

    /**
     * Static alias for the constructor; its parameter order is the same as the constructor's and
     * must stay so.
     */
    public static CourseRepository7Factory create(
        final AppModule2 appModule,
        final Provider<LessonRepository> lessonRepositoryProvider,
        final Provider<RecordService> recordServiceProvider,
        final Provider<CourseModelOperations> courseSessionProvider,
        final Provider<CourseDataConverter> persistentUserDataProvider,
        final Provider<Context> applicationContextProvider,
        final Provider<CourseRepository3> courseRepositoryProvider,
        final Provider<UserRepository> userRepositoryProvider,
        final Provider<UserRepository2> authenticationDataMapperProvider,
        final Provider<ProgressRepository4> progressRepositoryProvider,
        final Provider<UrlConnectionOpener> resourceLoaderProvider,
        final Provider<ServiceEnvironmentHolder> serviceEnvironmentHolderProvider,
        final Provider<AnalyticsLogger2> analyticsLoggerProvider) {
        return new CourseRepository7Factory(
            appModule,
            lessonRepositoryProvider,
            recordServiceProvider,
            courseSessionProvider,
            persistentUserDataProvider,
            applicationContextProvider,
            courseRepositoryProvider,
            userRepositoryProvider,
            authenticationDataMapperProvider,
            progressRepositoryProvider,
            resourceLoaderProvider,
            serviceEnvironmentHolderProvider,
            analyticsLoggerProvider);
    }

    /**
     * Takes already-resolved dependencies in the same order as the constructor's providers, with
     * appModule first, so it can be used without a factory instance.
     */
    public static CourseRepository7 provideCourseRepository(
        final AppModule2 appModule,
        final LessonRepository lessonRepository,
        final RecordService recordService,
        final CourseModelOperations courseModelOperations,
        final CourseDataConverter courseDataConverter,
        final Context context,
        final CourseRepository3 courseRepository,
        final UserRepository userRepository,
        final UserRepository2 userRepository2,
        final ProgressRepository4 progressRepository,
        final UrlConnectionOpener urlConnectionOpener,
        final ServiceEnvironmentHolder serviceEnvironmentHolder,
        final AnalyticsLogger2 analyticsLogger) {
        // The module method receives the twelve dependencies in this exact order; any reordering
        // here must follow provideUserSettingsRepository's signature.
        CourseRepository7 result = appModule.provideUserSettingsRepository(
            lessonRepository, recordService, courseModelOperations, courseDataConverter, context, courseRepository,
            userRepository, userRepository2, progressRepository, urlConnectionOpener, serviceEnvironmentHolder,
            analyticsLogger);
        Preconditions2.checkNonNullProvidesReturn(result);
        return result;
    }

    @Override
    public CourseRepository7 get() {
        // Java evaluates these get() calls left to right, so the lesson repository is resolved
        // first and the analytics logger last. If any provider throws, the later providers are not
        // asked and the module is not called.
        return provideCourseRepository(
            module, lessonRepositoryProvider.get(), recordServiceProvider.get(), courseModelOperationsProvider.get(),
            courseDataConverterProvider.get(), contextProvider.get(), courseRepositoryProvider.get(),
            userRepositoryProvider.get(), userRepository2Provider.get(), progressRepositoryProvider.get(),
            resourceLoaderProvider.get(), serviceEnvironmentHolderProvider.get(), analyticsLoggerProvider.get());
    }
}
