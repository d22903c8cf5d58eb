/*
 * Injection factory that produces an EventTracker from AppModule2.provideDownloadManager using a
 * ProgressRepository4 and a CourseRepository7. get pulls a value from each Provider on every call
 * and passes them to the static provideDataSource. provideDataSource can also be used without a
 * factory instance and passes the result through checkNonNullProvidesReturn before returning it.
 */
package rosetta;

import javax.inject.Provider;

public final class DownloadManagerFactory implements Factory<EventTracker> {
    private final AppModule2 appModule;
    private final Provider<CourseRepository7> reviewProvider;
    private final Provider<ProgressRepository4> sessionRepositoryProvider;

    public DownloadManagerFactory(AppModule2 appModule2, Provider<ProgressRepository4> provider2,
            Provider<CourseRepository7> provider3) {
        this.appModule = appModule2;
        this.sessionRepositoryProvider = provider2;
        this.reviewProvider = provider3;
    }

    public static DownloadManagerFactory create(AppModule2 appModule2,
            Provider<ProgressRepository4> provider2,
            Provider<CourseRepository7> provider3) {
        return new DownloadManagerFactory(appModule2, provider2, provider3);
    }

    public static EventTracker provideDataSource(AppModule2 appModule2,
            ProgressRepository4 progressRepository4,
            CourseRepository7 courseRepository7) {
        EventTracker provideDownloadManager = appModule2.provideDownloadManager(progressRepository4,
                courseRepository7);
        Preconditions2.checkNonNullProvidesReturn(provideDownloadManager);
        return provideDownloadManager;
    }

    @Override
    public EventTracker get() {
        // The progress repository provider is queried before the course repository provider, which
        // matches the parameter order of provideDownloadManager.
        return provideDataSource(this.appModule,
                this.sessionRepositoryProvider.get(),
                this.reviewProvider.get());
    }
}
