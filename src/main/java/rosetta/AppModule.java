/*
 * Builds the app's network clients, repositories, presenters and controllers and hands each to the
 * caller that requests it. The constructor picks a delegate once, from whether a config is
 * present. Most network and storage objects are built by that delegate: Retrofit instances,
 * repositories, the course use case and the speech service. Other objects are built here directly,
 * from the arguments passed in. Some Retrofit instances feed other methods here: the named
 * training plan, registration and tracking instances go into service methods that call
 * retrofit.create. The stories and records services build their own Retrofit from the user's
 * configured base URL or a default.
 */
package rosetta;

import android.content.Context;

import com.galneno.analytics.AnalyticsEventTracker;
import com.galneno.analytics.AnalyticsTracker;
import com.galneno.application.GalneNoApplication;
import com.galneno.core.utils.CollectionHelper;
import com.galneno.core.utils.PhoneStateProvider;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.domain.PurchaseRestorer;
import com.galneno.domain.RestoreLifecycle;
import com.galneno.domain.interactor.CompositeCompletableUseCase;
import com.galneno.domain.interactor.CourseItemMatcher;
import com.galneno.domain.interactor.CoursePlanInteractor;
import com.galneno.domain.interactor.GetUnitByIdUseCase;
import com.galneno.domain.interactor.GrammarInteractor;
import com.galneno.domain.interactor.LanguageCourseCountUseCase;
import com.galneno.domain.interactor.PathStepMerger;
import com.galneno.domain.interactor.SectionAvailabilityUseCase;
import com.galneno.domain.interactor.UnitDataLoader;
import com.galneno.domain.interactor.UnitFilterService;
import com.galneno.jukebox.MediaPlayerController;
import com.galneno.RestorePurchasesController;
import com.galneno.secure_preferences.SecurePreferencesProvider;
import com.galneno.ui.audioonly.audiopathplayer.AudioControlsAdapter;
import com.galneno.ui.audioonly.audiopathplayer.AudioNotificationController;
import com.galneno.ui.audioonly.audiopathplayer.AudioPathPlaybackController;
import com.galneno.ui.audioonly.audiopathplayer.AudioPathPlaybackControllerImpl;
import com.galneno.ui.audioonly.audiopathplayer.AudioPlayerControls;
import com.galneno.ui.audioonly.audiopathplayer.AudioPlayerNotificationManager;
import com.galneno.ui.audioonly.audiopathplayer.SoundListProvider;
import com.galneno.ui.buylanguages.ScreenTracker;
import com.galneno.ui.buylanguages.ScreenTrackerImpl;
import com.galneno.ui.units.UnitMapper;
import com.galneno.utils.background.UnitProgressTracker;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

import rx.Scheduler;

/**
 * Provider module whose network-backed objects are built by a delegate chosen once in the
 * constructor. The delegate is a NetworkModule when a config is given, otherwise an UnauthenticatedNetworkModule,
 * and it is never replaced afterwards.
 */
public final class AppModule {

    /**
     * Turns the configured or default base URLs into the form given to Retrofit.baseUrl, in the
     * stories and records service methods.
     */
    private final LinkParser urlProvider;
    /**
     * Holds the config's headers, or null without a config; the only reader is
     * provideDataCommonStore, which passes it to AesEncryptor.
     */
    private final Map<String, String> settings;
    private final ServiceComponent delegate;
    /**
     * Set once, with the same null test that picks the delegate, so it is true exactly when the
     * delegate is an UnauthenticatedNetworkModule.
     */
    private final boolean placeholder;

    public AppModule(ConfigSnapshot2 config, LinkParser linkProvider, UserSessionApi userComponent) {
        this.urlProvider = linkProvider;
        // Without a config the module falls back to UnauthenticatedNetworkModule and has no headers.
        this.delegate = config == null ? new UnauthenticatedNetworkModule() : new NetworkModule(config, linkProvider, userComponent);
        // Unlike getSettings, which asks the delegate for headers, this field comes straight from
        // the config, so the two can differ.
        this.settings = config == null ? null : config.headers;
        this.placeholder = config == null;
    }

    /**
     * True when the component was built without a config (the signed-out default).
     */
    @Named("placeholder")
    boolean isPlaceholder() {
        return placeholder;
    }

    /**
     * The training plan instance comes from delegate.buildRetrofit with the shared default client.
     * The tracking instance comes from delegate.createRetrofit, and the registration instance from
     * delegate.provideRetrofit with no client argument; these are three different delegate calls.
     */
    @Named("training_plan_storage_service_api")
    Retrofit provideTrainingPlanRetrofit(@Named("default_http_client") okhttp3.OkHttpClient httpClient) {
        return delegate.buildRetrofit(httpClient);
    }

    public ServiceComponent getDelegate() {
        return delegate;
    }


