package com.galneno.application;

import android.media.AudioManager;
import android.os.Environment;
import android.os.StatFs;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.galneno.analytics.EventLogger;
import com.galneno.core.utils.AudioSettings;
import com.galneno.core.utils.DownloadDirectoryProvider;
import com.galneno.core.utils.DownloadDirectoryProviderImpl;
import com.galneno.core.utils.FileUtils;
import com.galneno.core.utils.JsonConverter;
import com.galneno.core.utils.NullSafeOps;
import com.galneno.core.utils.NullSafeOpsImpl;
import com.galneno.core.utils.ResourceUtils;
import com.galneno.core.utils.TextUtils;
import com.galneno.core.utils.TextUtilsImpl;
import com.galneno.core.utils.TimeProvider;
import com.galneno.core.utils.TimeProviderImpl;
import rosetta.StorageSpaceChecker;
import com.galneno.inappbilling.BillingErrorHandler;
import com.galneno.inappbilling.exception.PurchaseErrorHandler;
import com.galneno.pathplayer.utils.ImageLoaderImpl;
import com.galneno.pathplayer.utils.PathStepTextHelper;
import com.galneno.pathplayer.utils.PathStepTextHelperImpl;
import com.galneno.resourceloader.data.ResourceCacheKeyFactory;
import com.galneno.resourceloader.data.ResourceCacheKeyFactoryImpl;
import com.galneno.ui.managedownloads.DownloadSizeFormatter;
import com.galneno.ui.managedownloads.DownloadSizeFormatterImpl;
import com.galneno.ui.selectlearninglanguage.LanguageSelectionErrorHandler;
import com.galneno.utils.ui.ScreenMetrics;
import com.galneno.utils.ui.ScreenMetricsImpl;

import rosetta.AnalyticsSink;
import rosetta.AnalyticsSinkImpl;
import rosetta.ChainedErrorMessageMapper;
import rosetta.Clock;
import com.galneno.core.utils.CollectionHelper;
import rosetta.CollectionHelperImpl;
import com.galneno.core.utils.CompatNotifier;
import rosetta.ContentPathProvider;
import rosetta.ContentPathProviderImpl;
import rosetta.ConversationRouter;
import rosetta.CursorHelper;
import rosetta.CursorHelperImpl;
import rosetta.DefaultErrorMessageMapper;
import rosetta.DisplaySizeProvider;
import rosetta.DisplaySizeProviderImpl;
import rosetta.DurationFormatter;
import rosetta.DurationFormatterImpl;
import rosetta.ErrorMessageMapper;
import rosetta.FocusController;
import rosetta.FocusControllerImpl;
import rosetta.FragmentTransactor;
import rosetta.FragmentTransactorImpl;
import rosetta.ImageLoader;
import rosetta.ItemSequenceSelector;
import rosetta.ItemSequenceSelectorImpl;
import rosetta.LanguageLookup;
import rosetta.LanguageLookupImpl;
import rosetta.LanguageResolver;
import rosetta.LanguageResolverImpl;
import rosetta.LayoutDimensionProvider;
import rosetta.LayoutDimensionProviderImpl;
import rosetta.LessonDisplayHelper;
import rosetta.LessonDisplayHelperImpl;
import rosetta.LessonSelector;
import rosetta.LinkParser;
import rosetta.LinkParserImpl;
import rosetta.LocaleProvider;
import rosetta.LocalizedTextHelper;
import rosetta.LocalizedTextHelperImpl;
import rosetta.MediaPlayerHelper;
import rosetta.MediaPlayerHelperImpl;
import rosetta.NetworkErrorHandler;
import com.galneno.core.utils.Notifier;
import rosetta.ParserUtils;
import rosetta.ParserUtilsImpl;
import rosetta.PlaybackClock;
import rosetta.PlaybackClockImpl;
import rosetta.PreferencesStore;
import rosetta.RandomNumberGenerator;
import rosetta.RandomNumberGeneratorImpl;
import rosetta.ServerErrorHandler;
import rosetta.SessionInfoSource;
import rosetta.SessionInfoSourceImpl;
import rosetta.SharedPreferencesStore;
import rosetta.StatFsStorageSpaceChecker;
import rosetta.SubscriptionPriceFormatter;
import rosetta.SubscriptionPriceFormatterImpl;
import rosetta.SuffixedEnumCodec;
import rosetta.SuffixedEnumCodecImpl;
import rosetta.SystemClockImpl;
import com.galneno.core.utils.TextSpanFormatter;
import rosetta.TextSpanFormatterImpl;
import rosetta.TimePickerMillisProvider;
import rosetta.TimePickerMillisProviderImpl;
import rosetta.TrainingPlanResourceMapper;
import rosetta.TrainingPlanResourceMapperImpl;
import rosetta.TransitionHelper;
import rosetta.ViewLayoutHelper2;
import rosetta.TutorialTipRepository;
import rosetta.TutorialTipRepositoryImpl;
import rosetta.UrlHelper;
import rosetta.ViewAnimator;
import rosetta.ViewAnimatorImpl;

