/*
 * Builds the application-wide object graph. Builder collects module instances, and build() checks
 * the required ones and fills defaults for the rest. The private constructor then turns the
 * modules into one Provider field per binding. Every Provider field but the Google inventory one
 * wraps its recipe in DoubleCheck.provider, so the first get() builds the value and every later
 * get() returns that same instance. Lambdas over analyticsComponent forward each call instead of
 * caching. Getters and inject methods only read these fields or forward to analyticsComponent, so
 * all ordering lives in the constructor.
 */
package com.galneno.application;

import com.galneno.analytics.AnalyticsComponent2;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ApplicationComponent by wiring the modules the Factory hands in into
 * javax.inject.Provider fields. Values come from one of two places: the bindings of the analytics
 * component (and the session and base components behind it) are fetched from analyticsComponent;
 * the others are built here once from the modules, or through the one public constructor of their
 * class. A provision whose chain still lacks a class fails when it is asked for.
 */
public final class DaggerAppComponent implements ApplicationComponent {
    /**
     * Source of every binding this class forwards rather than builds. Each lambda and getter that
     * names it calls it again on every use, so any caching of those values is decided by that
     * component, not here.
     */
    private final AnalyticsComponent2 analyticsComponent;
    /**
     * Module instances copied from the Builder. The eight that build() requires always come from
     * the caller. The others may be fresh instances that build() created with their no-argument
     * constructors when no setter was called.
     */
    private final AppModule appModule;
    private final AppServiceModule appServiceModule;
    private final NotificationModule notificationModule;
    private final ApplicationModule applicationModule;
    private final SpeechRecognitionFactory speechRecognitionModule;
    private final BindingModule bindingModule;
    private final DirectInstanceFactories directInstanceFactories;
    /**
     * Feeds the billing, store-selection, language-wrapper and lesson-sync recipes below. Without
     * a billingModule(...) call it is a new BillingModule made in build().
     */
    private final rosetta.BillingModule billingModule;
    private final rosetta.FeatureModule featureModule;
    private final rosetta.VideoModule videoModule;
    private final rosetta.ApplicationHolder applicationHolder;
    private final rosetta.SessionModule sessionModule;
    private final CoreModule coreModule;
    private final ServiceModule serviceModule;
    private final ComponentModule componentModule;
    /**
     * Each Provider field from here on is assigned exactly once in the constructor. It is then
     * read by the getters, the inject methods and the recipes of later fields.
     */
    private final Provider<GalneNoApplication> pGalneNoApplication;
    private final Provider<com.galneno.core.utils.CollectionHelper> pCollectionHelper;
    private final Provider<com.galneno.analytics.AccountLabelProvider> pAccountLabelProvider;
    /**
     * Built here from appServiceModule and passed to many recipes below. getTextSpanFormatter()
     * does not read this field; it asks analyticsComponent instead.
     */
    private final Provider<com.galneno.core.utils.TextSpanFormatter> pTextSpanFormatter;
    private final Provider<rosetta.LocaleProvider> pLocaleProvider;
    private final Provider<com.galneno.domain.Authenticator> pAuthenticator;
    private final Provider<rosetta.AnalyticsTracker2> pAnalyticsTracker2;
    private final Provider<android.media.AudioManager> pAudioManager;
    private final Provider<rosetta.AudioPlayer2> pAudioPlayer2;
    private final Provider<rosetta.AuthSessionConverter> pAuthSessionConverter;
    private final Provider<com.galneno.core.utils.BundleValueResolver> pBundleValueResolver;
    private final Provider<rosetta.CacheKeyFactory> pCacheKeyFactory;
    private final Provider<com.galneno.core.utils.Clock> pClock;
    private final Provider<com.galneno.utils.ui.ScreenMetrics> pScreenMetrics;
    private final Provider<rosetta.ImageSlotListener> pImageSlotListener;
    private final Provider<rosetta.CompletableTask> pCompletableTask;
    private final Provider<rosetta.ContentPathProvider> pContentPathProvider;
    private final Provider<rosetta.AppDatabaseHelper> pAppDatabaseHelper;
    private final Provider<rosetta.CursorHelper> pCursorHelper;
    private final Provider<rosetta.ContentWriter<rosetta.ItemListHolder>> pContentWriter;
    private final Provider<rosetta.CursorQuery<rosetta.ContentIndex>> pCursorQuery;
    /**
     * This field and the next have the same generic type, so the compiler cannot tell them apart.
     * Only the field names and the factories that fill them keep instruction ids and path-type ids
     * in their right places in ContentRepositoryFactory.create.
     */
    private final Provider<rosetta.CursorQuery<java.util.Set<java.lang.String>>> pCursorQuery_instruction_resource_ids;
    private final Provider<rosetta.CursorQuery<java.util.Set<java.lang.String>>> pCursorQuery_path_type_resource_ids;
    private final Provider<rosetta.CursorQuery<java.util.List<rosetta.StoryItems>>> pCursorQuery2;
    private final Provider<rosetta.CursorQuery<java.util.List<rosetta.StoryInfo>>> pCursorQuery3;
    private final Provider<rosetta.CursorQuery<rosetta.StoryInfo>> pCursorQuery4;
    private final Provider<rosetta.CursorQuery<java.util.Map<java.lang.Integer,rosetta.UnitProgress>>> pCursorQuery5;
    private final Provider<rosetta.CursorQuery<rosetta.UnitProgress>> pCursorQuery6;
    private final Provider<rosetta.ContentWriter<rosetta.UnitProgress>> pContentWriter2;
    private final Provider<rosetta.ContentWriter<rosetta.AudioLessonProgress>> pContentWriter3;
    private final Provider<rosetta.ContentRepository> pContentRepository;
    private final Provider<rosetta.ContentWriter<rosetta.TrainingPlanGroup>> pContentWriter4;
    private final Provider<rosetta.CursorQuery<rosetta.ProgressResult>> pCursorQuery7;
    private final Provider<rosetta.ContentWriter<rosetta.CueGroup>> pContentWriter5;
    private final Provider<rosetta.CursorQuery<java.lang.Integer>> pCursorQuery8;
    private final Provider<rosetta.CursorQuery<rosetta.CueGroup>> pCursorQuery9;
    private final Provider<rosetta.CursorQuery<java.util.List<rosetta.AudioLessonProgress>>> pCursorQuery10;
    private final Provider<rosetta.ContentWriter<rosetta.AudioCompanionProgress>> pContentWriter6;
    private final Provider<rosetta.ContentRepository3> pContentRepository3;
    private final Provider<rosetta.StreamOpener> pStreamOpener;
    private final Provider<rosetta.ParserUtils> pParserUtils;
    private final Provider<rosetta.TrainingPlanCurriculumParser> pTrainingPlanCurriculumParser;
    private final Provider<rosetta.TrainingPlanParser> pTrainingPlanParser;
    private final Provider<rosetta.ContentSourceFactory> pContentSourceFactory;
    private final Provider<rosetta.ContentWriter<rosetta.Story>> pContentWriter7;
    private final Provider<rosetta.ContentWriter<java.util.List<rosetta.Story>>> pContentWriter8;
    private final Provider<rosetta.CursorQuery<rosetta.Story>> pCursorQuery11;
    private final Provider<rosetta.CursorQuery<java.util.List<rosetta.Story>>> pCursorQuery12;
    private final Provider<rosetta.ContentWriter<rosetta.StoryReadDate>> pContentWriter9;
    private final Provider<rosetta.CursorQuery<java.util.List<rosetta.StoryReadDate>>> pCursorQuery13;
    private final Provider<rosetta.CursorQuery<rosetta.StoryReadDate>> pCursorQuery14;
    private final Provider<rosetta.CursorQuery<java.util.Map<java.lang.Integer,rosetta.StoryUnitProgress>>> pCursorQuery15;
    private final Provider<rosetta.CursorQuery<rosetta.StoryUnitProgress>> pCursorQuery16;
    private final Provider<rosetta.CursorQuery<java.util.Map<java.lang.String,rosetta.StoryProgress>>> pCursorQuery17;
    private final Provider<rosetta.ContentWriter<rosetta.StoryUnitProgress>> pContentWriter10;
    private final Provider<rosetta.ContentWriter<rosetta.StoryProgress>> pContentWriter11;
    private final Provider<rosetta.ContentWriter<rosetta.StoriesProgress>> pContentWriter12;
    private final Provider<rosetta.ConversationRepository> pConversationRepository;
    private final Provider<rosetta.CursorQuery<java.lang.Boolean>> pCursorQuery18;
    private final Provider<rosetta.CursorQuery<com.galneno.course.domain.model.Course>> pCursorQuery19;
    private final Provider<rosetta.ContentWriter<rosetta.LessonContent2>> pContentWriter13;
    private final Provider<rosetta.CursorQuery<com.galneno.course.domain.model.Exercise>> pCursorQuery20;
    private final Provider<rosetta.CursorQuery<com.galneno.course.domain.model.Unit>> pCursorQuery21;
    private final Provider<rosetta.CursorQuery<rosetta.CourseLesson>> pCursorQuery22;
    private final Provider<rosetta.CourseDataSourceContract> pCourseDataSourceContract;
    private final Provider<com.galneno.ui.managedownloads.CourseDownloadsBuilder> pCourseDownloadsBuilder;
    private final Provider<rosetta.CourseFilter> pCourseFilter;
    private final Provider<rosetta.PracticeStore> pPracticeStore;
    private final Provider<rosetta.CourseLessonLocator> pCourseLessonLocator;
    private final Provider<rosetta.CourseUnitSource> pCourseUnitSource;
    private final Provider<okhttp3.Cache> pCache;
    private final Provider<okhttp3.CookieJar> pCookieJar;
    private final Provider<okhttp3.OkHttpClient> pOkHttpClient_default_http_client;
    private final Provider<rosetta.LessonLabelFormatter> pLessonLabelFormatter;
    private final Provider<rosetta.DialogFactory2> pDialogFactory2;
    private final Provider<rosetta.DialogFactory> pDialogFactory;
    /**
     * Holds a CueTranslationPopupFactory, filled from ServiceModule.createRecorder through
     * CueTranslationPopupFactoryFactory and returned by dialogFactory3().
     */
    private final Provider<rosetta.CueTranslationPopupFactory> pDialogFactory3;
    private final Provider<com.galneno.domain.NameProvider> pNameProvider;
    private final Provider<rosetta.DurationMeter> pDurationMeter;
    private final Provider<com.galneno.ui.welcome.AppsFlyerDeeplinkMapper> pAppsFlyerDeeplinkMapper;
    private final Provider<rosetta.ContentFactory> pContentFactory;
    private final Provider<rosetta.Converter> pConverter;
    private final Provider<rosetta.CourseItemMapper2> pCourseItemMapper2;
    private final Provider<rosetta.CourseResolver> pCourseResolver;
    private final Provider<com.galneno.ui.units.UnitMapper> pUnitMapper;
    private final Provider<com.galneno.ui.managedownloads.CourseRowsBuilder> pCourseRowsBuilder;
    private final Provider<rosetta.LinkParser> pLinkParser;
    private final Provider<com.galneno.ui.deeplinking.DeepLinkParser> pDeepLinkParser;
    private final Provider<com.galneno.analytics.ErrorMessageResolver> pErrorMessageResolver;
    private final Provider<rosetta.LabelFormatter> pLabelFormatter;
    private final Provider<rosetta.ItemFactory> pItemFactory;
    private final Provider<android.content.res.Resources> pResources;
    private final Provider<rosetta.LanguageViewModelMapper> pLanguageViewModelMapper;
    private final Provider<rosetta.RandomNumberGenerator> pRandomNumberGenerator;
    private final Provider<rosetta.LessonDisplayHelper> pLessonDisplayHelper;
    private final Provider<rosetta.LessonDisplaySource> pLessonDisplaySource;
    private final Provider<com.galneno.ui.audioonly.DownloadItemFactory> pLessonItemFactory;
    private final Provider<com.galneno.ui.audioonly.LessonItemFactory> pLessonItemFactory2;
    private final Provider<rosetta.SessionInfoSource> pSessionInfoSource;
    private final Provider<rosetta.LessonSessionFactory> pLessonSessionFactory;
    private final Provider<rosetta.IntFloatFunction> pIntFloatFunction;
    private final Provider<com.galneno.ui.lessons.UnitProgressFinder> pUnitProgressFinder;
    private final Provider<rosetta.PathChunkScorer> pPathChunkScorer;
    private final Provider<com.galneno.ui.corelessonchunking.LessonChunker> pLessonChunker;
    private final Provider<com.galneno.ui.lessons.LessonsOverviewDataMapper> pLessonsOverviewDataMapper;
    private final Provider<com.galneno.ui.phrasebook.overview.PhrasebookOverviewMapper> pPhrasebookOverviewMapper;
    private final Provider<rosetta.PresenterFactory11> pPresenterFactory11;
    private final Provider<rosetta.RecognizerFactory> pRecognizerFactory;
    private final Provider<rosetta.RequestFactory2> pRequestFactory2;
    private final Provider<rosetta.ResultFactory> pResultFactory;
    private final Provider<rosetta.ScheduleFactory> pScheduleFactory;
    private final Provider<rosetta.ScreenFactory2> pScreenFactory2;
    private final Provider<rosetta.SessionFactory3> pSessionFactory3;
    private final Provider<com.galneno.ui.welcome.SignInErrorMessages> pSignInErrorMessages;
    private final Provider<com.galneno.ui.audioonly.audiopathplayer.SoundListProvider> pSoundListProvider;
    private final Provider<com.galneno.ui.SreIndicatorMapper> pSreIndicatorMapper;
    private final Provider<com.galneno.pathplayer.presentation.srewarnings.SreWarningFactory> pSreWarningFactory;
    private final Provider<com.galneno.ui.stories.dialog.StoryDialogBuilder> pStoryDialogBuilder;
    private final Provider<rosetta.TrainingPlanMapper2> pTrainingPlanMapper2;
    private final Provider<rosetta.FirebaseConfigProvider> pFirebaseConfigProvider;
    private final Provider<rosetta.FocusController> pFocusController;
    private final Provider<rosetta.FragmentNavigator> pFragmentNavigator;
    private final Provider<rosetta.FragmentTransactor> pFragmentTransactor;
    private final Provider<com.galneno.core.foreground_monitor.ForegroundMonitor> pForegroundMonitor;
    private final Provider<rosetta.BackgroundGuard> pBackgroundGuard;
    private final Provider<rosetta.DownloadNotificationStrings> pDownloadNotificationStrings;
    private final Provider<rosetta.PendingActionProvider> pPendingActionProvider;
    private final Provider<rosetta.DialogView> pDialogView;
    private final Provider<com.galneno.core.utils.BooleanCheck> pBooleanCheck;
    /**
     * Returned by getLocaleProvider(), whereas localeProvider() returns pLocaleProvider. The two
     * getters therefore hand out different bindings of different types.
     */
    private final Provider<rosetta.LanguageRepositoryWrapper> pLanguageRepositoryWrapper;
    private final Provider<rosetta.CurrentLanguageIdentifier> pCurrentLanguageIdentifier;
    private final Provider<rosetta.FeatureGateUseCase> pFeatureGateUseCase;
    private final Provider<rosetta.FeatureToggleUseCase> pFeatureToggleUseCase;
    private final Provider<com.samsung.android.sdk.iap.lib.helper.IapHelper> pIapHelper;
    private final Provider<rosetta.LabelledItem> pLabelledItem;
    /**
     * Three fields of type BillingRepository follow, one per store, told apart only by name.
     * InAppPurchaseInteractorFactory.create takes them in amazon, samsung, google order, and
     * swapping two would still compile.
     */
    private final Provider<rosetta.BillingRepository> pBillingRepository_amazon_inventory_repository;
    private final Provider<rosetta.SubscriptionUtils> pSubscriptionUtils;
    private final Provider<rosetta.BillingRepository> pBillingRepository_samsung_inventory_repository;
    private final Provider<rosetta.PurchaseMapper2> pPurchaseMapper2;
    private final Provider<rosetta.BillingRepository> pBillingRepository_google_inventory_repository;
    private final Provider<com.galneno.inappbilling.domain.interactor.InventoryRepositorySelector> pInventoryRepositorySelector;
    private final Provider<rosetta.ItemStore> pItemStore;
    private final Provider<rosetta.LegalLinks> pLegalLinks;
    private final Provider<rosetta.ActivityStateClient> pActivityStateClient;
    private final Provider<rosetta.SecureCookieClient> pSecureCookieClient;
    private final Provider<rosetta.ServiceEnvironmentHolder> pServiceEnvironmentHolder;
    private final Provider<rosetta.LessonSyncService> pLessonSyncService;
    private final Provider<rosetta.AudioCallback> pAudioCallback;
    private final Provider<rosetta.NotificationHub> pNotificationHub;
    private final Provider<rosetta.PurchaseVerificationStore> pPurchaseVerificationStore;
    private final Provider<rosetta.RemoteSpeechService> pRemoteSpeechService;
    private final Provider<rosetta.AppComponent2> pAppComponent2;
    private final Provider<rosetta.PlanModel> pPlanModel;
    private final Provider<rosetta.SamsungAppStoreLink> pSamsungAppStoreLink;
    private final Provider<com.galneno.inappbilling.domain.interactor.StoreDataProviderSelector> pStoreDataProviderSelector;
    private final Provider<com.galneno.inappbilling.domain.interactor.GetStoreNameUseCase> pGetStoreNameUseCase;
    private final Provider<com.galneno.inappbilling.domain.interactor.PurchasedSkuDetailsUseCase> pPurchasedSkuDetailsUseCase;
    private final Provider<com.galneno.core.utils.Notifier> pNotifier;
    private final Provider<com.galneno.utils.background.AlarmScheduler> pAlarmScheduler;
    private final Provider<rosetta.AnalyticsListener> pAnalyticsListener;
    private final Provider<rosetta.SessionSingleProvider> pSessionSingleProvider;
    private final Provider<com.galneno.inappbilling.domain.interactor.GetSkuDetailsUseCase> pGetSkuDetailsUseCase;
    private final Provider<rosetta.VideoStore> pVideoStore;
    private final Provider<rosetta.ThumbnailUiConfig> pThumbnailUiConfig;
    private final Provider<com.galneno.inappbilling.domain.interactor.VerifyPurchaseUseCase> pVerifyPurchaseUseCase;
    private final Provider<android.view.inputmethod.InputMethodManager> pInputMethodManager;
    private final Provider<rosetta.IntentFactory> pIntentFactory;
    private final Provider<com.galneno.core.utils.IntentFactory> pIntentFactory2;
    private final Provider<rosetta.StoreDataProvider> pStoreDataProvider;
    private final Provider<rosetta.LanguageLookup> pLanguageLookup;
    private final Provider<rosetta.LessonNavigator> pLessonNavigator;
    /**
     * Shares its type with pCursorQuery_path_with_partial_acts_db_read_helper.
     * ProvideCourseRepositoryFactory.create receives the full-acts query before the partial-acts
     * one, and only that argument order separates them.
     */
    private final Provider<rosetta.CursorQuery<rosetta.LessonPath>> pCursorQuery_path_with_full_acts_db_read_helper;
    private final Provider<rosetta.ContentWriter<rosetta.ContentGroup2>> pContentWriter14;
    private final Provider<rosetta.CursorQuery<rosetta.LessonPath>> pCursorQuery_path_with_partial_acts_db_read_helper;
    private final Provider<rosetta.LessonRepository2> pLessonRepository2;
    private final Provider<com.galneno.jukebox.PlayerOperations> pPlayerOperations;
    private final Provider<com.galneno.jukebox.MediaPlayerEngine> pMediaPlayerEngine;
    private final Provider<com.galneno.jukebox.MediaPlayerController> pMediaPlayerController;
    private final Provider<com.galneno.ui.phrasebook.PhrasebookTracker> pPhrasebookTracker;
    private final Provider<rosetta.CursorQuery<rosetta.ActRecord>> pCursorQuery23;
    private final Provider<rosetta.ContentWriter<rosetta.ModelSpec>> pContentWriter15;
    private final Provider<rosetta.RecordWriter<rosetta.ActRecord>> pRecordWriter;
    private final Provider<rosetta.CursorQuery<java.util.List<java.lang.String>>> pCursorQuery_curriculum_descriptions_db_read_helper;
    private final Provider<rosetta.PlaybackRepository> pPlaybackRepository;
    private final Provider<com.galneno.pathplayer.utils.PlayerCallback> pPlayerCallback;
    private final Provider<rosetta.ProgressDataSource> pProgressDataSource;
    private final Provider<rosetta.RangeSelector> pRangeSelector;
    private final Provider<rosetta.ContentWriter<java.util.List<rosetta.ConfigSnapshot>>> pContentWriter16;
    private final Provider<rosetta.CursorQuery<rosetta.TextBundle>> pCursorQuery24;
    private final Provider<rosetta.CursorQuery<rosetta.ConfigSnapshot>> pCursorQuery25;
    private final Provider<rosetta.CursorQuery<rosetta.LessonGroup>> pCursorQuery26;
    private final Provider<rosetta.ContentWriter<java.util.List<rosetta.LessonElement>>> pContentWriter17;
    /**
     * Shares its type with pCursorQuery_api_reset_pending. provideConversationPathRepository takes
     * this synced query before pCursorQuery27 and the reset-pending query as its last argument, so
     * the positions must be kept by hand.
     */
    private final Provider<rosetta.CursorQuery<java.util.List<rosetta.ConfigSnapshot>>> pCursorQuery_api_synced;
    private final Provider<rosetta.CursorQuery<java.util.List<rosetta.LessonElement>>> pCursorQuery27;
    private final Provider<rosetta.DatabaseMigration<rosetta.LessonElement>> pDatabaseMigration;
    /**
     * This field and pDatabaseMigration_api_reset_pending also share one type. They reach
     * provideConversationPathRepository in synced, then reset-pending order, right after
     * pDatabaseMigration.
     */
    private final Provider<rosetta.DatabaseMigration<rosetta.ConfigSnapshot>> pDatabaseMigration_api_synced;
    private final Provider<rosetta.DatabaseMigration<rosetta.ConfigSnapshot>> pDatabaseMigration_api_reset_pending;
    private final Provider<rosetta.CursorQuery<java.util.List<rosetta.ConfigSnapshot>>> pCursorQuery_api_reset_pending;
    private final Provider<rosetta.RecordService> pRecordService;
    private final Provider<rosetta.SessionView2> pSessionView2;
    private final Provider<rosetta.GetSignInNameSpaceExperimentVariationUseCase> pGetSignInNameSpaceExperimentVariationUseCase;
    private final Provider<rosetta.SignInNamespaceMapper> pSignInNamespaceMapper;
    private final Provider<rosetta.SpeechDialogs> pSpeechDialogs;
    private final Provider<com.galneno.sre.SpeechEngineLifecycle> pSpeechEngineLifecycle;
    private final Provider<rosetta.SpeechInitializer> pSpeechInitializer;
    private final Provider<com.galneno.sre.SpeechRecognitionWrapper> pSpeechRecognitionWrapper;
    private final Provider<rosetta.CursorQuery<rosetta.ConfigModel>> pCursorQuery28;
    private final Provider<rosetta.ContentWriter<rosetta.ConfigResponse>> pContentWriter18;
    private final Provider<rosetta.CursorQuery<rosetta.ItemGroup>> pCursorQuery29;
    private final Provider<rosetta.ContentWriter<rosetta.PhrasebookTopicGroup>> pContentWriter19;
    private final Provider<rosetta.CursorQuery<rosetta.PhrasebookTopicProgress>> pCursorQuery30;
    private final Provider<rosetta.CursorQuery<java.util.Map<java.lang.String,rosetta.PhrasebookActProgress>>> pCursorQuery31;
    private final Provider<rosetta.ContentWriter<rosetta.PhrasebookTopicProgress>> pContentWriter20;
    private final Provider<rosetta.CursorQuery<java.util.Map<java.lang.String,rosetta.PhrasebookTopicProgress>>> pCursorQuery32;
    private final Provider<rosetta.ContentWriter<rosetta.PhrasebookActProgress>> pContentWriter21;
    private final Provider<rosetta.ContentWriter<rosetta.PhrasebookProgress2>> pContentWriter22;
    private final Provider<rosetta.StoryDataSource2> pStoryDataSource2;
    private final Provider<com.galneno.core.utils.StringHelper> pStringHelper;
    private final Provider<rosetta.Switchable> pSwitchable;
    private final Provider<rosetta.TransitionHelper> pTransitionHelper;
    private final Provider<rosetta.TypefaceProvider> pTypefaceProvider;
    private final Provider<com.galneno.resourceloader.data.UrlConnectionOpener> pUrlConnectionOpener;
    private final Provider<com.galneno.core.utils.VersionCodeSource> pVersionCodeSource;
    private final Provider<rosetta.ViewAnimator> pViewAnimator;
    private final Provider<android.view.WindowManager> pWindowManager;
    private final Provider<rosetta.ResourceTranslator> pResourceTranslator;
    private final Provider<com.galneno.ui.buylanguages.LanguagePurchaseMapper> pLanguagePurchaseMapper;
    private final Provider<rosetta.ExerciseTextFormatter> pExerciseTextFormatter;
    private final Provider<rosetta.TrainingPlanFactory> pTrainingPlanFactory;
    private final Provider<com.galneno.reminder.ReminderNotificationFactory> pReminderNotificationFactory;
    private final Provider<rosetta.Locator> pLocator;
    private final Provider<rosetta.NetworkMonitor> pNetworkMonitor;
    private final Provider<rosetta.AudioEngine> pAudioEngine;
    private final Provider<rosetta.RecognizerEngine> pRecognizerEngine;
    private final Provider<rosetta.GameEngine> pGameEngine;
    private final Provider<rosetta.FeedbackProvider> pFeedbackProvider;
    private final Provider<rosetta.ExamSession> pExamSession;
    private final Provider<rosetta.CourseSource> pCourseSource;
    private final Provider<com.galneno.domain.DomainContext> pDomainContext;