    /**
     * Takes the Retrofit from provideRegistrationRetrofit, which the delegate builds without the
     * default HTTP client.
     */
    PostService provideRegistrationService(@Named("registration_service_api") Retrofit retrofit) {
        return retrofit.create(PostService.class);
    }

    HintStore providePreferenceManager(
            GalneNoApplication rsApplication,
            AudioPlayer2 audioPlayer,
            SecurePreferencesProvider securePreferencesProvider,
            com.google.gson.Gson gson
    ) {
        // The store gets its base URL from the delegate, so it follows whichever delegate the
        // constructor picked.
        return new UserHintPreferencesStore(
                rsApplication,
                delegate.getBaseUrl(),
                audioPlayer,
                securePreferencesProvider,
                gson
        );
    }

    AudioPlayerControls provideAudioPathPresenter(LessonNavigator lessonNavigator) {
        return new AudioControlsAdapter(lessonNavigator);
    }

    ScreenTracker provideBuyLanguagesPresenter() {
        return new ScreenTrackerImpl();
    }

    /**
     * Reports the delegate's isDebug result; it does not read the placeholder flag.
     */
    public boolean isReady() {
        return delegate.isDebug();
    }

    /**
     * Lists the objects a component exposes to callers; several of them match the provide methods
     * below, such as getBackgroundWorker and provideBackgroundWorker.
     */
    public interface Component {
        
        ServiceComponent getDelegate();

        HintStore getPreferenceManager();

        Map<String, String> getSettings();

        ScreenTracker getBuyLanguagesPresenter();

        PurchaseRestorer getBackgroundWorker();

        AudioPlayerControls getAudioPathMapper();

        AudioNotificationController getAudioOnlyPresenter();

        RestoreLifecycle getBackgroundService();

        CourseModelCallback getBackgroundTask();

        boolean isReady();

        AudioPathPlaybackController getAudioPathPlayerPresenter();
    }

    AudioNotificationController provideAudioOnlyPresenter(Context context) {
        return new AudioPlayerNotificationManager(context);
    }

    /**
     * Gathers the playback controller's collaborators; the schedulers are told apart only by their
     * names, so main_scheduler and background_scheduler must both be bound.
     */
    AudioPathPlaybackController provideAudioPathPlayerPresenter(
            MediaPlayerController mediaPlayerController,
            @Named("main_scheduler") Scheduler mainThreadScheduler,
            @Named("background_scheduler") Scheduler bgThreadScheduler,
            SessionRepository sessionRepository,
            SoundListProvider soundResourceProvider,
            GrammarInteractor grammarInteractor,
            CourseItemMatcher unitContentMatcher,
            SectionAvailabilityUseCase sectionAvailabilityUseCase,
            UnitDataLoader unitLoadingUseCase,
            LanguageRepositoryWrapper languageDataRepository,
            ResourceSizeCheck capHelper,
            GetUnitByIdUseCase getUnitByIdUseCase,
            CoursePlanInteractor coursePlanInteractor,
            PhoneStateProvider phoneStateProvider,
            StateSource wifiStateChecker,
            AnalyticsLogger2 analyticsLogger,
            AnalyticsTracker analyticsTracker,
            PathStepMerger mergeLessonsUseCase,
            UnitFilterService unitFilterService,
            AnalyticsEventTracker analyticsEventTracker,
            RemoteConfigStepProvider remoteConfigStepProvider
    ) {
        // The constructor takes getUnitByIdUseCase and coursePlanInteractor before
        // languageDataRepository and capHelper, which is not the order of this method's
        // parameters. When editing, match the order of the constructor, not the list above.
        return new AudioPathPlaybackControllerImpl(
                mediaPlayerController,
                mainThreadScheduler,
                bgThreadScheduler,
                sessionRepository,
                soundResourceProvider,
                grammarInteractor,
                unitContentMatcher,
                sectionAvailabilityUseCase,
                unitLoadingUseCase,
                getUnitByIdUseCase,
                coursePlanInteractor,
                languageDataRepository,
                capHelper,
                phoneStateProvider,
                wifiStateChecker,
                analyticsLogger,
                analyticsTracker,
                mergeLessonsUseCase,
                unitFilterService,
                analyticsEventTracker,
                remoteConfigStepProvider
        );
    }

    /**
     * Builds the progress use case that provideBackgroundService then hands to the delegate.
     */
    AudioPathProgressUseCase provideAudioPathProgress(
            UserSessionApi userComponent,
            CompositeCompletableUseCase updateUseCase,
            LanguageRepositoryWrapper languageDataRepository,
            AnalyticsLogger2 analyticsLogger
    ) {
        // The constructor order puts languageDataRepository before updateUseCase, which swaps
        // their order from the parameter list above.
        return new AudioPathProgressUseCase(
                userComponent,
                languageDataRepository,
                updateUseCase,
                analyticsLogger
        );
    }

