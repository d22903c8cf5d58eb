/*
 * Builds and hands out the app's shared objects. The constructor runs initialize, initialize2 and
 * initialize3 in that order, and each step assigns javax.inject.Provider fields from module
 * factory create calls whose arguments are provider fields assigned earlier, so later steps read
 * fields set by earlier ones. Bindings that belong to the separate analyticsComponent come in
 * through small nested Provider classes, and many accessors and inject methods call
 * analyticsComponent directly. The inject methods fill members of views and receivers through
 * their _MembersInjector classes, drawing on both sources. The only way to get an instance is
 * Builder.build(), which validates or defaults the modules and then calls the private constructor.
 */
package com.galneno.application;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.media.AudioManager;
import android.os.Handler;
import android.os.StatFs;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import rosetta.AnalyticsComponent;
import com.galneno.analytics.AnalyticsProperties;
import com.galneno.analytics.AnalyticsScreenMapper;
import com.galneno.analytics.AnalyticsSession;
import com.galneno.analytics.AnalyticsTracker;
import com.galneno.analytics.BrazeNotificationReceiver;
import com.galneno.analytics.BrazeNotificationReceiver_MembersInjector;
import com.galneno.core.AppConfig;
import com.galneno.core.foreground_monitor.ForegroundMonitor;
import com.galneno.core.utils.ClockUtils;
import com.galneno.core.utils.CollectionUtils;
import com.galneno.core.utils.ConnectivityUtils;
import com.galneno.core.utils.CrashUtils;
import com.galneno.core.utils.DateUtils;
import com.galneno.core.utils.DeviceInfo;
import com.galneno.core.utils.FileUtils;
import com.galneno.core.utils.ImageUtils;
import com.galneno.core.utils.MediaUtils;
import com.galneno.core.utils.NotificationUtils;
import com.galneno.core.utils.ResourceUtils;
import com.galneno.core.utils.StringUtils;
import com.galneno.core.utils.SystemServices;
import com.galneno.core.utils.TextUtils;
import com.galneno.core.utils.VersionInfo;
import com.galneno.core.utils.ViewUtils;
import com.galneno.core.utils.VolumeUtils;
import com.galneno.course.domain.model.CourseLessonInfo;
import com.galneno.course.domain.model.CourseState;
import com.galneno.course.domain.model.CourseUnitInfo;
import com.galneno.domain.AppStartupInteractor;
import com.galneno.domain.ConnectivityInteractor;
import com.galneno.domain.LearningSettingsInteractor;
import com.galneno.domain.StorageInteractor;
import com.galneno.domain.UserInteractor;
import com.galneno.inappbilling.domain.interactor.GetActivePurchasesUseCase;
import com.galneno.inappbilling.domain.interactor.GetBillingProviderUseCase;
import com.galneno.inappbilling.domain.interactor.GetPurchasesUseCase;
import com.galneno.inappbilling.domain.interactor.GetSkuDetailsUseCase;
import com.galneno.inappbilling.domain.interactor.PurchaseLanguageUseCase;
import com.galneno.inappbilling.domain.interactor.RestorePurchasesUseCase;
import com.galneno.jukebox.Jukebox;
import com.galneno.jukebox.JukeboxPlayerFactory;
import com.galneno.jukebox.JukeboxQueue;
import com.galneno.pathplayer.presentation.srewarnings.SreWarningMapper;
import com.galneno.pathplayer.utils.PathPlayerMediaHelper;
import com.galneno.reminder.ReminderNotificationFactory;
import com.galneno.reminder.TrainingPlanReminderReceiver;
import com.galneno.reminder.TrainingPlanReminderReceiver_MembersInjector;
import com.galneno.resourceloader.data.ResourceCache;
import com.galneno.secure_preferences.SecurePreferences;
import com.galneno.sre.SpeechRecognitionWrapper;
import com.galneno.sre.SreExecutor;
import com.galneno.ui.ScreenTransitionProvider;
import com.galneno.ui.audioonly.AudioOnlyLessonMapper;
import com.galneno.ui.audioonly.AudioOnlyViewModelMapper;
import com.galneno.ui.audioonly.audiopathplayer.AudioPathPlayerMapper;
import com.galneno.ui.buylanguages.BuyLanguagesViewModelMapper;
import com.galneno.ui.corelessonchunking.ChunkAnimationFactory;
import com.galneno.ui.deeplinking.DeepLinkParser;
import com.galneno.ui.lessons.ExpandableLessonView;
import com.galneno.ui.lessons.ExpandableLessonView_MembersInjector;
import com.galneno.ui.lessons.LessonIconProvider;
import com.galneno.ui.lessons.LessonsViewModelMapper;
import com.galneno.ui.managedownloads.DownloadSizeFormatter;
import com.galneno.ui.managedownloads.DownloadsViewModelMapper;
import com.galneno.ui.phrasebook.PhrasebookIconProvider;
import com.galneno.ui.phrasebook.overview.PhrasebookOverviewMapper;
import com.galneno.ui.phrasebook.player.PhrasebookSubtopicsTabLayout;
import com.galneno.ui.phrasebook.player.PhrasebookSubtopicsTabLayout_MembersInjector;
import com.galneno.ui.stories.dialog.StoryDialogMapper;
import com.galneno.ui.units.UnitColorProvider;
import com.galneno.ui.view.AnimatingInputView;
import com.galneno.ui.view.AnimatingInputView_MembersInjector;
import com.galneno.ui.view.AudioLessonView;
import com.galneno.ui.view.AudioLessonView_MembersInjector;
import com.galneno.ui.welcome.WelcomeSlidesProvider;
import com.galneno.ui.welcome.WelcomeTextProvider;
import com.galneno.utils.background.BackgroundTaskRunner;
import com.galneno.utils.ui.DisplayUtils;
import com.samsung.android.sdk.iap.lib.helper.IapHelper;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import rosetta.AccountRepository;
import rosetta.ApiClient;
import rosetta.AppStoreDetector;
import rosetta.AssetLoader;
import rosetta.AssetReader;
import rosetta.AudioFocusHelper;
import rosetta.AudioLessonDao;
import rosetta.AudioLessonInfo;
import rosetta.AudioLessonRecord;
import rosetta.AudioLessonWord;
import rosetta.AudioPermissionChecker;
import com.galneno.application.DurationMeterFactory;
import rosetta.AudioRecorder;
import rosetta.AudioTrack;
import rosetta.AuthTokenStore;
import rosetta.AuthenticationState;
import rosetta.AnimationHelper;
import rosetta.BillingApi;
import rosetta.BillingClientWrapper;
import rosetta.BillingModule;
import rosetta.BillingModule_ProvideAppStoreDetectorFactory;
import rosetta.BillingModule_ProvideBillingApiFactory;
import rosetta.BillingModule_ProvideBillingClientWrapperFactory;
import rosetta.BillingModule_ProvideBillingConnectionFactory;
import rosetta.BillingModule_ProvideBillingInitializerFactory;
import rosetta.BillingModule_ProvideDefaultBillingProviderFactory;
import rosetta.BillingModule_ProvideDeviceInfoFactory;
import rosetta.BillingModule_ProvideGetActivePurchasesUseCaseFactory;
import rosetta.BillingModule_ProvideGetBillingProviderUseCaseFactory;
import rosetta.BillingModule_ProvideGetPurchasesUseCaseFactory;
import rosetta.BillingModule_ProvideGetSkuDetailsUseCaseFactory;
import rosetta.BillingModule_ProvideIapHelperFactory;
import rosetta.BillingModule_ProvideLocalBillingProviderFactory;
import rosetta.BillingModule_ProvidePriceFormatterFactory;
import rosetta.BillingModule_ProvidePurchaseApiServiceFactory;
import rosetta.BillingModule_ProvidePurchaseCacheFactory;
import rosetta.BillingModule_ProvidePurchaseHistoryStoreFactory;
import rosetta.BillingModule_ProvidePurchaseLanguageUseCaseFactory;
import rosetta.BillingModule_ProvidePurchaseSerializerFactory;
import rosetta.BillingModule_ProvidePurchaseValidatorFactory;
import rosetta.BillingModule_ProvideRestorePurchasesUseCaseFactory;
import rosetta.BillingModule_ProvideSamsungBillingProviderFactory;
import rosetta.BillingModule_ProvideStoreEnvironmentFactory;
import rosetta.BillingModule_ProvideStoreEnvironmentResolverFactory;
import rosetta.BillingModule_ProvideStoreLinkProviderFactory;
import rosetta.BillingProvider;
import rosetta.BitmapCache;
import rosetta.ClickThrottler;
import rosetta.ClipboardHelper;
import rosetta.ColorProvider;
import rosetta.ConfigFlags;
import rosetta.ConfigModule;
import rosetta.ConfigModule_ProvideConfigRepositoryFactory;
import rosetta.ConfigModule_ProvideExperimentConfigFactory;
import rosetta.ConfigModule_ProvideFeatureConfigFactory;
import rosetta.ConfigRepository;
import rosetta.ConfirmationDialogs;
import rosetta.ConnectivityMonitor;
import rosetta.ContentParser;
import rosetta.ContentStore;
import rosetta.CookieSynchronizer;
import rosetta.CourseColorProvider;
import rosetta.CourseDao;
import rosetta.CourseImageProvider;
import rosetta.CourseListMapper;
import rosetta.CourseMenuMapper;
import rosetta.CourseModule;
import rosetta.CourseModule_ProvideCourseColorProviderFactory;
import rosetta.CourseModule_ProvideCourseImageProviderFactory;
import rosetta.CourseRecord;
import rosetta.CourseRepository;
import rosetta.CourseSettings;
import rosetta.CursorUtils;
import rosetta.DatabaseHelper;
import rosetta.DateRangeFormatter;
import rosetta.DeviceIdGenerator;
import rosetta.DeviceLocaleProvider;
import rosetta.DeviceUtils;
import rosetta.DialogBuilder;
import rosetta.DimensionProvider;
import rosetta.DownloadDao;
import rosetta.DownloadItem;
import rosetta.DownloadRecord;
import rosetta.DurationFormatter;
import rosetta.EntityConverter;
import rosetta.EnvironmentConfig;
import rosetta.ErrorDialogs;
import rosetta.ErrorLogger;
import rosetta.ErrorMessageMapper;
import rosetta.ExperimentConfig;
import rosetta.ExtendedLearningMapper;
import rosetta.FeatureConfig;
import rosetta.FeatureFlags;
import rosetta.HomeViewModelMapper;
import com.galneno.application.HttpClientFactory;
import rosetta.ImageLoader;
import rosetta.ImageViewModelMapper;
import rosetta.InstallationIdProvider;
import rosetta.IntentFactory;
import rosetta.KeyboardHelper;
import rosetta.KeyboardVisibilityHelper;
import rosetta.LanguageCodeMapper;
import rosetta.LanguageFlagProvider;
import rosetta.LanguageListMapper;
import rosetta.LanguageNameResolver;
import rosetta.LanguageRepository;
import rosetta.LanguageSelectionMapper;
import rosetta.LearningGoalRepository;
import rosetta.LearningSettingsRepository;
import rosetta.LegacyModule;
import rosetta.LessonAnimationFactory;
import rosetta.LessonProgress;
import rosetta.ListConverter;
import rosetta.ListDiffer;
import rosetta.LogoutHandler;
import rosetta.MediaDownloader;
import rosetta.ModelConverter;
import rosetta.NotificationChannelManager;
import rosetta.NotificationSettings;
import rosetta.PathScore;
import rosetta.PathStep;
import rosetta.PathStepScore;
import rosetta.Phrase;
import rosetta.PhraseProgress;
import rosetta.PhraseSubtopic;
import rosetta.PhraseTextHighlighter;
import rosetta.PhraseTopic;
import rosetta.PhrasebookDao;
import rosetta.PhrasebookViewModelMapper;
import rosetta.PreferencesInteractor;
import rosetta.PreferencesRepository;
import rosetta.PriceFormatter;
import rosetta.ProfileInteractor;
import rosetta.ProgressDao;
import rosetta.ProgressModule;
import rosetta.ProgressModule_ProvideProgressSyncManagerFactory;
import rosetta.ProgressModule_ProvideProgressUploaderFactory;
import rosetta.ProgressSyncManager;
import rosetta.ProgressTextFormatter;
import rosetta.ProgressViewModelMapper;
import rosetta.PurchaseApiService;
import rosetta.PurchaseCache;
import rosetta.PurchaseHistoryStore;
import rosetta.PurchaseSerializer;
import rosetta.PurchaseService;
import rosetta.PurchaseValidator;
import rosetta.PushNotificationHandler;
import rosetta.RandomGenerator;
import rosetta.ReceiptStore;
import rosetta.ReminderScheduler;
import com.galneno.utils.ui.ScreenMetrics;
import rosetta.ScrollHelper;
import rosetta.ServerClock;
import rosetta.SessionManager;
import rosetta.SessionTokenProvider;
import rosetta.SettingsTextMapper;
import rosetta.SettingsViewModelMapper;
import rosetta.SoundEffectPlayer;
import rosetta.StoreEnvironment;
import rosetta.StoreEnvironmentResolver;
import rosetta.StoreLinkProvider;
import rosetta.StoriesInteractor;
import rosetta.StoryAudioParser;
import rosetta.StoryChapter;
import rosetta.StoryDao;
import rosetta.StoryFileParser;
import rosetta.StoryInfo;
import rosetta.StoryJsonMapper;
import rosetta.StoryPage;
import rosetta.StoryProgress;
import rosetta.StoryProgressInteractor;
import rosetta.StoryProgressTracker;
import rosetta.StoryRecord;
import rosetta.StoryRepository;
import rosetta.StoryTextHelper;
import rosetta.StoryWord;
import rosetta.StringResolver;
import rosetta.SubscriptionRepository;
import rosetta.SubscriptionTextFormatter;
import rosetta.TimeFormatter;
import rosetta.TimeProvider;
import rosetta.ToastHelper;
import rosetta.TouchHelper;
import rosetta.TrainingPlanActivity;
import rosetta.TrainingPlanDao;
import rosetta.TrainingPlanDay;
import rosetta.TrainingPlanDayMapper;
import rosetta.TrainingPlanDayRecord;
import rosetta.TrainingPlanIconProvider;
import rosetta.TrainingPlanInfo;
import rosetta.TrainingPlanItem;
import rosetta.TrainingPlanRecord;
import rosetta.TrainingPlanTextProvider;
import rosetta.TrainingPlanViewModelMapper;
import rosetta.TrainingPlanWeek;
import rosetta.TrainingPlanWeekMapper;
import rosetta.UnitProgress;
import rosetta.UnitViewModelMapper;
import rosetta.UriParser;
import rosetta.UrlProvider;
import rosetta.UserProfileRepository;
import rosetta.UserRepository;
import rosetta.UserSettingModel;
import rosetta.UserSettingRecord;
import rosetta.UserSettingsDao;
import rosetta.UserStateRepository;
import rosetta.UuidFactory;
import rosetta.ValueConverter;
import rosetta.VersionComparator;
import rosetta.VibrationHelper;
import rosetta.ViewAnimator;
import rosetta.VolumeController;
import rosetta.WebViewCookieManager;
import rosetta.WelcomeScreenMapper;
import rosetta.Preconditions2;
import rosetta.x65;

import org.apache.http.client.CookieStore;

import rx.Scheduler;
import rosetta.ActivityTopicUseCase;