    /**
     * Runs once per build(). It first copies the modules and then assigns every Provider field.
     * DoubleCheck.provider only stores its delegate, so the lambda recipes here run when a value
     * is first asked for, not during construction.
     */
    private DaggerAppComponent(Builder builder) {
        // The module fields are assigned first because every recipe below names at least one of
        // them. Java rejects any use of a final field before its assignment, so this order is
        // checked when the class compiles.
        this.analyticsComponent = builder.analyticsComponent;
        this.appModule = builder.appModule;
        this.appServiceModule = builder.appServiceModule;
        this.notificationModule = builder.notificationModule;
        this.applicationModule = builder.applicationModule;
        this.speechRecognitionModule = builder.speechRecognitionModule;
        this.bindingModule = builder.bindingModule;
        this.directInstanceFactories = builder.directInstanceFactories;
        this.billingModule = builder.billingModule;
        this.featureModule = builder.featureModule;
        this.videoModule = builder.videoModule;
        this.applicationHolder = builder.applicationHolder;
        this.sessionModule = builder.sessionModule;
        this.coreModule = builder.coreModule;
        this.serviceModule = builder.serviceModule;
        this.componentModule = builder.componentModule;
        // Each line from here on may name only Provider fields assigned on an earlier line, since
        // the fields are final. DoubleCheck keeps the first successful result. If a recipe throws,
        // nothing is stored, and the next get() runs the recipe again.
        this.pGalneNoApplication = DoubleCheck.provider(GalneNoApplicationFactory.create(coreModule));
        // The cast gives the lambda a concrete Provider target type, so DoubleCheck.provider can
        // infer the value type. The same pattern repeats for every lambda recipe below.
        this.pCollectionHelper = DoubleCheck.provider((Provider<com.galneno.core.utils.CollectionHelper>) () -> appServiceModule.provideCollectionHelper());
        // pCollectionHelper is passed as the Provider object, not its value, so the factory
        // reaches the same cached CollectionHelper the rest of the graph shares. The analytics
        // lambdas re-ask analyticsComponent whenever they are called.
        this.pAccountLabelProvider = DoubleCheck.provider(CoreModuleAccountLabelProviderFactory.create(coreModule, () -> analyticsComponent.getLocalRepository(), () -> analyticsComponent.getUserManager(), pCollectionHelper, () -> analyticsComponent.context()));
        // The formatter is built from the analytics component's resource utilities on the first
        // get(). That first get() can come from pLocaleProvider on the next line or from any other
        // recipe that uses this field.
        this.pTextSpanFormatter = DoubleCheck.provider((Provider<com.galneno.core.utils.TextSpanFormatter>) () -> appServiceModule.provideTextSpanFormatter(analyticsComponent.getResourceUtils()));
        this.pLocaleProvider = DoubleCheck.provider(LocaleProviderFactory.create(appServiceModule, pTextSpanFormatter));
        // pAuthenticator uses pGalneNoApplication, pAccountLabelProvider and pLocaleProvider,
        // which are all assigned above. The first accountDomain() call can therefore also build
        // those three and their own inputs, such as the TextSpanFormatter behind pLocaleProvider.
        this.pAuthenticator = DoubleCheck.provider(DomainGraphFactory.create(coreModule, pGalneNoApplication, () -> analyticsComponent.getBackgroundScheduler2(), () -> analyticsComponent.getAnalyticsService(), () -> analyticsComponent.getAnalytics(), pAccountLabelProvider, () -> analyticsComponent.getNetworkUtils(), () -> analyticsComponent.getSessionCache(), pLocaleProvider, () -> analyticsComponent.getUserManager()));
        this.pAnalyticsTracker2 = DoubleCheck.provider(AnalyticsTracker2Factory.create(serviceModule, () -> analyticsComponent.getResourceUtils()));
        this.pAudioManager = DoubleCheck.provider((Provider<android.media.AudioManager>) () -> coreModule.provideAudioManager(analyticsComponent.context()));
        // Its single cached AudioPlayer2 is what audioPlayer2(), pItemStore, injectAudioOnlyView
        // and injectTrainingPlanReminderReceiver all receive.
        this.pAudioPlayer2 = DoubleCheck.provider(ProvideSecurePreferencesFactory.create(coreModule, () -> analyticsComponent.getGson(), () -> analyticsComponent.getAnalytics(), () -> analyticsComponent.getSecurePreferences()));
        this.pAuthSessionConverter = DoubleCheck.provider(AuthSessionConverterFactory.create(serviceModule));
        this.pBundleValueResolver = DoubleCheck.provider(BundleValueResolverFactory.create(coreModule));
        this.pCacheKeyFactory = DoubleCheck.provider(ConfigFactory.create(serviceModule));
        this.pClock = DoubleCheck.provider(ClockFactory.create(appServiceModule));
        this.pScreenMetrics = DoubleCheck.provider(UiHelperFactory.create(appServiceModule));
        // Takes pScreenMetrics as a Provider. The next line passes the same provider again, so
        // both values see one ScreenMetrics instance.
        this.pImageSlotListener = DoubleCheck.provider(ServiceModuleImageSlotListenerFactory.create(serviceModule, pScreenMetrics));
        // Combines the context with the cached image slot listener and screen metrics. Asking for
        // completableTask() first therefore builds the listener and the metrics as well.
        this.pCompletableTask = DoubleCheck.provider(ProvideNotifierFactory.create(coreModule, () -> analyticsComponent.context(), pImageSlotListener, pScreenMetrics));
        this.pContentPathProvider = DoubleCheck.provider(ContentPathProviderFactory.create(appServiceModule, () -> analyticsComponent.getResourceUtils()));
        // This single database helper is handed to every repository recipe below: content, module
        // content, conversation, course data, lesson, playback, record service and story data. All
        // of them therefore work on one helper instance.
        this.pAppDatabaseHelper = DoubleCheck.provider(LessonDatabaseHelperFactory.create(applicationModule, () -> analyticsComponent.context()));
        // The cursor helper comes from appServiceModule, not applicationModule. Most query and
        // writer recipes below take it, so they all share one instance.
        this.pCursorHelper = DoubleCheck.provider(CursorHelperFactory.create(appServiceModule));
        this.pContentWriter = DoubleCheck.provider(ScheduleProviderFactory.create(applicationModule, pCollectionHelper));
        this.pCursorQuery = DoubleCheck.provider(ProvideContentIndexQueryFactory.create(applicationModule, pCursorHelper));
        this.pCursorQuery_instruction_resource_ids = DoubleCheck.provider(SetOfStringsFactory.create(applicationModule, pCursorHelper));
        this.pCursorQuery_path_type_resource_ids = DoubleCheck.provider(ResourceIdPathTypesFactory.create(applicationModule, pCursorHelper));
        this.pCursorQuery2 = DoubleCheck.provider(LessonModuleStoryItemsQueryFactory.create(applicationModule, pCursorHelper));
        this.pCursorQuery3 = DoubleCheck.provider(TrackItemsQueryFactory.create(applicationModule, pCursorHelper));
        this.pCursorQuery4 = DoubleCheck.provider(ProvideStoryInfoQueryFactory.create(applicationModule, pCursorHelper));
        this.pCursorQuery5 = DoubleCheck.provider(UnitProgressMapQueryFactory.create(applicationModule, pCursorHelper));
        this.pCursorQuery6 = DoubleCheck.provider(UnitProgressQueryFactory.create(applicationModule, pCursorHelper));
        this.pContentWriter2 = DoubleCheck.provider(UnitProgressWriterFactory.create(applicationModule));
        // This AudioLessonProgress writer is passed to pContentRepository, to pContentWriter6 and
        // to pContentRepository3. All three receive the same cached writer.
        this.pContentWriter3 = DoubleCheck.provider(ObservableFactory.create(applicationModule));
        // Thirteen inputs follow the module, and their order must match
        // ContentRepositoryFactory.create. Most have distinct generic types, but the two
        // resource-id queries share one, so swapping them would compile and silently mix them up.
        this.pContentRepository = DoubleCheck.provider(ContentRepositoryFactory.create(applicationModule, pAppDatabaseHelper, pCursorHelper, pContentWriter, pCursorQuery, pCursorQuery_instruction_resource_ids, pCursorQuery_path_type_resource_ids, pCursorQuery2, pCursorQuery3, pCursorQuery4, pCursorQuery5, pCursorQuery6, pContentWriter2, pContentWriter3));
        this.pContentWriter4 = DoubleCheck.provider((Provider<rosetta.ContentWriter<rosetta.TrainingPlanGroup>>) () -> applicationModule.provideAudioCourseLessonWriter());
        this.pCursorQuery7 = DoubleCheck.provider(QuestionListFactory.create(applicationModule, pCursorHelper));
        this.pContentWriter5 = DoubleCheck.provider(CueGroupInserterFactory.create(applicationModule));
        this.pCursorQuery8 = DoubleCheck.provider(IntegerSubjectFactory.create(applicationModule, pCursorHelper));
        this.pCursorQuery9 = DoubleCheck.provider(LessonStreamFactory.create(applicationModule, pCursorHelper));
        this.pCursorQuery10 = DoubleCheck.provider(LessonListFactory.create(applicationModule, pCursorHelper));
        // Wraps the same AudioLessonProgress writer that pContentRepository and
        // pContentRepository3 also receive. pContentRepository3 thus gets both this wrapper and
        // the writer it wraps.
        this.pContentWriter6 = DoubleCheck.provider(AudioCompanionProgressWriterFactory.create(applicationModule, pContentWriter3));
        // Ten inputs after the module, passed in the order ModuleContentRepositoryFactory.create
        // expects. Its two writers pContentWriter3 and pContentWriter6 are the shared audio lesson
        // writer and the companion writer built on it.
        this.pContentRepository3 = DoubleCheck.provider(ModuleContentRepositoryFactory.create(applicationModule, pAppDatabaseHelper, pCursorHelper, pContentWriter4, pCursorQuery7, pContentWriter5, pCursorQuery8, pCursorQuery9, pCursorQuery10, pContentWriter3, pContentWriter6));
        this.pStreamOpener = DoubleCheck.provider(ModuleStreamOpenerFactory.create(coreModule));
        this.pParserUtils = DoubleCheck.provider(ParserUtilsFactory.create(appServiceModule));
        // Both parser recipes call pParserUtils.get() inside the lambda. The ParserUtils singleton
        // is therefore first built when either parser is needed, and both receive the same
        // instance.
        this.pTrainingPlanCurriculumParser = DoubleCheck.provider((Provider<rosetta.TrainingPlanCurriculumParser>) () -> applicationModule.provideTrainingPlanCurriculumParser(pParserUtils.get()));
        this.pTrainingPlanParser = DoubleCheck.provider((Provider<rosetta.TrainingPlanParser>) () -> applicationModule.provideTrainingPlanParser(pParserUtils.get()));
        // The content source factory pulls the stream opener and both parsers as Providers. It
        // also takes a forwarding lambda for analytics, so that value is re-asked from
        // analyticsComponent whenever the factory calls it.
        this.pContentSourceFactory = DoubleCheck.provider(ContentSourceFactoryFactory.create(applicationModule, pStreamOpener, pTrainingPlanCurriculumParser, pTrainingPlanParser, () -> analyticsComponent.getAnalytics()));
        this.pContentWriter7 = DoubleCheck.provider(SpeechRecognizerFactory.create(applicationModule, pCollectionHelper, pCursorHelper));
        this.pContentWriter8 = DoubleCheck.provider(StoriesWriterFactory.create(applicationModule, pCollectionHelper, pCursorHelper));
        this.pCursorQuery11 = DoubleCheck.provider(StoryDataSourceFactory.create(applicationModule, pCursorHelper));
        this.pCursorQuery12 = DoubleCheck.provider(StoryListFactory.create(applicationModule, pCursorHelper));
        // Calls ModuleStoredEntryInserterFactory.provideInstance directly with an already resolved
        // CursorHelper instead of going through a factory object. Under DoubleCheck this still
        // yields one writer for the component.
        this.pContentWriter9 = DoubleCheck.provider((Provider<rosetta.ContentWriter<rosetta.StoryReadDate>>) () -> ModuleStoredEntryInserterFactory.provideInstance(applicationModule, pCursorHelper.get()));
        this.pCursorQuery13 = DoubleCheck.provider((Provider<rosetta.CursorQuery<java.util.List<rosetta.StoryReadDate>>>) () -> applicationModule.provideStoryReadDatesQuery(pCursorHelper.get()));
        this.pCursorQuery14 = DoubleCheck.provider((Provider<rosetta.CursorQuery<rosetta.StoryReadDate>>) () -> applicationModule.provideStoryReadDateSource(pCursorHelper.get()));
        this.pCursorQuery15 = DoubleCheck.provider(LessonModuleStoryUnitProgressQueryFactory.create(applicationModule, pCursorHelper));
        this.pCursorQuery16 = DoubleCheck.provider(StoryUnitProgressQueryFactory.create(applicationModule, pCursorHelper));
        this.pCursorQuery17 = DoubleCheck.provider(StoryProgressQueryFactory.create(applicationModule, pCursorHelper));
        this.pContentWriter10 = DoubleCheck.provider(StoryUnitProgressWriterFactory.create(applicationModule));
        this.pContentWriter11 = DoubleCheck.provider(StoryProgressWriterFactory.create(applicationModule));
        // Wraps the cached StoryProgress writer from pContentWriter11. The wrapper and the wrapped
        // writer both reach pConversationRepository as separate inputs.
        this.pContentWriter12 = DoubleCheck.provider((Provider<rosetta.ContentWriter<rosetta.StoriesProgress>>) () -> applicationModule.provideValidationAdapter(pContentWriter11.get()));
        // Fifteen inputs after the module, in the order ConversationRepositoryFactory.create
        // expects. Most differ by generic type, so a misplaced argument usually fails to compile,
        // but the order still has to be kept when adding one.
        this.pConversationRepository = DoubleCheck.provider(ConversationRepositoryFactory.create(applicationModule, pAppDatabaseHelper, pCursorHelper, pContentWriter7, pContentWriter8, pCursorQuery11, pCursorQuery12, pContentWriter9, pCursorQuery13, pCursorQuery14, pCursorQuery15, pCursorQuery16, pCursorQuery17, pContentWriter10, pContentWriter11, pContentWriter12));
        this.pCursorQuery18 = DoubleCheck.provider(BooleanCursorQueryFactory.create(applicationModule, pCursorHelper));
        this.pCursorQuery19 = DoubleCheck.provider(CourseLessonsFactory.create(applicationModule, pCursorHelper));
        this.pContentWriter13 = DoubleCheck.provider(CourseProgressFactory.create(applicationModule, pCollectionHelper, pCursorHelper));
        this.pCursorQuery20 = DoubleCheck.provider(CourseListFactory.create(applicationModule, pCursorHelper));
        this.pCursorQuery21 = DoubleCheck.provider(LessonModule_ProvideUnitCursorQueryFactory.create(applicationModule, pCursorHelper));
        this.pCursorQuery22 = DoubleCheck.provider(CourseLessonQueryFactory.create(applicationModule, pCursorHelper));
        // Eight inputs after the module build the course data source that courseDataSource()
        // returns. Its course writer pContentWriter13 also takes pCollectionHelper, so it shares
        // the graph-wide helper.
        this.pCourseDataSourceContract = DoubleCheck.provider(LessonModule_ProvideCourseLoaderFactory.create(applicationModule, pAppDatabaseHelper, pCursorHelper, pCursorQuery18, pCursorQuery19, pContentWriter13, pCursorQuery20, pCursorQuery21, pCursorQuery22));
        // Constructed directly with new DownloadStateMapper(), with no module involved. Because it
        // has no inputs, its first get() cannot trigger any other binding.
        this.pCourseDownloadsBuilder = DoubleCheck.provider((Provider<com.galneno.ui.managedownloads.CourseDownloadsBuilder>) () -> new com.galneno.ui.managedownloads.DownloadStateMapper());
        this.pCourseFilter = DoubleCheck.provider(CourseFilterFactory.create(coreModule));
        // The PracticeStore built here is shared by the course lesson locator, the lessons
        // overview mapper, both feature use cases and getFeatureToggles(). Each of them receives
        // this one cached instance.
        this.pPracticeStore = DoubleCheck.provider(rosetta.PracticeStoreFactory.create(featureModule, () -> analyticsComponent.application(), () -> analyticsComponent.getSecurePreferences()));
        // The locator is built around the already cached PracticeStore. Asking for
        // courseLessonLocator() first therefore also builds the store from featureModule.
        this.pCourseLessonLocator = DoubleCheck.provider((Provider<rosetta.CourseLessonLocator>) () -> new rosetta.ItemSequenceSelector(pPracticeStore.get()));
        // Calls SessionProviderFactory.proxyProvideSession with appServiceModule directly. The
        // resulting CourseUnitSource is shared by the path chunk scorer, the lesson chunker, the
        // overview mapper and injectExpandableLessonView.
        this.pCourseUnitSource = DoubleCheck.provider((Provider<rosetta.CourseUnitSource>) () -> SessionProviderFactory.proxyProvideSession(appServiceModule));
        this.pCache = DoubleCheck.provider(HttpCacheFactory.create(coreModule, () -> analyticsComponent.context()));
        this.pCookieJar = DoubleCheck.provider(HistoryRepositoryFactory.create(coreModule));
        // The client recipe unwraps pCache and pCookieJar itself. The cache and cookie jar are
        // therefore first built when defaultHttpClient() is first called, and the client holds the
        // instances those providers cache.
        this.pOkHttpClient_default_http_client = DoubleCheck.provider((Provider<okhttp3.OkHttpClient>) () -> RequestFactory.proxyProvideRequest(coreModule, pCache.get(), pCookieJar.get()));
        this.pLessonLabelFormatter = DoubleCheck.provider(ProviderFactory.create(coreModule, pTextSpanFormatter, () -> analyticsComponent.getResourceUtils()));
        // DialogFactory2 uses the same cached formatter and label formatter as the rest of the
        // graph. pDialogFactory on the next line and pSpeechDialogs further down both build on
        // this one instance.
        this.pDialogFactory2 = DoubleCheck.provider(DialogFactoryFactory.create(coreModule, pTextSpanFormatter, () -> analyticsComponent.getResourceUtils(), pLessonLabelFormatter));
        // ScoreEngineFactory turns the cached DialogFactory2 into the DialogFactory binding.
        // dialogFactory() and dialogFactory2() therefore return different objects that are linked
        // through this recipe.
        this.pDialogFactory = DoubleCheck.provider(ScoreEngineFactory.create(appModule, pDialogFactory2));
        // CueTranslationPopupFactoryFactory.get calls createRecorder on every get(). DoubleCheck
        // reduces that to one successful call for the life of this component.
        this.pDialogFactory3 = DoubleCheck.provider(CueTranslationPopupFactoryFactory.create(serviceModule));
        this.pNameProvider = DoubleCheck.provider(CoreModuleNameProviderFactory.create(coreModule, () -> analyticsComponent.getDeviceInfo()));
        this.pDurationMeter = DoubleCheck.provider(DurationMeterFactory.create(appModule, () -> analyticsComponent.context(), () -> analyticsComponent.getAnalytics()));
        this.pAppsFlyerDeeplinkMapper = DoubleCheck.provider((Provider<com.galneno.ui.welcome.AppsFlyerDeeplinkMapper>) () -> new com.galneno.ui.welcome.AppsFlyerDeeplinkMapperImpl());
        this.pContentFactory = DoubleCheck.provider((Provider<rosetta.ContentFactory>) () -> new rosetta.ContentFactoryImpl());
        this.pConverter = DoubleCheck.provider((Provider<rosetta.Converter>) () -> new rosetta.LanguageAbilityMapper(analyticsComponent.getResourceUtils(), pTextSpanFormatter.get()));
        this.pCourseItemMapper2 = DoubleCheck.provider((Provider<rosetta.CourseItemMapper2>) () -> new rosetta.CourseItemMapper2Impl());
        this.pCourseResolver = DoubleCheck.provider((Provider<rosetta.CourseResolver>) () -> new rosetta.LocalizedCourseResolver());
        this.pUnitMapper = DoubleCheck.provider((Provider<com.galneno.ui.units.UnitMapper>) () -> new com.galneno.ui.units.DefaultUnitMapper());
        // CourseRowsBuilderFactory.get asks pUnitMapper on each call, but that provider is cached.
        // The rows builder and the lessons overview mapper therefore see the same
        // DefaultUnitMapper.
        this.pCourseRowsBuilder = DoubleCheck.provider(CourseRowsBuilderFactory.create(componentModule, pUnitMapper));
        this.pLinkParser = DoubleCheck.provider(LinkParserFactory.create(appServiceModule));
        // The deep link parser combines the cached LinkParser from appServiceModule with resource
        // utilities forwarded from analyticsComponent.
        this.pDeepLinkParser = DoubleCheck.provider(DeepLinkParserFactory.create(componentModule, pLinkParser, () -> analyticsComponent.getResourceUtils()));
        this.pErrorMessageResolver = DoubleCheck.provider((Provider<com.galneno.analytics.ErrorMessageResolver>) () -> new com.galneno.analytics.SqrlErrorMessageResolver());
        this.pLabelFormatter = DoubleCheck.provider((Provider<rosetta.LabelFormatter>) () -> new rosetta.SubtitleItemFormatter());
        // Resolves the cached SubtitleItemFormatter before constructing SettingsItemMapper.
        // exposeItemFactory() therefore also builds the label formatter the first time it is
        // called.
        this.pItemFactory = DoubleCheck.provider((Provider<rosetta.ItemFactory>) () -> new rosetta.SettingsItemMapper(pLabelFormatter.get(), analyticsComponent.getResourceUtils()));
        this.pResources = DoubleCheck.provider(ResourcesFactory.create(appModule));
        // Unwraps three values before calling the static proxy with componentModule.
        // pContentPathProvider and pResources are the same cached instances other recipes receive.
        this.pLanguageViewModelMapper = DoubleCheck.provider((Provider<rosetta.LanguageViewModelMapper>) () -> ResourceDependentFactory.proxyProvideResourceDependent(componentModule, analyticsComponent.getResourceUtils(), pContentPathProvider.get(), pResources.get()));
        this.pRandomNumberGenerator = DoubleCheck.provider((Provider<rosetta.RandomNumberGenerator>) () -> appServiceModule.provideRandomNumberGenerator());
        // The display helper takes pCollectionHelper and pRandomNumberGenerator as Providers. Both
        // resolve to the graph-wide cached instances.
        this.pLessonDisplayHelper = DoubleCheck.provider(LessonDisplayHelperFactory.create(appServiceModule, pCollectionHelper, pRandomNumberGenerator));
        // LessonDisplaySourceImpl is built around the cached helper. lessonDisplayHelper() and
        // exposeLessonDisplaySource() therefore share that helper.
        this.pLessonDisplaySource = DoubleCheck.provider((Provider<rosetta.LessonDisplaySource>) () -> new rosetta.LessonDisplaySourceImpl(pLessonDisplayHelper.get()));
        this.pLessonItemFactory = DoubleCheck.provider((Provider<com.galneno.ui.audioonly.DownloadItemFactory>) () -> new com.galneno.ui.audioonly.DefaultLessonItemFactory());
        this.pLessonItemFactory2 = DoubleCheck.provider(ProvideAudioOnlyFactory.create(componentModule));
        // The session info source is built on pLocaleProvider. The reminder-info factory, the
        // schedule factory and injectTrainingPlanReminderReceiver all receive this one cached
        // instance.
        this.pSessionInfoSource = DoubleCheck.provider(GatewaySessionInfoSourceFactory.create(appServiceModule, pLocaleProvider));
        // ReminderInfoFactory is constructed around the cached session info source and returned by
        // exposeLessonSessionFactory().
        this.pLessonSessionFactory = DoubleCheck.provider((Provider<rosetta.LessonSessionFactory>) () -> new rosetta.ReminderInfoFactory(pSessionInfoSource.get()));
        this.pIntFloatFunction = DoubleCheck.provider(IntFloatFunctionFactory.create(serviceModule));
        this.pUnitProgressFinder = DoubleCheck.provider((Provider<com.galneno.ui.lessons.UnitProgressFinder>) () -> new com.galneno.ui.lessons.DefaultUnitProgressFinder());
        // The scorer takes the cached CourseUnitSource. The chunker on the next line and the
        // overview mapper below also receive this same scorer instance.
        this.pPathChunkScorer = DoubleCheck.provider((Provider<rosetta.PathChunkScorer>) () -> new rosetta.PathChunkScoreCalculator(pCourseUnitSource.get()));
        // The chunker is given the cached scorer and course unit source. Its first build therefore
        // also builds the scorer if that has not happened yet.
        this.pLessonChunker = DoubleCheck.provider((Provider<com.galneno.ui.corelessonchunking.LessonChunker>) () -> new com.galneno.ui.corelessonchunking.GeneralPathChunker(pPathChunkScorer.get(), pCourseUnitSource.get()));
        // Resolves nine inputs in argument order on its first get(). The chunker it receives was
        // built with the same scorer and course unit source instances that are passed alongside
        // it, so all of them agree on one source.
        this.pLessonsOverviewDataMapper = DoubleCheck.provider((Provider<com.galneno.ui.lessons.LessonsOverviewDataMapper>) () -> new com.galneno.ui.lessons.LessonPathAssembler(pUnitMapper.get(), analyticsComponent.getResourceUtils(), pCourseUnitSource.get(), pIntFloatFunction.get(), analyticsComponent.getEncryptor(), pPracticeStore.get(), pUnitProgressFinder.get(), pLessonChunker.get(), pPathChunkScorer.get()));
        this.pPhrasebookOverviewMapper = DoubleCheck.provider((Provider<com.galneno.ui.phrasebook.overview.PhrasebookOverviewMapper>) () -> new com.galneno.ui.phrasebook.overview.PhrasebookOverviewMapperImpl(pLocaleProvider.get(), analyticsComponent.getResourceUtils()));
        this.pPresenterFactory11 = DoubleCheck.provider((Provider<rosetta.PresenterFactory11>) () -> new rosetta.PresenterFactory11Impl(analyticsComponent.getResourceUtils(), pTextSpanFormatter.get()));
        this.pRecognizerFactory = DoubleCheck.provider((Provider<rosetta.RecognizerFactory>) () -> new rosetta.TrainingPlanMapper(analyticsComponent.getResourceUtils()));
        this.pRequestFactory2 = DoubleCheck.provider((Provider<rosetta.RequestFactory2>) () -> new rosetta.RequestFactory2());
        this.pResultFactory = DoubleCheck.provider((Provider<rosetta.ResultFactory>) () -> new rosetta.ResultFactoryImpl());
        this.pScheduleFactory = DoubleCheck.provider((Provider<rosetta.ScheduleFactory>) () -> new rosetta.ScheduleFactoryImpl(analyticsComponent.getResourceUtils(), pSessionInfoSource.get(), pTextSpanFormatter.get()));
        this.pScreenFactory2 = DoubleCheck.provider((Provider<rosetta.ScreenFactory2>) () -> new rosetta.LanguageItemMapper(pContentPathProvider.get()));
        this.pSessionFactory3 = DoubleCheck.provider((Provider<rosetta.SessionFactory3>) () -> new rosetta.SessionFactory3Impl(pTextSpanFormatter.get(), analyticsComponent.getResourceUtils()));
        this.pSignInErrorMessages = DoubleCheck.provider((Provider<com.galneno.ui.welcome.SignInErrorMessages>) () -> new com.galneno.ui.welcome.ResourceSignInErrorMessages(analyticsComponent.getResourceUtils()));
        this.pSoundListProvider = DoubleCheck.provider(AudioPathPlayerFactory.create(componentModule));
        this.pSreIndicatorMapper = DoubleCheck.provider((Provider<com.galneno.ui.SreIndicatorMapper>) () -> new com.galneno.ui.DefaultSreIndicatorMapper());
        this.pSreWarningFactory = DoubleCheck.provider(SreWarningsFactory.create(componentModule));
        this.pStoryDialogBuilder = DoubleCheck.provider((Provider<com.galneno.ui.stories.dialog.StoryDialogBuilder>) () -> new com.galneno.ui.stories.dialog.StoryDialogPresenter(analyticsComponent.getResourceUtils()));
        this.pTrainingPlanMapper2 = DoubleCheck.provider((Provider<rosetta.TrainingPlanMapper2>) () -> new rosetta.TrainingPlanMapperImpl(analyticsComponent.getGson()));
        // Built through directInstanceFactories from three analytics values.
        // pGetSignInNameSpaceExperimentVariationUseCase below takes the same three values from the
        // same module.
        this.pFirebaseConfigProvider = DoubleCheck.provider((Provider<rosetta.FirebaseConfigProvider>) () -> directInstanceFactories.buildFirebaseConfigProvider(analyticsComponent.getRemoteConfig(), analyticsComponent.getAnalyticsService(), analyticsComponent.getAnalytics()));
        this.pFocusController = DoubleCheck.provider(AudioFocusFactory.create(appServiceModule));
        this.pFragmentNavigator = DoubleCheck.provider(FragmentNavigatorFactory.create(appServiceModule));
        this.pFragmentTransactor = DoubleCheck.provider(FragmentTransactorFactory.create(appServiceModule, pCollectionHelper));
        // The foreground monitor from notificationModule is shared by the background guard, the
        // dialog view and getForegroundMonitor().
        this.pForegroundMonitor = DoubleCheck.provider(ForegroundMonitorFactory.create(notificationModule));
        this.pBackgroundGuard = DoubleCheck.provider(BackgroundGuardFactory.create(notificationModule, () -> analyticsComponent.context(), pForegroundMonitor));
        this.pDownloadNotificationStrings = DoubleCheck.provider(DownloadNotificationStringsFactory.create(coreModule, pResources));
        this.pPendingActionProvider = DoubleCheck.provider(PendingActionProviderFactory.create(notificationModule, () -> analyticsComponent.context()));
        // The dialog view uses four cached notification pieces, passed in the order
        // DialogViewFactory.create expects. getActivityRouter() returns this binding.
        this.pDialogView = DoubleCheck.provider(DialogViewFactory.create(notificationModule, pBackgroundGuard, pDownloadNotificationStrings, pPendingActionProvider, pForegroundMonitor));
        this.pBooleanCheck = DoubleCheck.provider(rosetta.ProviderFactory6.create(billingModule));
        // The language wrapper is built from the analytics sync manager. The current language
        // identifier on the next line wraps this same cached instance.
        this.pLanguageRepositoryWrapper = DoubleCheck.provider(rosetta.CurrentLanguageDataUseCaseFactory.create(billingModule, () -> analyticsComponent.getSyncManager()));
        // Built on pLanguageRepositoryWrapper. The purchased-SKU and SKU-details use cases below
        // receive this cached identifier.
        this.pCurrentLanguageIdentifier = DoubleCheck.provider(rosetta.ModelFactory.create(billingModule, pLanguageRepositoryWrapper));
        // Feature gates unwrap the PracticeStore inside the lambda, while feature toggles on the
        // next line receive its Provider. Both end up with the same cached store.
        this.pFeatureGateUseCase = DoubleCheck.provider((Provider<rosetta.FeatureGateUseCase>) () -> featureModule.createFeatureGates(pPracticeStore.get()));
        this.pFeatureToggleUseCase = DoubleCheck.provider(rosetta.FeatureToggleUseCaseFactory.create(featureModule, pPracticeStore));
        this.pIapHelper = DoubleCheck.provider((Provider<com.samsung.android.sdk.iap.lib.helper.IapHelper>) () -> billingModule.provideIapHelper(analyticsComponent.application()));
        // The LabelledItem built here is used by both store selectors and by pStoreDataProvider.
        // getInstallerPackageNameProvider() returns it too.
        this.pLabelledItem = DoubleCheck.provider(rosetta.ApplicationServiceFactory.create(billingModule, () -> analyticsComponent.application()));
        this.pBillingRepository_amazon_inventory_repository = DoubleCheck.provider((Provider<rosetta.BillingRepository>) () -> billingModule.provideAmazonInventoryRepository(analyticsComponent.application()));
        this.pSubscriptionUtils = DoubleCheck.provider((Provider<rosetta.SubscriptionUtils>) () -> billingModule.provideSubscriptionUtils());
        // The Samsung repository combines the cached IapHelper and SubscriptionUtils with the
        // background scheduler forwarded from analyticsComponent.
        this.pBillingRepository_samsung_inventory_repository = DoubleCheck.provider(rosetta.IapManagerFactory.create(billingModule, pCollectionHelper, pIapHelper, () -> analyticsComponent.getBackgroundScheduler2(), pSubscriptionUtils));
        this.pPurchaseMapper2 = DoubleCheck.provider(rosetta.GsonInjectionFactory.create(billingModule, () -> analyticsComponent.getGson()));
        // Unscoped: each restore (Resolver) takes a new Play Billing client and ends its connection after use.
        this.pBillingRepository_google_inventory_repository = (Provider<rosetta.BillingRepository>) () -> billingModule.provideGoogleInventoryRepository(analyticsComponent.application(), pPurchaseMapper2.get(), analyticsComponent.getAnalyticsService(), analyticsComponent.getBackgroundScheduler2(), analyticsComponent.getMainScheduler());
        // The selector itself is cached, but it holds the Google repository as a Provider. Any
        // get() on that provider runs provideGoogleInventoryRepository again, whereas the Amazon
        // and Samsung providers hand back one cached repository each.
        this.pInventoryRepositorySelector = DoubleCheck.provider(rosetta.InAppPurchaseInteractorFactory.create(billingModule, pLabelledItem, pBillingRepository_amazon_inventory_repository, pBillingRepository_samsung_inventory_repository, pBillingRepository_google_inventory_repository));
        // The item store is built from bindingModule over the cached AudioPlayer2 binding.
        this.pItemStore = DoubleCheck.provider(ServiceProviderFactory.create(bindingModule, pAudioPlayer2));
        this.pLegalLinks = DoubleCheck.provider(LegalLinksFactory.create(bindingModule, () -> analyticsComponent.getNetworkClient(), pLocaleProvider));
        this.pActivityStateClient = DoubleCheck.provider(ActivityStateClientFactory.create(notificationModule, () -> analyticsComponent.context(), () -> analyticsComponent.getBasicCookieStore()));
        this.pSecureCookieClient = DoubleCheck.provider((Provider<rosetta.SecureCookieClient>) () -> HttpClientFactory.provideHttpClient(notificationModule, analyticsComponent.context(), analyticsComponent.getBasicCookieStore()));
        this.pServiceEnvironmentHolder = DoubleCheck.provider(ServiceEnvironmentHolderFactory.create(notificationModule));
        // The lesson sync service combines the context, the persisted cookie store, the sync
        // manager and the cached environment holder. pNotificationHub and pRemoteSpeechService
        // both build on this one instance.
        this.pLessonSyncService = DoubleCheck.provider(rosetta.CookieHttpClientFactory.create(billingModule, () -> analyticsComponent.context(), () -> analyticsComponent.getPersistedCookieStore(), () -> analyticsComponent.getSyncManager(), pServiceEnvironmentHolder));
        this.pAudioCallback = DoubleCheck.provider(NotificationModuleAudioCallbackFactory.create(notificationModule, () -> analyticsComponent.context(), () -> analyticsComponent.getPersistedCookieStore()));
        // On first get() this resolves the remote repository and five cached notification-side
        // values in argument order, then calls the static proxy. A failure in any of them leaves
        // nothing stored.
        this.pNotificationHub = DoubleCheck.provider((Provider<rosetta.NotificationHub>) () -> NotificationHubFactory.proxyProvideInstance(notificationModule, analyticsComponent.getRemoteRepository(), pActivityStateClient.get(), pSecureCookieClient.get(), pLessonSyncService.get(), pAudioCallback.get(), pServiceEnvironmentHolder.get()));
        this.pPurchaseVerificationStore = DoubleCheck.provider(rosetta.ModuleProvider_Factory.create(billingModule, () -> analyticsComponent.application(), () -> analyticsComponent.getAnalytics(), () -> analyticsComponent.getGson()));
        // Wraps the cached lesson sync service. The purchased-SKU and verify-purchase use cases
        // both receive this one instance.
        this.pRemoteSpeechService = DoubleCheck.provider(rosetta.DependencyFactory.create(billingModule, pLessonSyncService));
        this.pAppComponent2 = DoubleCheck.provider((Provider<rosetta.AppComponent2>) () -> billingModule.providePlayStoreStoreDataProvider(analyticsComponent.application()));
        this.pPlanModel = DoubleCheck.provider((Provider<rosetta.PlanModel>) () -> billingModule.provideAmazonStoreDataProvider());
        this.pSamsungAppStoreLink = DoubleCheck.provider(rosetta.RepositoryFactory4.create(billingModule, () -> analyticsComponent.application()));
        // The selector gets Providers for the Play, Amazon and Samsung store data, the
        // LabelledItem and the BooleanCheck. pStoreDataProvider below reaches the same five cached
        // values through coreModule instead.
        this.pStoreDataProviderSelector = DoubleCheck.provider(rosetta.InAppBillingInteractorFactory2.create(billingModule, pAppComponent2, pPlanModel, pSamsungAppStoreLink, pLabelledItem, pBooleanCheck));
        // Unwraps the cached selector before calling billingModule. Store-name lookups therefore
        // rest on one selector instance.
        this.pGetStoreNameUseCase = DoubleCheck.provider((Provider<com.galneno.inappbilling.domain.interactor.GetStoreNameUseCase>) () -> billingModule.provideGetStoreNameUseCase(pStoreDataProviderSelector.get()));
        // Nine inputs after the module, mixing cached Providers with analytics forwards. Because
        // the inventory selector comes in as a Provider, the Google repository rule at the
        // selector line applies here too.
        this.pPurchasedSkuDetailsUseCase = DoubleCheck.provider(rosetta.InAppBillingInteractorFactory3.create(billingModule, pRemoteSpeechService, pCollectionHelper, pSubscriptionUtils, pGetStoreNameUseCase, () -> analyticsComponent.getUserManager(), pCurrentLanguageIdentifier, pInventoryRepositorySelector, () -> analyticsComponent.getSyncCallbackFactory(), () -> analyticsComponent.getBackgroundScheduler2()));
        this.pNotifier = DoubleCheck.provider(NotifierFactory.create(appServiceModule));
        this.pAlarmScheduler = DoubleCheck.provider(BackgroundExecutorFactory.create(coreModule, () -> analyticsComponent.context()));
        // The reminder scheduler binding combines the context with the cached Notifier and
        // AlarmScheduler. getReminderScheduler() returns it.
        this.pAnalyticsListener = DoubleCheck.provider(AnalyticsListenerFactory.create(notificationModule, () -> analyticsComponent.context(), pNotifier, pAlarmScheduler));
        this.pSessionSingleProvider = DoubleCheck.provider(rosetta.ProvidedFactory.create(billingModule, () -> analyticsComponent.getSyncManager()));
        // The SKU-details use case shares the inventory selector, SubscriptionUtils and language
        // identifier with the purchased-SKU use case above.
        this.pGetSkuDetailsUseCase = DoubleCheck.provider(rosetta.GetSkuDetailsUseCaseFactory.create(billingModule, pInventoryRepositorySelector, pSubscriptionUtils, () -> analyticsComponent.getSyncCallbackFactory(), pCurrentLanguageIdentifier));
        // Calls the static VideoStoreFactory.provideChecked with videoModule directly, with no
        // factory object in between.
        this.pVideoStore = DoubleCheck.provider((Provider<rosetta.VideoStore>) () -> rosetta.VideoStoreFactory.provideChecked(videoModule));
        this.pThumbnailUiConfig = DoubleCheck.provider(rosetta.ThumbnailUiConfigFactory.create(videoModule, () -> analyticsComponent.getResourceUtils(), pScreenMetrics));
        this.pVerifyPurchaseUseCase = DoubleCheck.provider(rosetta.InteractorFactory2.create(billingModule, pRemoteSpeechService, pGetStoreNameUseCase));
        this.pInputMethodManager = DoubleCheck.provider(InputMethodManagerFactory.create(appModule, () -> analyticsComponent.context()));
        this.pIntentFactory = DoubleCheck.provider(IntentFactoryFactory.create(serviceModule));
        this.pIntentFactory2 = DoubleCheck.provider(IntentFactoryFactory2.create(serviceModule));
        // Unwraps the same five cached store values the selector uses, but builds through
        // coreModule. labelDescriptor() and getStoreNameUseCase therefore rest on separate objects
        // made from shared parts.
        this.pStoreDataProvider = DoubleCheck.provider((Provider<rosetta.StoreDataProvider>) () -> ModuleLabelledDescriptorFactory.provideInstance(coreModule, pAppComponent2.get(), pPlanModel.get(), pSamsungAppStoreLink.get(), pLabelledItem.get(), pBooleanCheck.get()));
        this.pLanguageLookup = DoubleCheck.provider((Provider<rosetta.LanguageLookup>) () -> appServiceModule.provideLanguageLookup());
        this.pLessonNavigator = DoubleCheck.provider((Provider<rosetta.LessonNavigator>) () -> coreModule.provideNotificationHelper(analyticsComponent.context()));
        this.pCursorQuery_path_with_full_acts_db_read_helper = DoubleCheck.provider(LessonPathSubjectFactory.create(applicationModule, pCursorHelper));
        this.pContentWriter14 = DoubleCheck.provider(ProvideLocalStorageGatewayFactory.create(applicationModule, pCursorHelper, pCollectionHelper));
        this.pCursorQuery_path_with_partial_acts_db_read_helper = DoubleCheck.provider(LessonPathQueryFactory.create(applicationModule, pCursorHelper));
        // Five inputs after the module. The two same-typed path queries must stay in
        // full-then-partial order.
        this.pLessonRepository2 = DoubleCheck.provider(ProvideCourseRepositoryFactory.create(applicationModule, pAppDatabaseHelper, pCursorHelper, pCursorQuery_path_with_full_acts_db_read_helper, pContentWriter14, pCursorQuery_path_with_partial_acts_db_read_helper));
        this.pPlayerOperations = DoubleCheck.provider(JukeboxFactory.create(coreModule, () -> analyticsComponent.context(), () -> analyticsComponent.getAnalytics()));
        this.pMediaPlayerEngine = DoubleCheck.provider(MediaPlayerEngineFactory.create(coreModule, () -> analyticsComponent.getAnalytics()));
        // The controller is built from the cached Jukebox operations and media engine, both made
        // from coreModule with analytics inputs.
        this.pMediaPlayerController = DoubleCheck.provider(MediaPlayerControllerFactory.create(coreModule, pPlayerOperations, pMediaPlayerEngine));
        this.pPhrasebookTracker = DoubleCheck.provider(PhrasebookTrackerFactory.create(appModule));
        this.pCursorQuery23 = DoubleCheck.provider(LessonContentFactory.create(applicationModule, pCursorHelper, () -> analyticsComponent.getEncryptor()));
        this.pContentWriter15 = DoubleCheck.provider(ModelSpecWriterFactory.create(applicationModule, pCollectionHelper, pCursorHelper));
        this.pRecordWriter = DoubleCheck.provider(CurriculumStoreFactory.create(applicationModule));
        this.pCursorQuery_curriculum_descriptions_db_read_helper = DoubleCheck.provider(ListProviderFactory.create(applicationModule));
        // Six inputs after the module. The curriculum description query is built from
        // applicationModule without a cursor helper, unlike the content query beside it.
        this.pPlaybackRepository = DoubleCheck.provider(PlaybackRepositoryFactory.create(applicationModule, pAppDatabaseHelper, pCursorHelper, pCursorQuery23, pContentWriter15, pRecordWriter, pCursorQuery_curriculum_descriptions_db_read_helper));
        // Uses the cached pClock, not the CollectionHelper that getClock() forwards from
        // analyticsComponent.
        this.pPlayerCallback = DoubleCheck.provider((Provider<com.galneno.pathplayer.utils.PlayerCallback>) () -> new com.galneno.pathplayer.utils.CallbackAdapter(pClock.get()));
        this.pProgressDataSource = DoubleCheck.provider(ProgressDataSourceFactory.create(appModule, () -> analyticsComponent.context()));
        this.pRangeSelector = DoubleCheck.provider(ServiceModule_CreateHttpClientFactory.create(serviceModule));
        this.pContentWriter16 = DoubleCheck.provider(ConfigSnapshotListWriterFactory.create(applicationModule, pCursorHelper, pCollectionHelper));
        this.pCursorQuery24 = DoubleCheck.provider(TextBundleQueryFactory.create(applicationModule, pCursorHelper));
        this.pCursorQuery25 = DoubleCheck.provider(ConfigSnapshotQueryFactory.create(applicationModule, pCursorHelper));
        this.pCursorQuery26 = DoubleCheck.provider(LessonGroupQueryFactory.create(applicationModule, pCursorHelper));
        this.pContentWriter17 = DoubleCheck.provider(LessonElementListWriterFactory.create(applicationModule, pCursorHelper, pCollectionHelper));
        this.pCursorQuery_api_synced = DoubleCheck.provider(ModuleConfigSnapshotListFactory.create(applicationModule, pCursorHelper));
        this.pCursorQuery27 = DoubleCheck.provider(LessonModuleLessonElementsQueryFactory.create(applicationModule, pCursorHelper));
        this.pDatabaseMigration = DoubleCheck.provider(LessonElementMigrationFactory.create(applicationModule, pCursorHelper));
        this.pDatabaseMigration_api_synced = DoubleCheck.provider(PathScoreSyncUpdaterFactory.create(applicationModule, pCursorHelper));
        this.pDatabaseMigration_api_reset_pending = DoubleCheck.provider(LessonCacheFactory.create(applicationModule, pCursorHelper));
        this.pCursorQuery_api_reset_pending = DoubleCheck.provider(ConfigSnapshotListQueryFactory.create(applicationModule, pCursorHelper));
        // The lambda resolves thirteen providers in argument order on the first get(). Three pairs
        // share types, so the synced and reset-pending positions must match
        // provideConversationPathRepository exactly.
        this.pRecordService = DoubleCheck.provider((Provider<rosetta.RecordService>) () -> applicationModule.provideConversationPathRepository(pAppDatabaseHelper.get(), pCursorHelper.get(), pContentWriter16.get(), pCursorQuery24.get(), pCursorQuery25.get(), pCursorQuery26.get(), pContentWriter17.get(), pCursorQuery_api_synced.get(), pCursorQuery27.get(), pDatabaseMigration.get(), pDatabaseMigration_api_synced.get(), pDatabaseMigration_api_reset_pending.get(), pCursorQuery_api_reset_pending.get()));
        // The scheduler binding mixes the background scheduler and the network client from
        // analyticsComponent with the cached audio callback and clock.
        this.pSessionView2 = DoubleCheck.provider(SchedulerFactory.create(coreModule, () -> analyticsComponent.getBackgroundScheduler2(), pAudioCallback, pClock, () -> analyticsComponent.getNetworkClient()));
        // The method references bind analyticsComponent when this line runs. Because the field is
        // final and already set, they behave like the forwarding lambdas elsewhere and call the
        // getter on every use.
        this.pGetSignInNameSpaceExperimentVariationUseCase = DoubleCheck.provider(GetSignInNameSpaceExperimentVariationUseCaseFactory.create(directInstanceFactories, analyticsComponent::getRemoteConfig, analyticsComponent::getAnalyticsService, analyticsComponent::getAnalytics));
        this.pSignInNamespaceMapper = DoubleCheck.provider(SignInNamespaceMapperFactory.create(directInstanceFactories, pGetSignInNameSpaceExperimentVariationUseCase));
        // Speech dialogs share the cached DialogFactory2 with pDialogFactory.
        this.pSpeechDialogs = DoubleCheck.provider(SpeechDialogsFactory.create(appModule, pDialogFactory2));
        // Built from coreModule around the analytics background scheduler, and returned by
        // speechEngineLifecycle().
        this.pSpeechEngineLifecycle = DoubleCheck.provider((Provider<com.galneno.sre.SpeechEngineLifecycle>) () -> coreModule.provideBackgroundSyncManager(analyticsComponent.getBackgroundScheduler2()));
        this.pSpeechInitializer = DoubleCheck.provider(ContextFactory.create(coreModule));
        // The recognizer unwraps the cached initializer from coreModule and calls
        // speechRecognitionModule, which build() defaults to a new SpeechRecognitionFactory when
        // none is set.
        this.pSpeechRecognitionWrapper = DoubleCheck.provider((Provider<com.galneno.sre.SpeechRecognitionWrapper>) () -> speechRecognitionModule.createRecognizer(analyticsComponent.context(), analyticsComponent.getAnalytics(), pSpeechInitializer.get()));
        this.pCursorQuery28 = DoubleCheck.provider(CourseFactory.create(applicationModule, pCursorHelper));
        this.pContentWriter18 = DoubleCheck.provider(ConfigResponseWriterFactory.create(applicationModule, pCollectionHelper));
        this.pCursorQuery29 = DoubleCheck.provider(ItemGroupQueryFactory.create(applicationModule, pCursorHelper));
        this.pContentWriter19 = DoubleCheck.provider(ItemGroupWriterFactory.create(applicationModule, pCollectionHelper));
        this.pCursorQuery30 = DoubleCheck.provider(ProvidePhrasebookTopicProgressQueryFactory.create(applicationModule, pCursorHelper));
        this.pCursorQuery31 = DoubleCheck.provider(ContentMapFactory.create(applicationModule, pCursorHelper));
        this.pContentWriter20 = DoubleCheck.provider(ProgressProviderFactory.create(applicationModule));
        this.pCursorQuery32 = DoubleCheck.provider(ProvidePhrasebookTopicProgressMapQueryFactory.create(applicationModule, pCursorHelper));
        this.pContentWriter21 = DoubleCheck.provider(LessonModule_ProvidePhrasebookActProgressWriterFactory.create(applicationModule));
        // Combines the cached topic and act progress writers. pStoryDataSource2 receives the
        // combiner and both of its parts as separate inputs.
        this.pContentWriter22 = DoubleCheck.provider(PhrasebookProgressCombinerFactory.create(applicationModule, pContentWriter20, pContentWriter21));
        // Twelve inputs after the module, in LessonDataFactory.create order, all resting on the
        // shared database helper and cursor helper.
        this.pStoryDataSource2 = DoubleCheck.provider(LessonDataFactory.create(applicationModule, pAppDatabaseHelper, pCursorHelper, pCursorQuery28, pContentWriter18, pCursorQuery29, pContentWriter19, pCursorQuery30, pCursorQuery31, pContentWriter20, pCursorQuery32, pContentWriter21, pContentWriter22));
        this.pStringHelper = DoubleCheck.provider(StringHelperFactory.create(appServiceModule));
        this.pSwitchable = DoubleCheck.provider(SwitchableFactory.create(serviceModule));
        this.pTransitionHelper = DoubleCheck.provider(TransitionHelperFactory.create(appServiceModule));
        this.pTypefaceProvider = DoubleCheck.provider(TypefaceProviderFactory.create(appModule, () -> analyticsComponent.context()));
        this.pUrlConnectionOpener = DoubleCheck.provider(ServiceModuleUrlConnectionOpenerFactory.create(serviceModule));
        this.pVersionCodeSource = DoubleCheck.provider(VersionCodeSourceFactory.create(coreModule));
        this.pViewAnimator = DoubleCheck.provider((Provider<rosetta.ViewAnimator>) () -> appServiceModule.provideViewAnimator());
        this.pWindowManager = DoubleCheck.provider(CoreModuleWindowManagerFactory.create(coreModule, () -> analyticsComponent.context()));
        this.pResourceTranslator = DoubleCheck.provider(ResourceTranslatorFactory.create(serviceModule, () -> analyticsComponent.getResourceUtils()));
        // Resolves four values in order before constructing the mapper. SubscriptionUtils is the
        // same cached instance the billing use cases receive.
        this.pLanguagePurchaseMapper = DoubleCheck.provider((Provider<com.galneno.ui.buylanguages.LanguagePurchaseMapper>) () -> new com.galneno.ui.buylanguages.LanguagePurchaseMapper2(analyticsComponent.getResourceUtils(), pContentPathProvider.get(), pSubscriptionUtils.get(), pTextSpanFormatter.get()));
        this.pExerciseTextFormatter = DoubleCheck.provider((Provider<rosetta.ExerciseTextFormatter>) () -> new rosetta.TrainingPlanMapper4(analyticsComponent.getResourceUtils(), pResourceTranslator.get(), pTextSpanFormatter.get(), pContentPathProvider.get()));
        // The view-model factory resolves seven values on first get(). Five of them are cached
        // bindings from this class, and two come from analyticsComponent.
        this.pTrainingPlanFactory = DoubleCheck.provider((Provider<rosetta.TrainingPlanFactory>) () -> new rosetta.TrainingPlanViewModelFactory(analyticsComponent.getResourceUtils(), analyticsComponent.getEncryptor(), pLocaleProvider.get(), pTextSpanFormatter.get(), pContentPathProvider.get(), pResourceTranslator.get(), pLessonLabelFormatter.get()));
        this.pReminderNotificationFactory = DoubleCheck.provider(ReminderNotificationFactoryFactory.create(notificationModule, () -> analyticsComponent.context(), () -> analyticsComponent.getResourceUtils()));
        this.pLocator = DoubleCheck.provider(LocatorFactory.create(appServiceModule, () -> analyticsComponent.getResourceUtils()));
        // These eight types have no members, no module method, no implementing class and no caller
        // in the tree (nor a stand-in in stubs/): each is bound to a bare instance until a use shows
        // what it stands for.
        this.pNetworkMonitor = DoubleCheck.provider((Provider<rosetta.NetworkMonitor>) () -> new rosetta.NetworkMonitor() { });
        // Like the line above, each of these recipes is cached by DoubleCheck, so its getter
        // returns the same anonymous instance on every call.
        this.pAudioEngine = DoubleCheck.provider((Provider<rosetta.AudioEngine>) () -> new rosetta.AudioEngine() { });
        this.pRecognizerEngine = DoubleCheck.provider((Provider<rosetta.RecognizerEngine>) () -> new rosetta.RecognizerEngine() { });
        this.pGameEngine = DoubleCheck.provider((Provider<rosetta.GameEngine>) () -> new rosetta.GameEngine() { });
        this.pFeedbackProvider = DoubleCheck.provider((Provider<rosetta.FeedbackProvider>) () -> new rosetta.FeedbackProvider() { });
        this.pExamSession = DoubleCheck.provider((Provider<rosetta.ExamSession>) () -> new rosetta.ExamSession() { });
        this.pCourseSource = DoubleCheck.provider((Provider<rosetta.CourseSource>) () -> new rosetta.CourseSource() { });
        this.pDomainContext = DoubleCheck.provider((Provider<com.galneno.domain.DomainContext>) () -> new com.galneno.domain.DomainContext() { });
    }

