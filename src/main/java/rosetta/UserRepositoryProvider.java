/*
 * Factory for UserRepository2 that assembles its fifteen dependencies from providers. The
 * constructor and create only store the module and providers. get fetches one value from each
 * provider and passes them to provideUserRepository, which calls the module's
 * provideUserRepository and runs the result through Preconditions2.checkNonNullProvidesReturn. No
 * result is cached, so every get repeats all fifteen lookups and the module call. Fields,
 * parameters and arguments all follow one shared order, which is also the order of the module
 * method's parameters.
 */
package rosetta;

import com.galneno.domain.UserDataSyncer;

import javax.inject.Provider;

public final class UserRepositoryProvider implements Factory<UserRepository2> {

    /**
     * Fifteen providers, one per dependency of the module method; each is queried once per get and
     * never at construction.
     */
    private final Provider<LearningSessionManager> sessionManagerProvider;
    private final Provider<AudioPlayer2> audioPlayerProvider;
    private final Provider<HintStore> hintStoreProvider;
    private final Provider<Presenter> presenterProvider;
    private final Provider<SessionInfoSource> sessionInfoSourceProvider;
    private final Provider<SessionRepository> sessionRepositoryProvider;
    private final Provider<LearningItemResolver> learningItemResolverProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<LegalLinks> legalLinksProvider;
    private final Provider<UserDataSyncer> domainDependencyProvider;
    private final Provider<TaggableRecordsRepository> taggableRecordsRepositoryProvider;
    private final Provider<CacheKeyFactory> cacheKeyFactoryProvider;
    private final Provider<com.google.gson.Gson> gsonProvider;
    private final Provider<UserSessionApi> userSessionApiProvider;
    private final Provider<CourseDataConverter> courseDataConverterProvider;
    /**
     * Module whose provideUserRepository builds the repository; it is passed first to both static
     * methods.
     */
    private final AppModule2 module;

    /**
     * Stores references only; no provider is queried and no dependency is built here.
     */
    public UserRepositoryProvider(
        AppModule2 module,
        Provider<LearningSessionManager> sessionManagerProvider,
        Provider<AudioPlayer2> audioPlayerProvider,
        Provider<HintStore> hintStoreProvider,
        Provider<Presenter> presenterProvider,
        Provider<SessionInfoSource> sessionInfoSourceProvider,
        Provider<SessionRepository> sessionRepositoryProvider,
        Provider<LearningItemResolver> learningItemResolverProvider,
        Provider<UserRepository> userRepositoryProvider,
        Provider<LegalLinks> legalLinksProvider,
        Provider<UserDataSyncer> domainDependencyProvider,
        Provider<TaggableRecordsRepository> taggableRecordsRepositoryProvider,
        Provider<CacheKeyFactory> cacheKeyFactoryProvider,
        Provider<com.google.gson.Gson> gsonProvider,
        Provider<UserSessionApi> userSessionApiProvider,
        Provider<CourseDataConverter> courseDataConverterProvider
    ) {
        this.module = module;
        this.sessionManagerProvider = sessionManagerProvider;
        this.audioPlayerProvider = audioPlayerProvider;
        this.hintStoreProvider = hintStoreProvider;
        this.presenterProvider = presenterProvider;
        this.sessionInfoSourceProvider = sessionInfoSourceProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.learningItemResolverProvider = learningItemResolverProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.legalLinksProvider = legalLinksProvider;
        this.domainDependencyProvider = domainDependencyProvider;
        this.taggableRecordsRepositoryProvider = taggableRecordsRepositoryProvider;
        this.cacheKeyFactoryProvider = cacheKeyFactoryProvider;
        this.gsonProvider = gsonProvider;
        this.userSessionApiProvider = userSessionApiProvider;
        this.courseDataConverterProvider = courseDataConverterProvider;
    }