    /**
     * Asks the delegate for headers on each call rather than returning the settings field set in
     * the constructor.
     */
    Map<String, String> getSettings() {
        return delegate.getHeaders();
    }

    CourseModelCallback provideBackgroundTask(
            AnalyticsTracker analyticsTracker,
            ResourceView sessionManager,
            LanguageCourseCountUseCase languageCourseCountUseCase,
            ResourceProvider resources,
            UnitMapper unitMapper,
            Presenter presenter,
            AnalyticsLogger2 analyticsLogger
    ) {
        // Built here directly with the given collaborators, whichever delegate is active.
        return new UnitProgressTracker(
                analyticsTracker,
                sessionManager,
                languageCourseCountUseCase,
                resources,
                unitMapper,
                presenter,
                analyticsLogger
        );
    }

    /**
     * Each storage method gets a FileHelper from FileHelper.newInstance(context, analyticsLogger)
     * and lets the delegate build the store from it.
     */
    WordIndexStore provideDataStore(Context context, Presenter presenter, AnalyticsLogger2 analyticsLogger) {
        return delegate.createSyncJob(
                FileHelper.newInstance(context, analyticsLogger),
                presenter,
                analyticsLogger
        );
    }

    /**
     * Like provideCacheService, but the delegate's createAudioRepository builds the store instead
     * of createRepository.
     */
    CourseItemStore provideSyncService(Context context,
                                      CollectionHelper collectionUtil,
                                      Presenter presenter,
                                      AnalyticsLogger2 analyticsLogger) {
        return delegate.createAudioRepository(
                FileHelper.newInstance(context, analyticsLogger),
                collectionUtil,
                presenter,
                analyticsLogger
        );
    }

    RestoreLifecycle provideBackgroundService(
            @Named("background_scheduler") Scheduler backgroundThread,
            OnlineStatusProvider networkStatusHelper,
            AudioPathProgressUseCase audioPathProgressUseCase
    ) {
        // The delegate builds the restore lifecycle, running on the background scheduler and
        // driven by the progress use case from provideAudioPathProgress.
        return delegate.createCourseUseCase(
                backgroundThread,
                networkStatusHelper,
                audioPathProgressUseCase
        );
    }

    ContentStore provideCacheService(Context context,
                                     CollectionHelper collectionUtil,
                                     Presenter presenter,
                                     AnalyticsLogger2 analyticsLogger) {
        return delegate.createRepository(
                FileHelper.newInstance(context, analyticsLogger),
                collectionUtil,
                presenter,
                analyticsLogger
        );
    }

    /**
     * Public so callers outside the graph can reach it; the delegate builds the session manager
     * from the encoder, resource manager and dependency provider.
     */
    public ResourceView provideSessionManager(
            ResourceTransformer encoder,
            CourseMediaController resourceManager,
            DependencyProvider dependencyProvider,
            Context context,
            AnalyticsLogger2 analyticsLogger
    ) {
        return delegate.createVoiceRecorder(
                encoder,
                resourceManager,
                dependencyProvider,
                context,
                analyticsLogger
        );
    }

    PhrasebookRepository provideNetworkService(Context context,
                                               CourseModelOperations applicationPath,
                                               Presenter presenter,
                                               AnalyticsLogger2 analyticsLogger) {

        // Passes the course path operations in addition to the FileHelper, presenter and logger.
        return delegate.createProgressTracker(
                FileHelper.newInstance(context, analyticsLogger),
                applicationPath,
                presenter,
                analyticsLogger
        );
    }

    PurchaseRestorer provideBackgroundWorker(
            @Named("background_scheduler") Scheduler backgroundThread,
            Resolver imageResourceProvider,
            AnalyticsLogger2 analyticsLogger,
            SessionRepository sessionRepository
    ) {
        // Built here, not by the delegate; the constructor takes the image provider first and the
        // scheduler second, reversing the parameter order above.
        return new RestorePurchasesController(
                imageResourceProvider,
                backgroundThread,
                analyticsLogger,
                sessionRepository
        );
    }

    @Named("registration_service_api")
    Retrofit provideRegistrationRetrofit() {
        // Unlike the training plan and tracking instances, no OkHttpClient is passed in, so the
        // delegate chooses its own client.
        return delegate.provideRetrofit();
    }

    public ResourceLoader2 provideTrainingPlanSync(
            ByteCache memoryCache,
            ResourceTransformer resourceTransformer,
            ResourceLoaderRouter cacheLoaderRouter
    ) {
        // The delegate builds the speech service over the memory cache, transformer and loader
        // router.
        return delegate.createSpeechService(
                memoryCache,
                resourceTransformer,
                cacheLoaderRouter
        );
    }