    /**
     * The only way to obtain a Builder, because the Builder constructor is private. The component
     * itself is reachable only through Builder.build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each getter below either returns a cached Provider field, so repeated calls give one
     * instance, or forwards to analyticsComponent, whose own scoping then applies.
     */
    @Override
    public com.galneno.domain.Authenticator accountDomain() {
        return pAuthenticator.get();
    }

    @Override
    public com.galneno.analytics.AccountLabelProvider accountLabelProvider() {
        return pAccountLabelProvider.get();
    }

    @Override
    public rosetta.AnalyticsTracker2 analyticsTracker2() {
        return pAnalyticsTracker2.get();
    }

    @Override
    public GalneNoApplication application() {
        return pGalneNoApplication.get();
    }

    @Override
    public rosetta.AudioEngine audioEngine() {
        return pAudioEngine.get();
    }

    @Override
    public android.media.AudioManager audioManager() {
        return pAudioManager.get();
    }

    @Override
    public rosetta.AudioPlayer2 audioPlayer2() {
        return pAudioPlayer2.get();
    }

    /**
     * Forwards to the same analyticsComponent call as getConnectivityMonitor(), so both getters
     * return whatever that component supplies.
     */
    @Override
    public rosetta.OnlineStatusProvider audioRecorder() {
        return analyticsComponent.getConnectivityMonitor();
    }

