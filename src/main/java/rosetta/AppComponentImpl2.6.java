/*
 * Builds the javax.inject Provider objects that a fragment-level component hands out, then uses
 * them to fill a dialog and a fragment. Services held by the parent arrive wrapped in small
 * provider classes built from appComponent3. Presenters, interactors and configs come from static
 * factory create calls, and most of those results pass through x65.a before they are stored. Each
 * factory receives the current value of every field it is given, so the order of assignments
 * inside the two setup methods is the dependency order, and initProvidersB reads many fields that
 * initialize assigns. The two inject methods then call get() on those fields, fetch further values
 * from appComponent, and write both into the target through static MembersInjector calls.
 */
package rosetta;

import com.galneno.pathplayer.presentation.srewarnings.SreWarningDialog;
import com.galneno.ui.stories.StoriesHomeFragment;
import com.samsung.android.sdk.iap.lib.helper.IapHelper;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Fragment-level component that wires presenters and interactors on top of the app component.
 */
public final class AppComponentImpl2 implements FragmentComponent {

    /**
     * Set in initialize from SpeechSettingsInteractorFactory and read only by the
     * SpeechSettingsDataStoreFactory call right after it, whose result goes into
     * speechSettingsPresenterProvider.
     */
    private Provider<com.galneno.ui.settings.speech.SpeechSettingsInteractor> speechSettingsInteractorProvider;

    /**
     * Assigned from the parent and passed only to StoryPlayerPresenterFactory.
     * injectStoriesHomeFragment does not read this field; it calls appComponent.imageLoader()
     * instead.
     */
    private Provider<ImageLoader> imageLoaderProvider;

    /**
     * Its only reader is ComputationSchedulerFactory, so its one job in this class is to back
     * computationSchedulerProvider.
     */
    private Provider<ComputationExecutor> computationExecutorProvider;

    /**
     * Assigned in initialize and read by the story player presenter there and by the roleplay
     * presenter in initProvidersB. It is one of many fields that make initProvidersB depend on
     * initialize having run first.
     */
    private Provider<ResourceManager> resourceManagerProvider;

    /**
     * Built from computationExecutorProvider, so it must be assigned after that field.
     * SpeechSettingsDataStoreFactory, LanguageSettingsPresenterFactory and
     * PathPlayerPresenterFactory take it in the slot where other presenters take ioScheduler.
     */
    private Provider<Scheduler> computationSchedulerProvider;

    /**
     * Passed only to StoryPlayerPresenterFactory.
     */
    private Provider<LocaleManager> localeManagerProvider;

    /**
     * Built from speechSettingsInteractorProvider and computationSchedulerProvider, so both of
     * those assignments must stay above the call that fills this field.
     */
    private Provider<com.galneno.ui.settings.speech.SpeechSettingsPresenter> speechSettingsPresenterProvider;

    /**
     * Shared by the story player presenter and the roleplay presenter. Both factories receive this
     * same Provider object.
     */
    private Provider<rosetta.DialogFactory> dialogFactoryProvider;

    private Provider<LessonProgressRepository> lessonProgressRepositoryProvider;

    /**
     * Read only by InAppPurchaseManagerFactory.
     */
    private Provider<ProductRepository> productRepositoryProvider;

    private Provider<com.galneno.core.utils.DeviceUtils> deviceUtilsProvider;

    /**
     * Read only by InAppPurchaseManagerFactory.
     */
    private Provider<com.galneno.application.AppInfo> appInfoProvider;

    /**
     * Passed to the story player presenter in initialize and to the map presenter in
     * initProvidersB.
     */
    private Provider<NetworkUtils> networkUtilsProvider;

    /**
     * Read only by InAppPurchaseManagerFactory.
     */
    private Provider<StoreTypeResolver> storeTypeResolverProvider;

    private Provider<com.galneno.core.utils.TimeUtils> timeUtilsProvider;

    private Provider<CourseRepository> courseRepositoryProvider;

    /**
     * Read only by InAppPurchaseManagerFactory.
     */
    private Provider<BillingConfiguration> billingConfigurationProvider;

    private Provider<com.galneno.domain.interactor.GetStoryPageUseCase> getStoryPageUseCaseProvider;

    private Provider<ErrorReporter> errorReporterProvider;

    private Provider<TrainingPlanRepository> trainingPlanRepositoryProvider;

    /**
     * One provider instance feeds five factories: the purchase manager, the buy-languages
     * interactor and presenter, and the upgrade interactor and presenter.
     */
    private Provider<com.galneno.ui.buylanguages.PurchaseProductMapper> purchaseProductMapperProvider;

    private Provider<com.galneno.domain.interactor.GetStoryAudioUseCase> getStoryAudioUseCaseProvider;

    private Provider<UserRepository> userRepositoryProvider;

    /**
     * Holds the IapHelper type imported from the com.samsung.android.sdk.iap package. It reaches
     * only InAppPurchaseManagerFactory.
     */
    private Provider<IapHelper> iapHelperProvider;

    private Provider<com.galneno.domain.interactor.UpdateStoryProgressUseCase> updateStoryProgressUseCaseProvider;

    private Provider<com.galneno.core.utils.StringUtils> stringUtilsProvider;

    private Provider<LessonRepository> lessonRepositoryProvider;

    private Provider<com.galneno.core.utils.DeviceInfoUtils> deviceInfoUtilsProvider;

    private Provider<com.galneno.domain.interactor.SaveStoryProgressUseCase> saveStoryProgressUseCaseProvider;

    /**
     * Passed to several presenter and interactor factories. The fragment injector does not use
     * this field and fetches FeatureFlags from appComponent twice instead.
     */
    private Provider<FeatureFlags> featureFlagsProvider;

    private Provider<OfflineDownloadManager> offlineDownloadManagerProvider;

    /**
     * Built in initialize from the purchase-side services and read by
     * BuyLanguagesInteractorFactory and UpgradeInteractorFactory. It must therefore be assigned
     * before either of those calls.
     */
    private Provider<InAppPurchaseManager> inAppPurchaseManagerProvider;

    /**
     * Read by the story player interactor, the path player presenter and the roleplay presenter,
     * so its assignment in initialize must come before all three.
     */
    private Provider<rosetta.EventTracker> eventTrackerProvider;

    private Provider<com.galneno.ui.lessons.LessonsViewModelMapper> lessonsViewModelMapperProvider;

    /**
     * Shared by the buy-languages and upgrade interactors.
     */
    private Provider<GetPurchasableProductsUseCase> getPurchasableProductsUseCaseProvider;

    /**
     * Built just before the story player presenter, which takes it as its twenty-fourth argument.
     */
    private Provider<com.galneno.ui.stories.player.StoryPlayerInteractor> storyPlayerInteractorProvider;

    private Provider<LanguageDataSource> languageDataSourceProvider;

    private Provider<com.galneno.inappbilling.domain.interactor.GetSkuDetailsUseCase> getSkuDetailsUseCaseProvider;

    private Provider<StoryContentParser> storyContentParserProvider;

    private Provider<com.galneno.ui.audioonly.audiopathplayer.AudioPathPlayerMapper> audioPathPlayerMapperProvider;

    private Provider<ProductMapper> productMapperProvider;

    private Provider<LessonDownloadController> lessonDownloadControllerProvider;

    private Provider<PriceFormatter> priceFormatterProvider;

    /**
     * The result of the largest factory call in this class, with 28 positional arguments.
     */
    private Provider<com.galneno.ui.stories.player.presenter.StoryPlayerPresenter> storyPlayerPresenterProvider;

    private Provider<PurchaseValidator> purchaseValidatorProvider;

    private Provider<com.galneno.domain.interactor.GetLevelIntroUseCase> getLevelIntroUseCaseProvider;

    private Provider<ReceiptVerifier> receiptVerifierProvider;

    private Provider<com.galneno.domain.LocalizationUtils> localizationUtilsProvider;

    private Provider<com.galneno.domain.interactor.GetLessonDetailsUseCase> getLessonDetailsUseCaseProvider;

    private Provider<com.galneno.inappbilling.domain.interactor.PurchaseProductUseCase> purchaseProductUseCaseProvider;

    private Provider<com.galneno.domain.interactor.GetUnitUseCase> getUnitUseCaseProvider;

    private Provider<com.galneno.domain.interactor.GetCourseUseCase> getCourseUseCaseProvider;

    private Provider<PurchaseStatusRepository> purchaseStatusRepositoryProvider;

    private Provider<com.galneno.ui.units.levelintro.LevelIntroPresenter> levelIntroPresenterProvider;

    private Provider<com.galneno.domain.interactor.GetLessonProgressUseCase> getLessonProgressUseCaseProvider;

    private Provider<SubscriptionRepository> subscriptionRepositoryProvider;

