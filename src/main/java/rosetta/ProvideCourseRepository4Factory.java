/*
 * Supplies a CourseRepository4 to dependency injection. The factory keeps an AppModule2 and
 * sixteen providers. Each get() resolves all sixteen in field order and hands the values to the
 * static provideCoursePresenter, which calls the module's provideCourseRepository and checks the
 * result before returning it. The factory caches nothing, so every get() asks the module again.
 * Adding a dependency means extending the fields, the constructor and create parameter lists, the
 * parameters of provideCoursePresenter, the argument list in get(), and the module call, all in
 * the same position.
 */
package rosetta;

import javax.inject.Provider;

import com.galneno.core.utils.CollectionHelper;
import com.galneno.core.utils.Clock;
import com.galneno.core.utils.ResourceProvider;

import rx.Scheduler;

public final class ProvideCourseRepository4Factory implements Factory<CourseRepository4> {

    /**
     * Held directly rather than through a Provider, because it is the object that does the
     * building. Every repository this factory returns comes from this module's
     * provideCourseRepository.
     */
    private final AppModule2 module;
    /**
     * Each provider field is stored unresolved. get() calls every one of them once per invocation,
     * so fresh or shared instances depend only on how each provider behaves.
     */
    private final Provider<LessonRepository> lessonRepositoryProvider;
    private final Provider<CourseDataConverter> courseDataConverterProvider;
    /**
     * Typed DomainMapperContract and passed in the courseDataSource position of the module call.
     */
    private final Provider<DomainMapperContract> courseDataSourceProvider;
    private final Provider<Presenter> presenterProvider;
    private final Provider<CourseModelOperations> courseModelOperationsProvider;
    private final Provider<CollectionHelper> collectionHelperProvider;
    private final Provider<RecordService> recordServiceProvider;
    private final Provider<ResourceProvider> resourceProviderProvider;
    private final Provider<Clock> clockProvider;
    private final Provider<DeviceInfoProvider> deviceInfoProviderProvider;
    private final Provider<SessionInfoSource> sessionInfoSourceProvider;
    private final Provider<Scheduler> schedulerProvider;
    /**
     * Typed PlaybackController and passed in the courseSettingsStore position of the module call,
     * as the thirteenth dependency.
     */
    private final Provider<PlaybackController> courseSettingsStoreProvider;
    private final Provider<HintStore> hintStoreProvider;
    private final Provider<PathScoreCache> pathScoreCacheProvider;
    /**
     * Last in every parameter and argument list. New dependencies must keep one consistent order
     * across the constructor, create, provideCoursePresenter, get() and the module call.
     */
    private final Provider<UserSessionApi> userSessionApiProvider;

    /**
     * Only assigns references. No provider is called here, so building the factory has no effect
     * on the rest of the graph until get() runs.
     */
    public ProvideCourseRepository4Factory(AppModule2 module,
            Provider<LessonRepository> lessonRepositoryProvider,
            Provider<CourseDataConverter> courseDataConverterProvider,
            Provider<DomainMapperContract> courseDataSourceProvider,
            Provider<Presenter> presenterProvider,
            Provider<CourseModelOperations> courseModelOperationsProvider,
            Provider<CollectionHelper> collectionHelperProvider,
            Provider<RecordService> recordServiceProvider,
            Provider<ResourceProvider> resourceProviderProvider,
            Provider<Clock> clockProvider,
            Provider<DeviceInfoProvider> deviceInfoProviderProvider,
            Provider<SessionInfoSource> sessionInfoSourceProvider,
            Provider<Scheduler> schedulerProvider,
            Provider<PlaybackController> courseSettingsStoreProvider,
            Provider<HintStore> hintStoreProvider,
            Provider<PathScoreCache> pathScoreCacheProvider,
            Provider<UserSessionApi> userSessionApiProvider) {
        this.module = module;
        this.lessonRepositoryProvider = lessonRepositoryProvider;
        this.courseDataConverterProvider = courseDataConverterProvider;
        this.courseDataSourceProvider = courseDataSourceProvider;
        this.presenterProvider = presenterProvider;
        this.courseModelOperationsProvider = courseModelOperationsProvider;
        this.collectionHelperProvider = collectionHelperProvider;
        this.recordServiceProvider = recordServiceProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.clockProvider = clockProvider;
        this.deviceInfoProviderProvider = deviceInfoProviderProvider;
        this.sessionInfoSourceProvider = sessionInfoSourceProvider;
        this.schedulerProvider = schedulerProvider;
        this.courseSettingsStoreProvider = courseSettingsStoreProvider;
        this.hintStoreProvider = hintStoreProvider;
        this.pathScoreCacheProvider = pathScoreCacheProvider;
        this.userSessionApiProvider = userSessionApiProvider;
    }