    @Override
    public rosetta.AuthSessionConverter authSessionConverter() {
        return pAuthSessionConverter.get();
    }

    @Override
    public com.galneno.core.utils.BundleValueResolver bundleValueResolver() {
        return pBundleValueResolver.get();
    }

    @Override
    public rosetta.CacheKeyFactory cacheKeyFactory() {
        return pCacheKeyFactory.get();
    }

    @Override
    public com.galneno.core.utils.Clock clock() {
        return pClock.get();
    }

    @Override
    public rosetta.CompletableTask completableTask() {
        return pCompletableTask.get();
    }

    @Override
    public rosetta.ContentPathProvider contentPathProvider() {
        return pContentPathProvider.get();
    }

    @Override
    public rosetta.ContentRepository contentRepository() {
        return pContentRepository.get();
    }

    @Override
    public rosetta.ContentRepository3 contentRepository3() {
        return pContentRepository3.get();
    }

    @Override
    public rosetta.ContentSourceFactory contentSourceFactory() {
        return pContentSourceFactory.get();
    }

    /**
     * Forwards on every call. The recipes above also take the context straight from
     * analyticsComponent rather than through this getter.
     */
    @Override
    public android.content.Context context() {
        return analyticsComponent.context();
    }

    @Override
    public rosetta.ConversationRepository conversationRepository() {
        return pConversationRepository.get();
    }