    private Provider<com.galneno.domain.interactor.GetCurriculumUseCase> getCurriculumUseCaseProvider;

    private Provider<ConnectivityReceiver> connectivityReceiverProvider;

    private Provider<com.galneno.domain.interactor.GetLessonPathsUseCase> getLessonPathsUseCaseProvider;

    private Provider<BillingResultMapper> billingResultMapperProvider;

    private Provider<rosetta.GetUnitProgressUseCase> getUnitProgressUseCaseProvider;

    private Provider<com.galneno.ui.lessons.LessonPathViewModelMapper> lessonPathViewModelMapperProvider;

    private Provider<BillingClientFactory> billingClientFactoryProvider;

    private Provider<com.galneno.domain.interactor.GetLevelUseCase> getLevelUseCaseProvider;

    private Provider<com.galneno.domain.interactor.GetPathStepsUseCase> getPathStepsUseCaseProvider;

    private Provider<PendingPurchaseStore> pendingPurchaseStoreProvider;

    private Provider<LessonThumbnailLoader> lessonThumbnailLoaderProvider;

    private Provider<com.galneno.ui.buylanguages.BuyLanguagesInteractor> buyLanguagesInteractorProvider;

    private Provider<LessonDownloadStatusChecker> lessonDownloadStatusCheckerProvider;

    private Provider<StoreLinkBuilder> storeLinkBuilderProvider;

    private Provider<LessonDetailsMapper> lessonDetailsMapperProvider;

    private Provider<TabletDetector> tabletDetectorProvider;

    private Provider<ActivityTracker> activityTrackerProvider;

    private Provider<com.galneno.ui.lessondetails.LessonDetailsInteractor> lessonDetailsInteractorProvider;

    private Provider<com.galneno.domain.interactor.GetSubscriptionStatusUseCase> getSubscriptionStatusUseCaseProvider;

    private Provider<AudioFocusManager> audioFocusManagerProvider;

    /**
     * Read by LessonDetailsDataStoreFactory.
     */
    private Provider<SpeechSettingsRepository> speechSettingsRepositoryProvider;

    private Provider<com.galneno.ui.buylanguages.BuyLanguagesPresenter> buyLanguagesPresenterProvider;

    private Provider<CourseTypeResolver> courseTypeResolverProvider;

    private Provider<com.galneno.ui.lessondetails.LessonDetailsPresenter> lessonDetailsPresenterProvider;

    private Provider<com.galneno.domain.interactor.GetLanguagesUseCase> getLanguagesUseCaseProvider;

    private Provider<LanguageNameFormatter> languageNameFormatterProvider;

    private Provider<com.galneno.pathplayer.presentation.PathPlayerScreenState> pathPlayerScreenStateProvider;

    private Provider<LanguageChangeAnalytics> languageChangeAnalyticsProvider;

    private Provider<ResourceDownloader> resourceDownloaderProvider;

    private Provider<LessonPathRepository> lessonPathRepositoryProvider;

    /**
     * Created once in initialize and then handed to the sound player, the story player interactor
     * and presenter, and the roleplay presenter. All of them receive the same Provider object.
     */
    private Provider<com.galneno.jukebox.Jukebox> jukeboxProvider;

    private Provider<com.galneno.ui.settings.language.LanguageSettingsPresenter> languageSettingsPresenterProvider;

    /**
     * Has the same Provider<Scheduler> type as ioScheduler and computationSchedulerProvider.
     * Factories take schedulers by position, so a swapped pair still compiles, and only the
     * argument order decides which scheduler a consumer gets.
     */
    private Provider<Scheduler> mainScheduler;

    private Provider<SoundPlayer> soundPlayerProvider;

    private Provider<com.galneno.domain.interactor.GetTopicsUseCase> getTopicsUseCaseProvider;

    private Provider<DownloadNotificationManager> downloadNotificationManagerProvider;

    /**
     * Most factories here take this before mainScheduler, but some take mainScheduler first:
     * PathPlayerScreenStateFactory, SpeechSettingsInteractorFactory, TopicsPresenterFactory,
     * StoriesHomePresenterFactory, StoriesIntroPresenterFactory, StoryPlayerPresenterFactory and
     * both extended-learning factories. Check each factory's own parameter order when you edit a
     * call.
     */
    private Provider<Scheduler> ioScheduler;

    private Provider<DeepLinkHandler> deepLinkHandlerProvider;

    private Provider<com.galneno.domain.interactor.GetTopicProgressUseCase> getTopicProgressUseCaseProvider;

    private Provider<AppSettingsRepository> appSettingsRepositoryProvider;

    private Provider<com.galneno.ui.settings.SettingsPresenter> settingsPresenterProvider;