    TaggableRecordsApi provideStoriesReminderService(UserSessionApi userComponent) {
        // Reads the base URL from the user's social credentials; the value must be non-null, since
        // only the empty case falls back to the default.
        String link = userComponent.getNavigator()
                .getSocialCredentials()
                .webServiceBaseUrl;
        // An empty configured URL falls back to the built-in default.
        if (link.isEmpty()) {
            link = "https://records.example/taggable_records/";
        }

        // No client is set on this builder, so Retrofit creates its own default OkHttpClient,
        // without the timeouts set for stories.
        Retrofit.Builder builder = new Retrofit.Builder();
        // The decode step runs on both the configured URL and the fallback default.
        builder.baseUrl(urlProvider.decodeLink(link));
        builder.addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        // Records are exchanged as XML through the SimpleXML converter, while the stories service
        // uses JSON through Gson.
        builder.addConverterFactory(SimpleXmlConverterFactory.create());
        return builder.build()
                .create(TaggableRecordsApi.class);
    }

    com.galneno.data_common.Encryptor provideDataCommonStore() {
        // Passes the settings field, which is null when the module was built without a config.
        return new com.galneno.data_common.AesEncryptor(settings);
    }

    RemoteService provideStoriesService(UserSessionApi userComponent) {
        // Stories get their own client with a 90 second read timeout and a 30 second connect
        // timeout; other settings keep OkHttp defaults.
        okhttp3.OkHttpClient.Builder clientBuilder = new okhttp3.OkHttpClient.Builder();
        clientBuilder.readTimeout(90L, TimeUnit.SECONDS);
        clientBuilder.connectTimeout(30L, TimeUnit.SECONDS);
        okhttp3.OkHttpClient client = clientBuilder.build();

        // Uses the stories credentials, which are separate from the social credentials used for
        // records.
        String link = userComponent.getNavigator()
                .getStoriesCredentials()
                .webServiceBaseUrl;
        // An empty configured URL falls back to the built-in default.
        if (link.isEmpty()) {
            link = "https://stories.example/api/stories/";
        }

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(client);
        builder.baseUrl(urlProvider.decodeLink(link));
        builder.addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        builder.addConverterFactory(GsonConverterFactory.create());
        return builder.build()
                .create(RemoteService.class);
    }

    EncryptedRepository provideStoriesRepository(
            com.galneno.data_common.Encryptor dataCommonStore,
            RemoteService remoteService,
            TaggableRecordsApi taggableRecordsApi
    ) {
        // Puts the remote service and records API first and the encryptor last; the parameter list
        // above has the encryptor first.
        return new EncryptedRemoteRepository(remoteService, taggableRecordsApi, dataCommonStore);
    }
    /**
     * Gives a second TaggableRecordsApi, built on the training plan Retrofit rather than on the
     * records base URL.
     */
    TaggableRecordsApi provideTrainingPlanService(@Named("training_plan_storage_service_api") Retrofit retrofit) {
        return retrofit.create(TaggableRecordsApi.class);
    }

    com.galneno.domain.TrainingPlanRepository provideTrainingPlanRepository(TaggableRecordsApi trainingPlanService,
                                                                           PostService postService,
                                                                           UserSessionApi userSessionApi) {
        // Combines the training plan records API with the registration PostService and the user
        // session.
        return new com.galneno.domain.TrainingPlanRepository(trainingPlanService, postService, userSessionApi);
    }

    TaggableRecordsRepository provideTrainingPlanRepositoryImpl(TaggableRecordsApi trainingPlanService,
                                                                   RequestFactory2 requestFactory,
                                                                   com.galneno.data_common.Encryptor dataCommonStore) {
        // Pairs the records API with the request factory and the encryptor from
        // provideDataCommonStore.
        return new TaggableRecordsRepository(trainingPlanService, requestFactory, dataCommonStore);
    }

    LessonRepository provideTrackingRepository(
            TrackingService trackingService,
            CourseModelOperations coursePathService,
            AnalyticsLogger2 analyticsLogger,
            DeviceInfoProvider deviceInfoProvider,
            UserSessionApi userSessionComponent
    ) {
        // ResponseHandler serves as the lesson repository, built from the tracking service, course
        // path operations, logger, device info and user session.
        return new ResponseHandler(trackingService, coursePathService, analyticsLogger, deviceInfoProvider, userSessionComponent);
    }

    /**
     * Takes the Retrofit from provideTrackingRetrofit below.
     */
    TrackingService provideTrackingService(@Named("tracking_service_api") Retrofit retrofit) {
        return retrofit.create(TrackingService.class);
    }

    @Named("tracking_service_api")
    Retrofit provideTrackingRetrofit(@Named("default_http_client") okhttp3.OkHttpClient httpClient) {
        return delegate.createRetrofit(httpClient);
    }
}