    @Override
    public rosetta.CourseDataSourceContract courseDataSource() {
        return pCourseDataSourceContract.get();
    }

    @Override
    public com.galneno.ui.managedownloads.CourseDownloadsBuilder courseDownloadsBuilder() {
        return pCourseDownloadsBuilder.get();
    }

    @Override
    public rosetta.CourseFilter courseFilter() {
        return pCourseFilter.get();
    }

    @Override
    public rosetta.CourseLessonLocator courseLessonLocator() {
        return pCourseLessonLocator.get();
    }

    @Override
    public rosetta.CourseSource courseSource() {
        return pCourseSource.get();
    }

    @Override
    public rosetta.CourseUnitSource courseUnitSource() {
        return pCourseUnitSource.get();
    }

    @Override
    public okhttp3.OkHttpClient defaultHttpClient() {
        return pOkHttpClient_default_http_client.get();
    }

    @Override
    public rosetta.DialogFactory dialogFactory() {
        return pDialogFactory.get();
    }

    @Override
    public rosetta.DialogFactory2 dialogFactory2() {
        return pDialogFactory2.get();
    }

    @Override
    public rosetta.CueTranslationPopupFactory dialogFactory3() {
        return pDialogFactory3.get();
    }

    /**
     * Uses the same analyticsComponent call as getDomainCache() further down.
     */
    @Override
    public com.galneno.domain.StringListSource domainCache() {
        return analyticsComponent.getDomainCache();
    }