    /**
     * Assigns providers in dependency order. A Java argument is the field's value at the moment of
     * the call, so a field passed to a factory before it is assigned is passed as null. Keep each
     * new assignment above every factory call that takes it: speechSettingsRepositoryProvider
     * before LessonDetailsDataStoreFactory, jukeboxProvider before SoundPlayerFactory,
     * computationExecutorProvider before ComputationSchedulerFactory.
     */
    private void initialize(LessonSettingsModule lessonSettingsModule, FragmentModule fragmentModule,
                            JukeboxModule jukeboxModule, PhrasebookModule phrasebookModule,
                            AppRatingModule appRatingModule, PresenterModule presenterModule,
                            RsTvPresenterModule rsTvModule2, SpeechRecognitionModule speechRecognitionModule,
                            AppComponent3 appComponent3) {

        // Built before the presenter because LessonDetailsDataStoreFactory takes this field. The
        // arguments are positional, and ioScheduler comes before mainScheduler in this call.
        lessonDetailsInteractorProvider = x65.a(LessonDetailsInteractorFactory.create(
                fragmentModule,
                ioScheduler,
                mainScheduler,
                currentLanguageProvider,
                getLessonUseCaseProvider,
                getLessonDetailsUseCaseProvider,
                getLessonScoresUseCaseProvider,
                getLessonStepsUseCaseProvider,
                getCourseUseCaseProvider,
                getLessonProgressUseCaseProvider,
                appSettingsRepositoryProvider,
                getUnitsUseCaseProvider,
                getCourseProgressUseCaseProvider,
                lessonPathRepositoryProvider,
                userProfileRepositoryProvider,
                getSpeechSettingsUseCaseProvider,
                courseRepositoryProvider,
                lessonMapperProvider,
                getLessonPathsUseCaseProvider,
                lessonPathViewModelMapperProvider,
                getPathStepsUseCaseProvider,
                lessonThumbnailLoaderProvider,
                lessonDownloadStatusCheckerProvider,
                lessonDetailsMapperProvider,
                lessonProgressRepositoryProvider
        ));

        // Must be set before the LessonDetailsDataStoreFactory call below, which takes it as its
        // last argument.
        speechSettingsRepositoryProvider = new SpeechSettingsRepositoryProvider(appComponent3);

        // Takes the interactor assigned just above, so that assignment must stay above this call.
        // The result is stored in lessonDetailsPresenterProvider.
        lessonDetailsPresenterProvider = x65.a(LessonDetailsDataStoreFactory.create(
                fragmentModule,
                lessonDetailsInteractorProvider,
                currentLanguageProvider,
                errorReporterProvider,
                ioScheduler,
                mainScheduler,
                activityRouterProvider,
                licenseManagerProvider,
                errorMessageMapperProvider,
                crashReporterProvider,
                speechSettingsRepositoryProvider
        ));

        // Here mainScheduler comes before ioScheduler, which is the reverse of the two calls
        // above.
        pathPlayerScreenStateProvider = x65.a(PathPlayerScreenStateFactory.create(fragmentModule, mainScheduler,
                ioScheduler, currentLanguageProvider));

        // Must be assigned before SoundPlayerFactory and also before the story player interactor
        // and presenter further down, which read the same field.
        jukeboxProvider = new JukeboxProvider(appComponent3);
        // The only call in this class that uses jukeboxModule.
        soundPlayerProvider = x65.a(SoundPlayerFactory.create(jukeboxModule, jukeboxProvider));

        // Depends only on lessonSettingsModule and no other provider field, so its position in the
        // sequence does not matter for ordering.
        deepLinkHandlerProvider = x65.a(DeepLinkHandlerFactory.create(lessonSettingsModule));

        // Feeds the story completion handler, the in-app purchase manager, the tablet detector
        // and, in initProvidersB, the onboarding store. It must stay above all four calls.
        sharedPreferencesStoreProvider = x65.a(SharedPreferencesStoreFactory.create(lessonSettingsModule));
        // Read later by the story player presenter and by the map presenter in initProvidersB.
        storyCompletionHandlerProvider = x65.a(StoryCompletionHandlerFactory.create(lessonSettingsModule,
                sharedPreferencesStoreProvider));

        // Read only by StoriesDataManagerFactory, together with the local store below.
        storiesRepositoryProvider = new StoriesRepositoryProvider(appComponent3);
        storiesLocalStoreProvider = new StoriesLocalStoreProvider(appComponent3);

        // Besides being built here, this provider is read through get() by
        // injectStoriesHomeFragment, which puts its value into the fragment.
        storiesDataManagerProvider = x65.a(StoriesDataManagerFactory.create(
                lessonSettingsModule,
                storiesRepositoryProvider,
                ioScheduler,
                mainScheduler,
                storiesLocalStoreProvider
        ));

        // Like the deep link handler, it depends only on lessonSettingsModule.
        storiesFeatureProvider = x65.a(StoriesFeatureFactory.create(lessonSettingsModule));

        // The audio recorder, the audio player and the score calculator below are read only by
        // StoryLessonInteractorFactory.
        audioRecorderProvider = new AudioRecorderProvider(appComponent3);
        audioPlayerProvider = new AudioPlayerProvider(appComponent3);
        // Unlike its neighbours, the speech recognizer is shared widely. The buy-languages,
        // stories, lesson player and upgrade factories also receive it.
        speechRecognizerProvider = new SpeechRecognizerProvider(appComponent3);
        speechScoreCalculatorProvider = new SpeechScoreCalculatorProvider(appComponent3);

        // Must be built before StoryLessonPresenterFactory, which takes it as its second argument.
        storyLessonInteractorProvider = x65.a(StoryLessonInteractorFactory.create(
                fragmentModule,
                ioScheduler,
                mainScheduler,
                currentLanguageProvider,
                audioRecorderProvider,
                recordingPermissionCheckerProvider,
                connectivityReceiverProvider,
                getCourseUseCaseProvider,
                audioPlayerProvider,
                getCourseProgressUseCaseProvider,
                speechEngineConfigProvider,
                speechRecognizerProvider,
                audioSessionManagerProvider,
                speechScoreCalculatorProvider,
                getSpeechSettingsUseCaseProvider,
                saveRecordingUseCaseProvider
        ));

        // Read only by the story lesson presenter below.
        lessonAnalyticsProvider = new LessonAnalyticsProvider(appComponent3);

        storyLessonPresenterProvider = x65.a(StoryLessonPresenterFactory.create(
                fragmentModule,
                storyLessonInteractorProvider,
                currentLanguageProvider,
                storyContentRepositoryProvider,
                appSettingsRepositoryProvider,
                errorReporterProvider,
                lessonAnalyticsProvider,
                ioScheduler,
                mainScheduler,
                getCourseProgressUseCaseProvider,
                saveRecordingUseCaseProvider,
                courseRepositoryProvider,
                trainingPlanRepositoryProvider,
                speechEngineConfigProvider,
                userRepositoryProvider,
                lessonRepositoryProvider,
                getSpeechSettingsUseCaseProvider,
                offlineDownloadManagerProvider,
                errorMessageMapperProvider,
                activityRouterProvider,
                featureFlagsProvider,
                audioPathPlayerMapperProvider,
                languageDataSourceProvider,
                crashReporterProvider
        ));

        // Also read later by the story player interactor and the roleplay presenter, so it stays
        // in initialize rather than next to its first consumer alone.
        userSettingsRepositoryProvider = new UserSettingsRepositoryProvider(appComponent3);
        // This provider and the next three are read only by SpeechSettingsInteractorFactory.
        speechSettingsStoreProvider = new SpeechSettingsStoreProvider(appComponent3);
        microphoneCheckerProvider = new MicrophoneCheckerProvider(appComponent3);
        speechEngineManagerProvider = new SpeechEngineManagerProvider(appComponent3);
        voiceTypeStoreProvider = new VoiceTypeStoreProvider(appComponent3);

        // Here mainScheduler is passed before ioScheduler.
        speechSettingsInteractorProvider = x65.a(SpeechSettingsInteractorFactory.create(
                lessonSettingsModule,
                mainScheduler,
                ioScheduler,
                currentLanguageProvider,
                userProfileRepositoryProvider,
                userSettingsRepositoryProvider,
                speechSettingsStoreProvider,
                microphoneCheckerProvider,
                speechEngineManagerProvider,
                voiceTypeStoreProvider
        ));

        // Takes only lessonSettingsModule, but it must come before the scheduler factory on the
        // next line.
        computationExecutorProvider = x65.a(ComputationExecutorFactory.create(lessonSettingsModule));
        computationSchedulerProvider = x65.a(ComputationSchedulerFactory.create(lessonSettingsModule,
                computationExecutorProvider));

        // Passes no ioScheduler at all; the only schedulers it receives are mainScheduler and
        // computationSchedulerProvider.
        speechSettingsPresenterProvider = x65.a(SpeechSettingsDataStoreFactory.create(
                fragmentModule,
                speechSettingsInteractorProvider,
                currentLanguageProvider,
                mainScheduler,
                computationSchedulerProvider,
                errorReporterProvider,
                errorMessageMapperProvider,
                activityRouterProvider,
                licenseManagerProvider,
                crashReporterProvider
        ));

        // These seven parent services, together with sharedPreferencesStoreProvider and
        // licenseManagerProvider, are the purchase manager's inputs. Apart from
        // purchaseProductMapperProvider, none of the seven is read by any other factory here.
        productRepositoryProvider = new ProductRepositoryProvider(appComponent3);
        appInfoProvider = new AppInfoProvider(appComponent3);
        storeTypeResolverProvider = new StoreTypeResolverProvider(appComponent3);
        billingConfigurationProvider = new BillingConfigurationProvider(appComponent3);
        purchaseProductMapperProvider = new PurchaseProductMapperProvider(appComponent3);
        iapHelperProvider = new IapHelperProvider(appComponent3);
        deviceInfoUtilsProvider = new DeviceInfoUtilsProvider(appComponent3);

        // Must follow all seven assignments above and the shared preferences store, because each
        // of them is passed here positionally.
        inAppPurchaseManagerProvider = x65.a(InAppPurchaseManagerFactory.create(
                lessonSettingsModule,
                sharedPreferencesStoreProvider,
                productRepositoryProvider,
                licenseManagerProvider,
                appInfoProvider,
                storeTypeResolverProvider,
                billingConfigurationProvider,
                purchaseProductMapperProvider,
                iapHelperProvider,
                deviceInfoUtilsProvider
        ));

        // These twelve services are assigned in initialize because the buy-languages interactor
        // below needs them. UpgradeInteractorFactory in initProvidersB reuses all of them except
        // the receipt verifier and the billing result mapper. Moving them later would leave the
        // buy interactor with whatever the fields held before.
        getPurchasableProductsUseCaseProvider = new GetPurchasableProductsUseCaseProvider(appComponent3);
        getSkuDetailsUseCaseProvider = new GetSkuDetailsUseCaseProvider(appComponent3);
        productMapperProvider = new ProductMapperProvider(appComponent3);
        priceFormatterProvider = new PriceFormatterProvider(appComponent3);
        purchaseValidatorProvider = new PurchaseValidatorProvider(appComponent3);
        // Read only by BuyLanguagesInteractorFactory; the upgrade interactor does not take it.
        receiptVerifierProvider = new ReceiptVerifierProvider(appComponent3);
        purchaseProductUseCaseProvider = new PurchaseProductUseCaseProvider(appComponent3);
        purchaseStatusRepositoryProvider = new PurchaseStatusRepositoryProvider(appComponent3);
        subscriptionRepositoryProvider = new SubscriptionRepositoryProvider(appComponent3);
        // Read only by BuyLanguagesInteractorFactory.
        billingResultMapperProvider = new BillingResultMapperProvider(appComponent3);
        billingClientFactoryProvider = new BillingClientFactoryProvider(appComponent3);
        pendingPurchaseStoreProvider = new PendingPurchaseStoreProvider(appComponent3);

        // Depends on inAppPurchaseManagerProvider and on every purchase service assigned above, so
        // it must stay below them.
        buyLanguagesInteractorProvider = x65.a(BuyLanguagesInteractorFactory.create(
                fragmentModule,
                ioScheduler,
                mainScheduler,
                currentLanguageProvider,
                inAppPurchaseManagerProvider,
                getPurchasableProductsUseCaseProvider,
                getSkuDetailsUseCaseProvider,
                productMapperProvider,
                priceFormatterProvider,
                purchaseValidatorProvider,
                getCourseUseCaseProvider,
                connectivityReceiverProvider,
                speechRecognizerProvider,
                receiptVerifierProvider,
                purchaseProductMapperProvider,
                purchaseProductUseCaseProvider,
                purchaseStatusRepositoryProvider,
                subscriptionRepositoryProvider,
                billingResultMapperProvider,
                billingClientFactoryProvider,
                pendingPurchaseStoreProvider
        ));

        // Read by both the buy-languages presenter and the upgrade presenter.
        storeLinkBuilderProvider = new StoreLinkBuilderProvider(appComponent3);
        // Depends on sharedPreferencesStoreProvider. Its result is also read by the units
        // presenter and the video list presenter in initProvidersB.
        tabletDetectorProvider = x65.a(TabletDetectorFactory.create(lessonSettingsModule, sharedPreferencesStoreProvider));
        // Also consumed by the path player presenter and the upgrade presenter in initProvidersB.
        getSubscriptionStatusUseCaseProvider = new GetSubscriptionStatusUseCaseProvider(appComponent3);

        // Receives the interactor plus several purchase services directly, such as
        // purchaseProductUseCaseProvider and purchaseStatusRepositoryProvider. The presenter and
        // the interactor therefore each hold their own handle to those services.
        buyLanguagesPresenterProvider = x65.a(BuyLanguagesPresenterFactory.create(
                fragmentModule,
                buyLanguagesInteractorProvider,
                currentLanguageProvider,
                errorReporterProvider,
                ioScheduler,
                mainScheduler,
                connectivityReceiverProvider,
                purchaseProductUseCaseProvider,
                speechRecognizerProvider,
                purchaseProductMapperProvider,
                licenseManagerProvider,
                purchaseStatusRepositoryProvider,
                errorMessageMapperProvider,
                activityRouterProvider,
                stringUtilsProvider,
                crashReporterProvider,
                storeLinkBuilderProvider,
                tabletDetectorProvider,
                getSubscriptionStatusUseCaseProvider
        ));

        // This provider and the analytics provider below are read only by
        // LanguageSettingsPresenterFactory.
        getLanguagesUseCaseProvider = new GetLanguagesUseCaseProvider(appComponent3);
        languageChangeAnalyticsProvider = new LanguageChangeAnalyticsProvider(appComponent3);

        languageSettingsPresenterProvider = x65.a(LanguageSettingsPresenterFactory.create(
                fragmentModule,
                currentLanguageProvider,
                mainScheduler,
                computationSchedulerProvider,
                errorMessageMapperProvider,
                activityRouterProvider,
                languageNameFormatterProvider,
                getLanguagesUseCaseProvider,
                crashReporterProvider,
                languageChangeAnalyticsProvider
        ));

        // These three topic providers are read only by TopicsPresenterFactory.
        getTopicsUseCaseProvider = new GetTopicsUseCaseProvider(appComponent3);
        getTopicProgressUseCaseProvider = new GetTopicProgressUseCaseProvider(appComponent3);
        getTopicLessonsUseCaseProvider = new GetTopicLessonsUseCaseProvider(appComponent3);

        // Here mainScheduler is passed before ioScheduler.
        topicsPresenterProvider = x65.a(TopicsPresenterFactory.create(
                fragmentModule,
                currentLanguageProvider,
                getTopicsUseCaseProvider,
                getTopicProgressUseCaseProvider,
                getTopicLessonsUseCaseProvider,
                mainScheduler,
                ioScheduler,
                errorReporterProvider,
                stringUtilsProvider,
                errorMessageMapperProvider,
                activityRouterProvider,
                crashReporterProvider
        ));

        // Also read later by the live lessons presenter in initProvidersB.
        getStoriesUseCaseProvider = new GetStoriesUseCaseProvider(appComponent3);
        getStoryDetailsUseCaseProvider = new GetStoryDetailsUseCaseProvider(appComponent3);
        // Also read by the stories filter presenter in initProvidersB.
        getStoryCompletionUseCaseProvider = new GetStoryCompletionUseCaseProvider(appComponent3);
        // Shared with the story player interactor below and with the extended learning interactor
        // in initProvidersB.
        storyAudioRepositoryProvider = new StoryAudioRepositoryProvider(appComponent3);
        getStoryLevelUseCaseProvider = new GetStoryLevelUseCaseProvider(appComponent3);
        // Passed to the stories interactor and also, directly, to the stories home presenter.
        storyImagesRepositoryProvider = new StoryImagesRepositoryProvider(appComponent3);
        storyFilterStoreProvider = new StoryFilterStoreProvider(appComponent3);

        // Must come before StoriesHomePresenterFactory, which takes it as its second argument.
        storiesInteractorProvider = x65.a(StoriesInteractorFactory.create(
                fragmentModule,
                ioScheduler,
                mainScheduler,
                currentLanguageProvider,
                connectivityReceiverProvider,
                speechRecognizerProvider,
                getStoriesUseCaseProvider,
                getStoryDetailsUseCaseProvider,
                getStoryCompletionUseCaseProvider,
                storyAudioRepositoryProvider,
                getStoryLevelUseCaseProvider,
                storyImagesRepositoryProvider,
                storyFilterStoreProvider
        ));

        // Depends only on fragmentModule. The downloads presenter in initProvidersB reads it too.
        storiesViewModelMapperProvider = x65.a(StoriesViewModelMapperFactory.create(fragmentModule));
        storiesAnalyticsProvider = new StoriesAnalyticsProvider(appComponent3);

        // Passes mainScheduler before ioScheduler. injectStoriesHomeFragment calls get() on this
        // result to supply the fragment's presenter.
        storiesHomePresenterProvider = x65.a(StoriesHomePresenterFactory.create(
                fragmentModule,
                storiesInteractorProvider,
                currentLanguageProvider,
                storyImagesRepositoryProvider,
                lessonRepositoryProvider,
                lessonsViewModelMapperProvider,
                mainScheduler,
                ioScheduler,
                errorReporterProvider,
                errorMessageMapperProvider,
                storyContentRepositoryProvider,
                activityRouterProvider,
                licenseManagerProvider,
                crashReporterProvider,
                storiesViewModelMapperProvider,
                storiesAnalyticsProvider
        ));

        // Built without an interactor. It gets story content through
        // storyContentRepositoryProvider directly.
        storiesIntroPresenterProvider = x65.a(StoriesIntroPresenterFactory.create(
                fragmentModule,
                currentLanguageProvider,
                mainScheduler,
                ioScheduler,
                errorReporterProvider,
                errorMessageMapperProvider,
                storyContentRepositoryProvider,
                activityRouterProvider,
                crashReporterProvider
        ));

        // Both settings providers feed the highlight and transcript configs below and are also
        // passed on their own to the story player presenter and the roleplay presenter.
        storyPlaybackSettingsProvider = new StoryPlaybackSettingsProvider(appComponent3);
        storyTextSettingsProvider = new StoryTextSettingsProvider(appComponent3);

        // The factory result is stored as returned, without the x65.a call that wraps most other
        // factory results in this class.
        storyHighlightConfigProvider = StoryHighlightConfigFactory.create(fragmentModule, storyPlaybackSettingsProvider,
                storyTextSettingsProvider);
        // Stored as returned, without x65.a, like the highlight config above.
        storyTranscriptConfigProvider = StoryTranscriptConfigFactory.create(fragmentModule, storyPlaybackSettingsProvider,
                storyTextSettingsProvider);

        // These parent services must be assigned before the story player interactor and presenter
        // calls below that take them.
        imageLoaderProvider = new ImageLoaderProvider(appComponent3);
        resourceManagerProvider = new ResourceManagerProvider(appComponent3);
        localeManagerProvider = new LocaleManagerProvider(appComponent3);
        dialogFactoryProvider = new DialogFactoryProvider(appComponent3);
        deviceUtilsProvider = new DeviceUtilsProvider(appComponent3);
        networkUtilsProvider = new NetworkUtilsProvider(appComponent3);
        timeUtilsProvider = new TimeUtilsProvider(appComponent3);
        getStoryPageUseCaseProvider = new GetStoryPageUseCaseProvider(appComponent3);
        getStoryAudioUseCaseProvider = new GetStoryAudioUseCaseProvider(appComponent3);
        updateStoryProgressUseCaseProvider = new UpdateStoryProgressUseCaseProvider(appComponent3);
        saveStoryProgressUseCaseProvider = new SaveStoryProgressUseCaseProvider(appComponent3);
        // Read by the story player interactor below and later by the path player and roleplay
        // presenters.
        eventTrackerProvider = new EventTrackerProvider(appComponent3);

        storyPlayerInteractorProvider = x65.a(StoryPlayerInteractorFactory.create(
                fragmentModule,
                ioScheduler,
                mainScheduler,
                currentLanguageProvider,
                timeUtilsProvider,
                userSettingsRepositoryProvider,
                getStoryPageUseCaseProvider,
                storyAudioRepositoryProvider,
                getStoryAudioUseCaseProvider,
                updateStoryProgressUseCaseProvider,
                saveStoryProgressUseCaseProvider,
                eventTrackerProvider,
                jukeboxProvider
        ));

        // Read only by the story player presenter.
        storyContentParserProvider = new StoryContentParserProvider(appComponent3);
        // Shared with the map presenter in initProvidersB.
        lessonDownloadControllerProvider = new LessonDownloadControllerProvider(appComponent3);

        // Passes mainScheduler before ioScheduler. It receives the two settings providers both
        // directly and through the highlight and transcript configs built from them.
        storyPlayerPresenterProvider = x65.a(StoryPlayerPresenterFactory.create(
                fragmentModule,
                currentLanguageProvider,
                storyHighlightConfigProvider,
                storyTranscriptConfigProvider,
                userProfileRepositoryProvider,
                storyTextSettingsProvider,
                storyPlaybackSettingsProvider,
                lessonsViewModelMapperProvider,
                mainScheduler,
                ioScheduler,
                errorReporterProvider,
                storyProgressTrackerProvider,
                errorMessageMapperProvider,
                activityRouterProvider,
                imageLoaderProvider,
                jukeboxProvider,
                licenseManagerProvider,
                resourceManagerProvider,
                localeManagerProvider,
                dialogFactoryProvider,
                crashReporterProvider,
                deviceUtilsProvider,
                networkUtilsProvider,
                storyPlayerInteractorProvider,
                storyContentParserProvider,
                lessonDownloadControllerProvider,
                appReviewManagerProvider,
                storyCompletionHandlerProvider
        ));

        getLevelIntroUseCaseProvider = new GetLevelIntroUseCaseProvider(appComponent3);
        localizationUtilsProvider = new LocalizationUtilsProvider(appComponent3);
        getUnitUseCaseProvider = new GetUnitUseCaseProvider(appComponent3);

        // Takes ioScheduler before mainScheduler, the reverse of the stories presenters above.
        levelIntroPresenterProvider = x65.a(LevelIntroPresenterFactory.create(
                fragmentModule,
                currentLanguageProvider,
                ioScheduler,
                mainScheduler,
                errorMessageMapperProvider,
                activityRouterProvider,
                getLevelIntroUseCaseProvider,
                getUnitsUseCaseProvider,
                userProfileRepositoryProvider,
                errorReporterProvider,
                appSettingsRepositoryProvider,
                crashReporterProvider,
                licenseManagerProvider,
                localizationUtilsProvider,
                getUnitUseCaseProvider
        ));

        // These three are assigned at the end of initialize but read only in initProvidersB: the
        // first two by UnitsPresenterFactory, and getLevelUseCaseProvider also by
        // PathPlayerInteractorFactory.
        getCurriculumUseCaseProvider = new GetCurriculumUseCaseProvider(appComponent3);
        getUnitProgressUseCaseProvider = new GetUnitProgressUseCaseProvider(appComponent3);
        getLevelUseCaseProvider = new GetLevelUseCaseProvider(appComponent3);
    }