/**
 * Builds app-wide services. Every method returns a new object per call and keeps no cache, so
 * sharing one instance depends on the scope each method is bound with.
 */
public final class AppServiceModule {
    private final BaseApplication application;

    /**
     * The application is held for the module's lifetime. It supplies context, resources and system
     * services.
     */
    public AppServiceModule(BaseApplication application) {
        this.application = application;
    }

    FocusController provideFocusController() {
        return new FocusControllerImpl();
    }

    LocalizedTextHelper provideLocalizedTextHelper(LocaleProvider localeProvider, ResourceUtils resourceUtils,
            JsonConverter jsonConverter, EventLogger eventLogger) {
        return new LocalizedTextHelperImpl(localeProvider, resourceUtils, jsonConverter, eventLogger);
    }

    TextSpanFormatter provideTextSpanFormatter() {
        return new TextSpanFormatterImpl();
    }

    ScreenMetrics provideScreenMetrics() {
        // "window" is the value of Context.WINDOW_SERVICE. getMetrics fills this object once and
        // it is not updated later, so ScreenMetrics reflects the display at the moment this method
        // runs, before or after a rotation.
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) application.getSystemService("window")).getDefaultDisplay().getMetrics(metrics);
        return new ScreenMetricsImpl(metrics);
    }

    Clock provideClock() {
        // Callers depend on Clock, so a different implementation can be bound here without
        // touching them.
        return new SystemClockImpl();
    }

    ItemSequenceSelector provideItemSequenceSelector(RandomNumberGenerator randomNumberGenerator) {
        return new ItemSequenceSelectorImpl(randomNumberGenerator);
    }

    LessonSelector provideLessonSelector() {
        return new LessonSelector();
    }

    NullSafeOps provideNullSafeOps() {
        return new NullSafeOpsImpl();
    }

    CollectionHelper provideCollectionHelper() {
        return new CollectionHelperImpl();
    }

    PathStepTextHelper providePathStepTextHelper(TextUtils textUtils) {
        return new PathStepTextHelperImpl(textUtils);
    }

    SubscriptionPriceFormatter provideSubscriptionPriceFormatter(ResourceUtils resourceUtils) {
        return new SubscriptionPriceFormatterImpl(resourceUtils);
    }

    ConversationRouter provideConversationRouter() {
        return new ConversationRouter();
    }

    DurationFormatter provideDurationFormatter(ResourceUtils resourceUtils) {
        return new DurationFormatterImpl(resourceUtils);
    }

    ResourceCacheKeyFactory provideResourceCacheKeyFactory() {
        return new ResourceCacheKeyFactoryImpl();
    }

    TimeProvider provideTimeProvider() {
        return new TimeProviderImpl();
    }

    DownloadSizeFormatter provideDownloadSizeFormatter() {
        return new DownloadSizeFormatterImpl();
    }

    ViewAnimator provideViewAnimator() {
        return new ViewAnimatorImpl();
    }

    SuffixedEnumCodec provideSuffixedEnumCodec() {
        return new SuffixedEnumCodecImpl();
    }

    RandomNumberGenerator provideRandomNumberGenerator() {
        return new RandomNumberGeneratorImpl();
    }

    ContentPathProvider provideContentPathProvider(FileUtils fileUtils) {
        return new ContentPathProviderImpl(fileUtils);
    }

    /**
     * AudioManager comes in as a parameter rather than from the application, so it can be supplied
     * separately.
     */
    MediaPlayerHelper provideMediaPlayerHelper(AudioManager audioManager, AudioSettings audioSettings) {
        return new MediaPlayerHelperImpl(audioManager, audioSettings);
    }

    ParserUtils provideParserUtils() {
        return new ParserUtilsImpl();
    }

    LinkParser provideLinkParser(UrlHelper urlHelper) {
        return new LinkParserImpl(urlHelper);
    }

    Notifier provideNotifier() {
        // CompatNotifier is the only Notifier this module binds.
        return new CompatNotifier();
    }

    TransitionHelper provideTransitionHelper() {
        return new ViewLayoutHelper2();
    }

    TextUtils provideTextUtils() {
        return new TextUtilsImpl();
    }

    CursorHelper provideCursorHelper() {
        return new CursorHelperImpl();
    }

    SessionInfoSource provideSessionInfoSource(PreferencesStore preferencesStore) {
        return new SessionInfoSourceImpl(preferencesStore);
    }

    StatFs provideStatFs() {
        // StatFs reads the data partition's figures when it is constructed. Later changes in free
        // space show up only after restat().
        return new StatFs(Environment.getDataDirectory().getAbsolutePath());
    }

    DisplaySizeProvider provideDisplaySizeProvider(WindowManager windowManager) {
        return new DisplaySizeProviderImpl(windowManager);
    }

    StorageSpaceChecker provideStorageSpaceChecker(StatFs statFs) {
        // Takes StatFs as a parameter rather than building one, so any StatFs instance can be
        // passed in.
        return new StatFsStorageSpaceChecker(statFs);
    }

    LessonDisplayHelper provideLessonDisplayHelper() {
        return new LessonDisplayHelperImpl();
    }

    LayoutDimensionProvider provideLayoutDimensionProvider(ScreenMetrics screenMetrics) {
        // Uses the application's resources, so dimensions follow the application configuration,
        // not any single screen's.
        return new LayoutDimensionProviderImpl(application.getResources(), screenMetrics);
    }

    TimePickerMillisProvider provideTimePickerMillisProvider() {
        return new TimePickerMillisProviderImpl();
    }

    LanguageResolver provideLanguageResolver(ResourceUtils resourceUtils) {
        return new LanguageResolverImpl(resourceUtils);
    }

    TutorialTipRepository provideTutorialTipRepository() {
        return new TutorialTipRepositoryImpl();
    }

    LanguageLookup provideLanguageLookup() {
        return new LanguageLookupImpl();
    }

    TrainingPlanResourceMapper provideTrainingPlanResourceMapper() {
        return new TrainingPlanResourceMapperImpl();
    }

    PreferencesStore providePreferencesStore(JsonConverter jsonConverter) {
        // The store is given the application context, not a shorter-lived one.
        return new SharedPreferencesStore(application.getApplicationContext(), jsonConverter);
    }

    PlaybackClock providePlaybackClock() {
        return new PlaybackClockImpl();
    }

    ErrorMessageMapper provideErrorMessageMapper(ResourceUtils resourceUtils) {
        DefaultErrorMessageMapper defaultMapper = new DefaultErrorMessageMapper(resourceUtils);
        // The chain wraps the default mapper; specific handlers are registered on it
        ErrorMessageMapper mapper = new ChainedErrorMessageMapper(defaultMapper);
        // Five handlers are registered in this order. Each is built with the same ResourceUtils as
        // the default mapper, so every message resolves from one resource source.
        mapper.addHandler(new LanguageSelectionErrorHandler(resourceUtils));
        mapper.addHandler(new NetworkErrorHandler(resourceUtils));
        mapper.addHandler(new ServerErrorHandler(resourceUtils));
        mapper.addHandler(new BillingErrorHandler(resourceUtils));
        mapper.addHandler(new PurchaseErrorHandler(resourceUtils));
        return mapper;
    }

    DownloadDirectoryProvider provideDownloadDirectoryProvider() {
        // The application is the context. The two names differ only in case and are passed as
        // separate arguments.
        return new DownloadDirectoryProviderImpl(application, "downloads", "Downloads");
    }

    FragmentTransactor provideFragmentTransactor() {
        return new FragmentTransactorImpl();
    }

    ImageLoader provideImageLoader(FileUtils fileUtils, TextSpanFormatter textSpanFormatter) {
        // Also takes the application as its context, like the download directory provider.
        return new ImageLoaderImpl(application, fileUtils, textSpanFormatter);
    }

    AnalyticsSink provideAnalyticsSink() {
        return new AnalyticsSinkImpl();
    }
}