    @Override
    public com.galneno.domain.DomainContext domainContext() {
        return pDomainContext.get();
    }

    /**
     * Returns the NameProvider that coreModule built from the analytics device info.
     */
    @Override
    public com.galneno.domain.NameProvider domainLesson() {
        return pNameProvider.get();
    }

    @Override
    public rosetta.DurationMeter durationMeter() {
        return pDurationMeter.get();
    }

    @Override
    public rosetta.ExamSession examSession() {
        return pExamSession.get();
    }

    @Override
    public com.galneno.ui.welcome.AppsFlyerDeeplinkMapper exposeAppsFlyerDeeplinkMapper() {
        return pAppsFlyerDeeplinkMapper.get();
    }

    @Override
    public rosetta.ContentFactory exposeContentFactory() {
        return pContentFactory.get();
    }

    @Override
    public rosetta.Converter exposeConverter() {
        return pConverter.get();
    }

    @Override
    public rosetta.CourseItemMapper2 exposeCourseItemMapper2() {
        return pCourseItemMapper2.get();
    }

    @Override
    public rosetta.CourseResolver exposeCourseResolver() {
        return pCourseResolver.get();
    }

    @Override
    public com.galneno.ui.managedownloads.CourseRowsBuilder exposeCourseRowsBuilder() {
        return pCourseRowsBuilder.get();
    }

    @Override
    public com.galneno.ui.deeplinking.DeepLinkParser exposeDeepLinkParser() {
        return pDeepLinkParser.get();
    }

    @Override
    public com.galneno.analytics.ErrorMessageResolver exposeErrorMessageResolver() {
        return pErrorMessageResolver.get();
    }

    @Override
    public rosetta.ExerciseTextFormatter exposeExerciseTextFormatter() {
        return pExerciseTextFormatter.get();
    }

    @Override
    public rosetta.ItemFactory exposeItemFactory() {
        return pItemFactory.get();
    }

    @Override
    public rosetta.LanguageViewModelMapper exposeLanguageItemProvider() {
        return pLanguageViewModelMapper.get();
    }

    @Override
    public com.galneno.ui.buylanguages.LanguagePurchaseMapper exposeLanguagePurchaseMapper() {
        return pLanguagePurchaseMapper.get();
    }

    @Override
    public rosetta.LessonDisplaySource exposeLessonDisplaySource() {
        return pLessonDisplaySource.get();
    }