    /**
     * Fills a SreWarningDialog handed in by the caller and returns that same instance. Members
     * declared by the dialog base class are set first, then the dialog's own. Every value read
     * from appComponent passes through Preconditions2.checkNonNullComponentReturn before its inject call; keep that pairing for any
     * member added here.
     */
    private SreWarningDialog injectSreWarningDialog2(SreWarningDialog sreWarningDialog) {
        // Comes from appComponent rather than from a field of this class.
        ResourceUtils resourceUtils = appComponent.resourceUtils();
        Preconditions2.checkNonNullComponentReturn(resourceUtils);
        BaseDialogMembersInjector.injectResourceUtils(sreWarningDialog, resourceUtils);
        // Taken with get() from a provider field rather than from appComponent, so no
        // Preconditions2 call sits next to it.
        BaseDialogMembersInjector.injectNavigator(sreWarningDialog, navigatorProvider.get());
        SpeechRecognitionPreferences speechRecognitionPreferences = appComponent.speechRecognitionPreferences();
        Preconditions2.checkNonNullComponentReturn(speechRecognitionPreferences);
        com.galneno.pathplayer.presentation.srewarnings.SreWarningDialogMembersInjector
                .injectSpeechRecognitionPreferences(sreWarningDialog, speechRecognitionPreferences);
        // sreWarningPresenterProvider is assigned in initProvidersB, so get() here depends on that
        // method having already run.
        com.galneno.pathplayer.presentation.srewarnings.SreWarningDialogMembersInjector
                .injectPresenter(sreWarningDialog, sreWarningPresenterProvider.get());
        // The dialog takes its schedulers from appComponent, not from the mainScheduler and
        // ioScheduler fields that the factories receive.
        Scheduler mainThreadScheduler = appComponent.mainThreadScheduler();
        Preconditions2.checkNonNullComponentReturn(mainThreadScheduler);
        com.galneno.pathplayer.presentation.srewarnings.SreWarningDialogMembersInjector
                .injectMainThreadScheduler(sreWarningDialog, mainThreadScheduler);
        Scheduler backgroundThreadScheduler = appComponent.backgroundThreadScheduler();
        Preconditions2.checkNonNullComponentReturn(backgroundThreadScheduler);
        com.galneno.pathplayer.presentation.srewarnings.SreWarningDialogMembersInjector
                .injectBackgroundThreadScheduler(sreWarningDialog, backgroundThreadScheduler);
        // ActivityLogger is the last member the dialog's own injector sets.
        ActivityLogger activityLogger = appComponent.activityLogger();
        Preconditions2.checkNonNullComponentReturn(activityLogger);
        com.galneno.pathplayer.presentation.srewarnings.SreWarningDialogMembersInjector
                .injectActivityLogger(sreWarningDialog, activityLogger);
        // The caller gets back the same object it passed in, now filled.
        return sreWarningDialog;
    }