    /**
     * Takes the same arguments as the constructor, in the same order, and offers a static entry
     * point.
     */
    public static UserRepositoryProvider create(
        AppModule2 module,
        Provider<LearningSessionManager> sessionManagerProvider,
        Provider<AudioPlayer2> audioPlayerProvider,
        Provider<HintStore> hintStoreProvider,
        Provider<Presenter> presenterProvider,
        Provider<SessionInfoSource> sessionInfoSourceProvider,
        Provider<SessionRepository> sessionRepositoryProvider,
        Provider<LearningItemResolver> learningItemResolverProvider,
        Provider<UserRepository> userRepositoryProvider,
        Provider<LegalLinks> legalLinksProvider,
        Provider<UserDataSyncer> domainDependencyProvider,
        Provider<TaggableRecordsRepository> taggableRecordsRepositoryProvider,
        Provider<CacheKeyFactory> cacheKeyFactoryProvider,
        Provider<com.google.gson.Gson> gsonProvider,
        Provider<UserSessionApi> userSessionApiProvider,
        Provider<CourseDataConverter> courseDataConverterProvider
    ) {
        return new UserRepositoryProvider(
            module,
            sessionManagerProvider,
            audioPlayerProvider,
            hintStoreProvider,
            presenterProvider,
            sessionInfoSourceProvider,
            sessionRepositoryProvider,
            learningItemResolverProvider,
            userRepositoryProvider,
            legalLinksProvider,
            domainDependencyProvider,
            taggableRecordsRepositoryProvider,
            cacheKeyFactoryProvider,
            gsonProvider,
            userSessionApiProvider,
            courseDataConverterProvider
        );
    }

    /**
     * Static form for callers that already hold resolved dependencies; the fifteen parameter types
     * are all distinct, so arguments passed in the wrong order fail to compile unless one type is
     * assignable to another.
     */
    public static UserRepository2 provideUserRepository(
        AppModule2 module,
        LearningSessionManager sessionManager,
        AudioPlayer2 audioPlayer,
        HintStore hintStore,
        Presenter presenter,
        SessionInfoSource sessionInfoSource,
        SessionRepository sessionRepository,
        LearningItemResolver learningItemResolver,
        UserRepository userRepository,
        LegalLinks legalLinks,
        UserDataSyncer domainDependency,
        TaggableRecordsRepository taggableRecordsRepository,
        CacheKeyFactory cacheKeyFactory,
        com.google.gson.Gson gson,
        UserSessionApi userSessionApi,
        CourseDataConverter courseDataConverter
    ) {
        // Forwards every dependency unchanged and in parameter order; the module alone decides how
        // they are combined.
        UserRepository2 repository = module.provideUserRepository(
                sessionManager,
                audioPlayer,
                hintStore,
                presenter,
                sessionInfoSource,
                sessionRepository,
                learningItemResolver,
                userRepository,
                legalLinks,
                domainDependency,
                taggableRecordsRepository,
                cacheKeyFactory,
                gson,
                userSessionApi,
                courseDataConverter
            );
        // The module's result is passed to checkNonNullProvidesReturn before it reaches the
        // caller.
        Preconditions2.checkNonNullProvidesReturn(repository);
        return repository;
    }

    @Override
    public UserRepository2 get() {
        // Java evaluates these arguments left to right, so providers are queried in field order;
        // if one throws, later providers are not queried and the module is not called.
        return provideUserRepository(
            module,
            sessionManagerProvider.get(),
            audioPlayerProvider.get(),
            hintStoreProvider.get(),
            presenterProvider.get(),
            sessionInfoSourceProvider.get(),
            sessionRepositoryProvider.get(),
            learningItemResolverProvider.get(),
            userRepositoryProvider.get(),
            legalLinksProvider.get(),
            domainDependencyProvider.get(),
            taggableRecordsRepositoryProvider.get(),
            cacheKeyFactoryProvider.get(),
            gsonProvider.get(),
            userSessionApiProvider.get(),
            courseDataConverterProvider.get()
        );
    }
}