    @Override
    public com.galneno.ui.audioonly.DownloadItemFactory exposeLessonItemFactory() {
        return pLessonItemFactory.get();
    }

    @Override
    public com.galneno.ui.audioonly.LessonItemFactory exposeLessonItemFactory2() {
        return pLessonItemFactory2.get();
    }

    @Override
    public rosetta.LessonSessionFactory exposeLessonSessionFactory() {
        return pLessonSessionFactory.get();
    }

    @Override
    public com.galneno.ui.lessons.LessonsOverviewDataMapper exposeLessonsOverviewDataMapper() {
        return pLessonsOverviewDataMapper.get();
    }

    @Override
    public rosetta.PathChunkScorer exposePathChunkScorer() {
        return pPathChunkScorer.get();
    }

    @Override
    public com.galneno.ui.phrasebook.overview.PhrasebookOverviewMapper exposePhrasebookOverviewMapper() {
        return pPhrasebookOverviewMapper.get();
    }

    @Override
    public rosetta.PresenterFactory11 exposePresenterFactory11() {
        return pPresenterFactory11.get();
    }

    @Override
    public rosetta.RecognizerFactory exposeRecognizerFactory() {
        return pRecognizerFactory.get();
    }

    @Override
    public rosetta.RequestFactory2 exposeRequestFactory2() {
        return pRequestFactory2.get();
    }

    @Override
    public rosetta.ResultFactory exposeResultFactory() {
        return pResultFactory.get();
    }

    @Override
    public rosetta.ScheduleFactory exposeScheduleFactory() {
        return pScheduleFactory.get();
    }

    @Override
    public rosetta.ScreenFactory2 exposeScreenFactory2() {
        return pScreenFactory2.get();
    }

    @Override
    public rosetta.SessionFactory3 exposeSessionFactory3() {
        return pSessionFactory3.get();
    }

    @Override
    public com.galneno.ui.welcome.SignInErrorMessages exposeSignInErrorMessages() {
        return pSignInErrorMessages.get();
    }

    @Override
    public com.galneno.ui.audioonly.audiopathplayer.SoundListProvider exposeSoundListProvider() {
        return pSoundListProvider.get();
    }

    @Override
    public com.galneno.ui.SreIndicatorMapper exposeSreIndicatorMapper() {
        return pSreIndicatorMapper.get();
    }

    @Override
    public com.galneno.pathplayer.presentation.srewarnings.SreWarningFactory exposeSreWarningFactory() {
        return pSreWarningFactory.get();
    }

    @Override
    public com.galneno.ui.stories.dialog.StoryDialogBuilder exposeStoryDialogBuilder() {
        return pStoryDialogBuilder.get();
    }

    @Override
    public rosetta.TrainingPlanFactory exposeTrainingPlanFactory() {
        return pTrainingPlanFactory.get();
    }

    @Override
    public rosetta.TrainingPlanMapper2 exposeTrainingPlanMapper2() {
        return pTrainingPlanMapper2.get();
    }

    @Override
    public com.galneno.ui.units.UnitMapper exposeUnitMapper() {
        return pUnitMapper.get();
    }

    @Override
    public rosetta.FeedbackProvider feedbackProvider() {
        return pFeedbackProvider.get();
    }

    @Override
    public rosetta.FirebaseConfigProvider firebaseConfigProvider() {
        return pFirebaseConfigProvider.get();
    }

    @Override
    public rosetta.FocusController focusController() {
        return pFocusController.get();
    }

    @Override
    public rosetta.FragmentNavigator fragmentNavigator() {
        return pFragmentNavigator.get();
    }

    @Override
    public rosetta.FragmentTransactor fragmentTransactor() {
        return pFragmentTransactor.get();
    }

    @Override
    public rosetta.GameEngine gameEngine() {
        return pGameEngine.get();
    }

    /**
     * Returns the cached DialogView built from the four notification pieces.
     */
    @Override
    public rosetta.DialogView getActivityRouter() {
        return pDialogView.get();
    }

    @Override
    public rosetta.AnalyticsLogger2 getAnalytics() {
        return analyticsComponent.getAnalytics();
    }

    @Override
    public com.galneno.analytics.AnalyticsTracker getAnalyticsService() {
        return analyticsComponent.getAnalyticsService();
    }

    @Override
    public com.galneno.analytics.CurrencyParser getAnalyticsSink() {
        return analyticsComponent.getAnalyticsSink();
    }

    @Override
    public com.galneno.core.LocalizedStrings getAppSettings() {
        return analyticsComponent.getAppSettings();
    }

    /**
     * Returns the cached PendingActionProvider. getBackgroundScheduler2() is a different binding:
     * an rx Scheduler forwarded from analyticsComponent.
     */
    @Override
    public rosetta.PendingActionProvider getBackgroundScheduler() {
        return pPendingActionProvider.get();
    }

    @Override
    public rx.Scheduler getBackgroundScheduler2() {
        return analyticsComponent.getBackgroundScheduler2();
    }

    @Override
    public org.apache.http.client.CookieStore getBasicCookieStore() {
        return analyticsComponent.getBasicCookieStore();
    }

    @Override
    public com.galneno.core.utils.BitmapDecoder getBitmapDecoder() {
        return analyticsComponent.getBitmapDecoder();
    }

    @Override
    public com.galneno.core.utils.BooleanCheck getBooleanCheck() {
        return pBooleanCheck.get();
    }

    /**
     * Returns the analytics component's CollectionHelper, not pCollectionHelper, which the recipes
     * in this class use. It is also unrelated to clock(), which reads pClock.
     */
    @Override
    public com.galneno.core.utils.CollectionHelper getClock() {
        return analyticsComponent.getClock();
    }

    @Override
    public rosetta.PlayerHolder getConnectivityManagerWrapper() {
        return analyticsComponent.getConnectivityManagerWrapper();
    }

    @Override
    public rosetta.OnlineStatusProvider getConnectivityMonitor() {
        return analyticsComponent.getConnectivityMonitor();
    }

    @Override
    public rosetta.CurrentLanguageIdentifier getCurrentLanguageIdentifier() {
        return pCurrentLanguageIdentifier.get();
    }

    @Override
    public rosetta.DeviceIdProvider getDeviceIdProvider() {
        return analyticsComponent.getDeviceIdProvider();
    }

    @Override
    public rosetta.DeviceInfoProvider getDeviceInfo() {
        return analyticsComponent.getDeviceInfo();
    }

    @Override
    public com.galneno.domain.StringListSource getDomainCache() {
        return analyticsComponent.getDomainCache();
    }

    @Override
    public rosetta.CourseModelOperations getEncryptor() {
        return analyticsComponent.getEncryptor();
    }

    @Override
    public rosetta.FeatureGateUseCase getFeatureGates() {
        return pFeatureGateUseCase.get();
    }

    @Override
    public rosetta.FeatureToggleUseCase getFeatureRules() {
        return pFeatureToggleUseCase.get();
    }

    /**
     * Returns the same cached PracticeStore that the feature gate and toggle use cases were built
     * on.
     */
    @Override
    public rosetta.PracticeStore getFeatureToggles() {
        return pPracticeStore.get();
    }

    @Override
    public rosetta.RequestFactory getFnService() {
        return analyticsComponent.getFnService();
    }

    @Override
    public com.galneno.core.foreground_monitor.ForegroundMonitor getForegroundMonitor() {
        return pForegroundMonitor.get();
    }

    @Override
    public com.google.gson.Gson getGson() {
        return analyticsComponent.getGson();
    }

    @Override
    public android.os.Handler getHandler() {
        return analyticsComponent.getHandler();
    }

    @Override
    public com.samsung.android.sdk.iap.lib.helper.IapHelper getIapHelper() {
        return pIapHelper.get();
    }

    @Override
    public rosetta.LabelledItem getInstallerPackageNameProvider() {
        return pLabelledItem.get();
    }

    @Override
    public com.galneno.inappbilling.domain.interactor.InventoryRepositorySelector getInventoryRepositorySelector() {
        return pInventoryRepositorySelector.get();
    }

    @Override
    public rosetta.ItemStore getItemStore() {
        return pItemStore.get();
    }

    @Override
    public rosetta.LegalLinks getLegalLinks() {
        return pLegalLinks.get();
    }

    @Override
    public rosetta.Presenter getLocalRepository() {
        return analyticsComponent.getLocalRepository();
    }

    /**
     * Returns the LanguageRepositoryWrapper, while localeProvider() returns the LocaleProvider
     * binding.
     */
    @Override
    public rosetta.LanguageRepositoryWrapper getLocaleProvider() {
        return pLanguageRepositoryWrapper.get();
    }

    @Override
    public rx.Scheduler getMainScheduler() {
        return analyticsComponent.getMainScheduler();
    }

    @Override
    public rosetta.LearningSessionManager getNetworkClient() {
        return analyticsComponent.getNetworkClient();
    }

    @Override
    public rosetta.SessionRepository getNetworkUtils() {
        return analyticsComponent.getNetworkUtils();
    }

    @Override
    public rosetta.NotificationHub getNotificationHub() {
        return pNotificationHub.get();
    }

    @Override
    public com.galneno.core.utils.NullSafeOps getNullSafeOps() {
        return analyticsComponent.getNullSafeOps();
    }

    @Override
    public com.galneno.core.utils.PercentageCalculator getPercentageCalculator() {
        return analyticsComponent.getPercentageCalculator();
    }

    @Override
    public org.apache.http.client.CookieStore getPersistedCookieStore() {
        return analyticsComponent.getPersistedCookieStore();
    }

    @Override
    public rosetta.PurchaseVerificationStore getPurchaseVerificationStore() {
        return pPurchaseVerificationStore.get();
    }

    @Override
    public com.galneno.inappbilling.domain.interactor.PurchasedSkuDetailsUseCase getPurchasedSkuDetailsUseCase() {
        return pPurchasedSkuDetailsUseCase.get();
    }

    @Override
    public rosetta.ServiceEnvironmentHolder getReminderSchedule() {
        return pServiceEnvironmentHolder.get();
    }

    @Override
    public rosetta.AnalyticsListener getReminderScheduler() {
        return pAnalyticsListener.get();
    }

    @Override
    public rosetta.ValueStore getRemoteConfig() {
        return analyticsComponent.getRemoteConfig();
    }

    @Override
    public rosetta.ProgressStore2 getRemoteRepository() {
        return analyticsComponent.getRemoteRepository();
    }

    @Override
    public com.galneno.core.utils.ResourceProvider getResourceUtils() {
        return analyticsComponent.getResourceUtils();
    }

    @Override
    public com.galneno.core.utils.DeviceFeatures getResourceWrapper() {
        return analyticsComponent.getResourceWrapper();
    }

    @Override
    public com.galneno.core.utils.RetryScheduler getRetryScheduler() {
        return analyticsComponent.getRetryScheduler();
    }

    @Override
    public com.galneno.core.utils.ApolloRxExecutor getRxApolloUtils() {
        return analyticsComponent.getRxApolloUtils();
    }

    @Override
    public com.galneno.secure_preferences.SecurePreferencesProvider getSecurePreferences() {
        return analyticsComponent.getSecurePreferences();
    }

    @Override
    public rosetta.LearningItemResolver getSessionCache() {
        return analyticsComponent.getSessionCache();
    }

    @Override
    public rosetta.SessionSingleProvider getSessionSingleProvider() {
        return pSessionSingleProvider.get();
    }

    @Override
    public com.galneno.inappbilling.domain.interactor.GetSkuDetailsUseCase getSkuDetailsUseCase() {
        return pGetSkuDetailsUseCase.get();
    }

    /**
     * Returns the cached VideoStore made from videoModule.
     */
    @Override
    public rosetta.VideoStore getStore() {
        return pVideoStore.get();
    }

    @Override
    public rosetta.SubscriptionUtils getSubscriptionUtils() {
        return pSubscriptionUtils.get();
    }

    @Override
    public rosetta.SingleStringProvider getSyncCallbackFactory() {
        return analyticsComponent.getSyncCallbackFactory();
    }

    @Override
    public rosetta.UserRepository getSyncManager() {
        return analyticsComponent.getSyncManager();
    }

    @Override
    public rosetta.CountryProvider getTelephonyInfo() {
        return analyticsComponent.getTelephonyInfo();
    }

    @Override
    public com.galneno.core.utils.PhoneStateProvider getTelephonyManagerWrapper() {
        return analyticsComponent.getTelephonyManagerWrapper();
    }

    /**
     * Forwards to analyticsComponent, so it need not be the pTextSpanFormatter instance handed to
     * the recipes in this class.
     */
    @Override
    public com.galneno.core.utils.TextSpanFormatter getTextSpanFormatter() {
        return analyticsComponent.getTextSpanFormatter();
    }

    @Override
    public rosetta.ThumbnailUiConfig getThumbnailUiConfig() {
        return pThumbnailUiConfig.get();
    }

    @Override
    public rosetta.ServerEnvironments getTrackingService() {
        return analyticsComponent.getTrackingService();
    }

    @Override
    public rosetta.WelcomePacketStore getUpdateService() {
        return analyticsComponent.getUpdateService();
    }

    @Override
    public rosetta.UserSessionApi getUserManager() {
        return analyticsComponent.getUserManager();
    }

    @Override
    public com.galneno.inappbilling.domain.interactor.VerifyPurchaseUseCase getVerifyPurchaseUseCase() {
        return pVerifyPurchaseUseCase.get();
    }

    @Override
    public rosetta.ImageSlotListener imageSlotListener() {
        return pImageSlotListener.get();
    }

    @Override
    public android.view.inputmethod.InputMethodManager inputMethodManager() {
        return pInputMethodManager.get();
    }

    @Override
    public rosetta.IntFloatFunction intFloatFunction() {
        return pIntFloatFunction.get();
    }

    @Override
    public rosetta.IntentFactory intentFactory() {
        return pIntentFactory.get();
    }

    @Override
    public com.galneno.core.utils.IntentFactory intentHelper() {
        return pIntentFactory2.get();
    }

    /**
     * Returns the StoreDataProvider built through coreModule, not the selector used for store-name
     * lookups.
     */
    @Override
    public rosetta.StoreDataProvider labelDescriptor() {
        return pStoreDataProvider.get();
    }

    @Override
    public rosetta.LanguageLookup languageLookup() {
        return pLanguageLookup.get();
    }

    @Override
    public rosetta.LessonDisplayHelper lessonDisplayHelper() {
        return pLessonDisplayHelper.get();
    }

    @Override
    public rosetta.LessonLabelFormatter lessonLabelFormatter() {
        return pLessonLabelFormatter.get();
    }

    @Override
    public rosetta.LessonNavigator lessonNavigator() {
        return pLessonNavigator.get();
    }