    /**
     * Assigns the second half of the provider fields, mostly for the units, path player, extended
     * learning, kids and achievements, roleplay, lesson player, downloads, pronunciation, map,
     * video, live lessons, upgrade and welcome screens. It reads many fields that only initialize
     * assigns, including computationSchedulerProvider, tabletDetectorProvider, the purchase
     * services and the story settings providers. It therefore has to run after initialize to
     * receive those values. Within the method the same rule applies: each interactor is assigned
     * above the presenter that takes it.
     */
    private void initProvidersB(LessonSettingsModule lessonSettingsModule, FragmentModule fragmentModule, JukeboxModule jukeboxModule, PhrasebookModule phrasebookModule, AppRatingModule appRatingModule, PresenterModule presenterModule, RsTvPresenterModule rsTvModule2, SpeechRecognitionModule speechRecognitionModule, AppComponent3 appComponent3) {
        // This provider and unitImageRepositoryProvider are read only by UnitsPresenterFactory.
        this.getLessonDownloadsUseCaseProvider = new GetLessonDownloadsUseCaseProvider(appComponent3);
        this.unitImageRepositoryProvider = new UnitImageRepositoryProvider(appComponent3);
        this.unitsPresenterProvider = x65.a(UnitsPresenterFactory.create(
                fragmentModule,
                currentLanguageProvider,
                ioScheduler,
                mainScheduler,
                getCourseProgressUseCaseProvider,
                connectivityReceiverProvider,
                getCurriculumUseCaseProvider,
                recordingPermissionCheckerProvider,
                getUnitProgressUseCaseProvider,
                getUnitsOverviewUseCaseProvider,
                errorReporterProvider,
                getLevelUseCaseProvider,
                lessonStatusMapperProvider,
                getLessonDownloadsUseCaseProvider,
                languageNameFormatterProvider,
                stringUtilsProvider,
                errorMessageMapperProvider,
                activityRouterProvider,
                getSpeechSettingsUseCaseProvider,
                crashReporterProvider,
                tabletDetectorProvider,
                this.unitImageRepositoryProvider
        ));
        // Both configs depend only on lessonSettingsModule and are read only by the path player
        // presenter.
        this.pathPlayerConfigProvider = x65.a(PathPlayerConfigFactory.create(lessonSettingsModule));
        this.pathScoreFormatterProvider = x65.a(PathScoreFormatterFactory.create(lessonSettingsModule));
        this.getActivityUseCaseProvider = new GetActivityUseCaseProvider(appComponent3);
        this.getPathProgressUseCaseProvider = new GetPathProgressUseCaseProvider(appComponent3);
        this.resourceDownloaderProvider = new ResourceDownloaderProvider(appComponent3);
        this.getLessonPathUseCaseProvider = new GetLessonPathUseCaseProvider(appComponent3);
        this.savePathProgressUseCaseProvider = new SavePathProgressUseCaseProvider(appComponent3);
        this.pathAnalyticsProvider = new PathAnalyticsProvider(appComponent3);
        this.audioOnlyPathRepositoryProvider = new AudioOnlyPathRepositoryProvider(appComponent3);
        // Also reads getLevelUseCaseProvider from initialize, so that field must already hold its
        // value when this call runs.
        this.pathPlayerInteractorProvider = x65.a(PathPlayerInteractorFactory.create(fragmentModule, ioScheduler, mainScheduler, currentLanguageProvider, getActivityUseCaseProvider, pathActivityMapperProvider, connectivityReceiverProvider, getLevelUseCaseProvider, getPathProgressUseCaseProvider, getCourseProgressUseCaseProvider, resourceDownloaderProvider, appSettingsRepositoryProvider, getLessonPathUseCaseProvider, pathStepScoreCalculatorProvider, getSpeechSettingsUseCaseProvider, savePathProgressUseCaseProvider, pathAnalyticsProvider, audioOnlyPathRepositoryProvider, featureFlagsProvider, pathResourceCacheProvider, audioFocusManagerProvider));
        // Takes no ioScheduler. It depends on computationSchedulerProvider from initialize and on
        // pathPlayerInteractorProvider from the line above.
        this.pathPlayerPresenterProvider = x65.a(PathPlayerPresenterFactory.create(fragmentModule, currentLanguageProvider, errorReporterProvider, pathPlayerConfigProvider, pathScoreFormatterProvider, mainScheduler, computationSchedulerProvider, licenseManagerProvider, errorMessageMapperProvider, activityRouterProvider, eventTrackerProvider, pathPlayerInteractorProvider, crashReporterProvider, getSubscriptionStatusUseCaseProvider));
        // These eight providers are read only by ExtendedLearningInteractorFactory.
        this.getExtendedLearningItemsUseCaseProvider = new GetExtendedLearningItemsUseCaseProvider(appComponent3);
        this.getVideoLessonsUseCaseProvider = new GetVideoLessonsUseCaseProvider(appComponent3);
        this.getAudioLessonsUseCaseProvider = new GetAudioLessonsUseCaseProvider(appComponent3);
        this.getPhrasebookTopicsUseCaseProvider = new GetPhrasebookTopicsUseCaseProvider(appComponent3);
        this.getExtendedLearningProgressUseCaseProvider = new GetExtendedLearningProgressUseCaseProvider(appComponent3);
        this.extendedLearningAnalyticsProvider = new ExtendedLearningAnalyticsProvider(appComponent3);
        this.getLiveTutoringUseCaseProvider = new GetLiveTutoringUseCaseProvider(appComponent3);
        this.getStoriesPreviewUseCaseProvider = new GetStoriesPreviewUseCaseProvider(appComponent3);
        // Built from lessonSettingsModule, not fragmentModule. It passes mainScheduler first and
        // reuses storyAudioRepositoryProvider from initialize.
        this.extendedLearningInteractorProvider = x65.a(ExtendedLearningInteractorFactory.create(lessonSettingsModule, mainScheduler, ioScheduler, currentLanguageProvider, getExtendedLearningItemsUseCaseProvider, getVideoLessonsUseCaseProvider, getAudioLessonsUseCaseProvider, getPhrasebookTopicsUseCaseProvider, getExtendedLearningProgressUseCaseProvider, extendedLearningAnalyticsProvider, getLiveTutoringUseCaseProvider, storyAudioRepositoryProvider, getStoriesPreviewUseCaseProvider, licenseManagerProvider));
        // Passes mainScheduler before ioScheduler, and reads the interactor from the line above.
        this.extendedLearningPresenterProvider = x65.a(ExtendedLearningPresenterFactory.create(fragmentModule, extendedLearningInteractorProvider, currentLanguageProvider, mainScheduler, ioScheduler, errorReporterProvider, languageNameFormatterProvider, stringUtilsProvider, errorMessageMapperProvider, activityRouterProvider, crashReporterProvider));
        this.trainingPlanAnalyticsProvider = new TrainingPlanAnalyticsProvider(appComponent3);
        // The TrainingPlanCongratulationsPresenterFactory result is stored in
        // trainingPlanPresenterProvider, and the analytics provider above is its only new input.
        this.trainingPlanPresenterProvider = x65.a(TrainingPlanCongratulationsPresenterFactory.create(fragmentModule, currentLanguageProvider, ioScheduler, mainScheduler, errorReporterProvider, trainingPlanAnalyticsProvider, errorMessageMapperProvider, activityRouterProvider, crashReporterProvider));
        this.getAchievementsUseCaseProvider = new GetAchievementsUseCaseProvider(appComponent3);
        // Shared by the kids interactor and the achievements presenter.
        this.achievementsRepositoryProvider = new AchievementsRepositoryProvider(appComponent3);
        // Must precede AchievementsPresenterFactory, which takes the router together with the
        // mapper that this factory also receives.
        this.achievementsRouterProvider = x65.a(AchievementsRouterFactory.create(lessonSettingsModule, activityRouterProvider, achievementsMapperProvider));
        this.getKidsLessonsUseCaseProvider = new GetKidsLessonsUseCaseProvider(appComponent3);
        this.kidsProgressRepositoryProvider = new KidsProgressRepositoryProvider(appComponent3);
        this.kidsAnalyticsProvider = new KidsAnalyticsProvider(appComponent3);
        this.kidsInteractorProvider = x65.a(KidsInteractorFactory.create(lessonSettingsModule, ioScheduler, mainScheduler, currentLanguageProvider, getKidsLessonsUseCaseProvider, kidsProgressRepositoryProvider, kidsContentRepositoryProvider, achievementsRepositoryProvider, kidsAnalyticsProvider));
        this.achievementsAnalyticsProvider = new AchievementsAnalyticsProvider(appComponent3);
        // Depends on the router, the kids interactor and the achievements repository assigned
        // above, so those three assignments must stay above this call.
        this.achievementsPresenterProvider = x65.a(AchievementsPresenterFactory.create(fragmentModule, currentLanguageProvider, ioScheduler, mainScheduler, errorMessageMapperProvider, activityRouterProvider, getAchievementsUseCaseProvider, achievementsRepositoryProvider, achievementsMapperProvider, achievementsRouterProvider, kidsInteractorProvider, licenseManagerProvider, crashReporterProvider, achievementsAnalyticsProvider));
        // Read by both the roleplay interactor and the lesson player interactor.
        this.roleplayContentRepositoryProvider = new RoleplayContentRepositoryProvider(appComponent3);
        this.roleplayInteractorProvider = x65.a(RoleplayInteractorFactory.create(fragmentModule, ioScheduler, mainScheduler, currentLanguageProvider, roleplayContentRepositoryProvider, featureFlagsProvider));
        this.getRoleplayUseCaseProvider = new GetRoleplayUseCaseProvider(appComponent3);
        this.roleplayAudioRepositoryProvider = new RoleplayAudioRepositoryProvider(appComponent3);
        this.roleplayProgressRepositoryProvider = new RoleplayProgressRepositoryProvider(appComponent3);
        // Depends only on lessonSettingsModule.
        this.roleplayConfigProvider = x65.a(RoleplayConfigFactory.create(lessonSettingsModule));
        this.roleplayAnalyticsProvider = new RoleplayAnalyticsProvider(appComponent3);
        // Reuses jukeboxProvider, the two story settings providers, resourceManagerProvider,
        // dialogFactoryProvider and userSettingsRepositoryProvider from initialize.
        this.roleplayPresenterProvider = x65.a(RoleplayPresenterFactory.create(fragmentModule, currentLanguageProvider, ioScheduler, mainScheduler, errorMessageMapperProvider, activityRouterProvider, roleplayInteractorProvider, getRoleplayUseCaseProvider, jukeboxProvider, storyPlaybackSettingsProvider, storyTextSettingsProvider, errorReporterProvider, roleplayAudioRepositoryProvider, roleplayProgressRepositoryProvider, userProfileRepositoryProvider, roleplayConfigProvider, resourceManagerProvider, dialogFactoryProvider, userSettingsRepositoryProvider, roleplayAnalyticsProvider, crashReporterProvider, eventTrackerProvider));
        this.getLessonContentUseCaseProvider = new GetLessonContentUseCaseProvider(appComponent3);
        this.saveLessonScoreUseCaseProvider = new SaveLessonScoreUseCaseProvider(appComponent3);
        this.getLessonStatusUseCaseProvider = new GetLessonStatusUseCaseProvider(appComponent3);
        this.lessonAudioRepositoryProvider = new LessonAudioRepositoryProvider(appComponent3);
        this.lessonImageRepositoryProvider = new LessonImageRepositoryProvider(appComponent3);
        this.lessonTimerManagerProvider = new LessonTimerManagerProvider(appComponent3);
        this.lessonResultMapperProvider = new LessonResultMapperProvider(appComponent3);
        this.lessonPlaybackAnalyticsProvider = new LessonPlaybackAnalyticsProvider(appComponent3);
        this.speechScoringConfigProvider = new SpeechScoringConfigProvider(appComponent3);
        this.lessonCompletionHandlerProvider = new LessonCompletionHandlerProvider(appComponent3);
        this.lessonResumeStoreProvider = new LessonResumeStoreProvider(appComponent3);
        this.lessonHintsRepositoryProvider = new LessonHintsRepositoryProvider(appComponent3);
        this.lessonTranscriptRepositoryProvider = new LessonTranscriptRepositoryProvider(appComponent3);
        this.lessonPlayerInteractorProvider = x65.a(LessonPlayerInteractorFactory.create(fragmentModule, ioScheduler, mainScheduler, currentLanguageProvider, getLessonContentUseCaseProvider, saveLessonScoreUseCaseProvider, getLessonStatusUseCaseProvider, lessonAudioRepositoryProvider, lessonImageRepositoryProvider, lessonTimerManagerProvider, lessonRepositoryProvider, appSettingsRepositoryProvider, lessonResultMapperProvider, lessonPlaybackAnalyticsProvider, connectivityReceiverProvider, speechRecognizerProvider, audioSessionManagerProvider, speechScoringConfigProvider, getSpeechSettingsUseCaseProvider, lessonCompletionHandlerProvider, lessonResumeStoreProvider, lessonHintsRepositoryProvider, lessonTranscriptRepositoryProvider, roleplayContentRepositoryProvider, featureFlagsProvider));
        // Depends on the lesson player interactor from the line above.
        this.lessonPlayerPresenterProvider = x65.a(LessonPlayerPresenterFactory.create(fragmentModule, currentLanguageProvider, ioScheduler, mainScheduler, errorMessageMapperProvider, activityRouterProvider, lessonPlayerInteractorProvider, lessonsViewModelMapperProvider, licenseManagerProvider, errorReporterProvider, storyContentRepositoryProvider, featureFlagsProvider, languageDataSourceProvider, crashReporterProvider));
        // The only call in this class that uses phrasebookModule.
        this.phrasebookRepositoryProvider = x65.a(PhrasebookRepositoryFactory.create(phrasebookModule));
        // Read only by the learning goals presenter on the next line.
        this.learningGoalsConfigProvider = x65.a(LearningGoalsConfigFactory.create(fragmentModule));
        this.learningGoalsPresenterProvider = x65.a(LearningGoalsPresenterFactory.create(fragmentModule, learningGoalsConfigProvider, currentLanguageProvider, ioScheduler, mainScheduler, errorMessageMapperProvider, activityRouterProvider, errorReporterProvider, crashReporterProvider));
        // Depends only on lessonSettingsModule, and no factory in this class reads it.
        this.homeTabsConfigProvider = x65.a(HomeTabsConfigFactory.create(lessonSettingsModule));
        // Shared by the downloads presenter and the download settings presenter.
        this.downloadsViewModelMapperProvider = x65.a(DownloadsViewModelMapperFactory.create(fragmentModule));
        // Read by both the downloads presenter and the pronunciation presenter, so it stays above
        // both calls.
        this.downloadsStorageProvider = x65.a(DownloadsStorageFactory.create(lessonSettingsModule));
        this.downloadManagerProvider = new DownloadManagerProvider(appComponent3);
        // Depends on downloadManagerProvider from the line above.
        this.downloadQueueProvider = x65.a(DownloadQueueFactory.create(lessonSettingsModule, downloadManagerProvider));
        // Reuses storiesViewModelMapperProvider from initialize.
        this.downloadsPresenterProvider = x65.a(DownloadsPresenterFactory.create(fragmentModule, downloadsViewModelMapperProvider, currentLanguageProvider, ioScheduler, mainScheduler, errorMessageMapperProvider, activityRouterProvider, lessonsViewModelMapperProvider, downloadsStorageProvider, downloadQueueProvider, storiesViewModelMapperProvider, errorReporterProvider, crashReporterProvider));
        // The view model mapper and the two providers after it are read only by
        // PronunciationPresenterFactory.
        this.pronunciationViewModelMapperProvider = x65.a(PronunciationViewModelMapperFactory.create(fragmentModule));
        this.pronunciationAudioRepositoryProvider = new PronunciationAudioRepositoryProvider(appComponent3);
        this.pronunciationAnalyticsProvider = new PronunciationAnalyticsProvider(appComponent3);
        this.pronunciationPresenterProvider = x65.a(PronunciationPresenterFactory.create(fragmentModule, pronunciationViewModelMapperProvider, currentLanguageProvider, ioScheduler, mainScheduler, errorMessageMapperProvider, activityRouterProvider, appSettingsRepositoryProvider, storyContentRepositoryProvider, languageDataSourceProvider, featureFlagsProvider, errorReporterProvider, downloadsStorageProvider, pronunciationAudioRepositoryProvider, licenseManagerProvider, crashReporterProvider, pronunciationAnalyticsProvider));
        // These three providers are read only by MapPresenterFactory.
        this.getUnitMapUseCaseProvider = new GetUnitMapUseCaseProvider(appComponent3);
        this.mapAnalyticsProvider = new MapAnalyticsProvider(appComponent3);
        this.mapProgressRepositoryProvider = new MapProgressRepositoryProvider(appComponent3);
        // Reuses lessonDownloadControllerProvider, networkUtilsProvider and
        // storyCompletionHandlerProvider from initialize.
        this.mapPresenterProvider = x65.a(MapPresenterFactory.create(fragmentModule, currentLanguageProvider, ioScheduler, mainScheduler, errorMessageMapperProvider, activityRouterProvider, getUnitMapUseCaseProvider, lessonsViewModelMapperProvider, mapAnalyticsProvider, crashReporterProvider, networkUtilsProvider, errorReporterProvider, lessonDownloadControllerProvider, appReviewManagerProvider, licenseManagerProvider, storyCompletionHandlerProvider, mapProgressRepositoryProvider));
        this.downloadSettingsPresenterProvider = x65.a(DownloadSettingsPresenterFactory.create(fragmentModule, downloadsViewModelMapperProvider, currentLanguageProvider, ioScheduler, mainScheduler, errorMessageMapperProvider, activityRouterProvider, crashReporterProvider));
        this.storyFilterMapperProvider = x65.a(StoryFilterMapperFactory.create(fragmentModule));
        this.storyFilterAnalyticsProvider = new StoryFilterAnalyticsProvider(appComponent3);
        // Reuses getStoryCompletionUseCaseProvider from initialize.
        this.storiesFilterPresenterProvider = x65.a(StoriesFilterPresenterFactory.create(fragmentModule, storyFilterMapperProvider, currentLanguageProvider, ioScheduler, mainScheduler, errorMessageMapperProvider, activityRouterProvider, userProfileRepositoryProvider, getStoryCompletionUseCaseProvider, storyFilterAnalyticsProvider, crashReporterProvider));
        // Built entirely from fields assigned elsewhere, so it only needs the earlier setup to
        // have run.
        this.subscriptionInfoPresenterProvider = x65.a(SubscriptionInfoPresenterFactory.create(fragmentModule, currentLanguageProvider, ioScheduler, mainScheduler, activityRouterProvider, errorMessageMapperProvider, crashReporterProvider, licenseManagerProvider, connectivityReceiverProvider));
        // Depends on sharedPreferencesStoreProvider from initialize.
        this.onboardingStoreProvider = x65.a(OnboardingStoreFactory.create(lessonSettingsModule, sharedPreferencesStoreProvider));
        // Shared by the video lesson presenter and the video list presenter.
        this.videoPlayerConfigProvider = x65.a(VideoPlayerConfigFactory.create(fragmentModule));
        this.videoLessonPresenterProvider = x65.a(VideoLessonPresenterFactory.create(fragmentModule, videoPlayerConfigProvider, currentLanguageProvider, ioScheduler, mainScheduler, activityRouterProvider, errorMessageMapperProvider, featureFlagsProvider, languageDataSourceProvider, crashReporterProvider, licenseManagerProvider));
        this.videoDownloadConfigProvider = x65.a(VideoDownloadConfigFactory.create(lessonSettingsModule));
        // Also reads tabletDetectorProvider from initialize.
        this.videoListPresenterProvider = x65.a(VideoListPresenterFactory.create(fragmentModule, videoPlayerConfigProvider, currentLanguageProvider, ioScheduler, mainScheduler, activityRouterProvider, errorMessageMapperProvider, errorReporterProvider, languageNameFormatterProvider, stringUtilsProvider, featureFlagsProvider, languageDataSourceProvider, crashReporterProvider, licenseManagerProvider, tabletDetectorProvider, videoDownloadConfigProvider));
        this.sreWarningAnalyticsProvider = new SreWarningAnalyticsProvider(appComponent3);
        // This is the presenter that injectSreWarningDialog2 reads with get().
        this.sreWarningPresenterProvider = x65.a(SreWarningPresenterFactory.create(fragmentModule, sreWarningAnalyticsProvider, errorReporterProvider));
        // These three providers are read only by LiveLessonsPresenterFactory, which also reuses
        // getStoriesUseCaseProvider from initialize.
        this.getLiveLessonsUseCaseProvider = new GetLiveLessonsUseCaseProvider(appComponent3);
        this.liveLessonsRepositoryProvider = new LiveLessonsRepositoryProvider(appComponent3);
        this.liveLessonsAnalyticsProvider = new LiveLessonsAnalyticsProvider(appComponent3);
        this.liveLessonsPresenterProvider = x65.a(LiveLessonsPresenterFactory.create(fragmentModule, currentLanguageProvider, ioScheduler, mainScheduler, errorMessageMapperProvider, activityRouterProvider, errorReporterProvider, liveLessonsConfigProvider, connectivityReceiverProvider, getLiveLessonsUseCaseProvider, liveLessonsRepositoryProvider, getStoriesUseCaseProvider, crashReporterProvider, liveLessonsAnalyticsProvider));
        // Read only by the upgrade interactor on the next line.
        this.restorePurchasesUseCaseProvider = new RestorePurchasesUseCaseProvider(appComponent3);
        // Takes the in-app purchase manager and most of the purchase services assigned in
        // initialize, so initialize must have run first. The two argument lists differ: this one
        // adds purchaseLoggerProvider, purchaseErrorMapperProvider and the restore use case, and
        // lacks the receipt verifier and the billing result mapper.
        this.upgradeInteractorProvider = x65.a(UpgradeInteractorFactory.create(fragmentModule, ioScheduler, mainScheduler, currentLanguageProvider, inAppPurchaseManagerProvider, getPurchasableProductsUseCaseProvider, getSkuDetailsUseCaseProvider, productMapperProvider, priceFormatterProvider, purchaseValidatorProvider, connectivityReceiverProvider, speechRecognizerProvider, purchaseProductUseCaseProvider, purchaseStatusRepositoryProvider, purchaseProductMapperProvider, subscriptionRepositoryProvider, purchaseLoggerProvider, purchaseErrorMapperProvider, getCourseUseCaseProvider, restorePurchasesUseCaseProvider, billingClientFactoryProvider, pendingPurchaseStoreProvider));
        // Depends on the interactor above and on storeLinkBuilderProvider and
        // getSubscriptionStatusUseCaseProvider from initialize.
        this.upgradePresenterProvider = x65.a(UpgradePresenterFactory.create(fragmentModule, upgradeInteractorProvider, currentLanguageProvider, ioScheduler, mainScheduler, errorMessageMapperProvider, activityRouterProvider, connectivityReceiverProvider, purchaseProductUseCaseProvider, purchaseStatusRepositoryProvider, errorReporterProvider, stringUtilsProvider, licenseManagerProvider, speechRecognizerProvider, purchaseProductMapperProvider, crashReporterProvider, storeLinkBuilderProvider, getSubscriptionStatusUseCaseProvider));
        this.welcomeAnalyticsProvider = new WelcomeAnalyticsProvider(appComponent3);
        // Takes welcomeAnalyticsProvider from the line above and no interactor.
        this.welcomePresenterProvider = x65.a(WelcomePresenterFactory.create(fragmentModule, ioScheduler, mainScheduler, currentLanguageProvider, errorMessageMapperProvider, activityRouterProvider, crashReporterProvider, connectivityReceiverProvider, welcomeAnalyticsProvider, errorReporterProvider, licenseManagerProvider));
        // Takes only the two schedulers and the current language.
        this.tutorialPresenterProvider = x65.a(TutorialPresenterFactory.create(fragmentModule, ioScheduler, mainScheduler, currentLanguageProvider));
        // No factory in this class reads the three providers assigned at the end of this method.
        this.feedbackSenderProvider = new FeedbackSenderProvider(appComponent3);
        this.supportEmailBuilderProvider = new SupportEmailBuilderProvider(appComponent3);
        this.appVersionInfoProvider = new AppVersionInfoProvider(appComponent3);
    }

