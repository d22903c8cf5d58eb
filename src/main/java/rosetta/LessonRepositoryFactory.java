/*
 * Builds a LessonRepository for injection by pulling one value from each of five providers and
 * handing them, with the stored AppModule, to AppModule.provideTrackingRepository. The module and
 * providers are fixed at construction, and the repository is only built when get() is called. The
 * static provideLessonRepository holds the actual build step, so callers that already have the
 * five dependencies can skip the providers.
 */
package rosetta;

import javax.inject.Provider;

public final class LessonRepositoryFactory implements Factory<LessonRepository> {
    private final AppModule module;
    /**
     * Supplies the TrackingService that is passed first to the module.
     */
    private final Provider<TrackingService> lessonDataSourceProvider;
    private final Provider<CourseModelOperations> courseModelProvider;
    private final Provider<AnalyticsLogger2> analyticsLoggerProvider;
    private final Provider<DeviceInfoProvider> deviceInfoProvider;
    private final Provider<UserSessionApi> userSessionApiProvider;

    public LessonRepositoryFactory(AppModule appModule, Provider<TrackingService> lessonDataSourceProvider, Provider<CourseModelOperations> courseModelProvider, Provider<AnalyticsLogger2> analyticsLoggerProvider, Provider<DeviceInfoProvider> deviceInfoProvider, Provider<UserSessionApi> userSessionApiProvider) {
        this.module = appModule;
        this.lessonDataSourceProvider = lessonDataSourceProvider;
        this.courseModelProvider = courseModelProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.userSessionApiProvider = userSessionApiProvider;
    }

    @Override
    public LessonRepository get() {
        // Every call asks each provider again, in argument order, and builds a new repository
        // through the module. Whether the dependencies are shared between calls depends on the
        // providers, not on this factory.
        return provideLessonRepository(this.module, this.lessonDataSourceProvider.get(), this.courseModelProvider.get(), this.analyticsLoggerProvider.get(), this.deviceInfoProvider.get(), this.userSessionApiProvider.get());
    }

    /**
     * Does the same as the constructor and keeps nothing of its own.
     */
    public static LessonRepositoryFactory create(AppModule appModule, Provider<TrackingService> lessonDataSourceProvider, Provider<CourseModelOperations> courseModelProvider, Provider<AnalyticsLogger2> analyticsLoggerProvider, Provider<DeviceInfoProvider> deviceInfoProvider, Provider<UserSessionApi> userSessionApiProvider) {
        return new LessonRepositoryFactory(appModule, lessonDataSourceProvider, courseModelProvider, analyticsLoggerProvider, deviceInfoProvider, userSessionApiProvider);
    }

    public static LessonRepository provideLessonRepository(AppModule appModule, TrackingService lessonDataSource, CourseModelOperations courseModelOperations, AnalyticsLogger2 analyticsLogger, DeviceInfoProvider deviceInfo, UserSessionApi userSessionApi) {
        // The module does the wiring; this method only forwards the five dependencies in the order
        // the module method takes them.
        LessonRepository lessonRepository = appModule.provideTrackingRepository(lessonDataSource, courseModelOperations, analyticsLogger, deviceInfo, userSessionApi);
        // The module's result goes through this check on every build before it is returned.
        Preconditions2.checkNonNullProvidesReturn(lessonRepository);
        return lessonRepository;
    }
}