/**
 * Implements AppComponent by wiring module factories into javax.inject.Provider fields. Values
 * come from one of two places. Some are built here from the modules, held in provider fields and
 * handed out with get(). The others are fetched from analyticsComponent on every request and
 * passed through Preconditions2.checkNonNullComponentReturn before being returned. A new binding built here needs its field assigned in
 * one of the three initialize steps, after every provider it takes.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * Each get() goes through the nested GsonProvider to analyticsComponent.gson(). The
   * preferencesRepository, purchaseSerializer, storyJsonMapper and purchaseCache factories take
   * this field, so it is assigned before the first of them in initialize.
   */
  private Provider<com.google.gson.f> gsonProvider;

  /**
   * Wraps analyticsComponent.errorLogger(). The factories for preferences, app startup, jukebox,
   * sound effects, stories, content store, speech recognition and purchase cache take this field.
   * errorLogger() and the inject methods call the component method directly, so both routes reach
   * the same source.
   */
  private Provider<ErrorLogger> errorLoggerProvider;

  /**
   * Reads analyticsComponent.securePreferences() on each get(). preferencesRepositoryProvider and
   * configRepositoryProvider are the bindings built from it.
   */
  private Provider<SecurePreferences> securePreferencesProvider;

  /**
   * AppModule builds this from gsonProvider, errorLoggerProvider and securePreferencesProvider.
   * preferencesInteractorProvider, preferencesRepository() and the AppLifecycleObserver and
   * TrainingPlanReminderReceiver inject methods share this one field.
   */
  private Provider<PreferencesRepository> preferencesRepositoryProvider;

  private Provider<TextUtils> textUtilsProvider;

  /**
   * Built from textUtilsProvider. trainingPlanTextProvider, appStartupInteractor,
   * profileInteractor, phrasebookOverviewMapper, unitViewModelMapper and
   * injectAppLifecycleObserver all take it, so it is assigned near the top of initialize.
   */
  private Provider<StringResolver> stringResolverProvider;

  private Provider<UserRepository> userRepositoryProvider;

  /**
   * Nested provider over analyticsComponent.languageRepository(). It feeds analyticsProperties,
   * sessionManager, appStartupInteractor, purchaseLanguageUseCase and both ProgressModule
   * bindings, and each of them sees whatever object the component returns when get() runs.
   */
  private Provider<LanguageRepository> languageRepositoryProvider;

  private Provider<DateUtils> dateUtilsProvider;

  /**
   * Reads analyticsComponent.context() on each get(). It is passed to the system service factories
   * for window, input method and audio, and to the cookie, notification, database helper, speech
   * recognition and billing connection factories, among others.
   */
  private Provider<Context> contextProvider;

  /**
   * Built in initialize from the user and language repositories, dateUtilsProvider and
   * contextProvider. appStartupInteractorProvider takes it, and injectAppLifecycleObserver reads
   * it with get().
   */
  private Provider<AnalyticsProperties> analyticsPropertiesProvider;

  /**
   * Reads analyticsComponent.application(). Factories that take it are the store detector, billing
   * client wrapper, purchase history store, config repository, default billing provider,
   * IapHelper, local billing provider and purchase cache.
   */
  private Provider<Application> applicationProvider;

  /**
   * BillingModule builds this from applicationProvider. purchaseService, getPurchasesUseCase and
   * getBillingProviderUseCase take it, and injectAppLifecycleObserver injects its value.
   */
  private Provider<AppStoreDetector> appStoreDetectorProvider;

  private Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private Provider<ConnectivityMonitor> connectivityMonitorProvider;

  /**
   * Built from the user, language and subscription repositories plus connectivityMonitorProvider.
   * No public accessor returns it; in this class only injectAppLifecycleObserver reads it.
   */
  private Provider<SessionManager> sessionManagerProvider;

  /**
   * A BillingModule binding with no provider inputs. purchaseService and getPurchasesUseCase take
   * it, and deviceInfo() and injectAppLifecycleObserver read it.
   */
  private Provider<DeviceInfo> deviceInfoProvider;

  private Provider<VersionInfo> versionInfoProvider;

  /**
   * A ServiceModule binding with no provider inputs. The notificationChannelManager and
   * pushNotificationHandler factories take it, and foregroundMonitor() and
   * injectAppLifecycleObserver read it.
   */
  private Provider<ForegroundMonitor> foregroundMonitorProvider;

  private Provider<DeviceLocaleProvider> deviceLocaleProviderProvider;

  private Provider<WindowManager> windowManagerProvider;

  /**
   * Depends on windowManagerProvider, which is why windowManagerProvider is assigned just before
   * it. courseImageProviderProvider in initialize3 also takes it.
   */
  private Provider<ScreenMetrics> screenMetricsProvider;

  private Provider<BitmapCache> bitmapCacheProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AnimationHelper> animationHelperProvider;

  /**
   * Nested provider over analyticsComponent.resourceUtils(). Many factories take this field, while
   * resourceUtils() and the inject methods call the component method directly.
   */
  private Provider<ResourceUtils> resourceUtilsProvider;

  private Provider<DurationFormatter> durationFormatterProvider;

  private Provider<PhrasebookIconProvider> phrasebookIconProviderProvider;

  private Provider<NotificationUtils> notificationUtilsProvider;

  private Provider<ReminderNotificationFactory> reminderNotificationFactoryProvider;

  private Provider<TrainingPlanTextProvider> trainingPlanTextProviderProvider;

  /**
   * AppModule builds this with no provider inputs. appStartupInteractorProvider takes it, so it
   * must be assigned before that binding. Its members are filled in this class only when a caller
   * passes an instance to inject(AppLifecycleObserver).
   */
  private Provider<AppLifecycleObserver> appLifecycleObserverProvider;

  /**
   * AppModule's own Resources binding, separate from resourceUtilsProvider. colorProviderProvider
   * and languageListMapperProvider are built from it.
   */
  private Provider<Resources> resourcesProvider;

  private Provider<LanguageCodeMapper> languageCodeMapperProvider;

  private Provider<AssetLoader> assetLoaderProvider;

  private Provider<DisplayUtils> displayUtilsProvider;

  private Provider<DimensionProvider> dimensionProviderProvider;

  private Provider<KeyboardHelper> keyboardHelperProvider;

  /**
   * Both Scheduler fields reach analyticsComponent: this one calls mainScheduler() and
   * backgroundSchedulerProvider calls backgroundScheduler(). Both are Provider<Scheduler>, so
   * passing the wrong one to a factory still compiles. Check which nested class a field holds
   * before wiring it.
   */
  private Provider<Scheduler> mainSchedulerProvider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  private Provider<FeatureFlags> featureFlagsProvider;

  private Provider<AccountRepository> accountRepositoryProvider;

  private Provider<AppStartupInteractor> appStartupInteractorProvider;

  private Provider<SreExecutor> sreExecutorProvider;

  private Provider<FileUtils> fileUtilsProvider;

  private Provider<ColorProvider> colorProviderProvider;

  private Provider<InputMethodManager> inputMethodManagerProvider;

  private Provider<AudioManager> audioManagerProvider;

  private Provider<DialogBuilder> dialogBuilderProvider;

  private Provider<ErrorDialogs> errorDialogsProvider;

  private Provider<BillingClientWrapper> billingClientWrapperProvider;

  private Provider<PurchaseValidator> purchaseValidatorProvider;

  private Provider<PurchaseHistoryStore> purchaseHistoryStoreProvider;

  /**
   * purchaseServiceProvider and getPurchasesUseCaseProvider take the same five provider objects in
   * the same order: billing client wrapper, purchase validator, purchase history store, store
   * detector and device info.
   */
  private Provider<PurchaseService> purchaseServiceProvider;

  private Provider<UrlProvider> urlProviderProvider;

  private Provider<VibrationHelper> vibrationHelperProvider;

  private Provider<JukeboxPlayerFactory> jukeboxPlayerFactoryProvider;

  private Provider<JukeboxQueue> jukeboxQueueProvider;

  private Provider<Jukebox> jukeboxProvider;

  private Provider<SoundEffectPlayer> soundEffectPlayerProvider;

  private Provider<ClipboardHelper> clipboardHelperProvider;

  private Provider<LearningSettingsRepository> learningSettingsRepositoryProvider;

  private Provider<LearningSettingsInteractor> learningSettingsInteractorProvider;

  private Provider<DeviceIdGenerator> deviceIdGeneratorProvider;

  private Provider<UuidFactory> uuidFactoryProvider;

  private Provider<InstallationIdProvider> installationIdProviderProvider;

  /**
   * Reads analyticsComponent.apiCookieStore(). sessionCookieStoreProvider has the same CookieStore
   * type but reads sessionCookieStore(). httpClientFactory and billingApi take this one; the
   * cookie synchronizer and WebView cookie manager take the other.
   */
  private Provider<CookieStore> apiCookieStoreProvider;

  /**
   * Built from contextProvider and apiCookieStoreProvider. mediaDownloaderProvider and
   * logoutHandlerProvider in initialize2 take it.
   */
  private Provider<HttpClientFactory> httpClientFactoryProvider;

  private Provider<MediaUtils> mediaUtilsProvider;

  private Provider<UserProfileRepository> userProfileRepositoryProvider;

  private Provider<MediaDownloader> mediaDownloaderProvider;

  private Provider<ContentParser> contentParserProvider;

  private Provider<BackgroundTaskRunner> backgroundTaskRunnerProvider;

  private Provider<PurchaseSerializer> purchaseSerializerProvider;

  private Provider<ConfirmationDialogs> confirmationDialogsProvider;

  private Provider<ConnectivityUtils> connectivityUtilsProvider;

  private Provider<ConnectivityInteractor> connectivityInteractorProvider;

  private Provider<AudioPermissionChecker> audioPermissionCheckerProvider;

  private Provider<ProfileInteractor> profileInteractorProvider;

  private Provider<StoryRepository> storyRepositoryProvider;

  private Provider<StoriesInteractor> storiesInteractorProvider;

  private Provider<StoryProgressTracker> storyProgressTrackerProvider;

  private Provider<StoryProgressInteractor> storyProgressInteractorProvider;

  private Provider<AudioFocusHelper> audioFocusHelperProvider;

  private Provider<ConfigRepository> configRepositoryProvider;

  private Provider<ConfigFlags> configFlagsProvider;

  private Provider<DateRangeFormatter> dateRangeFormatterProvider;

  private Provider<CursorUtils> cursorUtilsProvider;

  private Provider<LanguageNameResolver> languageNameResolverProvider;

  private Provider<ViewUtils> viewUtilsProvider;

  private Provider<IntentFactory> intentFactoryProvider;

  private Provider<StatFs> statFsProvider;

  private Provider<StorageInteractor> storageInteractorProvider;

  private Provider<VersionComparator> versionComparatorProvider;

  private Provider<VolumeUtils> volumeUtilsProvider;

  private Provider<VolumeController> volumeControllerProvider;

  private Provider<LanguageFlagProvider> languageFlagProviderProvider;

  private Provider<TimeProvider> timeProviderProvider;

  private Provider<DeviceUtils> deviceUtilsProvider;

  private Provider<TimeFormatter> timeFormatterProvider;

  private Provider<DownloadSizeFormatter> downloadSizeFormatterProvider;

  private Provider<ResourceCache> resourceCacheProvider;

  private Provider<KeyboardVisibilityHelper> keyboardVisibilityHelperProvider;

  private Provider<UriParser> uriParserProvider;

  private Provider<ViewAnimator> viewAnimatorProvider;

  private Provider<CollectionUtils> collectionUtilsProvider;

  private Provider<RandomGenerator> randomGeneratorProvider;

  private Provider<PriceFormatter> priceFormatterProvider;

  private Provider<AnalyticsSession> analyticsSessionProvider;

  private Provider<SubscriptionTextFormatter> subscriptionTextFormatterProvider;

  private Provider<ListDiffer> listDifferProvider;

  private Provider<ErrorMessageMapper> errorMessageMapperProvider;

  private Provider<AssetReader> assetReaderProvider;

  private Provider<TouchHelper> touchHelperProvider;

  private Provider<ProgressTextFormatter> progressTextFormatterProvider;

  private Provider<ScrollHelper> scrollHelperProvider;

  private Provider<ToastHelper> toastHelperProvider;

  private Provider<ClickThrottler> clickThrottlerProvider;

  private Provider<StoryTextHelper> storyTextHelperProvider;

  private Provider<UserStateRepository> userStateRepositoryProvider;

  /**
   * The session-cookie counterpart of apiCookieStoreProvider. Only cookieSynchronizerProvider and
   * webViewCookieManagerProvider are built from it.
   */
  private Provider<CookieStore> sessionCookieStoreProvider;

  private Provider<CookieSynchronizer> cookieSynchronizerProvider;

  private Provider<WebViewCookieManager> webViewCookieManagerProvider;

  /**
   * Nested provider over analyticsComponent.environmentConfig(). billingApi, storeEnvironment and
   * storeLinkProvider are built from it.
   */
  private Provider<EnvironmentConfig> environmentConfigProvider;

  /**
   * A ServiceModule binding with no inputs. billingApiProvider and logoutHandlerProvider both take
   * it, and serverClock() returns its get().
   */
  private Provider<ServerClock> serverClockProvider;

  /**
   * Built from context, the API cookie store, environment config and server clock.
   * purchaseApiServiceProvider and logoutHandlerProvider take it.
   */
  private Provider<BillingApi> billingApiProvider;

  private Provider<LogoutHandler> logoutHandlerProvider;

  private Provider<NotificationChannelManager> notificationChannelManagerProvider;

  private Provider<NotificationSettings> notificationSettingsProvider;

  private Provider<PushNotificationHandler> pushNotificationHandlerProvider;

  private Provider<ReminderScheduler> reminderSchedulerProvider;

  /**
   * Every DAO factory in this class takes this as its second argument, right after
   * databaseModuleParam and before cursorUtilsProvider.
   */
  private Provider<DatabaseHelper> databaseHelperProvider;

  /**
   * Same type as userSettingRecordConverterProvider2, but built by a different DatabaseModule
   * factory. UserSettingsDao takes both at fixed positions, and swapping them would still compile.
   */
  private Provider<ValueConverter<UserSettingRecord>> userSettingRecordConverterProvider;

  private Provider<ModelConverter<UserSettingModel>> userSettingModelConverterProvider;

  /**
   * Comes from DatabaseModule's Second... factory and goes to UserSettingsDao as its last
   * converter argument.
   */
  private Provider<ValueConverter<UserSettingRecord>> userSettingRecordConverterProvider2;

  private Provider<UserSettingsDao> userSettingsDaoProvider;

  private Provider<ValueConverter<Boolean>> booleanConverterProvider;

  private Provider<ValueConverter<CourseState>> courseStateConverterProvider;

  private Provider<ModelConverter<CourseRecord>> courseRecordConverterProvider;

  private Provider<ValueConverter<CourseUnitInfo>> courseUnitInfoConverterProvider;

  private Provider<ValueConverter<CourseLessonInfo>> courseLessonInfoConverterProvider;

  private Provider<ValueConverter<CourseSettings>> courseSettingsConverterProvider;

  private Provider<CourseDao> courseDaoProvider;

  private Provider<ModelConverter<LessonProgress>> lessonProgressModelConverterProvider;

  private Provider<ModelConverter<List<LessonProgress>>> lessonProgressListModelConverterProvider;

  private Provider<ValueConverter<LessonProgress>> lessonProgressConverterProvider;

  private Provider<ValueConverter<List<LessonProgress>>> lessonProgressListConverterProvider;

  private Provider<ModelConverter<UnitProgress>> unitProgressModelConverterProvider;

  private Provider<ValueConverter<List<UnitProgress>>> unitProgressListConverterProvider;

  private Provider<ValueConverter<UnitProgress>> unitProgressConverterProvider;

  private Provider<ValueConverter<Map<Integer, PathScore>>> pathScoreMapConverterProvider;

  private Provider<ValueConverter<PathScore>> pathScoreConverterProvider;

  private Provider<ValueConverter<Map<String, PathStep>>> pathStepMapConverterProvider;

  private Provider<ModelConverter<PathScore>> pathScoreModelConverterProvider;

  /**
   * Reaches ProgressDao twice: once directly and once inside pathStepScoreModelConverterProvider,
   * which is built from it.
   */
  private Provider<ModelConverter<PathStep>> pathStepModelConverterProvider;

  private Provider<ModelConverter<PathStepScore>> pathStepScoreModelConverterProvider;

  private Provider<ProgressDao> progressDaoProvider;

  private Provider<ValueConverter<DownloadItem>> downloadItemConverterProvider;

  private Provider<ModelConverter<DownloadRecord>> downloadRecordModelConverterProvider;

  private Provider<ListConverter<DownloadItem>> downloadItemListConverterProvider;

  private Provider<ValueConverter<List<String>>> stringListConverterProvider;

  private Provider<DownloadDao> downloadDaoProvider;

  private Provider<ModelConverter<List<Phrase>>> phraseListModelConverterProvider;

  private Provider<ValueConverter<PhraseTopic>> phraseTopicConverterProvider;

  private Provider<ValueConverter<Phrase>> phraseConverterProvider;

  private Provider<ValueConverter<PhraseSubtopic>> phraseSubtopicConverterProvider;

  private Provider<ModelConverter<List<PhraseProgress>>> phraseProgressListModelConverterProvider;

  /**
   * Same type as phraseListConverterProvider2 but from a different factory. PhrasebookDao receives
   * the two at different argument positions.
   */
  private Provider<ValueConverter<List<Phrase>>> phraseListConverterProvider;

  private Provider<ValueConverter<List<PhraseProgress>>> phraseProgressListConverterProvider;

  private Provider<EntityConverter<PhraseProgress>> phraseProgressEntityConverterProvider;

  /**
   * Shares its type with phraseEntityConverterProvider2. PhrasebookDao receives this one before
   * the Second... variant.
   */
  private Provider<EntityConverter<Phrase>> phraseEntityConverterProvider;

  private Provider<EntityConverter<Phrase>> phraseEntityConverterProvider2;

  private Provider<ValueConverter<List<Phrase>>> phraseListConverterProvider2;

  private Provider<PhrasebookDao> phrasebookDaoProvider;

  private Provider<ValueConverter<TrainingPlanInfo>> trainingPlanInfoConverterProvider;

  private Provider<ModelConverter<TrainingPlanRecord>> trainingPlanRecordModelConverterProvider;

  private Provider<ValueConverter<TrainingPlanDay>> trainingPlanDayConverterProvider;

  private Provider<ModelConverter<TrainingPlanDayRecord>>
      trainingPlanDayRecordModelConverterProvider;

  private Provider<ValueConverter<TrainingPlanActivity>> trainingPlanActivityConverterProvider;

  private Provider<ValueConverter<Map<String, TrainingPlanWeek>>>
      trainingPlanWeekMapConverterProvider;

  private Provider<ModelConverter<TrainingPlanActivity>>
      trainingPlanActivityModelConverterProvider;

  private Provider<ValueConverter<Map<String, TrainingPlanActivity>>>
      trainingPlanActivityMapConverterProvider;

  private Provider<ModelConverter<TrainingPlanWeek>> trainingPlanWeekModelConverterProvider;

  /**
   * Built from the activity and week model converters, which TrainingPlanDao also receives
   * directly alongside it.
   */
  private Provider<ModelConverter<TrainingPlanItem>> trainingPlanItemModelConverterProvider;

  private Provider<TrainingPlanDao> trainingPlanDaoProvider;

  private Provider<ModelConverter<StoryRecord>> storyRecordModelConverterProvider;

  private Provider<ValueConverter<StoryInfo>> storyInfoConverterProvider;

  /**
   * stringSetConverterProvider2 has the same type but a different factory. StoryDao takes both,
   * this one first.
   */
  private Provider<ValueConverter<Set<String>>> stringSetConverterProvider;

  private Provider<ValueConverter<Set<String>>> stringSetConverterProvider2;

  private Provider<ValueConverter<List<StoryChapter>>> storyChapterListConverterProvider;

  private Provider<ValueConverter<List<StoryPage>>> storyPageListConverterProvider;

  private Provider<ValueConverter<StoryPage>> storyPageConverterProvider;

  private Provider<ValueConverter<Map<Integer, StoryProgress>>> storyProgressMapConverterProvider;

  private Provider<ValueConverter<StoryProgress>> storyProgressConverterProvider;

  private Provider<ModelConverter<StoryProgress>> storyProgressModelConverterProvider;

  /**
   * Shared by StoryDao and AudioLessonDao. AudioLessonDao also gets it inside
   * audioLessonWordModelConverterProvider.
   */
  private Provider<ModelConverter<StoryWord>> storyWordModelConverterProvider;

  private Provider<StoryDao> storyDaoProvider;

  private Provider<ModelConverter<AudioLessonRecord>> audioLessonRecordModelConverterProvider;

  private Provider<ValueConverter<AudioLessonInfo>> audioLessonInfoConverterProvider;

  private Provider<ModelConverter<AudioTrack>> audioTrackModelConverterProvider;

  private Provider<ValueConverter<Integer>> integerConverterProvider;

  private Provider<ValueConverter<AudioTrack>> audioTrackConverterProvider;

  private Provider<ValueConverter<List<StoryWord>>> storyWordListConverterProvider;

  private Provider<ModelConverter<AudioLessonWord>> audioLessonWordModelConverterProvider;

  private Provider<AudioLessonDao> audioLessonDaoProvider;

  private Provider<StoryFileParser> storyFileParserProvider;

  private Provider<StoryAudioParser> storyAudioParserProvider;

  private Provider<ContentStore> contentStoreProvider;

  private Provider<SpeechRecognitionWrapper> speechRecognitionWrapperProvider;

  private Provider<LanguageListMapper> languageListMapperProvider;

  private Provider<UnitColorProvider> unitColorProviderProvider;

  private Provider<DownloadsViewModelMapper> downloadsViewModelMapperProvider;

  private Provider<LessonIconProvider> lessonIconProviderProvider;

  private Provider<LessonAnimationFactory> lessonAnimationFactoryProvider;

  private Provider<ChunkAnimationFactory> chunkAnimationFactoryProvider;

  private Provider<LessonsViewModelMapper> lessonsViewModelMapperProvider;

  private Provider<PhraseTextHighlighter> phraseTextHighlighterProvider;

  private Provider<PhrasebookViewModelMapper> phrasebookViewModelMapperProvider;

  private Provider<BuyLanguagesViewModelMapper> buyLanguagesViewModelMapperProvider;

  private Provider<SettingsViewModelMapper> settingsViewModelMapperProvider;

  private Provider<PhrasebookOverviewMapper> phrasebookOverviewMapperProvider;

  private Provider<AudioOnlyViewModelMapper> audioOnlyViewModelMapperProvider;

  private Provider<AudioOnlyLessonMapper> audioOnlyLessonMapperProvider;

  private Provider<AudioPathPlayerMapper> audioPathPlayerMapperProvider;

  private Provider<SreWarningMapper> sreWarningMapperProvider;

  private Provider<ScreenTransitionProvider> screenTransitionProviderProvider;

  private Provider<TrainingPlanIconProvider> trainingPlanIconProviderProvider;

  private Provider<StoryDialogMapper> storyDialogMapperProvider;

  private Provider<UnitViewModelMapper> unitViewModelMapperProvider;

  private Provider<LanguageSelectionMapper> languageSelectionMapperProvider;

  private Provider<ProgressViewModelMapper> progressViewModelMapperProvider;

  private Provider<TrainingPlanViewModelMapper> trainingPlanViewModelMapperProvider;

  private Provider<HomeViewModelMapper> homeViewModelMapperProvider;

  private Provider<ExtendedLearningMapper> extendedLearningMapperProvider;

  private Provider<SettingsTextMapper> settingsTextMapperProvider;

  private Provider<StoryJsonMapper> storyJsonMapperProvider;

  private Provider<TrainingPlanDayMapper> trainingPlanDayMapperProvider;

  private Provider<TrainingPlanWeekMapper> trainingPlanWeekMapperProvider;

  private Provider<WelcomeScreenMapper> welcomeScreenMapperProvider;

  private Provider<WelcomeSlidesProvider> welcomeSlidesProviderProvider;

  private Provider<CourseMenuMapper> courseMenuMapperProvider;

  private Provider<CourseListMapper> courseListMapperProvider;

  private Provider<ImageViewModelMapper> imageViewModelMapperProvider;

  private Provider<DeepLinkParser> deepLinkParserProvider;

  private Provider<WelcomeTextProvider> welcomeTextProviderProvider;

  private Provider<AnalyticsScreenMapper> analyticsScreenMapperProvider;

  private Provider<PreferencesInteractor> preferencesInteractorProvider;

  private Provider<PurchaseApiService> purchaseApiServiceProvider;

  private Provider<GetPurchasesUseCase> getPurchasesUseCaseProvider;

  private Provider<GetActivePurchasesUseCase> getActivePurchasesUseCaseProvider;

  private Provider<StoreEnvironment> storeEnvironmentProvider;

  private Provider<StoreEnvironmentResolver> storeEnvironmentResolverProvider;

  /**
   * Built by BillingModule from applicationProvider. It is one of the three BillingProvider fields
   * passed to getBillingProviderUseCaseProvider, next to samsungBillingProviderProvider and
   * localBillingProviderProvider.
   */
  private Provider<BillingProvider> defaultBillingProviderProvider;

  private Provider<IapHelper> iapHelperProvider;

  /**
   * Built from dateUtils, iapHelper, mainScheduler and priceFormatter. It is the second of the
   * three BillingProvider arguments to getBillingProviderUseCaseProvider.
   */
  private Provider<BillingProvider> samsungBillingProviderProvider;

  /**
   * Reads analyticsComponent.backgroundScheduler(). localBillingProviderProvider is the only
   * binding built here that takes it.
   */
  private Provider<Scheduler> backgroundSchedulerProvider;

  /**
   * Holds the local billing factory without the x65.a wrapping its neighbours get. It is the third
   * BillingProvider argument to getBillingProviderUseCaseProvider.
   */
  private Provider<BillingProvider> localBillingProviderProvider;

  /**
   * Built from appStoreDetectorProvider and all three BillingProvider fields.
   * purchaseLanguageUseCaseProvider and getSkuDetailsUseCaseProvider take it, so it is assigned
   * before both.
   */
  private Provider<GetBillingProviderUseCase> getBillingProviderUseCaseProvider;

  /**
   * Nested provider over analyticsComponent.receiptStore(). purchaseLanguageUseCase and
   * getSkuDetailsUseCase take this field, while receiptStore() calls the component method
   * directly.
   */
  private Provider<ReceiptStore> receiptStoreProvider;

  private Provider<PurchaseLanguageUseCase> purchaseLanguageUseCaseProvider;

  private Provider<PurchaseCache> purchaseCacheProvider;

  private Provider<RestorePurchasesUseCase> restorePurchasesUseCaseProvider;

  private Provider<StoreLinkProvider> storeLinkProviderProvider;

  private Provider<GetSkuDetailsUseCase> getSkuDetailsUseCaseProvider;

  /**
   * featureConfigProvider and experimentConfigProvider are both derived from
   * configRepositoryProvider, so they follow it.
   */
  private Provider<FeatureConfig> featureConfigProvider;

  private Provider<ExperimentConfig> experimentConfigProvider;

  private Provider<CourseImageProvider> courseImageProviderProvider;

  private Provider<CourseColorProvider> courseColorProviderProvider;

  private Provider<ProgressSyncManager> progressSyncManagerProvider;

  /**
   * Holds the ActivityTopicUseCase that ProgressModule's progress-uploader factory provides from
   * languageRepositoryProvider. progressUploader() returns it.
   */
  private Provider<ActivityTopicUseCase> progressUploaderProvider;

  /**
   * Kept after construction because pass-through accessors and inject methods call it on each
   * request. The nested providers hold their own reference to the same object.
   */
  private final AnalyticsComponent analyticsComponent;

  /**
   * The only module kept as a field. pathPlayerMediaHelper() passes it to a static factory method
   * on every call; every other module is used only inside the initialize steps.
   */
  private final UtilsModule utilsModule;

  /**
   * Private, so Builder.build() is the only caller, and build has already checked or defaulted
   * every argument before passing it here.
   */
  private AppComponentImpl(
      AppModule appModuleParam,
      UtilsModule utilsModuleParam,
      DatabaseModule databaseModuleParam,
      ServiceModule serviceModuleParam,
      SpeechModule speechModuleParam,
      UiModule uiModuleParam,
      InteractorModule interactorModuleParam,
      StoryModule storyModuleParam,
      BillingModule billingModuleParam,
      ConfigModule configModuleParam,
      CourseModule courseModuleParam,
      ProgressModule progressModuleParam,
      AnalyticsComponent analyticsComponentParam) {

    // Stored before the initialize steps run, although they use analyticsComponentParam directly
    // rather than this field.
    this.analyticsComponent = analyticsComponentParam;
    // Needed later by pathPlayerMediaHelper(). No initialize step reads this field.
    this.utilsModule = utilsModuleParam;
    // initialize must run first. It creates contextProvider, cursorUtilsProvider,
    // dateUtilsProvider, resourceUtilsProvider and others that the next two steps pass to
    // factories. Running a later step first would hand those factories null fields.
    initialize(
        appModuleParam,
        utilsModuleParam,
        databaseModuleParam,
        serviceModuleParam,
        speechModuleParam,
        uiModuleParam,
        interactorModuleParam,
        storyModuleParam,
        billingModuleParam,
        configModuleParam,
        courseModuleParam,
        progressModuleParam,
        analyticsComponentParam);
    // initialize2 creates databaseHelperProvider, assetReaderProvider, billingApiProvider,
    // priceFormatterProvider and the story converters, all of which initialize3 reads. It
    // therefore has to sit between the other two calls.
    initialize2(
        appModuleParam,
        utilsModuleParam,
        databaseModuleParam,
        serviceModuleParam,
        speechModuleParam,
        uiModuleParam,
        interactorModuleParam,
        storyModuleParam,
        billingModuleParam,
        configModuleParam,
        courseModuleParam,
        progressModuleParam,
        analyticsComponentParam);
    // initialize3 comes last because its bindings, such as storyDaoProvider, the UI mappers and
    // the billing use cases, take fields from both earlier steps.
    initialize3(
        appModuleParam,
        utilsModuleParam,
        databaseModuleParam,
        serviceModuleParam,
        speechModuleParam,
        uiModuleParam,
        interactorModuleParam,
        storyModuleParam,
        billingModuleParam,
        configModuleParam,
        courseModuleParam,
        progressModuleParam,
        analyticsComponentParam);
  }

  /**
   * Sets fifteen members in the order written. Six are read straight from analyticsComponent and
   * checked; the other nine come from provider fields built in initialize. The same instance
   * passed in is returned.
   */
  private AppLifecycleObserver injectAppLifecycleObserver(AppLifecycleObserver instance) {
    AppLifecycleObserver_MembersInjector.injectPreferencesRepository(
        instance, preferencesRepositoryProvider.get());
    // Read from analyticsComponent here rather than through connectivityUtilsProvider. Both routes
    // call the same component method.
    ConnectivityUtils connectivityUtils = analyticsComponent.connectivityUtils();
    Preconditions2.checkNonNullComponentReturn(connectivityUtils);
    AppLifecycleObserver_MembersInjector.injectConnectivityUtils(instance, connectivityUtils);
    AnalyticsTracker analyticsTracker = analyticsComponent.analyticsTracker();
    Preconditions2.checkNonNullComponentReturn(analyticsTracker);
    AppLifecycleObserver_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker);
    ResourceUtils resourceUtils = analyticsComponent.resourceUtils();
    Preconditions2.checkNonNullComponentReturn(resourceUtils);
    AppLifecycleObserver_MembersInjector.injectResourceUtils(instance, resourceUtils);
    // stringResolverProvider was built in initialize from textUtilsProvider, so this get() gives
    // the component-wide resolver rather than one made for this observer.
    AppLifecycleObserver_MembersInjector.injectStringResolver(
        instance, stringResolverProvider.get());
    Scheduler scheduler = analyticsComponent.mainScheduler();
    Preconditions2.checkNonNullComponentReturn(scheduler);
    AppLifecycleObserver_MembersInjector.injectMainScheduler(instance, scheduler);
    ErrorLogger errorLogger = analyticsComponent.errorLogger();
    Preconditions2.checkNonNullComponentReturn(errorLogger);
    AppLifecycleObserver_MembersInjector.injectErrorLogger(instance, errorLogger);
    AppLifecycleObserver_MembersInjector.injectAnalyticsProperties(
        instance, analyticsPropertiesProvider.get());
    AnalyticsSession analyticsSession = analyticsComponent.analyticsSession();
    Preconditions2.checkNonNullComponentReturn(analyticsSession);
    AppLifecycleObserver_MembersInjector.injectAnalyticsSession(instance, analyticsSession);
    // Field-backed values such as the store detector, session manager and device info come from
    // the same provider objects that purchaseService and the accessors use.
    AppLifecycleObserver_MembersInjector.injectAppStoreDetector(
        instance, appStoreDetectorProvider.get());
    AppLifecycleObserver_MembersInjector.injectSessionManager(
        instance, sessionManagerProvider.get());
    AppLifecycleObserver_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
    AppLifecycleObserver_MembersInjector.injectVersionInfo(instance, versionInfoProvider.get());
    AppLifecycleObserver_MembersInjector.injectForegroundMonitor(
        instance, foregroundMonitorProvider.get());
    AppLifecycleObserver_MembersInjector.injectDeviceLocaleProvider(
        instance, deviceLocaleProviderProvider.get());
    return instance;
  }

  /**
   * Fills five members. Only resourceUtils is read directly from analyticsComponent; the other
   * four come from provider fields built in initialize.
   */
  private TrainingPlanReminderReceiver injectTrainingPlanReminderReceiver(
      TrainingPlanReminderReceiver instance) {
    TrainingPlanReminderReceiver_MembersInjector.injectNotificationUtils(
        instance, notificationUtilsProvider.get());
    // reminderNotificationFactoryProvider was built by ServiceModule from contextProvider and
    // resourceUtilsProvider.
    TrainingPlanReminderReceiver_MembersInjector.injectReminderNotificationFactory(
        instance, reminderNotificationFactoryProvider.get());
    ResourceUtils resourceUtils = analyticsComponent.resourceUtils();
    Preconditions2.checkNonNullComponentReturn(resourceUtils);
    TrainingPlanReminderReceiver_MembersInjector.injectResourceUtils(instance, resourceUtils);
    TrainingPlanReminderReceiver_MembersInjector.injectPreferencesRepository(
        instance, preferencesRepositoryProvider.get());
    // trainingPlanTextProviderProvider is built from stringResolverProvider. The training plan day
    // and week mappers in initialize3 use the same object.
    TrainingPlanReminderReceiver_MembersInjector.injectTrainingPlanTextProvider(
        instance, trainingPlanTextProviderProvider.get());
    return instance;
  }

  /**
   * Public entry point. The returned Builder starts with every module unset.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Nested providers over analyticsComponent are created just before their first consumer;
   * textUtilsProvider, for example, is assigned on the line above stringResolverProvider. Moving a
   * factory line above the field it names hands that factory null.
   */
  private void initialize(
      AppModule appModuleParam,
      UtilsModule utilsModuleParam,
      DatabaseModule databaseModuleParam,
      ServiceModule serviceModuleParam,
      SpeechModule speechModuleParam,
      UiModule uiModuleParam,
      InteractorModule interactorModuleParam,
      StoryModule storyModuleParam,
      BillingModule billingModuleParam,
      ConfigModule configModuleParam,
      CourseModule courseModuleParam,
      ProgressModule progressModuleParam,
      AnalyticsComponent analyticsComponentParam) {

    // These three come first because preferencesRepositoryProvider, the first factory-built
    // binding, takes all of them.
    this.gsonProvider = new GsonProvider(analyticsComponentParam);
    this.errorLoggerProvider = new ErrorLoggerProvider(analyticsComponentParam);
    this.securePreferencesProvider = new SecurePreferencesProvider(analyticsComponentParam);
    // Java reads each field named in a create call at the moment of the call, so the factory keeps
    // whatever value the field holds here. A field assigned later would reach it as null.
    this.preferencesRepositoryProvider =
        x65.a(
            AppModule_ProvidePreferencesRepositoryFactory.create(
                appModuleParam, gsonProvider, errorLoggerProvider, securePreferencesProvider));
    this.textUtilsProvider = new TextUtilsProvider(analyticsComponentParam);
    this.stringResolverProvider =
        x65.a(UtilsModule_ProvideStringResolverFactory.create(utilsModuleParam, textUtilsProvider));
    this.userRepositoryProvider = new UserRepositoryProvider(analyticsComponentParam);
    this.languageRepositoryProvider = new LanguageRepositoryProvider(analyticsComponentParam);
    this.dateUtilsProvider = new DateUtilsProvider(analyticsComponentParam);
    this.contextProvider = new ContextProvider(analyticsComponentParam);
    // Four providers go in; userRepositoryProvider, languageRepositoryProvider, dateUtilsProvider
    // and contextProvider are the nested providers assigned in the lines above.
    this.analyticsPropertiesProvider =
        x65.a(
            AppModule_ProvideAnalyticsPropertiesFactory.create(
                appModuleParam,
                userRepositoryProvider,
                languageRepositoryProvider,
                dateUtilsProvider,
                contextProvider));
    this.applicationProvider = new ApplicationProvider(analyticsComponentParam);
    // applicationProvider was assigned on the previous line for this factory. Seven more
    // BillingModule and ConfigModule bindings reuse it later.
    this.appStoreDetectorProvider =
        x65.a(
            BillingModule_ProvideAppStoreDetectorFactory.create(
                billingModuleParam, applicationProvider));
    this.subscriptionRepositoryProvider =
        new SubscriptionRepositoryProvider(analyticsComponentParam);
    this.connectivityMonitorProvider = new ConnectivityMonitorProvider(analyticsComponentParam);
    // subscriptionRepositoryProvider and connectivityMonitorProvider are created on the lines
    // above only because this factory needs them.
    this.sessionManagerProvider =
        x65.a(
            AppModule_ProvideSessionManagerFactory.create(
                appModuleParam,
                userRepositoryProvider,
                languageRepositoryProvider,
                subscriptionRepositoryProvider,
                connectivityMonitorProvider));
    this.deviceInfoProvider =
        x65.a(BillingModule_ProvideDeviceInfoFactory.create(billingModuleParam));
    this.versionInfoProvider = x65.a(AppModule_ProvideVersionInfoFactory.create(appModuleParam));
    this.foregroundMonitorProvider =
        x65.a(ServiceModule_ProvideForegroundMonitorFactory.create(serviceModuleParam));
    this.deviceLocaleProviderProvider =
        x65.a(UtilsModule_ProvideDeviceLocaleProviderFactory.create(utilsModuleParam));
    // windowManager comes from contextProvider, and screenMetrics right after takes
    // windowManagerProvider. The two lines cannot swap.
    this.windowManagerProvider =
        x65.a(AppModule_ProvideWindowManagerFactory.create(appModuleParam, contextProvider));
    this.screenMetricsProvider =
        x65.a(
            UtilsModule_ProvideScreenMetricsFactory.create(
                utilsModuleParam, windowManagerProvider));
    this.bitmapCacheProvider =
        x65.a(UtilsModule_ProvideBitmapCacheFactory.create(utilsModuleParam));
    // bitmapCacheProvider is assigned on the previous line. dateUtilsProvider dates back to the
    // top of this step.
    this.imageLoaderProvider =
        x65.a(
            UtilsModule_ProvideImageLoaderFactory.create(
                utilsModuleParam, dateUtilsProvider, bitmapCacheProvider));
    this.animationHelperProvider =
        x65.a(UtilsModule_ProvideAnimationHelperFactory.create(utilsModuleParam));
    // The first factory that needs resourceUtilsProvider is durationFormatter on the next line, so
    // it is created here.
    this.resourceUtilsProvider = new ResourceUtilsProvider(analyticsComponentParam);
    // durationFormatter is reused by dialogBuilderProvider, unitViewModelMapperProvider and
    // injectExpandableLessonView.
    this.durationFormatterProvider =
        x65.a(
            AppModule_ProvideDurationFormatterFactory.create(
                appModuleParam, textUtilsProvider, resourceUtilsProvider));
    this.phrasebookIconProviderProvider =
        x65.a(AppModule_ProvidePhrasebookIconProviderFactory.create(appModuleParam));
    this.notificationUtilsProvider =
        x65.a(UtilsModule_ProvideNotificationUtilsFactory.create(utilsModuleParam));
    this.reminderNotificationFactoryProvider =
        x65.a(
            ServiceModule_ProvideReminderNotificationFactoryFactory.create(
                serviceModuleParam, contextProvider, resourceUtilsProvider));
    // stringResolverProvider must already be set; it was assigned near the top of this step.
    this.trainingPlanTextProviderProvider =
        x65.a(
            UtilsModule_ProvideTrainingPlanTextProviderFactory.create(
                utilsModuleParam, stringResolverProvider));
    this.appLifecycleObserverProvider =
        x65.a(AppModule_ProvideAppLifecycleObserverFactory.create(appModuleParam));
    this.resourcesProvider = x65.a(AppModule_ProvideResourcesFactory.create(appModuleParam));
    this.languageCodeMapperProvider =
        x65.a(AppModule_ProvideLanguageCodeMapperFactory.create(appModuleParam));
    this.assetLoaderProvider =
        x65.a(AppModule_ProvideAssetLoaderFactory.create(appModuleParam, contextProvider));
    this.displayUtilsProvider =
        x65.a(UtilsModule_ProvideDisplayUtilsFactory.create(utilsModuleParam));
    // dimensionProvider takes displayUtilsProvider, and keyboardHelper below takes both.
    // displayUtilsProvider therefore reaches keyboardHelper directly and through
    // dimensionProvider.
    this.dimensionProviderProvider =
        x65.a(
            UtilsModule_ProvideDimensionProviderFactory.create(
                utilsModuleParam, displayUtilsProvider));
    this.keyboardHelperProvider =
        x65.a(
            AppModule_ProvideKeyboardHelperFactory.create(
                appModuleParam, contextProvider, dimensionProviderProvider, displayUtilsProvider));
    // These four nested providers are created together because appStartupInteractorProvider, a few
    // lines down, takes all of them.
    this.mainSchedulerProvider = new MainSchedulerProvider(analyticsComponentParam);
    this.analyticsTrackerProvider = new AnalyticsTrackerProvider(analyticsComponentParam);
    this.featureFlagsProvider = new FeatureFlagsProvider(analyticsComponentParam);
    this.accountRepositoryProvider = new AccountRepositoryProvider(analyticsComponentParam);
    // Takes nine providers, including appLifecycleObserverProvider and
    // analyticsPropertiesProvider, so every one of them is assigned above this line.
    this.appStartupInteractorProvider =
        x65.a(
            AppModule_ProvideAppStartupInteractorFactory.create(
                appModuleParam,
                appLifecycleObserverProvider,
                mainSchedulerProvider,
                analyticsTrackerProvider,
                errorLoggerProvider,
                analyticsPropertiesProvider,
                featureFlagsProvider,
                accountRepositoryProvider,
                stringResolverProvider,
                languageRepositoryProvider));
    this.sreExecutorProvider =
        x65.a(AppModule_ProvideSreExecutorFactory.create(appModuleParam, mainSchedulerProvider));
    this.fileUtilsProvider = x65.a(AppModule_ProvideFileUtilsFactory.create(appModuleParam));
    // Built from resourcesProvider (AppModule's Resources), not from resourceUtilsProvider.
    // pushNotificationHandlerProvider in initialize2 takes the result.
    this.colorProviderProvider =
        x65.a(AppModule_ProvideColorProviderFactory.create(appModuleParam, resourcesProvider));
    this.inputMethodManagerProvider =
        x65.a(AppModule_ProvideInputMethodManagerFactory.create(appModuleParam, contextProvider));
    this.audioManagerProvider =
        x65.a(AppModule_ProvideAudioManagerFactory.create(appModuleParam, contextProvider));
    // dialogBuilder uses textUtils, resourceUtils and durationFormatter. errorDialogsProvider and
    // confirmationDialogsProvider are both built from it.
    this.dialogBuilderProvider =
        x65.a(
            AppModule_ProvideDialogBuilderFactory.create(
                appModuleParam,
                textUtilsProvider,
                resourceUtilsProvider,
                durationFormatterProvider));
    this.errorDialogsProvider =
        x65.a(AppModule_ProvideErrorDialogsFactory.create(appModuleParam, dialogBuilderProvider));
    this.billingClientWrapperProvider =
        x65.a(
            BillingModule_ProvideBillingClientWrapperFactory.create(
                billingModuleParam, applicationProvider));
    this.purchaseValidatorProvider =
        x65.a(BillingModule_ProvidePurchaseValidatorFactory.create(billingModuleParam));
    this.purchaseHistoryStoreProvider =
        x65.a(
            BillingModule_ProvidePurchaseHistoryStoreFactory.create(
                billingModuleParam, applicationProvider));
    // All five inputs are BillingModule or store bindings assigned above.
    // getPurchasesUseCaseProvider in initialize3 is built from the same five in the same order.
    this.purchaseServiceProvider =
        x65.a(
            AppModule_ProvidePurchaseServiceFactory.create(
                appModuleParam,
                billingClientWrapperProvider,
                purchaseValidatorProvider,
                purchaseHistoryStoreProvider,
                appStoreDetectorProvider,
                deviceInfoProvider));
    this.urlProviderProvider = x65.a(AppModule_ProvideUrlProviderFactory.create(appModuleParam));
    this.vibrationHelperProvider =
        x65.a(AppModule_ProvideVibrationHelperFactory.create(appModuleParam, contextProvider));
    this.jukeboxPlayerFactoryProvider =
        x65.a(
            AppModule_ProvideJukeboxPlayerFactoryFactory.create(
                appModuleParam, contextProvider, errorLoggerProvider));
    this.jukeboxQueueProvider =
        x65.a(AppModule_ProvideJukeboxQueueFactory.create(appModuleParam, errorLoggerProvider));
    // The player factory and the queue are both built from errorLoggerProvider and assigned on the
    // two lines above, and the jukebox combines them.
    this.jukeboxProvider =
        x65.a(
            AppModule_ProvideJukeboxFactory.create(
                appModuleParam, jukeboxPlayerFactoryProvider, jukeboxQueueProvider));
    this.soundEffectPlayerProvider =
        x65.a(
            AppModule_ProvideSoundEffectPlayerFactory.create(
                appModuleParam, contextProvider, errorLoggerProvider));
    this.clipboardHelperProvider =
        x65.a(AppModule_ProvideClipboardHelperFactory.create(appModuleParam, contextProvider));
    x65.a(AppModule_ProvideStartupTaskFactory.create(appModuleParam, contextProvider));
    this.learningSettingsRepositoryProvider =
        new LearningSettingsRepositoryProvider(analyticsComponentParam);
    // learningSettingsRepositoryProvider is the nested provider assigned just above;
    // learningSettingsInteractor depends only on it.
    this.learningSettingsInteractorProvider =
        x65.a(
            AppModule_ProvideLearningSettingsInteractorFactory.create(
                appModuleParam, learningSettingsRepositoryProvider));
    this.deviceIdGeneratorProvider =
        x65.a(AppModule_ProvideDeviceIdGeneratorFactory.create(appModuleParam, contextProvider));
    this.uuidFactoryProvider = x65.a(AppModule_ProvideUuidFactoryFactory.create(appModuleParam));
    // deviceIdGeneratorProvider and uuidFactoryProvider are both assigned on the lines above;
    // installationIdProvider combines them.
    this.installationIdProviderProvider =
        x65.a(
            AppModule_ProvideInstallationIdProviderFactory.create(
                appModuleParam, deviceIdGeneratorProvider, uuidFactoryProvider));
    this.apiCookieStoreProvider = new ApiCookieStoreProvider(analyticsComponentParam);
    // apiCookieStoreProvider is created on the previous line. mediaDownloaderProvider and
    // logoutHandlerProvider later take this httpClientFactory.
    this.httpClientFactoryProvider =
        x65.a(
            ServiceModule_ProvideHttpClientFactoryFactory.create(
                serviceModuleParam, contextProvider, apiCookieStoreProvider));
    this.mediaUtilsProvider =
        x65.a(UtilsModule_ProvideMediaUtilsFactory.create(utilsModuleParam));
    this.userProfileRepositoryProvider =
        new UserProfileRepositoryProvider(analyticsComponentParam);
    // mediaDownloader needs four providers; userProfileRepositoryProvider is assigned just above
    // it.
    this.mediaDownloaderProvider =
        x65.a(
            AppModule_ProvideMediaDownloaderFactory.create(
                appModuleParam,
                mainSchedulerProvider,
                httpClientFactoryProvider,
                mediaUtilsProvider,
                userProfileRepositoryProvider));
    this.contentParserProvider =
        x65.a(AppModule_ProvideContentParserFactory.create(appModuleParam));
    // backgroundTaskRunnerProvider is consumed by reminderSchedulerProvider in initialize2.
    this.backgroundTaskRunnerProvider =
        x65.a(
            AppModule_ProvideBackgroundTaskRunnerFactory.create(appModuleParam, contextProvider));
    // purchaseSerializer is built from gsonProvider. localBillingProviderProvider in initialize3
    // takes it.
    this.purchaseSerializerProvider =
        x65.a(
            BillingModule_ProvidePurchaseSerializerFactory.create(
                billingModuleParam, gsonProvider));
    this.confirmationDialogsProvider =
        x65.a(
            AppModule_ProvideConfirmationDialogsFactory.create(
                appModuleParam, dialogBuilderProvider));
    this.connectivityUtilsProvider = new ConnectivityUtilsProvider(analyticsComponentParam);
    // connectivityUtilsProvider is created on the line above and reaches only this binding.
    this.connectivityInteractorProvider =
        x65.a(
            AppModule_ProvideConnectivityInteractorFactory.create(
                appModuleParam, connectivityUtilsProvider));
    this.audioPermissionCheckerProvider =
        x65.a(AppModule_ProvideAudioPermissionCheckerFactory.create(appModuleParam));
    this.profileInteractorProvider =
        x65.a(
            InteractorModule_ProvideProfileInteractorFactory.create(
                interactorModuleParam, userProfileRepositoryProvider, stringResolverProvider));
    x65.a(
        StoryModule_ProvideStoryProfileSyncFactory.create(
            storyModuleParam, profileInteractorProvider));
    this.storyRepositoryProvider = new StoryRepositoryProvider(analyticsComponentParam);
    // storiesInteractor and storyProgressTracker below take the same three providers:
    // storyRepository, analyticsTracker and errorLogger.
    this.storiesInteractorProvider =
        x65.a(
            StoryModule_ProvideStoriesInteractorFactory.create(
                storyModuleParam,
                storyRepositoryProvider,
                analyticsTrackerProvider,
                errorLoggerProvider));
    this.storyProgressTrackerProvider =
        x65.a(
            StoryModule_ProvideStoryProgressTrackerFactory.create(
                storyModuleParam,
                storyRepositoryProvider,
                analyticsTrackerProvider,
                errorLoggerProvider));
    // storyProgressInteractor depends only on the tracker assigned above.
    this.storyProgressInteractorProvider =
        x65.a(
            StoryModule_ProvideStoryProgressInteractorFactory.create(
                storyModuleParam, storyProgressTrackerProvider));
    this.audioFocusHelperProvider =
        x65.a(UtilsModule_ProvideAudioFocusHelperFactory.create(utilsModuleParam));
    // Built from the application and secure preferences. configFlags here, and
    // lessonsViewModelMapper, featureConfig and experimentConfig in initialize3, are built from
    // it.
    this.configRepositoryProvider =
        x65.a(
            ConfigModule_ProvideConfigRepositoryFactory.create(
                configModuleParam, applicationProvider, securePreferencesProvider));
    this.configFlagsProvider =
        x65.a(
            UtilsModule_ProvideConfigFlagsFactory.create(
                utilsModuleParam, configRepositoryProvider));
    this.dateRangeFormatterProvider =
        x65.a(
            UtilsModule_ProvideDateRangeFormatterFactory.create(
                utilsModuleParam, dateUtilsProvider));
    // cursorUtilsProvider is passed to the DatabaseModule converters and DAOs in initialize2 and
    // initialize3. It must stay in this step.
    this.cursorUtilsProvider =
        x65.a(UtilsModule_ProvideCursorUtilsFactory.create(utilsModuleParam));
    this.languageNameResolverProvider =
        x65.a(UtilsModule_ProvideLanguageNameResolverFactory.create(utilsModuleParam));
    this.viewUtilsProvider = x65.a(UtilsModule_ProvideViewUtilsFactory.create(utilsModuleParam));
    this.intentFactoryProvider =
        x65.a(UtilsModule_ProvideIntentFactoryFactory.create(utilsModuleParam));
    this.statFsProvider = x65.a(UtilsModule_ProvideStatFsFactory.create(utilsModuleParam));
    // statFsProvider on the previous line is the only input here.
    this.storageInteractorProvider =
        x65.a(
            UtilsModule_ProvideStorageInteractorFactory.create(utilsModuleParam, statFsProvider));
    x65.a(UtilsModule_ProvideStorageMonitorFactory.create(utilsModuleParam));
    this.versionComparatorProvider =
        x65.a(UtilsModule_ProvideVersionComparatorFactory.create(utilsModuleParam));
    this.volumeUtilsProvider = new VolumeUtilsProvider(analyticsComponentParam);
    // audioManagerProvider comes from earlier in this step, and volumeUtilsProvider is the nested
    // provider created on the line above.
    this.volumeControllerProvider =
        x65.a(
            UtilsModule_ProvideVolumeControllerFactory.create(
                utilsModuleParam, audioManagerProvider, volumeUtilsProvider));
    // languageFlagProvider is taken by five UI mappers in initialize3: language list, buy
    // languages, unit, language selection and home.
    this.languageFlagProviderProvider =
        x65.a(
            UtilsModule_ProvideLanguageFlagProviderFactory.create(
                utilsModuleParam, resourceUtilsProvider));
  }

  /**
   * Covers the utilities, cookie and notification services, then the DatabaseModule converters and
   * DAOs. Each DAO line comes after all of the converter fields it names.
   */
  private void initialize2(
      AppModule appModuleParam,
      UtilsModule utilsModuleParam,
      DatabaseModule databaseModuleParam,
      ServiceModule serviceModuleParam,
      SpeechModule speechModuleParam,
      UiModule uiModuleParam,
      InteractorModule interactorModuleParam,
      StoryModule storyModuleParam,
      BillingModule billingModuleParam,
      ConfigModule configModuleParam,
      CourseModule courseModuleParam,
      ProgressModule progressModuleParam,
      AnalyticsComponent analyticsComponentParam) {

    this.timeProviderProvider =
        x65.a(UtilsModule_ProvideTimeProviderFactory.create(utilsModuleParam));
    this.deviceUtilsProvider =
        x65.a(UtilsModule_ProvideDeviceUtilsFactory.create(utilsModuleParam));
    // timeFormatter depends on timeProviderProvider, assigned just above.
    this.timeFormatterProvider =
        x65.a(
            UtilsModule_ProvideTimeFormatterFactory.create(
                utilsModuleParam, timeProviderProvider));
    this.downloadSizeFormatterProvider =
        x65.a(UtilsModule_ProvideDownloadSizeFormatterFactory.create(utilsModuleParam));
    this.resourceCacheProvider =
        x65.a(UtilsModule_ProvideResourceCacheFactory.create(utilsModuleParam));
    this.keyboardVisibilityHelperProvider =
        x65.a(UtilsModule_ProvideKeyboardVisibilityHelperFactory.create(utilsModuleParam));
    this.uriParserProvider = x65.a(UtilsModule_ProvideUriParserFactory.create(utilsModuleParam));
    this.viewAnimatorProvider =
        x65.a(UtilsModule_ProvideViewAnimatorFactory.create(utilsModuleParam));
    this.collectionUtilsProvider =
        x65.a(UtilsModule_ProvideCollectionUtilsFactory.create(utilsModuleParam));
    this.randomGeneratorProvider =
        x65.a(UtilsModule_ProvideRandomGeneratorFactory.create(utilsModuleParam));
    // priceFormatterProvider goes to subscriptionTextFormatter here and, in initialize3, to
    // buyLanguages, the Samsung billing provider, purchaseLanguage and getSkuDetails.
    this.priceFormatterProvider =
        x65.a(BillingModule_ProvidePriceFormatterFactory.create(billingModuleParam));
    this.analyticsSessionProvider = new AnalyticsSessionProvider(analyticsComponentParam);
    // Takes priceFormatter and the analyticsSessionProvider created on the line above, plus
    // resourceUtils and textUtils from initialize.
    this.subscriptionTextFormatterProvider =
        x65.a(
            UtilsModule_ProvideSubscriptionTextFormatterFactory.create(
                utilsModuleParam,
                priceFormatterProvider,
                resourceUtilsProvider,
                textUtilsProvider,
                analyticsSessionProvider));
    this.listDifferProvider = x65.a(UtilsModule_ProvideListDifferFactory.create(utilsModuleParam));
    this.errorMessageMapperProvider =
        x65.a(
            UtilsModule_ProvideErrorMessageMapperFactory.create(
                utilsModuleParam, resourceUtilsProvider));
    // assetReaderProvider is read by storyFileParserProvider and storyAudioParserProvider in
    // initialize3.
    this.assetReaderProvider =
        x65.a(UtilsModule_ProvideAssetReaderFactory.create(utilsModuleParam));
    this.touchHelperProvider =
        x65.a(UtilsModule_ProvideTouchHelperFactory.create(utilsModuleParam));
    this.progressTextFormatterProvider =
        x65.a(
            UtilsModule_ProvideProgressTextFormatterFactory.create(
                utilsModuleParam, resourceUtilsProvider));
    this.scrollHelperProvider =
        x65.a(UtilsModule_ProvideScrollHelperFactory.create(utilsModuleParam));
    this.toastHelperProvider =
        x65.a(
            UtilsModule_ProvideToastHelperFactory.create(utilsModuleParam, resourceUtilsProvider));
    this.clickThrottlerProvider =
        x65.a(UtilsModule_ProvideClickThrottlerFactory.create(utilsModuleParam));
    this.storyTextHelperProvider =
        x65.a(UtilsModule_ProvideStoryTextHelperFactory.create(utilsModuleParam));
    this.userStateRepositoryProvider = new UserStateRepositoryProvider(analyticsComponentParam);
    this.sessionCookieStoreProvider = new SessionCookieStoreProvider(analyticsComponentParam);
    // Both cookie bindings here take sessionCookieStoreProvider, not apiCookieStoreProvider.
    this.cookieSynchronizerProvider =
        x65.a(
            ServiceModule_ProvideCookieSynchronizerFactory.create(
                serviceModuleParam, contextProvider, sessionCookieStoreProvider));
    this.webViewCookieManagerProvider =
        x65.a(
            ServiceModule_ProvideWebViewCookieManagerFactory.create(
                serviceModuleParam, contextProvider, sessionCookieStoreProvider));
    this.environmentConfigProvider = new EnvironmentConfigProvider(analyticsComponentParam);
    this.serverClockProvider =
        x65.a(ServiceModule_ProvideServerClockFactory.create(serviceModuleParam));
    // Uses the API cookie store from initialize, the environment config created just above and
    // serverClockProvider from the previous line.
    this.billingApiProvider =
        x65.a(
            BillingModule_ProvideBillingApiFactory.create(
                billingModuleParam,
                contextProvider,
                apiCookieStoreProvider,
                environmentConfigProvider,
                serverClockProvider));
    // Takes six providers: user state, cookie synchronizer, WebView cookie manager, billing API,
    // HTTP client factory and server clock. All of them are assigned above, and the HTTP client
    // factory dates back to initialize.
    this.logoutHandlerProvider =
        x65.a(
            ServiceModule_ProvideLogoutHandlerFactory.create(
                serviceModuleParam,
                userStateRepositoryProvider,
                cookieSynchronizerProvider,
                webViewCookieManagerProvider,
                billingApiProvider,
                httpClientFactoryProvider,
                serverClockProvider));
    this.notificationChannelManagerProvider =
        x65.a(
            ServiceModule_ProvideNotificationChannelManagerFactory.create(
                serviceModuleParam, contextProvider, foregroundMonitorProvider));
    this.notificationSettingsProvider =
        x65.a(
            ServiceModule_ProvideNotificationSettingsFactory.create(
                serviceModuleParam, contextProvider));
    // colorProviderProvider and foregroundMonitorProvider come from initialize, and the channel
    // manager and settings from the lines above.
    this.pushNotificationHandlerProvider =
        x65.a(
            ServiceModule_ProvidePushNotificationHandlerFactory.create(
                serviceModuleParam,
                notificationChannelManagerProvider,
                colorProviderProvider,
                notificationSettingsProvider,
                foregroundMonitorProvider));
    x65.a(
        ServiceModule_ProvideNotificationInitializerFactory.create(
            serviceModuleParam, contextProvider));
    // notificationUtilsProvider and backgroundTaskRunnerProvider come from initialize.
    this.reminderSchedulerProvider =
        x65.a(
            ServiceModule_ProvideReminderSchedulerFactory.create(
                serviceModuleParam,
                contextProvider,
                notificationUtilsProvider,
                backgroundTaskRunnerProvider));
    // Each DAO below takes this helper, so it is assigned before all the converters and DAOs.
    this.databaseHelperProvider =
        x65.a(
            DatabaseModule_ProvideDatabaseHelperFactory.create(
                databaseModuleParam, contextProvider));
    this.userSettingRecordConverterProvider =
        x65.a(
            DatabaseModule_ProvideUserSettingRecordConverterFactory.create(
                databaseModuleParam, cursorUtilsProvider));
    this.userSettingModelConverterProvider =
        x65.a(
            DatabaseModule_ProvideUserSettingModelConverterFactory.create(
                databaseModuleParam, cursorUtilsProvider, dateUtilsProvider));
    this.userSettingRecordConverterProvider2 =
        x65.a(
            DatabaseModule_ProvideSecondUserSettingRecordConverterFactory.create(
                databaseModuleParam, cursorUtilsProvider));
    // The two record converters and the model converter assigned above go in as separate
    // arguments. The two record converters share one type, so their order is fixed only by
    // position.
    this.userSettingsDaoProvider =
        x65.a(
            DatabaseModule_ProvideUserSettingsDaoFactory.create(
                databaseModuleParam,
                databaseHelperProvider,
                cursorUtilsProvider,
                userSettingRecordConverterProvider,
                userSettingModelConverterProvider,
                userSettingRecordConverterProvider2));
    this.booleanConverterProvider =
        x65.a(
            DatabaseModule_ProvideBooleanConverterFactory.create(
                databaseModuleParam, cursorUtilsProvider));
    this.courseStateConverterProvider =
        x65.a(
            DatabaseModule_ProvideCourseStateConverterFactory.create(
                databaseModuleParam, cursorUtilsProvider));
    this.courseRecordConverterProvider =
        x65.a(
            DatabaseModule_ProvideCourseRecordConverterFactory.create(
                databaseModuleParam, dateUtilsProvider, cursorUtilsProvider));
    this.courseUnitInfoConverterProvider =
        x65.a(
            DatabaseModule_ProvideCourseUnitInfoConverterFactory.create(
                databaseModuleParam, cursorUtilsProvider));
    this.courseLessonInfoConverterProvider =
        x65.a(
            DatabaseModule_ProvideCourseLessonInfoConverterFactory.create(
                databaseModuleParam, cursorUtilsProvider));
    this.courseSettingsConverterProvider =
        x65.a(
            DatabaseModule_ProvideCourseSettingsConverterFactory.create(
                databaseModuleParam, cursorUtilsProvider));
    // Receives the six course converters assigned in the lines just above, plus the database
    // helper and cursorUtils.
    this.courseDaoProvider =
        x65.a(
            DatabaseModule_ProvideCourseDaoFactory.create(
                databaseModuleParam,
                databaseHelperProvider,
                cursorUtilsProvider,
                booleanConverterProvider,
                courseStateConverterProvider,
                courseRecordConverterProvider,
                courseUnitInfoConverterProvider,
                courseLessonInfoConverterProvider,
                courseSettingsConverterProvider));
    this.lessonProgressModelConverterProvider =
        x65.a(
            DatabaseModule_ProvideLessonProgressModelConverterFactory.create(
                databaseModuleParam, dateUtilsProvider, cursorUtilsProvider));
    this.lessonProgressListModelConverterProvider =
        x65.a(
            DatabaseModule_ProvideLessonProgressListModelConverterFactory.create(
                databaseModuleParam, dateUtilsProvider, cursorUtilsProvider));
    this.lessonProgressConverterProvider =
        x65.a(
            DatabaseModule_ProvideLessonProgressConverterFactory.create(
                databaseModuleParam, cursorUtilsProvider));
    this.lessonProgressListConverterProvider =
        x65.a(
            DatabaseModule_ProvideLessonProgressListConverterFactory.create(
                databaseModuleParam, cursorUtilsProvider));
    this.unitProgressModelConverterProvider =
        x65.a(
            DatabaseModule_ProvideUnitProgressModelConverterFactory.create(
                databaseModuleParam, cursorUtilsProvider));
    this.unitProgressListConverterProvider =
        x65.a(
            DatabaseModule_ProvideUnitProgressListConverterFactory.create(
                databaseModuleParam, cursorUtilsProvider));
    this.unitProgressConverterProvider =
        x65.a(
            DatabaseModule_ProvideUnitProgressConverterFactory.create(
                databaseModuleParam, cursorUtilsProvider));
    this.pathScoreMapConverterProvider =
        x65.a(
            DatabaseModule_ProvidePathScoreMapConverterFactory.create(
                databaseModuleParam, cursorUtilsProvider));
    this.pathScoreConverterProvider =
        x65.a(
            DatabaseModule_ProvidePathScoreConverterFactory.create(
                databaseModuleParam, cursorUtilsProvider));
    this.pathStepMapConverterProvider =
        x65.a(
            DatabaseModule_ProvidePathStepMapConverterFactory.create(
                databaseModuleParam, cursorUtilsProvider));
    this.pathScoreModelConverterProvider =
        x65.a(DatabaseModule_ProvidePathScoreModelConverterFactory.create(databaseModuleParam));
    this.pathStepModelConverterProvider =
        x65.a(DatabaseModule_ProvidePathStepModelConverterFactory.create(databaseModuleParam));
    // pathStepModelConverterProvider on the line above must already be set, because this converter
    // wraps it.
    this.pathStepScoreModelConverterProvider =
        x65.a(
            DatabaseModule_ProvidePathStepScoreModelConverterFactory.create(
                databaseModuleParam, pathStepModelConverterProvider));
    // Receives thirteen converter providers. pathStepModelConverterProvider is among them
    // alongside pathStepScoreModelConverterProvider, which was built from it.
    this.progressDaoProvider =
        x65.a(
            DatabaseModule_ProvideProgressDaoFactory.create(
                databaseModuleParam,
                databaseHelperProvider,
                cursorUtilsProvider,
                lessonProgressModelConverterProvider,
                lessonProgressListModelConverterProvider,
                lessonProgressConverterProvider,
                lessonProgressListConverterProvider,
                unitProgressModelConverterProvider,
                unitProgressListConverterProvider,
                unitProgressConverterProvider,
                pathScoreMapConverterProvider,
                pathScoreConverterProvider,
                pathStepMapConverterProvider,
                pathScoreModelConverterProvider,
                pathStepModelConverterProvider,
                pathStepScoreModelConverterProvider));
    // Unlike the other converters, this one also takes connectivityMonitorProvider from
    // initialize.
    this.downloadItemConverterProvider =
        x65.a(
            DatabaseModule_ProvideDownloadItemConverterFactory.create(
                databaseModuleParam, cursorUtilsProvider, connectivityMonitorProvider));
    this.downloadRecordModelConverterProvider =
        x65.a(
            DatabaseModule_ProvideDownloadRecordModelConverterFactory.create(
                databaseModuleParam, dateUtilsProvider, cursorUtilsProvider));
    this.downloadItemListConverterProvider =
        x65.a(DatabaseModule_ProvideDownloadItemListConverterFactory.create(databaseModuleParam));
    this.stringListConverterProvider =
        x65.a(DatabaseModule_ProvideStringListConverterFactory.create(databaseModuleParam));
    this.downloadDaoProvider =
        x65.a(
            DatabaseModule_ProvideDownloadDaoFactory.create(
                databaseModuleParam,
                databaseHelperProvider,
                cursorUtilsProvider,
                downloadItemConverterProvider,
                downloadRecordModelConverterProvider,
                downloadItemListConverterProvider,
                stringListConverterProvider));
    this.phraseListModelConverterProvider =
        x65.a(
            DatabaseModule_ProvidePhraseListModelConverterFactory.create(
                databaseModuleParam, cursorUtilsProvider, dateUtilsProvider));
    this.phraseTopicConverterProvider =
        x65.a(
            DatabaseModule_ProvidePhraseTopicConverterFactory.create(
                databaseModuleParam, cursorUtilsProvider));
    this.phraseConverterProvider =
        x65.a(
            DatabaseModule_ProvidePhraseConverterFactory.create(
                databaseModuleParam, cursorUtilsProvider));
    this.phraseSubtopicConverterProvider =
        x65.a(
            DatabaseModule_ProvidePhraseSubtopicConverterFactory.create(
                databaseModuleParam, cursorUtilsProvider));
    this.phraseProgressListModelConverterProvider =
        x65.a(
            DatabaseModule_ProvidePhraseProgressListModelConverterFactory.create(
                databaseModuleParam, cursorUtilsProvider, dateUtilsProvider));
    this.phraseListConverterProvider =
        x65.a(
            DatabaseModule_ProvidePhraseListConverterFactory.create(
                databaseModuleParam, cursorUtilsProvider));
    this.phraseProgressListConverterProvider =
        x65.a(
            DatabaseModule_ProvidePhraseProgressListConverterFactory.create(
                databaseModuleParam, cursorUtilsProvider));
    this.phraseProgressEntityConverterProvider =
        x65.a(
            DatabaseModule_ProvidePhraseProgressEntityConverterFactory.create(
                databaseModuleParam, cursorUtilsProvider));
    this.phraseEntityConverterProvider =
        x65.a(
            DatabaseModule_ProvidePhraseEntityConverterFactory.create(
                databaseModuleParam, cursorUtilsProvider));
    this.phraseEntityConverterProvider2 =
        x65.a(
            DatabaseModule_ProvideSecondPhraseEntityConverterFactory.create(
                databaseModuleParam, cursorUtilsProvider));
    this.phraseListConverterProvider2 =
        x65.a(
            DatabaseModule_ProvideSecondPhraseListConverterFactory.create(
                databaseModuleParam, cursorUtilsProvider));
    // PhrasebookDao takes every phrase converter built above. The two EntityConverter<Phrase> and
    // the two ValueConverter<List<Phrase>> fields go to it at different positions.
    this.phrasebookDaoProvider =
        x65.a(
            DatabaseModule_ProvidePhrasebookDaoFactory.create(
                databaseModuleParam,
                databaseHelperProvider,
                cursorUtilsProvider,
                phraseListModelConverterProvider,
                phraseTopicConverterProvider,
                phraseConverterProvider,
                phraseSubtopicConverterProvider,
                phraseProgressListModelConverterProvider,
                phraseListConverterProvider,
                phraseProgressListConverterProvider,
                phraseProgressEntityConverterProvider,
                phraseEntityConverterProvider,
                phraseEntityConverterProvider2,
                phraseListConverterProvider2));
    this.trainingPlanInfoConverterProvider =
        x65.a(
            DatabaseModule_ProvideTrainingPlanInfoConverterFactory.create(
                databaseModuleParam, cursorUtilsProvider));
    this.trainingPlanRecordModelConverterProvider =
        x65.a(
            DatabaseModule_ProvideTrainingPlanRecordModelConverterFactory.create(
                databaseModuleParam, dateUtilsProvider));
    this.trainingPlanDayConverterProvider =
        x65.a(
            DatabaseModule_ProvideTrainingPlanDayConverterFactory.create(
                databaseModuleParam, cursorUtilsProvider));
    this.trainingPlanDayRecordModelConverterProvider =
        x65.a(
            DatabaseModule_ProvideTrainingPlanDayRecordModelConverterFactory.create(
                databaseModuleParam, dateUtilsProvider));
    this.trainingPlanActivityConverterProvider =
        x65.a(
            DatabaseModule_ProvideTrainingPlanActivityConverterFactory.create(
                databaseModuleParam, cursorUtilsProvider));
    this.trainingPlanWeekMapConverterProvider =
        x65.a(
            DatabaseModule_ProvideTrainingPlanWeekMapConverterFactory.create(
                databaseModuleParam, cursorUtilsProvider));
    this.trainingPlanActivityModelConverterProvider =
        x65.a(
            DatabaseModule_ProvideTrainingPlanActivityModelConverterFactory.create(
                databaseModuleParam));
    this.trainingPlanActivityMapConverterProvider =
        x65.a(
            DatabaseModule_ProvideTrainingPlanActivityMapConverterFactory.create(
                databaseModuleParam, cursorUtilsProvider));
    this.trainingPlanWeekModelConverterProvider =
        x65.a(
            DatabaseModule_ProvideTrainingPlanWeekModelConverterFactory.create(
                databaseModuleParam));
    // Built from the activity and week model converters assigned just above, which TrainingPlanDao
    // also receives directly.
    this.trainingPlanItemModelConverterProvider =
        x65.a(
            DatabaseModule_ProvideTrainingPlanItemModelConverterFactory.create(
                databaseModuleParam,
                trainingPlanActivityModelConverterProvider,
                trainingPlanWeekModelConverterProvider));
    this.trainingPlanDaoProvider =
        x65.a(
            DatabaseModule_ProvideTrainingPlanDaoFactory.create(
                databaseModuleParam,
                databaseHelperProvider,
                cursorUtilsProvider,
                trainingPlanInfoConverterProvider,
                trainingPlanRecordModelConverterProvider,
                trainingPlanDayConverterProvider,
                trainingPlanDayRecordModelConverterProvider,
                trainingPlanActivityConverterProvider,
                trainingPlanWeekMapConverterProvider,
                trainingPlanActivityModelConverterProvider,
                trainingPlanActivityMapConverterProvider,
                trainingPlanWeekModelConverterProvider,
                trainingPlanItemModelConverterProvider));
    // The story converters from here to the end of this step are consumed by storyDaoProvider at
    // the start of initialize3.
    this.storyRecordModelConverterProvider =
        x65.a(
            DatabaseModule_ProvideStoryRecordModelConverterFactory.create(
                databaseModuleParam, dateUtilsProvider));
    this.storyInfoConverterProvider =
        x65.a(
            DatabaseModule_ProvideStoryInfoConverterFactory.create(
                databaseModuleParam, cursorUtilsProvider));
    this.stringSetConverterProvider =
        x65.a(
            DatabaseModule_ProvideStringSetConverterFactory.create(
                databaseModuleParam, cursorUtilsProvider));
    this.stringSetConverterProvider2 =
        x65.a(
            DatabaseModule_ProvideSecondStringSetConverterFactory.create(
                databaseModuleParam, cursorUtilsProvider));
    this.storyChapterListConverterProvider =
        x65.a(
            DatabaseModule_ProvideStoryChapterListConverterFactory.create(
                databaseModuleParam, cursorUtilsProvider));
    this.storyPageListConverterProvider =
        x65.a(
            DatabaseModule_ProvideStoryPageListConverterFactory.create(
                databaseModuleParam, cursorUtilsProvider));
    this.storyPageConverterProvider =
        x65.a(
            DatabaseModule_ProvideStoryPageConverterFactory.create(
                databaseModuleParam, cursorUtilsProvider));
    this.storyProgressMapConverterProvider =
        x65.a(
            DatabaseModule_ProvideStoryProgressMapConverterFactory.create(
                databaseModuleParam, cursorUtilsProvider));
    this.storyProgressConverterProvider =
        x65.a(
            DatabaseModule_ProvideStoryProgressConverterFactory.create(
                databaseModuleParam, cursorUtilsProvider));
    this.storyProgressModelConverterProvider =
        x65.a(
            DatabaseModule_ProvideStoryProgressModelConverterFactory.create(databaseModuleParam));
    // storyWordModelConverterProvider also reaches AudioLessonDao in initialize3, directly and
    // through audioLessonWordModelConverterProvider.
    this.storyWordModelConverterProvider =
        x65.a(DatabaseModule_ProvideStoryWordModelConverterFactory.create(databaseModuleParam));
  }

  /**
   * Runs last and reads fields from both earlier steps. Its billing section depends on
   * environmentConfig, billingApi and priceFormatter from initialize2.
   */
  private void initialize3(
      AppModule appModuleParam,
      UtilsModule utilsModuleParam,
      DatabaseModule databaseModuleParam,
      ServiceModule serviceModuleParam,
      SpeechModule speechModuleParam,
      UiModule uiModuleParam,
      InteractorModule interactorModuleParam,
      StoryModule storyModuleParam,
      BillingModule billingModuleParam,
      ConfigModule configModuleParam,
      CourseModule courseModuleParam,
      ProgressModule progressModuleParam,
      AnalyticsComponent analyticsComponentParam) {

    // All eleven converter providers passed here were assigned at the end of initialize2, so this
    // line depends on the step order in the constructor.
    this.storyDaoProvider =
        x65.a(
            DatabaseModule_ProvideStoryDaoFactory.create(
                databaseModuleParam,
                databaseHelperProvider,
                cursorUtilsProvider,
                storyRecordModelConverterProvider,
                storyInfoConverterProvider,
                stringSetConverterProvider,
                stringSetConverterProvider2,
                storyChapterListConverterProvider,
                storyPageListConverterProvider,
                storyPageConverterProvider,
                storyProgressMapConverterProvider,
                storyProgressConverterProvider,
                storyProgressModelConverterProvider,
                storyWordModelConverterProvider));
    this.audioLessonRecordModelConverterProvider =
        x65.a(
            DatabaseModule_ProvideAudioLessonRecordModelConverterFactory.create(
                databaseModuleParam));
    this.audioLessonInfoConverterProvider =
        x65.a(
            DatabaseModule_ProvideAudioLessonInfoConverterFactory.create(
                databaseModuleParam, cursorUtilsProvider));
    this.audioTrackModelConverterProvider =
        x65.a(DatabaseModule_ProvideAudioTrackModelConverterFactory.create(databaseModuleParam));
    this.integerConverterProvider =
        x65.a(
            DatabaseModule_ProvideIntegerConverterFactory.create(
                databaseModuleParam, cursorUtilsProvider));
    this.audioTrackConverterProvider =
        x65.a(
            DatabaseModule_ProvideAudioTrackConverterFactory.create(
                databaseModuleParam, cursorUtilsProvider));
    this.storyWordListConverterProvider =
        x65.a(
            DatabaseModule_ProvideStoryWordListConverterFactory.create(
                databaseModuleParam, cursorUtilsProvider));
    // Wraps storyWordModelConverterProvider from initialize2. AudioLessonDao below receives both.
    this.audioLessonWordModelConverterProvider =
        x65.a(
            DatabaseModule_ProvideAudioLessonWordModelConverterFactory.create(
                databaseModuleParam, storyWordModelConverterProvider));
    this.audioLessonDaoProvider =
        x65.a(
            DatabaseModule_ProvideAudioLessonDaoFactory.create(
                databaseModuleParam,
                databaseHelperProvider,
                cursorUtilsProvider,
                audioLessonRecordModelConverterProvider,
                audioLessonInfoConverterProvider,
                audioTrackModelConverterProvider,
                integerConverterProvider,
                audioTrackConverterProvider,
                storyWordListConverterProvider,
                storyWordModelConverterProvider,
                audioLessonWordModelConverterProvider));
    this.storyFileParserProvider =
        x65.a(
            DatabaseModule_ProvideStoryFileParserFactory.create(
                databaseModuleParam, assetReaderProvider));
    this.storyAudioParserProvider =
        x65.a(
            DatabaseModule_ProvideStoryAudioParserFactory.create(
                databaseModuleParam, assetReaderProvider));
    // The content parser and error logger come from initialize, and the two story parsers from the
    // lines above.
    this.contentStoreProvider =
        x65.a(
            DatabaseModule_ProvideContentStoreFactory.create(
                databaseModuleParam,
                contentParserProvider,
                storyFileParserProvider,
                storyAudioParserProvider,
                errorLoggerProvider));
    // audioPermissionCheckerProvider comes from initialize, where it is built by AppModule with no
    // inputs.
    this.speechRecognitionWrapperProvider =
        x65.a(
            SpeechModule_ProvideSpeechRecognitionWrapperFactory.create(
                speechModuleParam,
                contextProvider,
                errorLoggerProvider,
                audioPermissionCheckerProvider));
    this.languageListMapperProvider =
        x65.a(
            UiModule_ProvideLanguageListMapperFactory.create(
                uiModuleParam,
                resourceUtilsProvider,
                languageFlagProviderProvider,
                resourcesProvider));
    this.unitColorProviderProvider =
        x65.a(UiModule_ProvideUnitColorProviderFactory.create(uiModuleParam));
    // unitColorProviderProvider is assigned just above. lessonsViewModelMapperProvider also takes
    // it.
    this.downloadsViewModelMapperProvider =
        x65.a(
            UiModule_ProvideDownloadsViewModelMapperFactory.create(
                uiModuleParam, unitColorProviderProvider));
    this.lessonIconProviderProvider =
        x65.a(UiModule_ProvideLessonIconProviderFactory.create(uiModuleParam));
    this.lessonAnimationFactoryProvider =
        x65.a(
            UiModule_ProvideLessonAnimationFactoryFactory.create(
                uiModuleParam, animationHelperProvider));
    // chunkAnimationFactory takes lessonAnimationFactoryProvider from the previous line and
    // animationHelperProvider from initialize.
    this.chunkAnimationFactoryProvider =
        x65.a(
            UiModule_ProvideChunkAnimationFactoryFactory.create(
                uiModuleParam, lessonAnimationFactoryProvider, animationHelperProvider));
    // Takes nine providers from all three steps, including keyboardVisibilityHelperProvider from
    // initialize2 and configRepositoryProvider from initialize.
    this.lessonsViewModelMapperProvider =
        x65.a(
            UiModule_ProvideLessonsViewModelMapperFactory.create(
                uiModuleParam,
                unitColorProviderProvider,
                resourceUtilsProvider,
                animationHelperProvider,
                keyboardVisibilityHelperProvider,
                connectivityMonitorProvider,
                configRepositoryProvider,
                lessonIconProviderProvider,
                chunkAnimationFactoryProvider,
                lessonAnimationFactoryProvider));
    this.phraseTextHighlighterProvider =
        x65.a(UiModule_ProvidePhraseTextHighlighterFactory.create(uiModuleParam));
    this.phrasebookViewModelMapperProvider =
        x65.a(
            UiModule_ProvidePhrasebookViewModelMapperFactory.create(
                uiModuleParam, phraseTextHighlighterProvider, resourceUtilsProvider));
    this.buyLanguagesViewModelMapperProvider =
        x65.a(
            UiModule_ProvideBuyLanguagesViewModelMapperFactory.create(
                uiModuleParam,
                resourceUtilsProvider,
                languageFlagProviderProvider,
                priceFormatterProvider,
                textUtilsProvider));
    this.settingsViewModelMapperProvider =
        x65.a(UiModule_ProvideSettingsViewModelMapperFactory.create(uiModuleParam));
    this.phrasebookOverviewMapperProvider =
        x65.a(
            UiModule_ProvidePhrasebookOverviewMapperFactory.create(
                uiModuleParam, stringResolverProvider, resourceUtilsProvider));
    this.audioOnlyViewModelMapperProvider =
        x65.a(UiModule_ProvideAudioOnlyViewModelMapperFactory.create(uiModuleParam));
    this.audioOnlyLessonMapperProvider =
        x65.a(UiModule_ProvideAudioOnlyLessonMapperFactory.create(uiModuleParam));
    this.audioPathPlayerMapperProvider =
        x65.a(UiModule_ProvideAudioPathPlayerMapperFactory.create(uiModuleParam));
    this.sreWarningMapperProvider =
        x65.a(UiModule_ProvideSreWarningMapperFactory.create(uiModuleParam));
    this.screenTransitionProviderProvider =
        x65.a(UiModule_ProvideScreenTransitionProviderFactory.create(uiModuleParam));
    this.trainingPlanIconProviderProvider =
        x65.a(UiModule_ProvideTrainingPlanIconProviderFactory.create(uiModuleParam));
    this.storyDialogMapperProvider =
        x65.a(
            UiModule_ProvideStoryDialogMapperFactory.create(uiModuleParam, resourceUtilsProvider));
    // Takes seven providers; progressTextFormatterProvider comes from initialize2 and
    // durationFormatterProvider from initialize.
    this.unitViewModelMapperProvider =
        x65.a(
            UiModule_ProvideUnitViewModelMapperFactory.create(
                uiModuleParam,
                resourceUtilsProvider,
                connectivityMonitorProvider,
                stringResolverProvider,
                textUtilsProvider,
                languageFlagProviderProvider,
                progressTextFormatterProvider,
                durationFormatterProvider));
    this.languageSelectionMapperProvider =
        x65.a(
            UiModule_ProvideLanguageSelectionMapperFactory.create(
                uiModuleParam, languageFlagProviderProvider));
    this.progressViewModelMapperProvider =
        x65.a(
            UiModule_ProvideProgressViewModelMapperFactory.create(
                uiModuleParam, resourceUtilsProvider, textUtilsProvider));
    this.trainingPlanViewModelMapperProvider =
        x65.a(
            UiModule_ProvideTrainingPlanViewModelMapperFactory.create(
                uiModuleParam, resourceUtilsProvider, textUtilsProvider));
    this.homeViewModelMapperProvider =
        x65.a(
            UiModule_ProvideHomeViewModelMapperFactory.create(
                uiModuleParam,
                resourceUtilsProvider,
                progressTextFormatterProvider,
                textUtilsProvider,
                languageFlagProviderProvider));
    this.extendedLearningMapperProvider =
        x65.a(
            UiModule_ProvideExtendedLearningMapperFactory.create(
                uiModuleParam, resourceUtilsProvider));
    this.settingsTextMapperProvider =
        x65.a(
            UiModule_ProvideSettingsTextMapperFactory.create(
                uiModuleParam, textUtilsProvider, resourceUtilsProvider));
    // The same gsonProvider that preferencesRepositoryProvider received in initialize.
    this.storyJsonMapperProvider =
        x65.a(UiModule_ProvideStoryJsonMapperFactory.create(uiModuleParam, gsonProvider));
    this.trainingPlanDayMapperProvider =
        x65.a(
            UiModule_ProvideTrainingPlanDayMapperFactory.create(
                uiModuleParam, trainingPlanTextProviderProvider));
    // trainingPlanTextProviderProvider is shared with trainingPlanDayMapperProvider above and the
    // reminder receiver injection.
    this.trainingPlanWeekMapperProvider =
        x65.a(
            UiModule_ProvideTrainingPlanWeekMapperFactory.create(
                uiModuleParam,
                resourceUtilsProvider,
                trainingPlanTextProviderProvider,
                textUtilsProvider));
    this.welcomeScreenMapperProvider =
        x65.a(UiModule_ProvideWelcomeScreenMapperFactory.create(uiModuleParam));
    this.welcomeSlidesProviderProvider =
        x65.a(UiModule_ProvideWelcomeSlidesProviderFactory.create(uiModuleParam));
    this.courseMenuMapperProvider =
        x65.a(UiModule_ProvideCourseMenuMapperFactory.create(uiModuleParam));
    this.courseListMapperProvider =
        x65.a(UiModule_ProvideCourseListMapperFactory.create(uiModuleParam));
    this.imageViewModelMapperProvider =
        x65.a(
            UiModule_ProvideImageViewModelMapperFactory.create(
                uiModuleParam, imageLoaderProvider));
    // uriParserProvider comes from initialize2, and resourceUtilsProvider from initialize.
    this.deepLinkParserProvider =
        x65.a(
            UiModule_ProvideDeepLinkParserFactory.create(
                uiModuleParam, uriParserProvider, resourceUtilsProvider));
    this.welcomeTextProviderProvider =
        x65.a(
            UiModule_ProvideWelcomeTextProviderFactory.create(
                uiModuleParam, resourceUtilsProvider));
    this.analyticsScreenMapperProvider =
        x65.a(UiModule_ProvideAnalyticsScreenMapperFactory.create(uiModuleParam));
    this.preferencesInteractorProvider =
        x65.a(
            InteractorModule_ProvidePreferencesInteractorFactory.create(
                interactorModuleParam, preferencesRepositoryProvider));
    // billingApiProvider from initialize2. restorePurchasesUseCase and purchaseLanguageUseCase
    // below take this service.
    this.purchaseApiServiceProvider =
        x65.a(
            BillingModule_ProvidePurchaseApiServiceFactory.create(
                billingModuleParam, billingApiProvider));
    // Gets the same five providers as purchaseServiceProvider in initialize, in the same order.
    this.getPurchasesUseCaseProvider =
        x65.a(
            BillingModule_ProvideGetPurchasesUseCaseFactory.create(
                billingModuleParam,
                billingClientWrapperProvider,
                purchaseValidatorProvider,
                purchaseHistoryStoreProvider,
                appStoreDetectorProvider,
                deviceInfoProvider));
    // getActivePurchasesUseCase depends only on getPurchasesUseCaseProvider above.
    // purchaseLanguage and restorePurchases take it.
    this.getActivePurchasesUseCaseProvider =
        x65.a(
            BillingModule_ProvideGetActivePurchasesUseCaseFactory.create(
                billingModuleParam, getPurchasesUseCaseProvider));
    this.storeEnvironmentProvider =
        x65.a(
            BillingModule_ProvideStoreEnvironmentFactory.create(
                billingModuleParam, environmentConfigProvider));
    // storeEnvironmentResolver wraps storeEnvironmentProvider from the previous line.
    // purchaseLanguage and getSkuDetails take it.
    this.storeEnvironmentResolverProvider =
        x65.a(
            BillingModule_ProvideStoreEnvironmentResolverFactory.create(
                billingModuleParam, storeEnvironmentProvider));
    this.defaultBillingProviderProvider =
        x65.a(
            BillingModule_ProvideDefaultBillingProviderFactory.create(
                billingModuleParam, applicationProvider));
    this.iapHelperProvider =
        x65.a(BillingModule_ProvideIapHelperFactory.create(billingModuleParam, applicationProvider));
    // iapHelperProvider on the line above feeds this binding together with dateUtils,
    // mainScheduler and priceFormatter.
    this.samsungBillingProviderProvider =
        x65.a(
            BillingModule_ProvideSamsungBillingProviderFactory.create(
                billingModuleParam,
                dateUtilsProvider,
                iapHelperProvider,
                mainSchedulerProvider,
                priceFormatterProvider));
    // Created right before localBillingProviderProvider, the only binding that takes it.
    this.backgroundSchedulerProvider = new BackgroundSchedulerProvider(analyticsComponentParam);
    // Stored as the factory itself, without x65.a around it as the neighbouring bindings have.
    this.localBillingProviderProvider =
        BillingModule_ProvideLocalBillingProviderFactory.create(
            billingModuleParam,
            applicationProvider,
            purchaseSerializerProvider,
            analyticsTrackerProvider,
            mainSchedulerProvider,
            backgroundSchedulerProvider);
    // The three BillingProvider fields are passed in default, Samsung, local order, after
    // appStoreDetectorProvider.
    this.getBillingProviderUseCaseProvider =
        x65.a(
            BillingModule_ProvideGetBillingProviderUseCaseFactory.create(
                billingModuleParam,
                appStoreDetectorProvider,
                defaultBillingProviderProvider,
                samsungBillingProviderProvider,
                localBillingProviderProvider));
    this.receiptStoreProvider = new ReceiptStoreProvider(analyticsComponentParam);
    // Takes nine providers; receiptStoreProvider is created on the line above and
    // getBillingProviderUseCaseProvider just before that.
    this.purchaseLanguageUseCaseProvider =
        x65.a(
            BillingModule_ProvidePurchaseLanguageUseCaseFactory.create(
                billingModuleParam,
                purchaseApiServiceProvider,
                dateUtilsProvider,
                priceFormatterProvider,
                getActivePurchasesUseCaseProvider,
                languageRepositoryProvider,
                storeEnvironmentResolverProvider,
                getBillingProviderUseCaseProvider,
                receiptStoreProvider,
                mainSchedulerProvider));
    this.purchaseCacheProvider =
        x65.a(
            BillingModule_ProvidePurchaseCacheFactory.create(
                billingModuleParam, applicationProvider, errorLoggerProvider, gsonProvider));
    this.restorePurchasesUseCaseProvider =
        x65.a(
            BillingModule_ProvideRestorePurchasesUseCaseFactory.create(
                billingModuleParam, purchaseApiServiceProvider, getActivePurchasesUseCaseProvider));
    x65.a(BillingModule_ProvideBillingInitializerFactory.create(billingModuleParam));
    this.storeLinkProviderProvider =
        x65.a(
            BillingModule_ProvideStoreLinkProviderFactory.create(
                billingModuleParam, environmentConfigProvider));
    x65.a(BillingModule_ProvideBillingConnectionFactory.create(billingModuleParam, contextProvider));
    // Reuses getBillingProviderUseCase, priceFormatter, receiptStore and storeEnvironmentResolver,
    // all assigned above.
    this.getSkuDetailsUseCaseProvider =
        x65.a(
            BillingModule_ProvideGetSkuDetailsUseCaseFactory.create(
                billingModuleParam,
                getBillingProviderUseCaseProvider,
                priceFormatterProvider,
                receiptStoreProvider,
                storeEnvironmentResolverProvider));
    this.featureConfigProvider =
        x65.a(
            ConfigModule_ProvideFeatureConfigFactory.create(
                configModuleParam, configRepositoryProvider));
    this.experimentConfigProvider =
        x65.a(
            ConfigModule_ProvideExperimentConfigFactory.create(
                configModuleParam, configRepositoryProvider));
    // Takes resourceUtilsProvider and screenMetricsProvider from initialize.
    this.courseImageProviderProvider =
        x65.a(
            CourseModule_ProvideCourseImageProviderFactory.create(
                courseModuleParam, resourceUtilsProvider, screenMetricsProvider));
    this.courseColorProviderProvider =
        x65.a(CourseModule_ProvideCourseColorProviderFactory.create(courseModuleParam));
    this.progressSyncManagerProvider =
        x65.a(
            ProgressModule_ProvideProgressSyncManagerFactory.create(
                progressModuleParam, languageRepositoryProvider));
    // progressSyncManager and this binding both depend only on languageRepositoryProvider.
    this.progressUploaderProvider =
        x65.a(
            ProgressModule_ProvideProgressUploaderFactory.create(
                progressModuleParam, languageRepositoryProvider));
  }

  /**
   * Sets one member, taken straight from analyticsComponent rather than through
   * resourceUtilsProvider.
   */
  private AnimatingInputView injectAnimatingInputView(AnimatingInputView instance) {
    ResourceUtils resourceUtils = analyticsComponent.resourceUtils();
    Preconditions2.checkNonNullComponentReturn(resourceUtils);
    AnimatingInputView_MembersInjector.injectResourceUtils(instance, resourceUtils);
    return instance;
  }

  /**
   * Sets only the analytics tracker, read directly from analyticsComponent.
   */
  private AudioLessonView injectAudioLessonView(AudioLessonView instance) {
    AnalyticsTracker analyticsTracker = analyticsComponent.analyticsTracker();
    Preconditions2.checkNonNullComponentReturn(analyticsTracker);
    AudioLessonView_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker);
    return instance;
  }

  /**
   * Both members come straight from analyticsComponent. The gson value bypasses gsonProvider but
   * calls the same component method.
   */
  private BrazeNotificationReceiver injectBrazeNotificationReceiver(
      BrazeNotificationReceiver instance) {
    AnalyticsTracker analyticsTracker = analyticsComponent.analyticsTracker();
    Preconditions2.checkNonNullComponentReturn(analyticsTracker);
    BrazeNotificationReceiver_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker);
    com.google.gson.f gson = analyticsComponent.gson();
    Preconditions2.checkNonNullComponentReturn(gson);
    BrazeNotificationReceiver_MembersInjector.injectGson(instance, gson);
    return instance;
  }

  /**
   * Sets five members: animationHelper and durationFormatter from provider fields, and
   * resourceUtils, textUtils and errorLogger read directly from analyticsComponent.
   */
  private ExpandableLessonView injectExpandableLessonView(ExpandableLessonView instance) {
    ExpandableLessonView_MembersInjector.injectAnimationHelper(
        instance, animationHelperProvider.get());
    ResourceUtils resourceUtils = analyticsComponent.resourceUtils();
    Preconditions2.checkNonNullComponentReturn(resourceUtils);
    ExpandableLessonView_MembersInjector.injectResourceUtils(instance, resourceUtils);
    TextUtils textUtils = analyticsComponent.textUtils();
    Preconditions2.checkNonNullComponentReturn(textUtils);
    ExpandableLessonView_MembersInjector.injectTextUtils(instance, textUtils);
    ErrorLogger errorLogger = analyticsComponent.errorLogger();
    Preconditions2.checkNonNullComponentReturn(errorLogger);
    ExpandableLessonView_MembersInjector.injectErrorLogger(instance, errorLogger);
    ExpandableLessonView_MembersInjector.injectDurationFormatter(
        instance, durationFormatterProvider.get());
    return instance;
  }

  /**
   * Sets one member, from phrasebookIconProviderProvider, an AppModule binding with no inputs.
   */
  private PhrasebookSubtopicsTabLayout injectPhrasebookSubtopicsTabLayout(
      PhrasebookSubtopicsTabLayout instance) {
    PhrasebookSubtopicsTabLayout_MembersInjector.injectPhrasebookIconProvider(
        instance, phrasebookIconProviderProvider.get());
    return instance;
  }

  /**
   * speechRecognitionWrapperProvider was built in initialize3 from contextProvider,
   * errorLoggerProvider and audioPermissionCheckerProvider.
   */
  @Override
  public SpeechRecognitionWrapper speechRecognitionWrapper() {
    return speechRecognitionWrapperProvider.get();
  }

  /**
   * This class holds no copy of the value. It is read from analyticsComponent on every call and
   * passed through Preconditions2.checkNonNullComponentReturn first.
   */
  @Override
  public AccountRepository accountRepository() {
    AccountRepository accountRepository = analyticsComponent.accountRepository();
    Preconditions2.checkNonNullComponentReturn(accountRepository);
    return accountRepository;
  }

  /**
   * languageRepositoryProvider calls the same component method, so bindings built from it and
   * callers of this method reach the same source.
   */
  @Override
  public LanguageRepository languageRepository() {
    LanguageRepository languageRepository = analyticsComponent.languageRepository();
    Preconditions2.checkNonNullComponentReturn(languageRepository);
    return languageRepository;
  }

  /**
   * Backed by the BillingModule binding built from purchaseApiServiceProvider and
   * getActivePurchasesUseCaseProvider.
   */
  @Override
  public RestorePurchasesUseCase restorePurchasesUseCase() {
    return restorePurchasesUseCaseProvider.get();
  }

  /**
   * courseMenuMapperProvider is a UiModule binding built with no provider inputs.
   */
  @Override
  public CourseMenuMapper courseMenuMapper() {
    return courseMenuMapperProvider.get();
  }

  /**
   * AppModule's Resources binding. Unlike resourceUtils(), it does not go through
   * analyticsComponent.
   */
  @Override
  public Resources resources() {
    return resourcesProvider.get();
  }

  /**
   * languageSelectionMapperProvider is built from languageFlagProviderProvider only.
   */
  @Override
  public LanguageSelectionMapper languageSelectionMapper() {
    return languageSelectionMapperProvider.get();
  }

  /**
   * connectivityUtilsProvider wraps the same component method and feeds
   * connectivityInteractorProvider.
   */
  @Override
  public ConnectivityUtils connectivityUtils() {
    ConnectivityUtils connectivityUtils = analyticsComponent.connectivityUtils();
    Preconditions2.checkNonNullComponentReturn(connectivityUtils);
    return connectivityUtils;
  }

  /**
   * No binding built in this class consumes this value; it is only handed on to callers.
   */
  @Override
  public AuthenticationState authenticationState() {
    AuthenticationState authenticationState = analyticsComponent.authenticationState();
    Preconditions2.checkNonNullComponentReturn(authenticationState);
    return authenticationState;
  }

  /**
   * durationFormatterProvider was built from textUtilsProvider and resourceUtilsProvider.
   */
  @Override
  public DurationFormatter durationFormatter() {
    return durationFormatterProvider.get();
  }

  /**
   * AppModule builds this from contextProvider. volumeControllerProvider takes the same provider.
   */
  @Override
  public AudioManager audioManager() {
    return audioManagerProvider.get();
  }

  /**
   * No binding here takes this Handler; it is only handed on.
   */
  @Override
  public Handler handler() {
    Handler handler = analyticsComponent.handler();
    Preconditions2.checkNonNullComponentReturn(handler);
    return handler;
  }

  /**
   * The same component method that GsonProvider calls for the factories that take gsonProvider.
   */
  @Override
  public com.google.gson.f gson() {
    com.google.gson.f gson = analyticsComponent.gson();
    Preconditions2.checkNonNullComponentReturn(gson);
    return gson;
  }

  /**
   * errorDialogsProvider wraps dialogBuilderProvider, which confirmationDialogs() also builds on.
   */
  @Override
  public ErrorDialogs errorDialogs() {
    return errorDialogsProvider.get();
  }

  /**
   * progressDaoProvider is the DAO assembled in initialize2 from the database helper and thirteen
   * converters.
   */
  @Override
  public ProgressDao progressDao() {
    return progressDaoProvider.get();
  }

  /**
   * toastHelperProvider is built from resourceUtilsProvider.
   */
  @Override
  public ToastHelper toastHelper() {
    return toastHelperProvider.get();
  }

  @Override
  public LanguageNameResolver languageNameResolver() {
    return languageNameResolverProvider.get();
  }

  @Override
  public DisplayUtils displayUtils() {
    return displayUtilsProvider.get();
  }

  /**
   * progressSyncManagerProvider is built by ProgressModule from languageRepositoryProvider.
   */
  @Override
  public ProgressSyncManager progressSyncManager() {
    return progressSyncManagerProvider.get();
  }

  @Override
  public IntentFactory intentFactory() {
    return intentFactoryProvider.get();
  }

  /**
   * Not consumed by any binding built here.
   */
  @Override
  public ClockUtils clockUtils() {
    ClockUtils clockUtils = analyticsComponent.clockUtils();
    Preconditions2.checkNonNullComponentReturn(clockUtils);
    return clockUtils;
  }

  /**
   * extendedLearningMapperProvider depends only on resourceUtilsProvider.
   */
  @Override
  public ExtendedLearningMapper extendedLearningMapper() {
    return extendedLearningMapperProvider.get();
  }

  /**
   * The use case built from the store detector and the three BillingProvider fields.
   */
  @Override
  public GetBillingProviderUseCase getBillingProviderUseCase() {
    return getBillingProviderUseCaseProvider.get();
  }

  /**
   * UserStateRepositoryProvider calls the same method and feeds logoutHandlerProvider.
   */
  @Override
  public UserStateRepository userStateRepository() {
    UserStateRepository userStateRepository = analyticsComponent.userStateRepository();
    Preconditions2.checkNonNullComponentReturn(userStateRepository);
    return userStateRepository;
  }

  /**
   * Built from priceFormatter, resourceUtils, textUtils and analyticsSession providers.
   */
  @Override
  public SubscriptionTextFormatter subscriptionTextFormatter() {
    return subscriptionTextFormatterProvider.get();
  }

  /**
   * contextProvider calls the same component method for the many factories that take it.
   */
  @Override
  public Context context() {
    Context context = analyticsComponent.context();
    Preconditions2.checkNonNullComponentReturn(context);
    return context;
  }

  @Override
  public ViewAnimator viewAnimator() {
    return viewAnimatorProvider.get();
  }

  /**
   * The same priceFormatterProvider that feeds the subscription text formatter, buy-languages
   * mapper and billing use cases.
   */
  @Override
  public PriceFormatter priceFormatter() {
    return priceFormatterProvider.get();
  }

  /**
   * No binding here takes SystemServices.
   */
  @Override
  public SystemServices systemServices() {
    SystemServices systemServices = analyticsComponent.systemServices();
    Preconditions2.checkNonNullComponentReturn(systemServices);
    return systemServices;
  }

  @Override
  public FileUtils fileUtils() {
    return fileUtilsProvider.get();
  }

  /**
   * courseColorProviderProvider is a CourseModule binding with no inputs.
   */
  @Override
  public CourseColorProvider courseColorProvider() {
    return courseColorProviderProvider.get();
  }

  /**
   * trainingPlanWeekMapperProvider is built from resourceUtils, trainingPlanTextProvider and
   * textUtils.
   */
  @Override
  public TrainingPlanWeekMapper trainingPlanWeekMapper() {
    return trainingPlanWeekMapperProvider.get();
  }

  /**
   * The BillingModule binding built from applicationProvider and shared with purchaseService and
   * the billing use cases.
   */
  @Override
  public AppStoreDetector appStoreDetector() {
    return appStoreDetectorProvider.get();
  }

  /**
   * dimensionProviderProvider is built from displayUtilsProvider and also feeds
   * keyboardHelperProvider.
   */
  @Override
  public DimensionProvider dimensionProvider() {
    return dimensionProviderProvider.get();
  }

  @Override
  public UnitColorProvider unitColorProvider() {
    return unitColorProviderProvider.get();
  }

  @Override
  public VersionInfo versionInfo() {
    return versionInfoProvider.get();
  }

  /**
   * trainingPlanDayMapperProvider depends only on trainingPlanTextProviderProvider.
   */
  @Override
  public TrainingPlanDayMapper trainingPlanDayMapper() {
    return trainingPlanDayMapperProvider.get();
  }

  /**
   * screenMetricsProvider is built from windowManagerProvider, which windowManager() also returns.
   */
  @Override
  public ScreenMetrics screenMetrics() {
    return screenMetricsProvider.get();
  }

  /**
   * resourceUtilsProvider wraps the same component method for the factories that need it.
   */
  @Override
  public ResourceUtils resourceUtils() {
    ResourceUtils resourceUtils = analyticsComponent.resourceUtils();
    Preconditions2.checkNonNullComponentReturn(resourceUtils);
    return resourceUtils;
  }

  @Override
  public SettingsViewModelMapper settingsViewModelMapper() {
    return settingsViewModelMapperProvider.get();
  }

  /**
   * phrasebookDaoProvider is the DAO built in initialize2 from all the phrase converters.
   */
  @Override
  public PhrasebookDao phrasebookDao() {
    return phrasebookDaoProvider.get();
  }

  /**
   * appStartupInteractorProvider is built from nine providers in initialize.
   */
  @Override
  public AppStartupInteractor appStartupInteractor() {
    return appStartupInteractorProvider.get();
  }

  /**
   * No binding here consumes this store.
   */
  @Override
  public AuthTokenStore authTokenStore() {
    AuthTokenStore authTokenStore = analyticsComponent.authTokenStore();
    Preconditions2.checkNonNullComponentReturn(authTokenStore);
    return authTokenStore;
  }

  @Override
  public ScrollHelper scrollHelper() {
    return scrollHelperProvider.get();
  }

  /**
   * serverClockProvider also feeds billingApiProvider and logoutHandlerProvider.
   */
  @Override
  public ServerClock serverClock() {
    return serverClockProvider.get();
  }

  /**
   * settingsTextMapperProvider is built from textUtils and resourceUtils providers.
   */
  @Override
  public SettingsTextMapper settingsTextMapper() {
    return settingsTextMapperProvider.get();
  }

  /**
   * analyticsTrackerProvider wraps the same component method for app startup, stories, story
   * progress and local billing.
   */
  @Override
  public AnalyticsTracker analyticsTracker() {
    AnalyticsTracker analyticsTracker = analyticsComponent.analyticsTracker();
    Preconditions2.checkNonNullComponentReturn(analyticsTracker);
    return analyticsTracker;
  }

  /**
   * pushNotificationHandlerProvider combines the channel manager, color provider, notification
   * settings and foreground monitor.
   */
  @Override
  public PushNotificationHandler pushNotificationHandler() {
    return pushNotificationHandlerProvider.get();
  }

  @Override
  public ClickThrottler clickThrottler() {
    return clickThrottlerProvider.get();
  }

  /**
   * Derived from configRepositoryProvider, as is experimentConfig().
   */
  @Override
  public FeatureConfig featureConfig() {
    return featureConfigProvider.get();
  }

  /**
   * applicationProvider calls the same method for the billing and config factories.
   */
  @Override
  public Application application() {
    Application application = analyticsComponent.application();
    Preconditions2.checkNonNullComponentReturn(application);
    return application;
  }

  /**
   * assetLoaderProvider is built by AppModule from contextProvider.
   */
  @Override
  public AssetLoader assetLoader() {
    return assetLoaderProvider.get();
  }

  /**
   * Built from getBillingProviderUseCase, priceFormatter, receiptStore and
   * storeEnvironmentResolver.
   */
  @Override
  public GetSkuDetailsUseCase getSkuDetailsUseCase() {
    return getSkuDetailsUseCaseProvider.get();
  }

  @Override
  public PhrasebookIconProvider phrasebookIconProvider() {
    return phrasebookIconProviderProvider.get();
  }

  @Override
  public CourseListMapper courseListMapper() {
    return courseListMapperProvider.get();
  }

  @Override
  public AudioPathPlayerMapper audioPathPlayerMapper() {
    return audioPathPlayerMapperProvider.get();
  }

  /**
   * errorLoggerProvider and the inject methods reach the same component method.
   */
  @Override
  public ErrorLogger errorLogger() {
    ErrorLogger errorLogger = analyticsComponent.errorLogger();
    Preconditions2.checkNonNullComponentReturn(errorLogger);
    return errorLogger;
  }

  /**
   * imageLoaderProvider is built from dateUtilsProvider and bitmapCacheProvider.
   * imageViewModelMapperProvider also takes it.
   */
  @Override
  public ImageLoader imageLoader() {
    return imageLoaderProvider.get();
  }

  /**
   * No binding built here consumes CourseRepository.
   */
  @Override
  public CourseRepository courseRepository() {
    CourseRepository courseRepository = analyticsComponent.courseRepository();
    Preconditions2.checkNonNullComponentReturn(courseRepository);
    return courseRepository;
  }

  /**
   * connectivityMonitorProvider wraps the same method for sessionManager, the download converter
   * and two UI mappers.
   */
  @Override
  public ConnectivityMonitor connectivityMonitor() {
    ConnectivityMonitor connectivityMonitor = analyticsComponent.connectivityMonitor();
    Preconditions2.checkNonNullComponentReturn(connectivityMonitor);
    return connectivityMonitor;
  }

  /**
   * backgroundSchedulerProvider calls the same method for localBillingProviderProvider.
   */
  @Override
  public Scheduler backgroundScheduler() {
    Scheduler scheduler = analyticsComponent.backgroundScheduler();
    Preconditions2.checkNonNullComponentReturn(scheduler);
    return scheduler;
  }

  /**
   * configRepositoryProvider is built from applicationProvider and securePreferencesProvider.
   */
  @Override
  public ConfigRepository configRepository() {
    return configRepositoryProvider.get();
  }

  @Override
  public RandomGenerator randomGenerator() {
    return randomGeneratorProvider.get();
  }

  @Override
  public ImageViewModelMapper imageViewModelMapper() {
    return imageViewModelMapperProvider.get();
  }

  /**
   * notificationSettingsProvider is built from contextProvider and also feeds
   * pushNotificationHandlerProvider.
   */
  @Override
  public NotificationSettings notificationSettings() {
    return notificationSettingsProvider.get();
  }

  /**
   * windowManagerProvider is built from contextProvider; screenMetricsProvider depends on it.
   */
  @Override
  public WindowManager windowManager() {
    return windowManagerProvider.get();
  }

  @Override
  public TrainingPlanIconProvider trainingPlanIconProvider() {
    return trainingPlanIconProviderProvider.get();
  }

  @Override
  public KeyboardVisibilityHelper keyboardVisibilityHelper() {
    return keyboardVisibilityHelperProvider.get();
  }

  /**
   * Built from gsonProvider and also passed to localBillingProviderProvider.
   */
  @Override
  public PurchaseSerializer purchaseSerializer() {
    return purchaseSerializerProvider.get();
  }

  /**
   * No binding here takes ApiClient.
   */
  @Override
  public ApiClient apiClient() {
    ApiClient apiClient = analyticsComponent.apiClient();
    Preconditions2.checkNonNullComponentReturn(apiClient);
    return apiClient;
  }

  @Override
  public AudioOnlyViewModelMapper audioOnlyViewModelMapper() {
    return audioOnlyViewModelMapperProvider.get();
  }

  @Override
  public AudioFocusHelper audioFocusHelper() {
    return audioFocusHelperProvider.get();
  }

  /**
   * preferencesInteractorProvider wraps preferencesRepositoryProvider.
   */
  @Override
  public PreferencesInteractor preferencesInteractor() {
    return preferencesInteractorProvider.get();
  }

  /**
   * downloadsViewModelMapperProvider is built from unitColorProviderProvider.
   */
  @Override
  public DownloadsViewModelMapper downloadsViewModelMapper() {
    return downloadsViewModelMapperProvider.get();
  }

  @Override
  public ClipboardHelper clipboardHelper() {
    return clipboardHelperProvider.get();
  }

  @Override
  public NotificationUtils notificationUtils() {
    return notificationUtilsProvider.get();
  }

  /**
   * analyticsPropertiesProvider also feeds appStartupInteractorProvider and
   * injectAppLifecycleObserver.
   */
  @Override
  public AnalyticsProperties analyticsProperties() {
    return analyticsPropertiesProvider.get();
  }

  @Override
  public WelcomeSlidesProvider welcomeSlidesProvider() {
    return welcomeSlidesProviderProvider.get();
  }

  /**
   * sreExecutorProvider is built from mainSchedulerProvider.
   */
  @Override
  public SreExecutor sreExecutor() {
    return sreExecutorProvider.get();
  }

  /**
   * analyticsSessionProvider calls the same method for subscriptionTextFormatterProvider.
   */
  @Override
  public AnalyticsSession analyticsSession() {
    AnalyticsSession analyticsSession = analyticsComponent.analyticsSession();
    Preconditions2.checkNonNullComponentReturn(analyticsSession);
    return analyticsSession;
  }

  /**
   * downloadDaoProvider combines the database helper, cursorUtils and four download converters.
   */
  @Override
  public DownloadDao downloadDao() {
    return downloadDaoProvider.get();
  }

  /**
   * Built on the same dialogBuilderProvider as errorDialogs().
   */
  @Override
  public ConfirmationDialogs confirmationDialogs() {
    return confirmationDialogsProvider.get();
  }

  /**
   * The ServiceModule binding shared with the notification channel manager and push notification
   * handler.
   */
  @Override
  public ForegroundMonitor foregroundMonitor() {
    return foregroundMonitorProvider.get();
  }

  /**
   * The component's audioPlayerFactory(), declared here as DurationMeterFactory. No binding here
   * consumes it.
   */
  @Override
  public DurationMeterFactory audioPlayerFactory() {
    DurationMeterFactory audioPlayerFactory = analyticsComponent.audioPlayerFactory();
    Preconditions2.checkNonNullComponentReturn(audioPlayerFactory);
    return audioPlayerFactory;
  }

  @Override
  public AnalyticsScreenMapper analyticsScreenMapper() {
    return analyticsScreenMapperProvider.get();
  }

  /**
   * userSettingsDaoProvider is built from the database helper, cursorUtils and three user-setting
   * converters.
   */
  @Override
  public UserSettingsDao userSettingsDao() {
    return userSettingsDaoProvider.get();
  }

  /**
   * Nothing built in this class takes LearningGoalRepository.
   */
  @Override
  public LearningGoalRepository learningGoalRepository() {
    LearningGoalRepository learningGoalRepository = analyticsComponent.learningGoalRepository();
    Preconditions2.checkNonNullComponentReturn(learningGoalRepository);
    return learningGoalRepository;
  }

  @Override
  public DialogBuilder dialogBuilder() {
    return dialogBuilderProvider.get();
  }

  /**
   * mediaDownloaderProvider is built from mainScheduler, httpClientFactory, mediaUtils and
   * userProfileRepository.
   */
  @Override
  public MediaDownloader mediaDownloader() {
    return mediaDownloaderProvider.get();
  }

  /**
   * The mapper assembled from nine providers at the start of the UI section of initialize3.
   */
  @Override
  public LessonsViewModelMapper lessonsViewModelMapper() {
    return lessonsViewModelMapperProvider.get();
  }

  /**
   * Derived from configRepositoryProvider, like featureConfig().
   */
  @Override
  public ExperimentConfig experimentConfig() {
    return experimentConfigProvider.get();
  }

  /**
   * configFlagsProvider is built from configRepositoryProvider in initialize.
   */
  @Override
  public ConfigFlags configFlags() {
    return configFlagsProvider.get();
  }

  @Override
  public ViewUtils viewUtils() {
    return viewUtilsProvider.get();
  }

  @Override
  public ResourceCache resourceCache() {
    return resourceCacheProvider.get();
  }

  /**
   * environmentConfigProvider wraps the same method for billingApi, storeEnvironment and
   * storeLinkProvider.
   */
  @Override
  public EnvironmentConfig environmentConfig() {
    EnvironmentConfig environmentConfig = analyticsComponent.environmentConfig();
    Preconditions2.checkNonNullComponentReturn(environmentConfig);
    return environmentConfig;
  }

  @Override
  public SreWarningMapper sreWarningMapper() {
    return sreWarningMapperProvider.get();
  }

  /**
   * learningSettingsInteractorProvider wraps LearningSettingsRepositoryProvider.
   */
  @Override
  public LearningSettingsInteractor learningSettingsInteractor() {
    return learningSettingsInteractorProvider.get();
  }

  /**
   * jukeboxProvider combines jukeboxPlayerFactoryProvider and jukeboxQueueProvider.
   */
  @Override
  public Jukebox jukebox() {
    return jukeboxProvider.get();
  }

  /**
   * Built from storyRepository, analyticsTracker and errorLogger providers.
   */
  @Override
  public StoriesInteractor storiesInteractor() {
    return storiesInteractorProvider.get();
  }

  /**
   * FeatureFlagsProvider calls the same method for appStartupInteractorProvider.
   */
  @Override
  public FeatureFlags featureFlags() {
    FeatureFlags featureFlags = analyticsComponent.featureFlags();
    Preconditions2.checkNonNullComponentReturn(featureFlags);
    return featureFlags;
  }

  /**
   * purchaseCacheProvider is built from applicationProvider, errorLoggerProvider and gsonProvider.
   */
  @Override
  public PurchaseCache purchaseCache() {
    return purchaseCacheProvider.get();
  }

  /**
   * The use case built from nine billing, language and scheduler providers in initialize3.
   */
  @Override
  public PurchaseLanguageUseCase purchaseLanguageUseCase() {
    return purchaseLanguageUseCaseProvider.get();
  }

  /**
   * No binding here takes AudioRecorder.
   */
  @Override
  public AudioRecorder audioRecorder() {
    AudioRecorder audioRecorder = analyticsComponent.audioRecorder();
    Preconditions2.checkNonNullComponentReturn(audioRecorder);
    return audioRecorder;
  }

  /**
   * iapHelperProvider is built from applicationProvider and also feeds
   * samsungBillingProviderProvider.
   */
  @Override
  public IapHelper iapHelper() {
    return iapHelperProvider.get();
  }

  @Override
  public InputMethodManager inputMethodManager() {
    return inputMethodManagerProvider.get();
  }

  @Override
  public VibrationHelper vibrationHelper() {
    return vibrationHelperProvider.get();
  }

  @Override
  public ErrorMessageMapper errorMessageMapper() {
    return errorMessageMapperProvider.get();
  }

  @Override
  public MediaUtils mediaUtils() {
    return mediaUtilsProvider.get();
  }

  @Override
  public ProgressViewModelMapper progressViewModelMapper() {
    return progressViewModelMapperProvider.get();
  }

  @Override
  public DownloadSizeFormatter downloadSizeFormatter() {
    return downloadSizeFormatterProvider.get();
  }

  @Override
  public AnimationHelper animationHelper() {
    return animationHelperProvider.get();
  }

  /**
   * Nothing built in this class takes AppConfig.
   */
  @Override
  public AppConfig appConfig() {
    AppConfig appConfig = analyticsComponent.appConfig();
    Preconditions2.checkNonNullComponentReturn(appConfig);
    return appConfig;
  }

  @Override
  public BuyLanguagesViewModelMapper buyLanguagesViewModelMapper() {
    return buyLanguagesViewModelMapperProvider.get();
  }

  /**
   * Not consumed by any binding built here.
   */
  @Override
  public StringUtils stringUtils() {
    StringUtils stringUtils = analyticsComponent.stringUtils();
    Preconditions2.checkNonNullComponentReturn(stringUtils);
    return stringUtils;
  }

  /**
   * timeProviderProvider also feeds timeFormatterProvider.
   */
  @Override
  public TimeProvider timeProvider() {
    return timeProviderProvider.get();
  }

  /**
   * Delegates to injectAudioLessonView. The instance is filled in place, so callers keep their own
   * reference.
   */
  @Override
  public void inject(AudioLessonView instance) {
    injectAudioLessonView(instance);
  }

  /**
   * Built from resourceUtilsProvider and screenMetricsProvider.
   */
  @Override
  public CourseImageProvider courseImageProvider() {
    return courseImageProviderProvider.get();
  }

  /**
   * reminderSchedulerProvider is built from contextProvider, notificationUtilsProvider and
   * backgroundTaskRunnerProvider.
   */
  @Override
  public ReminderScheduler reminderScheduler() {
    return reminderSchedulerProvider.get();
  }

  /**
   * StoryRepositoryProvider calls the same method for the stories interactor and story progress
   * tracker.
   */
  @Override
  public StoryRepository storyRepository() {
    StoryRepository storyRepository = analyticsComponent.storyRepository();
    Preconditions2.checkNonNullComponentReturn(storyRepository);
    return storyRepository;
  }

  @Override
  public LanguageFlagProvider languageFlagProvider() {
    return languageFlagProviderProvider.get();
  }

  /**
   * Delegates to injectPhrasebookSubtopicsTabLayout and discards its return value, which is the
   * same instance.
   */
  @Override
  public void inject(PhrasebookSubtopicsTabLayout instance) {
    injectPhrasebookSubtopicsTabLayout(instance);
  }

  @Override
  public StoryDialogMapper storyDialogMapper() {
    return storyDialogMapperProvider.get();
  }

  @Override
  public UrlProvider urlProvider() {
    return urlProviderProvider.get();
  }

  @Override
  public ProfileInteractor profileInteractor() {
    return profileInteractorProvider.get();
  }

  @Override
  public UriParser uriParser() {
    return uriParserProvider.get();
  }

  /**
   * The only place in this class that calls injectAppLifecycleObserver. appLifecycleObserver()
   * alone does not run it.
   */
  @Override
  public void inject(AppLifecycleObserver instance) {
    injectAppLifecycleObserver(instance);
  }

  /**
   * SessionCookieStoreProvider calls this same method. Do not confuse it with apiCookieStore(),
   * which has the same return type.
   */
  @Override
  public CookieStore sessionCookieStore() {
    CookieStore cookieStore = analyticsComponent.sessionCookieStore();
    Preconditions2.checkNonNullComponentReturn(cookieStore);
    return cookieStore;
  }

  /**
   * SecurePreferencesProvider calls the same method for preferencesRepository and
   * configRepository.
   */
  @Override
  public SecurePreferences securePreferences() {
    SecurePreferences securePreferences = analyticsComponent.securePreferences();
    Preconditions2.checkNonNullComponentReturn(securePreferences);
    return securePreferences;
  }

  /**
   * Returns the AppModule binding. Members set by inject(AppLifecycleObserver) are not applied by
   * this call.
   */
  @Override
  public AppLifecycleObserver appLifecycleObserver() {
    return appLifecycleObserverProvider.get();
  }

  /**
   * No binding here takes SessionTokenProvider.
   */
  @Override
  public SessionTokenProvider sessionTokenProvider() {
    SessionTokenProvider sessionTokenProvider = analyticsComponent.sessionTokenProvider();
    Preconditions2.checkNonNullComponentReturn(sessionTokenProvider);
    return sessionTokenProvider;
  }

  /**
   * audioLessonDaoProvider combines the database helper, cursorUtils and eight audio and
   * story-word converters.
   */
  @Override
  public AudioLessonDao audioLessonDao() {
    return audioLessonDaoProvider.get();
  }

  /**
   * DateUtilsProvider calls the same method for the many factories that take dateUtilsProvider.
   */
  @Override
  public DateUtils dateUtils() {
    DateUtils dateUtils = analyticsComponent.dateUtils();
    Preconditions2.checkNonNullComponentReturn(dateUtils);
    return dateUtils;
  }

  @Override
  public LessonAnimationFactory lessonAnimationFactory() {
    return lessonAnimationFactoryProvider.get();
  }

  /**
   * The provider field also used by preferencesInteractorProvider and two inject methods.
   */
  @Override
  public PreferencesRepository preferencesRepository() {
    return preferencesRepositoryProvider.get();
  }

  /**
   * Not consumed by any binding built here.
   */
  @Override
  public ImageUtils imageUtils() {
    ImageUtils imageUtils = analyticsComponent.imageUtils();
    Preconditions2.checkNonNullComponentReturn(imageUtils);
    return imageUtils;
  }

  /**
   * No binding here takes UserInteractor.
   */
  @Override
  public UserInteractor userInteractor() {
    UserInteractor userInteractor = analyticsComponent.userInteractor();
    Preconditions2.checkNonNullComponentReturn(userInteractor);
    return userInteractor;
  }

  @Override
  public TimeFormatter timeFormatter() {
    return timeFormatterProvider.get();
  }

  /**
   * Combines user state, both cookie bindings, billing API, HTTP client factory and server clock.
   */
  @Override
  public LogoutHandler logoutHandler() {
    return logoutHandlerProvider.get();
  }

  /**
   * storyJsonMapperProvider is built from gsonProvider.
   */
  @Override
  public StoryJsonMapper storyJsonMapper() {
    return storyJsonMapperProvider.get();
  }

  @Override
  public TrainingPlanViewModelMapper trainingPlanViewModelMapper() {
    return trainingPlanViewModelMapperProvider.get();
  }

  /**
   * volumeControllerProvider is built from audioManagerProvider and volumeUtilsProvider.
   */
  @Override
  public VolumeController volumeController() {
    return volumeControllerProvider.get();
  }

  /**
   * Delegates to injectBrazeNotificationReceiver, which reads both values from analyticsComponent.
   */
  @Override
  public void inject(BrazeNotificationReceiver instance) {
    injectBrazeNotificationReceiver(instance);
  }

  /**
   * storeLinkProviderProvider is built from environmentConfigProvider.
   */
  @Override
  public StoreLinkProvider storeLinkProvider() {
    return storeLinkProviderProvider.get();
  }

  /**
   * Wraps storeEnvironmentProvider, which storeEnvironment() returns.
   */
  @Override
  public StoreEnvironmentResolver storeEnvironmentResolver() {
    return storeEnvironmentResolverProvider.get();
  }

  @Override
  public DateRangeFormatter dateRangeFormatter() {
    return dateRangeFormatterProvider.get();
  }

  /**
   * Delegates to injectAnimatingInputView.
   */
  @Override
  public void inject(AnimatingInputView instance) {
    injectAnimatingInputView(instance);
  }

  @Override
  public StoryTextHelper storyTextHelper() {
    return storyTextHelperProvider.get();
  }

  /**
   * storyProgressInteractorProvider wraps storyProgressTrackerProvider.
   */
  @Override
  public StoryProgressInteractor storyProgressInteractor() {
    return storyProgressInteractorProvider.get();
  }

  /**
   * Delegates to injectExpandableLessonView, which mixes provider fields and direct component
   * calls.
   */
  @Override
  public void inject(ExpandableLessonView instance) {
    injectExpandableLessonView(instance);
  }

  /**
   * TextUtilsProvider calls the same method for stringResolver, durationFormatter and several
   * mappers.
   */
  @Override
  public TextUtils textUtils() {
    TextUtils textUtils = analyticsComponent.textUtils();
    Preconditions2.checkNonNullComponentReturn(textUtils);
    return textUtils;
  }

  /**
   * UserProfileRepositoryProvider calls the same method for mediaDownloader and profileInteractor.
   */
  @Override
  public UserProfileRepository userProfileRepository() {
    UserProfileRepository userProfileRepository = analyticsComponent.userProfileRepository();
    Preconditions2.checkNonNullComponentReturn(userProfileRepository);
    return userProfileRepository;
  }

  /**
   * courseDaoProvider combines the database helper, cursorUtils and six course converters.
   */
  @Override
  public CourseDao courseDao() {
    return courseDaoProvider.get();
  }

  @Override
  public WelcomeScreenMapper welcomeScreenMapper() {
    return welcomeScreenMapperProvider.get();
  }

  @Override
  public ListDiffer listDiffer() {
    return listDifferProvider.get();
  }

  @Override
  public TouchHelper touchHelper() {
    return touchHelperProvider.get();
  }

  @Override
  public StringResolver stringResolver() {
    return stringResolverProvider.get();
  }

  /**
   * Nothing built in this class takes CrashUtils.
   */
  @Override
  public CrashUtils crashUtils() {
    CrashUtils crashUtils = analyticsComponent.crashUtils();
    Preconditions2.checkNonNullComponentReturn(crashUtils);
    return crashUtils;
  }

  /**
   * storageInteractorProvider is built from statFsProvider.
   */
  @Override
  public StorageInteractor storageInteractor() {
    return storageInteractorProvider.get();
  }

  @Override
  public CollectionUtils collectionUtils() {
    return collectionUtilsProvider.get();
  }

  @Override
  public AudioOnlyLessonMapper audioOnlyLessonMapper() {
    return audioOnlyLessonMapperProvider.get();
  }

  @Override
  public ProgressTextFormatter progressTextFormatter() {
    return progressTextFormatterProvider.get();
  }

  /**
   * Built from resourceUtils, progressTextFormatter, textUtils and languageFlagProvider.
   */
  @Override
  public HomeViewModelMapper homeViewModelMapper() {
    return homeViewModelMapperProvider.get();
  }

  /**
   * trainingPlanDaoProvider takes the database helper, cursorUtils and ten training-plan
   * converters.
   */
  @Override
  public TrainingPlanDao trainingPlanDao() {
    return trainingPlanDaoProvider.get();
  }

  /**
   * Built from contextProvider, dimensionProviderProvider and displayUtilsProvider.
   */
  @Override
  public KeyboardHelper keyboardHelper() {
    return keyboardHelperProvider.get();
  }

  @Override
  public LanguageListMapper languageListMapper() {
    return languageListMapperProvider.get();
  }

  /**
   * ApiCookieStoreProvider calls the same method for httpClientFactory and billingApi.
   */
  @Override
  public CookieStore apiCookieStore() {
    CookieStore cookieStore = analyticsComponent.apiCookieStore();
    Preconditions2.checkNonNullComponentReturn(cookieStore);
    return cookieStore;
  }

  @Override
  public ScreenTransitionProvider screenTransitionProvider() {
    return screenTransitionProviderProvider.get();
  }

  @Override
  public WelcomeTextProvider welcomeTextProvider() {
    return welcomeTextProviderProvider.get();
  }

  @Override
  public TrainingPlanTextProvider trainingPlanTextProvider() {
    return trainingPlanTextProviderProvider.get();
  }

  @Override
  public PhrasebookViewModelMapper phrasebookViewModelMapper() {
    return phrasebookViewModelMapperProvider.get();
  }

  /**
   * connectivityInteractorProvider is built from connectivityUtilsProvider.
   */
  @Override
  public ConnectivityInteractor connectivityInteractor() {
    return connectivityInteractorProvider.get();
  }

  @Override
  public DeviceLocaleProvider deviceLocaleProvider() {
    return deviceLocaleProviderProvider.get();
  }

  @Override
  public LanguageCodeMapper languageCodeMapper() {
    return languageCodeMapperProvider.get();
  }

  /**
   * contentStoreProvider is built from the content parser, both story parsers and the error
   * logger.
   */
  @Override
  public ContentStore contentStore() {
    return contentStoreProvider.get();
  }

  /**
   * The BillingModule DeviceInfo binding also used by purchaseService and getPurchasesUseCase.
   */
  @Override
  public DeviceInfo deviceInfo() {
    return deviceInfoProvider.get();
  }

  /**
   * Has no provider field. Each call runs the static factory method again with the stored
   * utilsModule and a fresh mediaUtilsProvider.get().
   */
  @Override
  public PathPlayerMediaHelper pathPlayerMediaHelper() {
    return UtilsModule_ProvidePathPlayerMediaHelperFactory.providePathPlayerMediaHelper(
        utilsModule, mediaUtilsProvider.get());
  }

  /**
   * SubscriptionRepositoryProvider calls the same method for sessionManagerProvider.
   */
  @Override
  public SubscriptionRepository subscriptionRepository() {
    SubscriptionRepository subscriptionRepository = analyticsComponent.subscriptionRepository();
    Preconditions2.checkNonNullComponentReturn(subscriptionRepository);
    return subscriptionRepository;
  }

  /**
   * UserRepositoryProvider calls the same method for analyticsProperties and sessionManager.
   */
  @Override
  public UserRepository userRepository() {
    UserRepository userRepository = analyticsComponent.userRepository();
    Preconditions2.checkNonNullComponentReturn(userRepository);
    return userRepository;
  }

  @Override
  public DeepLinkParser deepLinkParser() {
    return deepLinkParserProvider.get();
  }

  /**
   * storeEnvironmentProvider is built from environmentConfigProvider.
   */
  @Override
  public StoreEnvironment storeEnvironment() {
    return storeEnvironmentProvider.get();
  }

  /**
   * Calls the component directly; receiptStoreProvider reaches the same method for the billing use
   * cases.
   */
  @Override
  public ReceiptStore receiptStore() {
    ReceiptStore receiptStore = analyticsComponent.receiptStore();
    Preconditions2.checkNonNullComponentReturn(receiptStore);
    return receiptStore;
  }

  @Override
  public DeviceUtils deviceUtils() {
    return deviceUtilsProvider.get();
  }

  /**
   * Returns the ActivityTopicUseCase held in progressUploaderProvider.
   */
  @Override
  public ActivityTopicUseCase progressUploader() {
    return progressUploaderProvider.get();
  }

  /**
   * The service built from the five billing inputs that getPurchasesUseCase also takes.
   */
  @Override
  public PurchaseService purchaseService() {
    return purchaseServiceProvider.get();
  }

  /**
   * Built from deviceIdGeneratorProvider and uuidFactoryProvider.
   */
  @Override
  public InstallationIdProvider installationIdProvider() {
    return installationIdProviderProvider.get();
  }

  @Override
  public VersionComparator versionComparator() {
    return versionComparatorProvider.get();
  }

  /**
   * storyDaoProvider is the DAO built at the start of initialize3 from eleven story converters.
   */
  @Override
  public StoryDao storyDao() {
    return storyDaoProvider.get();
  }

  @Override
  public PhrasebookOverviewMapper phrasebookOverviewMapper() {
    return phrasebookOverviewMapperProvider.get();
  }

  /**
   * VolumeUtilsProvider calls the same method for volumeControllerProvider.
   */
  @Override
  public VolumeUtils volumeUtils() {
    VolumeUtils volumeUtils = analyticsComponent.volumeUtils();
    Preconditions2.checkNonNullComponentReturn(volumeUtils);
    return volumeUtils;
  }

  @Override
  public SoundEffectPlayer soundEffectPlayer() {
    return soundEffectPlayerProvider.get();
  }

  @Override
  public UnitViewModelMapper unitViewModelMapper() {
    return unitViewModelMapperProvider.get();
  }

  /**
   * Delegates to injectTrainingPlanReminderReceiver.
   */
  @Override
  public void inject(TrainingPlanReminderReceiver instance) {
    injectTrainingPlanReminderReceiver(instance);
  }

  /**
   * LearningSettingsRepositoryProvider calls the same method for
   * learningSettingsInteractorProvider.
   */
  @Override
  public LearningSettingsRepository learningSettingsRepository() {
    LearningSettingsRepository learningSettingsRepository =
        analyticsComponent.learningSettingsRepository();
    Preconditions2.checkNonNullComponentReturn(learningSettingsRepository);
    return learningSettingsRepository;
  }

  /**
   * MainSchedulerProvider wraps the same method for the startup interactor, SRE executor, media
   * downloader and billing bindings.
   */
  @Override
  public Scheduler mainScheduler() {
    Scheduler scheduler = analyticsComponent.mainScheduler();
    Preconditions2.checkNonNullComponentReturn(scheduler);
    return scheduler;
  }

  /**
   * Read by purchaseLanguageUseCaseProvider and getSkuDetailsUseCaseProvider. Each get() calls
   * receiptStore() on the component again.
   */
  private static class ReceiptStoreProvider implements Provider<ReceiptStore> {
    private final AnalyticsComponent analyticsComponent;

    ReceiptStoreProvider(AnalyticsComponent analyticsComponent) {
      this.analyticsComponent = analyticsComponent;
    }

    @Override
    public ReceiptStore get() {
      ReceiptStore receiptStore = analyticsComponent.receiptStore();
      Preconditions2.checkNonNullComponentReturn(receiptStore);
      return receiptStore;
    }
  }

  /**
   * Only localBillingProviderProvider takes this provider.
   */
  private static class BackgroundSchedulerProvider implements Provider<Scheduler> {
    private final AnalyticsComponent analyticsComponent;

    BackgroundSchedulerProvider(AnalyticsComponent analyticsComponent) {
      this.analyticsComponent = analyticsComponent;
    }

    @Override
    public Scheduler get() {
      Scheduler scheduler = analyticsComponent.backgroundScheduler();
      Preconditions2.checkNonNullComponentReturn(scheduler);
      return scheduler;
    }
  }

  /**
   * Feeds billingApiProvider, storeEnvironmentProvider and storeLinkProviderProvider.
   */
  private static class EnvironmentConfigProvider implements Provider<EnvironmentConfig> {
    private final AnalyticsComponent analyticsComponent;

    EnvironmentConfigProvider(AnalyticsComponent analyticsComponent) {
      this.analyticsComponent = analyticsComponent;
    }

    @Override
    public EnvironmentConfig get() {
      EnvironmentConfig environmentConfig = analyticsComponent.environmentConfig();
      Preconditions2.checkNonNullComponentReturn(environmentConfig);
      return environmentConfig;
    }
  }

  /**
   * Feeds cookieSynchronizerProvider and webViewCookieManagerProvider, not the HTTP client or
   * billing API.
   */
  private static class SessionCookieStoreProvider implements Provider<CookieStore> {
    private final AnalyticsComponent analyticsComponent;

    SessionCookieStoreProvider(AnalyticsComponent analyticsComponent) {
      this.analyticsComponent = analyticsComponent;
    }

    @Override
    public CookieStore get() {
      CookieStore cookieStore = analyticsComponent.sessionCookieStore();
      Preconditions2.checkNonNullComponentReturn(cookieStore);
      return cookieStore;
    }
  }

  /**
   * Its only consumer here is logoutHandlerProvider.
   */
  private static class UserStateRepositoryProvider implements Provider<UserStateRepository> {
    private final AnalyticsComponent analyticsComponent;

    UserStateRepositoryProvider(AnalyticsComponent analyticsComponent) {
      this.analyticsComponent = analyticsComponent;
    }

    @Override
    public UserStateRepository get() {
      UserStateRepository userStateRepository = analyticsComponent.userStateRepository();
      Preconditions2.checkNonNullComponentReturn(userStateRepository);
      return userStateRepository;
    }
  }

  /**
   * Its only consumer here is subscriptionTextFormatterProvider.
   */
  private static class AnalyticsSessionProvider implements Provider<AnalyticsSession> {
    private final AnalyticsComponent analyticsComponent;

    AnalyticsSessionProvider(AnalyticsComponent analyticsComponent) {
      this.analyticsComponent = analyticsComponent;
    }

    @Override
    public AnalyticsSession get() {
      AnalyticsSession analyticsSession = analyticsComponent.analyticsSession();
      Preconditions2.checkNonNullComponentReturn(analyticsSession);
      return analyticsSession;
    }
  }

  /**
   * Its only consumer here is volumeControllerProvider.
   */
  private static class VolumeUtilsProvider implements Provider<VolumeUtils> {
    private final AnalyticsComponent analyticsComponent;

    VolumeUtilsProvider(AnalyticsComponent analyticsComponent) {
      this.analyticsComponent = analyticsComponent;
    }

    @Override
    public VolumeUtils get() {
      VolumeUtils volumeUtils = analyticsComponent.volumeUtils();
      Preconditions2.checkNonNullComponentReturn(volumeUtils);
      return volumeUtils;
    }
  }

  /**
   * Feeds storiesInteractorProvider and storyProgressTrackerProvider.
   */
  private static class StoryRepositoryProvider implements Provider<StoryRepository> {
    private final AnalyticsComponent analyticsComponent;

    StoryRepositoryProvider(AnalyticsComponent analyticsComponent) {
      this.analyticsComponent = analyticsComponent;
    }

    @Override
    public StoryRepository get() {
      StoryRepository storyRepository = analyticsComponent.storyRepository();
      Preconditions2.checkNonNullComponentReturn(storyRepository);
      return storyRepository;
    }
  }

  /**
   * Its only consumer here is connectivityInteractorProvider.
   */
  private static class ConnectivityUtilsProvider implements Provider<ConnectivityUtils> {
    private final AnalyticsComponent analyticsComponent;

    ConnectivityUtilsProvider(AnalyticsComponent analyticsComponent) {
      this.analyticsComponent = analyticsComponent;
    }

    @Override
    public ConnectivityUtils get() {
      ConnectivityUtils connectivityUtils = analyticsComponent.connectivityUtils();
      Preconditions2.checkNonNullComponentReturn(connectivityUtils);
      return connectivityUtils;
    }
  }

  /**
   * Feeds mediaDownloaderProvider and profileInteractorProvider.
   */
  private static class UserProfileRepositoryProvider implements Provider<UserProfileRepository> {
    private final AnalyticsComponent analyticsComponent;

    UserProfileRepositoryProvider(AnalyticsComponent analyticsComponent) {
      this.analyticsComponent = analyticsComponent;
    }

    @Override
    public UserProfileRepository get() {
      UserProfileRepository userProfileRepository = analyticsComponent.userProfileRepository();
      Preconditions2.checkNonNullComponentReturn(userProfileRepository);
      return userProfileRepository;
    }
  }

  /**
   * Feeds httpClientFactoryProvider and billingApiProvider.
   */
  private static class ApiCookieStoreProvider implements Provider<CookieStore> {
    private final AnalyticsComponent analyticsComponent;

    ApiCookieStoreProvider(AnalyticsComponent analyticsComponent) {
      this.analyticsComponent = analyticsComponent;
    }

    @Override
    public CookieStore get() {
      CookieStore cookieStore = analyticsComponent.apiCookieStore();
      Preconditions2.checkNonNullComponentReturn(cookieStore);
      return cookieStore;
    }
  }

  /**
   * Its only consumer here is learningSettingsInteractorProvider.
   */
  private static class LearningSettingsRepositoryProvider
      implements Provider<LearningSettingsRepository> {
    private final AnalyticsComponent analyticsComponent;

    LearningSettingsRepositoryProvider(AnalyticsComponent analyticsComponent) {
      this.analyticsComponent = analyticsComponent;
    }

    @Override
    public LearningSettingsRepository get() {
      LearningSettingsRepository learningSettingsRepository =
          analyticsComponent.learningSettingsRepository();
      Preconditions2.checkNonNullComponentReturn(learningSettingsRepository);
      return learningSettingsRepository;
    }
  }

  /**
   * Its only consumer here is appStartupInteractorProvider.
   */
  private static class AccountRepositoryProvider implements Provider<AccountRepository> {
    private final AnalyticsComponent analyticsComponent;

    AccountRepositoryProvider(AnalyticsComponent analyticsComponent) {
      this.analyticsComponent = analyticsComponent;
    }

    @Override
    public AccountRepository get() {
      AccountRepository accountRepository = analyticsComponent.accountRepository();
      Preconditions2.checkNonNullComponentReturn(accountRepository);
      return accountRepository;
    }
  }

  /**
   * Its only consumer here is appStartupInteractorProvider.
   */
  private static class FeatureFlagsProvider implements Provider<FeatureFlags> {
    private final AnalyticsComponent analyticsComponent;

    FeatureFlagsProvider(AnalyticsComponent analyticsComponent) {
      this.analyticsComponent = analyticsComponent;
    }

    @Override
    public FeatureFlags get() {
      FeatureFlags featureFlags = analyticsComponent.featureFlags();
      Preconditions2.checkNonNullComponentReturn(featureFlags);
      return featureFlags;
    }
  }

  /**
   * Feeds the startup interactor, both story bindings and the local billing provider.
   */
  private static class AnalyticsTrackerProvider implements Provider<AnalyticsTracker> {
    private final AnalyticsComponent analyticsComponent;

    AnalyticsTrackerProvider(AnalyticsComponent analyticsComponent) {
      this.analyticsComponent = analyticsComponent;
    }

    @Override
    public AnalyticsTracker get() {
      AnalyticsTracker analyticsTracker = analyticsComponent.analyticsTracker();
      Preconditions2.checkNonNullComponentReturn(analyticsTracker);
      return analyticsTracker;
    }
  }

  /**
   * Feeds the startup interactor, SRE executor, media downloader, Samsung and local billing
   * providers and the purchase-language use case.
   */
  private static class MainSchedulerProvider implements Provider<Scheduler> {
    private final AnalyticsComponent analyticsComponent;

    MainSchedulerProvider(AnalyticsComponent analyticsComponent) {
      this.analyticsComponent = analyticsComponent;
    }

    @Override
    public Scheduler get() {
      Scheduler scheduler = analyticsComponent.mainScheduler();
      Preconditions2.checkNonNullComponentReturn(scheduler);
      return scheduler;
    }
  }

  /**
   * Taken by many formatter, mapper and notification factories across all three initialize steps.
   */
  private static class ResourceUtilsProvider implements Provider<ResourceUtils> {
    private final AnalyticsComponent analyticsComponent;

    ResourceUtilsProvider(AnalyticsComponent analyticsComponent) {
      this.analyticsComponent = analyticsComponent;
    }

    @Override
    public ResourceUtils get() {
      ResourceUtils resourceUtils = analyticsComponent.resourceUtils();
      Preconditions2.checkNonNullComponentReturn(resourceUtils);
      return resourceUtils;
    }
  }

  /**
   * Feeds sessionManager, the download item converter, lessonsViewModelMapper and
   * unitViewModelMapper.
   */
  private static class ConnectivityMonitorProvider implements Provider<ConnectivityMonitor> {
    private final AnalyticsComponent analyticsComponent;

    ConnectivityMonitorProvider(AnalyticsComponent analyticsComponent) {
      this.analyticsComponent = analyticsComponent;
    }

    @Override
    public ConnectivityMonitor get() {
      ConnectivityMonitor connectivityMonitor = analyticsComponent.connectivityMonitor();
      Preconditions2.checkNonNullComponentReturn(connectivityMonitor);
      return connectivityMonitor;
    }
  }

  /**
   * Its only consumer here is sessionManagerProvider.
   */
  private static class SubscriptionRepositoryProvider implements Provider<SubscriptionRepository> {
    private final AnalyticsComponent analyticsComponent;

    SubscriptionRepositoryProvider(AnalyticsComponent analyticsComponent) {
      this.analyticsComponent = analyticsComponent;
    }

    @Override
    public SubscriptionRepository get() {
      SubscriptionRepository subscriptionRepository = analyticsComponent.subscriptionRepository();
      Preconditions2.checkNonNullComponentReturn(subscriptionRepository);
      return subscriptionRepository;
    }
  }

  /**
   * Feeds the BillingModule bindings that need the Application and configRepositoryProvider.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AnalyticsComponent analyticsComponent;

    ApplicationProvider(AnalyticsComponent analyticsComponent) {
      this.analyticsComponent = analyticsComponent;
    }

    @Override
    public Application get() {
      Application application = analyticsComponent.application();
      Preconditions2.checkNonNullComponentReturn(application);
      return application;
    }
  }

  /**
   * Taken by the AppModule, ServiceModule, DatabaseModule, SpeechModule and BillingModule
   * factories that need a Context.
   */
  private static class ContextProvider implements Provider<Context> {
    private final AnalyticsComponent analyticsComponent;

    ContextProvider(AnalyticsComponent analyticsComponent) {
      this.analyticsComponent = analyticsComponent;
    }

    @Override
    public Context get() {
      Context context = analyticsComponent.context();
      Preconditions2.checkNonNullComponentReturn(context);
      return context;
    }
  }

  /**
   * Feeds analyticsProperties, imageLoader, dateRangeFormatter, several database converters and
   * billing bindings.
   */
  private static class DateUtilsProvider implements Provider<DateUtils> {
    private final AnalyticsComponent analyticsComponent;

    DateUtilsProvider(AnalyticsComponent analyticsComponent) {
      this.analyticsComponent = analyticsComponent;
    }

    @Override
    public DateUtils get() {
      DateUtils dateUtils = analyticsComponent.dateUtils();
      Preconditions2.checkNonNullComponentReturn(dateUtils);
      return dateUtils;
    }
  }

  /**
   * The same languageRepository() call that languageRepository() makes, shared by six bindings
   * built here.
   */
  private static class LanguageRepositoryProvider implements Provider<LanguageRepository> {
    private final AnalyticsComponent analyticsComponent;

    LanguageRepositoryProvider(AnalyticsComponent analyticsComponent) {
      this.analyticsComponent = analyticsComponent;
    }

    @Override
    public LanguageRepository get() {
      LanguageRepository languageRepository = analyticsComponent.languageRepository();
      Preconditions2.checkNonNullComponentReturn(languageRepository);
      return languageRepository;
    }
  }

  /**
   * Feeds analyticsPropertiesProvider and sessionManagerProvider.
   */
  private static class UserRepositoryProvider implements Provider<UserRepository> {
    private final AnalyticsComponent analyticsComponent;

    UserRepositoryProvider(AnalyticsComponent analyticsComponent) {
      this.analyticsComponent = analyticsComponent;
    }

    @Override
    public UserRepository get() {
      UserRepository userRepository = analyticsComponent.userRepository();
      Preconditions2.checkNonNullComponentReturn(userRepository);
      return userRepository;
    }
  }

  /**
   * Assigned before stringResolverProvider, its first consumer in initialize.
   */
  private static class TextUtilsProvider implements Provider<TextUtils> {
    private final AnalyticsComponent analyticsComponent;

    TextUtilsProvider(AnalyticsComponent analyticsComponent) {
      this.analyticsComponent = analyticsComponent;
    }

    @Override
    public TextUtils get() {
      TextUtils textUtils = analyticsComponent.textUtils();
      Preconditions2.checkNonNullComponentReturn(textUtils);
      return textUtils;
    }
  }

  /**
   * Feeds preferencesRepositoryProvider and configRepositoryProvider.
   */
  private static class SecurePreferencesProvider implements Provider<SecurePreferences> {
    private final AnalyticsComponent analyticsComponent;

    SecurePreferencesProvider(AnalyticsComponent analyticsComponent) {
      this.analyticsComponent = analyticsComponent;
    }

    @Override
    public SecurePreferences get() {
      SecurePreferences securePreferences = analyticsComponent.securePreferences();
      Preconditions2.checkNonNullComponentReturn(securePreferences);
      return securePreferences;
    }
  }

  /**
   * Created second in initialize because preferencesRepositoryProvider takes it right after.
   */
  private static class ErrorLoggerProvider implements Provider<ErrorLogger> {
    private final AnalyticsComponent analyticsComponent;

    ErrorLoggerProvider(AnalyticsComponent analyticsComponent) {
      this.analyticsComponent = analyticsComponent;
    }

    @Override
    public ErrorLogger get() {
      ErrorLogger errorLogger = analyticsComponent.errorLogger();
      Preconditions2.checkNonNullComponentReturn(errorLogger);
      return errorLogger;
    }
  }

  /**
   * Created first in initialize. preferencesRepository, purchaseSerializer, storyJsonMapper and
   * purchaseCache take it.
   */
  private static class GsonProvider implements Provider<com.google.gson.f> {
    private final AnalyticsComponent analyticsComponent;

    GsonProvider(AnalyticsComponent analyticsComponent) {
      this.analyticsComponent = analyticsComponent;
    }

    @Override
    public com.google.gson.f get() {
      com.google.gson.f gson = analyticsComponent.gson();
      Preconditions2.checkNonNullComponentReturn(gson);
      return gson;
    }
  }

  /**
   * Setters may be called in any order and more than once. Each stores its argument after
   * Preconditions2.checkNotNull, replacing any earlier module of that type.
   */
  public static final class Builder {
    private AppModule appModule;

    private UtilsModule utilsModule;

    private DatabaseModule databaseModule;

    private ServiceModule serviceModule;

    private SpeechModule speechModule;

    private UiModule uiModule;

    private InteractorModule interactorModule;

    private StoryModule storyModule;

    private BillingModule billingModule;

    private ConfigModule configModule;

    private CourseModule courseModule;

    private ProgressModule progressModule;

    private AnalyticsComponent analyticsComponent;

    /**
     * Private, so callers start from AppComponentImpl.builder().
     */
    private Builder() {
    }

    /**
     * The object stored here becomes the component's analyticsComponent field and is handed to
     * every nested provider in the initialize steps.
     */
    public Builder analyticsComponent(AnalyticsComponent analytics) {
      Preconditions2.checkNotNull(analytics);
      this.analyticsComponent = analytics;
      return this;
    }

    /**
     * Optional. If it is never called, build() creates a new InteractorModule.
     */
    public Builder interactorModule(InteractorModule interactor) {
      Preconditions2.checkNotNull(interactor);
      this.interactorModule = interactor;
      return this;
    }

    /**
     * Required: build() passes appModule to Preconditions2.checkMustBeSet before any default is
     * filled.
     */
    public Builder appModule(AppModule app) {
      Preconditions2.checkNotNull(app);
      this.appModule = app;
      return this;
    }

    /**
     * Optional. StoryModule is one of the modules build() can create itself.
     */
    public Builder storyModule(StoryModule story) {
      Preconditions2.checkNotNull(story);
      this.storyModule = story;
      return this;
    }

    /**
     * Six inputs have no default: appModule, utilsModule, configModule, courseModule,
     * progressModule and analyticsComponent. build() hands each of them to Preconditions2.checkMustBeSet with its class
     * instead of creating one. The other seven modules are created with their no-argument
     * constructors when unset.
     */
    public AppComponent build() {
      // appModule and utilsModule are checked before the defaults below are created.
      Preconditions2.checkMustBeSet(appModule, AppModule.class);
      Preconditions2.checkMustBeSet(utilsModule, UtilsModule.class);
      // Each default is written back into the builder's own field. A second build() on the same
      // Builder therefore reuses these module objects instead of creating new ones.
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (speechModule == null) {
        this.speechModule = new SpeechModule();
      }
      if (uiModule == null) {
        this.uiModule = new UiModule();
      }
      if (interactorModule == null) {
        this.interactorModule = new InteractorModule();
      }
      if (storyModule == null) {
        this.storyModule = new StoryModule();
      }
      if (billingModule == null) {
        this.billingModule = new BillingModule();
      }
      // These four, like appModule and utilsModule above, have no default. They are handed to
      // Preconditions2.checkMustBeSet before the constructor runs.
      Preconditions2.checkMustBeSet(configModule, ConfigModule.class);
      Preconditions2.checkMustBeSet(courseModule, CourseModule.class);
      Preconditions2.checkMustBeSet(progressModule, ProgressModule.class);
      Preconditions2.checkMustBeSet(analyticsComponent, AnalyticsComponent.class);
      // Arguments go in the constructor's parameter order. Every position has its own declared
      // type, so a misordered argument fails to compile.
      return new AppComponentImpl(
          appModule,
          utilsModule,
          databaseModule,
          serviceModule,
          speechModule,
          uiModule,
          interactorModule,
          storyModule,
          billingModule,
          configModule,
          courseModule,
          progressModule,
          analyticsComponent);
    }

    /**
     * Optional. Without it, build() uses new DatabaseModule().
     */
    public Builder databaseModule(DatabaseModule database) {
      Preconditions2.checkNotNull(database);
      this.databaseModule = database;
      return this;
    }

    /**
     * Required. build() checks configModule with Preconditions2.checkMustBeSet.
     */
    public Builder configModule(ConfigModule config) {
      Preconditions2.checkNotNull(config);
      this.configModule = config;
      return this;
    }

    /**
     * Required, like configModule. ProgressModule provides progressSyncManager and the progress
     * uploader.
     */
    public Builder progressModule(ProgressModule progress) {
      Preconditions2.checkNotNull(progress);
      this.progressModule = progress;
      return this;
    }

    /**
     * Optional. A supplied module replaces the new BillingModule() that build() would otherwise
     * create.
     */
    public Builder billingModule(BillingModule billing) {
      Preconditions2.checkNotNull(billing);
      this.billingModule = billing;
      return this;
    }

    /**
     * Required. courseModule provides the course image and color bindings in initialize3.
     */
    public Builder courseModule(CourseModule course) {
      Preconditions2.checkNotNull(course);
      this.courseModule = course;
      return this;
    }

    /**
     * Optional. build() falls back to new ServiceModule().
     */
    public Builder serviceModule(ServiceModule service) {
      Preconditions2.checkNotNull(service);
      this.serviceModule = service;
      return this;
    }

    /**
     * Optional. build() falls back to new SpeechModule().
     */
    public Builder speechModule(SpeechModule speech) {
      Preconditions2.checkNotNull(speech);
      this.speechModule = speech;
      return this;
    }

    /**
     * Kept for callers that still call it. The module is passed to Preconditions2.checkNotNull and is not stored, so it
     * has no effect on build().
     */
    @Deprecated
    public Builder legacyModule(LegacyModule legacy) {
      Preconditions2.checkNotNull(legacy);
      return this;
    }

    /**
     * Required. Besides being used in initialize, this module is stored on the component for
     * pathPlayerMediaHelper().
     */
    public Builder utilsModule(UtilsModule utils) {
      Preconditions2.checkNotNull(utils);
      this.utilsModule = utils;
      return this;
    }
  }
}