    /**
     * Fills a StoriesHomeFragment and returns the same instance. Members from BaseFragment come
     * first, then the analytics wrapper, then the fragment's own members. As in the dialog
     * injector, each appComponent value goes through Preconditions2.checkNonNullComponentReturn right before it is injected.
     */
    private StoriesHomeFragment injectStoriesHomeFragment(StoriesHomeFragment fragment) {
        FeatureFlags featureFlags = appComponent.featureFlags();
        Preconditions2.checkNonNullComponentReturn(featureFlags);
        BaseFragmentMembersInjector.injectFeatureFlags(fragment, featureFlags);
        ResourceUtils resourceUtils = appComponent.resourceUtils();
        Preconditions2.checkNonNullComponentReturn(resourceUtils);
        BaseFragmentMembersInjector.injectResourceUtils(fragment, resourceUtils);
        // Read through get() on a provider field, so no Preconditions2 call sits next to it.
        BaseFragmentMembersInjector.injectNavigator(fragment, navigatorProvider.get());
        // The analytics wrapper is set between the BaseFragment members and the fragment's own
        // members.
        com.galneno.analytics.AnalyticsWrapper analyticsWrapper = appComponent.analyticsWrapper();
        Preconditions2.checkNonNullComponentReturn(analyticsWrapper);
        AnalyticsFragmentMembersInjector.injectAnalyticsWrapper(fragment, analyticsWrapper);
        // Needs storiesHomePresenterProvider, which initialize assigns.
        com.galneno.ui.stories.StoriesHomeFragmentMembersInjector.injectPresenter(fragment,
                storiesHomePresenterProvider.get());
        ActivityLogger activityLogger = appComponent.activityLogger();
        Preconditions2.checkNonNullComponentReturn(activityLogger);
        com.galneno.ui.stories.StoriesHomeFragmentMembersInjector.injectActivityLogger(fragment, activityLogger);
        UserSessionManager userSessionManager = appComponent.userSessionManager();
        Preconditions2.checkNonNullComponentReturn(userSessionManager);
        com.galneno.ui.stories.StoriesHomeFragmentMembersInjector.injectUserSessionManager(fragment,
                userSessionManager);
        com.galneno.core.utils.UiUtils uiUtils = appComponent.uiUtils();
        Preconditions2.checkNonNullComponentReturn(uiUtils);
        com.galneno.ui.stories.StoriesHomeFragmentMembersInjector.injectUiUtils(fragment, uiUtils);
        // storiesDataManagerProvider is assigned in initialize from StoriesDataManagerFactory.
        com.galneno.ui.stories.StoriesHomeFragmentMembersInjector.injectStoriesDataManager(fragment,
                storiesDataManagerProvider.get());
        com.galneno.ui.stories.StoriesHomeFragmentMembersInjector.injectStoryProgressTracker(fragment,
                storyProgressTrackerProvider.get());
        ResourceUtils homeResourceUtils = appComponent.resourceUtils();
        Preconditions2.checkNonNullComponentReturn(homeResourceUtils);
        com.galneno.ui.stories.StoriesHomeFragmentMembersInjector.injectResourceUtils(fragment,
                homeResourceUtils);
        ImageLoader imageLoader = appComponent.imageLoader();
        Preconditions2.checkNonNullComponentReturn(imageLoader);
        com.galneno.ui.stories.StoriesHomeFragmentMembersInjector.injectImageLoader(fragment, imageLoader);
        FontManager fontManager = appComponent.fontManager();
        Preconditions2.checkNonNullComponentReturn(fontManager);
        com.galneno.ui.stories.StoriesHomeFragmentMembersInjector.injectFontManager(fragment, fontManager);
        ExperimentsManager experimentsManager = appComponent.experimentsManager();
        Preconditions2.checkNonNullComponentReturn(experimentsManager);
        com.galneno.ui.stories.StoriesHomeFragmentMembersInjector.injectExperimentsManager(fragment,
                experimentsManager);
        FeatureFlags homeFeatureFlags = appComponent.featureFlags();
        Preconditions2.checkNonNullComponentReturn(homeFeatureFlags);
        com.galneno.ui.stories.StoriesHomeFragmentMembersInjector.injectFeatureFlags(fragment, homeFeatureFlags);
        // Returns the same fragment instance that was passed in.
        return fragment;
    }

}