    /**
     * Static alternative to the constructor, taking the same seventeen arguments (the module and
     * sixteen providers) in the same order and forwarding them unchanged.
     */
    public static ProvideCourseRepository4Factory create(AppModule2 module,
            Provider<LessonRepository> lessonRepositoryProvider,
            Provider<CourseDataConverter> courseDataConverterProvider,
            Provider<DomainMapperContract> courseDataSourceProvider,
            Provider<Presenter> presenterProvider,
            Provider<CourseModelOperations> courseModelOperationsProvider,
            Provider<CollectionHelper> collectionHelperProvider,
            Provider<RecordService> recordServiceProvider,
            Provider<ResourceProvider> resourceProviderProvider,
            Provider<Clock> clockProvider,
            Provider<DeviceInfoProvider> deviceInfoProviderProvider,
            Provider<SessionInfoSource> sessionInfoSourceProvider,
            Provider<Scheduler> schedulerProvider,
            Provider<PlaybackController> courseSettingsStoreProvider,
            Provider<HintStore> hintStoreProvider,
            Provider<PathScoreCache> pathScoreCacheProvider,
            Provider<UserSessionApi> userSessionApiProvider) {
        return new ProvideCourseRepository4Factory(module, lessonRepositoryProvider, courseDataConverterProvider,
                courseDataSourceProvider, presenterProvider, courseModelOperationsProvider,
                collectionHelperProvider, recordServiceProvider, resourceProviderProvider, clockProvider,
                deviceInfoProviderProvider, sessionInfoSourceProvider, schedulerProvider,
                courseSettingsStoreProvider, hintStoreProvider, pathScoreCacheProvider,
                userSessionApiProvider);
    }

    /**
     * Static, so callers holding resolved instances can build the repository without providers.
     * The module's result passes through Preconditions2.checkNonNullProvidesReturn before it is returned.
     */
    public static CourseRepository4 provideCoursePresenter(AppModule2 module,
            LessonRepository lessonRepository,
            CourseDataConverter courseDataConverter,
            DomainMapperContract courseDataSource,
            Presenter presenter,
            CourseModelOperations courseModelOperations,
            CollectionHelper collectionHelper, RecordService recordService,
            ResourceProvider resourceProvider,
            Clock clock,
            DeviceInfoProvider deviceInfoProvider,
            SessionInfoSource sessionInfoSource,
            Scheduler scheduler,
            PlaybackController courseSettingsStore,
            HintStore hintStore,
            PathScoreCache pathScoreCache,
            UserSessionApi userSessionApi) {
        // All sixteen resolved dependencies are forwarded positionally in the order they were
        // received. This method adds nothing but the non-null check that follows, so any choice
        // between building a new repository and reusing one belongs to the module.
        CourseRepository4 courseRepository4 = module
                .provideCourseRepository(lessonRepository, courseDataConverter, courseDataSource, presenter,
                        courseModelOperations, collectionHelper, recordService, resourceProvider, clock,
                        deviceInfoProvider, sessionInfoSource, scheduler, courseSettingsStore, hintStore,
                        pathScoreCache, userSessionApi);
        Preconditions2.checkNonNullProvidesReturn(courseRepository4);
        return courseRepository4;
    }

    @Override
    public CourseRepository4 get() {
        // The providers are read left to right in field order, from lessonRepository through
        // userSessionApi. If one throws, the later ones are not read and the module is never
        // called.
        return provideCoursePresenter(this.module, this.lessonRepositoryProvider.get(),
                this.courseDataConverterProvider.get(), this.courseDataSourceProvider.get(),
                this.presenterProvider.get(), this.courseModelOperationsProvider.get(),
                this.collectionHelperProvider.get(), this.recordServiceProvider.get(),
                this.resourceProviderProvider.get(), this.clockProvider.get(),
                this.deviceInfoProviderProvider.get(), this.sessionInfoSourceProvider.get(),
                this.schedulerProvider.get(), this.courseSettingsStoreProvider.get(),
                this.hintStoreProvider.get(), this.pathScoreCacheProvider.get(),
                this.userSessionApiProvider.get());
    }
}