    @Override
    public rosetta.LessonRepository2 lessonRepository2() {
        return pLessonRepository2.get();
    }

    @Override
    public rosetta.LinkParser linkParser() {
        return pLinkParser.get();
    }

    /**
     * Returns pLocaleProvider, the binding that pAuthenticator and the session info source were
     * built on.
     */
    @Override
    public rosetta.LocaleProvider localeProvider() {
        return pLocaleProvider.get();
    }

    @Override
    public rosetta.Locator locator() {
        return pLocator.get();
    }

    @Override
    public com.galneno.jukebox.MediaPlayerController mediaPlayerController() {
        return pMediaPlayerController.get();
    }

    @Override
    public rosetta.NetworkMonitor networkMonitor() {
        return pNetworkMonitor.get();
    }

    @Override
    public com.galneno.core.utils.Notifier notifier() {
        return pNotifier.get();
    }

    @Override
    public com.galneno.ui.phrasebook.PhrasebookTracker phrasebookTracker() {
        return pPhrasebookTracker.get();
    }

    @Override
    public rosetta.PlaybackRepository playbackRepository() {
        return pPlaybackRepository.get();
    }

    @Override
    public com.galneno.pathplayer.utils.PlayerCallback playerCallback() {
        return pPlayerCallback.get();
    }

    @Override
    public rosetta.ProgressDataSource progressDataSource() {
        return pProgressDataSource.get();
    }

    @Override
    public rosetta.PurchaseMapper2 purchaseMapper2() {
        return pPurchaseMapper2.get();
    }

    @Override
    public rosetta.RangeSelector rangeSelector() {
        return pRangeSelector.get();
    }

    @Override
    public rosetta.RecognizerEngine recognizerEngine() {
        return pRecognizerEngine.get();
    }

    @Override
    public rosetta.RecordService recordService() {
        return pRecordService.get();
    }

    @Override
    public rosetta.ErrorDialogProvider resourceBridge() {
        return analyticsComponent.resourceBridge();
    }

    @Override
    public rosetta.EventStream resourceHelper() {
        return analyticsComponent.resourceHelper();
    }

    @Override
    public rosetta.ResourceTranslator resourceTranslator() {
        return pResourceTranslator.get();
    }

    @Override
    public android.content.res.Resources resources() {
        return pResources.get();
    }

    @Override
    public com.galneno.utils.ui.ScreenMetrics screenMetrics() {
        return pScreenMetrics.get();
    }

    @Override
    public rosetta.SessionInfoSource sessionInfoSource() {
        return pSessionInfoSource.get();
    }

    @Override
    public rosetta.SessionView2 sessionView2() {
        return pSessionView2.get();
    }

    @Override
    public rosetta.SignInNamespaceMapper signInNamespaceMapper() {
        return pSignInNamespaceMapper.get();
    }

    @Override
    public rosetta.SpeechDialogs speechDialogs() {
        return pSpeechDialogs.get();
    }

    @Override
    public com.galneno.sre.SpeechEngineLifecycle speechEngineLifecycle() {
        return pSpeechEngineLifecycle.get();
    }

    @Override
    public com.galneno.sre.SpeechRecognitionWrapper speechRecognitionWrapper() {
        return pSpeechRecognitionWrapper.get();
    }

    @Override
    public rosetta.StoryDataSource2 storyDataSource() {
        return pStoryDataSource2.get();
    }

    @Override
    public com.galneno.core.utils.StringHelper stringHelper() {
        return pStringHelper.get();
    }

    @Override
    public rosetta.Switchable switchable() {
        return pSwitchable.get();
    }

    @Override
    public rosetta.TransitionHelper transitionHelper() {
        return pTransitionHelper.get();
    }

    @Override
    public rosetta.TypefaceProvider typefaceProvider() {
        return pTypefaceProvider.get();
    }

    @Override
    public com.galneno.resourceloader.data.UrlConnectionOpener urlConnectionOpener() {
        return pUrlConnectionOpener.get();
    }

    @Override
    public com.galneno.core.utils.VersionCodeSource versionCodeSource() {
        return pVersionCodeSource.get();
    }

    @Override
    public rosetta.ViewAnimator viewAnimator() {
        return pViewAnimator.get();
    }

    @Override
    public android.view.WindowManager windowManager() {
        return pWindowManager.get();
    }

    /**
     * Fills the application's own fields; GalneNoApplication calls this at the end of initInjection.
     */
    @Override
    public void injectAudioOnlyView(GalneNoApplication instance) {
        // Each value comes through this component's getters, so scoped values are the same
        // instances those getters return elsewhere. When editing, match each value to its setter
        // by the parameter type of GalneNoApplicationMembersInjector.
        GalneNoApplicationMembersInjector.setUserSession(instance, audioPlayer2());
        GalneNoApplicationMembersInjector.setLocaleProvider(instance, getResourceWrapper());
        GalneNoApplicationMembersInjector.setAnalyticsService(instance, getAnalyticsService());
        GalneNoApplicationMembersInjector.setCoreUtils(instance, getResourceUtils());
        GalneNoApplicationMembersInjector.setSessionManager(instance, localeProvider());
        GalneNoApplicationMembersInjector.setBackgroundScheduler(instance, getBackgroundScheduler2());
        GalneNoApplicationMembersInjector.setDeviceInfo(instance, getInstallerPackageNameProvider());
        GalneNoApplicationMembersInjector.setFirstRunStore(instance, getAnalytics());
        GalneNoApplicationMembersInjector.setEventLogger(instance, accountLabelProvider());
        GalneNoApplicationMembersInjector.setSessionTracker(instance, getAnalyticsSink());
        // This value is not cached: proxyProvideProgressTracker runs on every call of this method
        // and builds a new value from four analytics-component inputs.
        GalneNoApplicationMembersInjector.setLoggingInitializer(instance, TrackingSyncerFactory.proxyProvideProgressTracker(
                coreModule, getLocalRepository(), getUserManager(), getUpdateService(), getEncryptor()));
        GalneNoApplicationMembersInjector.setNetworkMonitor(instance, versionCodeSource());
        GalneNoApplicationMembersInjector.setForegroundMonitor(instance, getForegroundMonitor());
        GalneNoApplicationMembersInjector.setWebViewChecker(instance, switchable());
        GalneNoApplicationMembersInjector.setLocaleSettings(instance, getBooleanCheck());
    }

    @Override
    public void injectAudioLessonView(com.galneno.ui.view.AudioLessonView instance) {
        // Injects the analytics service forwarded from analyticsComponent, fetched anew on each
        // call.
        com.galneno.ui.view.AudioLessonView_MembersInjector.injectAnalytics(instance, analyticsComponent.getAnalyticsService());
    }

    @Override
    public void injectPhrasebookSubtopicsTabLayout(com.galneno.ui.phrasebook.player.PhrasebookSubtopicsTabLayout instance) {
        // Injects the cached phrasebook tracker, so every injected layout receives the same
        // instance.
        com.galneno.ui.phrasebook.player.PhrasebookSubtopicsTabLayoutMembersInjector.injectPresenter(instance, pPhrasebookTracker.get());
    }

    @Override
    public void injectBrazeReceiver(com.galneno.analytics.BrazeNotificationReceiver instance) {
        com.galneno.analytics.BrazeNotificationReceiver_MembersInjector.injectAnalytics(instance, analyticsComponent.getAnalyticsService());
        com.galneno.analytics.BrazeNotificationReceiver_MembersInjector.injectGson(instance, analyticsComponent.getGson());
    }

    @Override
    public void injectAnimatingInputView(com.galneno.ui.view.AnimatingInputView instance) {
        com.galneno.ui.view.AnimatingInputView_MembersInjector.injectUtils(instance, analyticsComponent.getResourceUtils());
    }

    @Override
    public void injectExpandableLessonView(com.galneno.ui.lessons.ExpandableLessonView instance) {
        // Five values are injected. The analytics logger and resource utilities come from
        // analyticsComponent, and the label formatter, course unit source and formatter are cached
        // bindings from this class.
        com.galneno.ui.lessons.ExpandableLessonViewMembersInjector.injectCourseMapper(instance, analyticsComponent.getAnalytics());
        com.galneno.ui.lessons.ExpandableLessonViewMembersInjector.injectLessonRepository(instance, pLessonLabelFormatter.get());
        com.galneno.ui.lessons.ExpandableLessonViewMembersInjector.injectNavigator(instance, pCourseUnitSource.get());
        com.galneno.ui.lessons.ExpandableLessonViewMembersInjector.injectUserSession(instance, analyticsComponent.getResourceUtils());
        com.galneno.ui.lessons.ExpandableLessonViewMembersInjector.injectLessonCache(instance, pTextSpanFormatter.get());
    }

    @Override
    public void injectTrainingPlanReminderReceiver(com.galneno.reminder.TrainingPlanReminderReceiver instance) {
        // The notifier, reminder factory, AudioPlayer2 and session info source are cached here, so
        // every receiver gets the same instances. Only the resource utilities are forwarded.
        com.galneno.reminder.TrainingPlanReminderReceiverInjector.injectNotificationUtils(instance, pNotifier.get());
        com.galneno.reminder.TrainingPlanReminderReceiverInjector.injectNotificationFactory(instance, pReminderNotificationFactory.get());
        com.galneno.reminder.TrainingPlanReminderReceiverInjector.injectResourceUtils(instance, analyticsComponent.getResourceUtils());
        com.galneno.reminder.TrainingPlanReminderReceiverInjector.injectPreferenceUtils(instance, pAudioPlayer2.get());
        com.galneno.reminder.TrainingPlanReminderReceiverInjector.injectDateUtils(instance, pSessionInfoSource.get());
    }

    /**
     * Collects module instances for one component. Each setter rejects null through
     * Preconditions.checkNotNull, so an optional module is left out by not calling its setter.
     */
    public static final class Builder {
        private AnalyticsComponent2 analyticsComponent;
        private AppModule appModule;
        private AppServiceModule appServiceModule;
        private NotificationModule notificationModule;
        private ApplicationModule applicationModule;
        private SpeechRecognitionFactory speechRecognitionModule;
        private BindingModule bindingModule;
        private DirectInstanceFactories directInstanceFactories;
        private rosetta.BillingModule billingModule;
        private rosetta.FeatureModule featureModule;
        private rosetta.VideoModule videoModule;
        private rosetta.ApplicationHolder applicationHolder;
        private rosetta.SessionModule sessionModule;
        private CoreModule coreModule;
        private ServiceModule serviceModule;
        private ComponentModule componentModule;

        private Builder() {
        }

        /**
         * Stores the component that every forwarding lambda and getter uses. build() refuses to
         * proceed without it.
         */
        public Builder analyticsComponent(AnalyticsComponent2 analyticsComponent) {
            this.analyticsComponent = Preconditions.checkNotNull(analyticsComponent);
            return this;
        }

        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder appServiceModule(AppServiceModule appServiceModule) {
            this.appServiceModule = Preconditions.checkNotNull(appServiceModule);
            return this;
        }

        public Builder notificationModule(NotificationModule notificationModule) {
            this.notificationModule = Preconditions.checkNotNull(notificationModule);
            return this;
        }

        public Builder applicationModule(ApplicationModule applicationModule) {
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }

        public Builder speechRecognitionModule(SpeechRecognitionFactory speechRecognitionModule) {
            this.speechRecognitionModule = Preconditions.checkNotNull(speechRecognitionModule);
            return this;
        }

        public Builder bindingModule(BindingModule bindingModule) {
            this.bindingModule = Preconditions.checkNotNull(bindingModule);
            return this;
        }

        public Builder directInstanceFactories(DirectInstanceFactories directInstanceFactories) {
            this.directInstanceFactories = Preconditions.checkNotNull(directInstanceFactories);
            return this;
        }

        public Builder billingModule(rosetta.BillingModule billingModule) {
            this.billingModule = Preconditions.checkNotNull(billingModule);
            return this;
        }

        public Builder featureModule(rosetta.FeatureModule featureModule) {
            this.featureModule = Preconditions.checkNotNull(featureModule);
            return this;
        }

        public Builder videoModule(rosetta.VideoModule videoModule) {
            this.videoModule = Preconditions.checkNotNull(videoModule);
            return this;
        }

        public Builder applicationHolder(rosetta.ApplicationHolder applicationHolder) {
            this.applicationHolder = Preconditions.checkNotNull(applicationHolder);
            return this;
        }

        public Builder sessionModule(rosetta.SessionModule sessionModule) {
            this.sessionModule = Preconditions.checkNotNull(sessionModule);
            return this;
        }

        public Builder coreModule(CoreModule coreModule) {
            this.coreModule = Preconditions.checkNotNull(coreModule);
            return this;
        }

        public Builder serviceModule(ServiceModule serviceModule) {
            this.serviceModule = Preconditions.checkNotNull(serviceModule);
            return this;
        }

        /**
         * The eight checks run first and throw IllegalStateException naming the first module that
         * was never set. Only after all of them pass are the absent optional modules replaced by
         * new instances.
         */
        public ApplicationComponent build() {
            Preconditions.checkBuilderRequirement(analyticsComponent, AnalyticsComponent2.class);
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            Preconditions.checkBuilderRequirement(appServiceModule, AppServiceModule.class);
            Preconditions.checkBuilderRequirement(featureModule, rosetta.FeatureModule.class);
            Preconditions.checkBuilderRequirement(videoModule, rosetta.VideoModule.class);
            Preconditions.checkBuilderRequirement(applicationHolder, rosetta.ApplicationHolder.class);
            Preconditions.checkBuilderRequirement(sessionModule, rosetta.SessionModule.class);
            Preconditions.checkBuilderRequirement(coreModule, CoreModule.class);
            // Defaults are written back into the Builder's own fields. A second build() on the
            // same Builder therefore reuses these module instances instead of making new ones.
            if (notificationModule == null) {
                notificationModule = new NotificationModule();
            }
            if (applicationModule == null) {
                applicationModule = new ApplicationModule();
            }
            // No setter exists for componentModule, so this branch always runs on the first
            // build() and creates a new ComponentModule.
            if (componentModule == null) {
                componentModule = new ComponentModule();
            }
            if (speechRecognitionModule == null) {
                speechRecognitionModule = new SpeechRecognitionFactory();
            }
            if (bindingModule == null) {
                bindingModule = new BindingModule();
            }
            if (directInstanceFactories == null) {
                directInstanceFactories = new DirectInstanceFactories();
            }
            if (billingModule == null) {
                billingModule = new rosetta.BillingModule();
            }
            if (serviceModule == null) {
                serviceModule = new ServiceModule();
            }
            // The constructor copies every field from this Builder. Setter calls made on it after
            // this point do not affect the component already returned.
            return new DaggerAppComponent(this);
        }
    }
}
