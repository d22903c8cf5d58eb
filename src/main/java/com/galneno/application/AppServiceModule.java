/*
 * Builds the app-wide helper objects around one BaseApplication, which is the only state this
 * module holds. Methods use that application as a Context, for its resources, or to fetch the
 * "audio" and "window" system services. Most methods build a new object on each call from the
 * arguments they are given. Some outputs are the inputs of others: a TextSpanFormatter feeds the
 * LocaleProvider, that LocaleProvider feeds SessionInfoSource, a StatFs feeds StorageSpaceChecker,
 * a PathStepTextHelper is handed back as the LessonDisplayHelper, and ScreenMetrics feeds
 * LayoutDimensionProvider. LocalizedTextHelper and SuffixedEnumCodec are each built by two
 * separate methods.
 */
package com.galneno.application;

import android.media.AudioManager;
import android.os.Environment;
import android.os.StatFs;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.galneno.analytics.CurrencyParser;
import com.galneno.core.utils.BitmapDecoder;
import com.galneno.core.utils.Clock;
import com.galneno.core.utils.CollectionHelper;
import com.galneno.core.utils.CollectionUtils;
import com.galneno.core.utils.CompatNotifier;
import com.galneno.core.utils.Notifier;
import com.galneno.core.utils.NullSafeOps;
import com.galneno.core.utils.NullSafeOpsImpl;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.pathplayer.utils.PathStepTextHelper;
import com.galneno.utils.ui.DisplayScreenMetrics;
import com.galneno.utils.ui.ScreenMetrics;

import javax.inject.Named;

import rosetta.ContentPathProvider;
import rosetta.CursorHelper;
import rosetta.CursorHelperImpl;
import rosetta.ErrorMessageMapper;
import rosetta.FocusController;
import rosetta.FocusControllerImpl;
import rosetta.FragmentNavigationHelper;
import rosetta.FragmentTransactor;
import rosetta.ImageLoader;
import rosetta.CachingImageLoader;
import rosetta.ItemSequenceSelector;
import rosetta.LanguageLookup;
import rosetta.LessonDisplayHelper;
import rosetta.LinkParser;
import rosetta.LocaleProvider;
import rosetta.SessionInfoSource;
import rosetta.SessionInfoSourceImpl;
import rosetta.LocalizedTextHelper;
import rosetta.ParserUtils;
import rosetta.PracticeStore;
import rosetta.RandomNumberGenerator;
import rosetta.ResourceLoader3;
import rosetta.ScreenViewController;
import rosetta.StorageSpaceChecker;
import rosetta.SubscriptionPriceFormatter;
import rosetta.SubscriptionUtils;
import rosetta.SuffixedEnumCodec;
import rosetta.TimePickerMillisProvider;
import rosetta.TrainingPlanResourceMapper;
import rosetta.TransitionHelper;
import rosetta.TutorialTipRepository;
import rosetta.UrlHelper;
import rosetta.ViewAnimator;
import rosetta.ViewLayoutHelper2;
import rx.Scheduler;
import com.galneno.core.utils.AudioSettings;
import com.galneno.core.utils.DownloadDirectoryProvider;
import com.galneno.core.utils.DownloadDirectoryProviderImpl;
import com.galneno.core.utils.ResourceUtils;
import com.galneno.core.utils.TextUtils;
import com.galneno.core.utils.TextUtilsImpl;
import com.galneno.core.utils.TimeProvider;
import com.galneno.core.utils.TimeProviderImpl;
import com.galneno.resourceloader.data.ResourceCacheKeyFactory;
import com.galneno.resourceloader.data.ResourceCacheKeyFactoryImpl;
import com.galneno.ui.managedownloads.DownloadSizeFormatter;
import com.galneno.ui.managedownloads.DownloadSizeFormatterImpl;
import rosetta.AnalyticsSink;
import rosetta.AnalyticsSinkImpl;
import rosetta.ConversationRouter;
import rosetta.DisplaySizeProvider;
import rosetta.DisplaySizeProviderImpl;
import rosetta.DurationFormatter;
import rosetta.DurationFormatterImpl;
import rosetta.LayoutDimensionProvider;
import rosetta.LayoutDimensionProviderImpl;
import rosetta.LessonSelector;
import rosetta.MediaPlayerHelper;
import rosetta.MediaPlayerHelperImpl;
import rosetta.PlaybackClock;
import rosetta.PlaybackClockImpl;
import rosetta.LanguageResolverImpl;
import rosetta.FragmentNavigator;

public final class AppServiceModule {
    /**
     * Set once in the constructor and never reassigned, so every object built here that takes a
     * Context gets this same application.
     */
    private final BaseApplication application;

    public AppServiceModule(BaseApplication application) {
        this.application = application;
    }

    /**
     * Fetches the service registered under "audio" (the value of Context.AUDIO_SERVICE) and casts
     * it to AudioManager. It then delegates to the two-argument overload with null for
     * nullSafeOps. A null service passes the cast and reaches FocusControllerImpl as null.
     */
    FocusController createAudioFocus() {
        return createAudioFocus((AudioManager) application.getSystemService("audio"), null);
    }

    /**
     * Builds a new FocusControllerImpl around the given AudioManager. The no-argument overload
     * calls this method after fetching the manager from the application.
     */
    FocusController createAudioFocus(AudioManager audioManager, com.galneno.core.utils.NullSafeOps nullSafeOps) {
        return new FocusControllerImpl(audioManager);
    }

    /**
     * provideContentPathProvider builds a second, separate LocalizedTextHelper of the same class
     * from the same kind of input.
     */
    LocalizedTextHelper provideLocalizedTextHelper(ResourceProvider resourceProvider) {
        return new LocalizedTextHelper(resourceProvider);
    }

    TextSpanFormatter provideTextSpanFormatter(ResourceProvider resourceProvider) {
        // The application is the Context here. providePreferencesStore takes a TextSpanFormatter
        // as its input.
        return new TextSpanFormatter(application, resourceProvider);
    }

    ScreenMetrics provideScreenMetrics() {
        // A fresh DisplayMetrics is filled once, from the default display of the "window" service,
        // when this method runs. The values therefore describe the display at that moment; a later
        // rotation does not refill this object.
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) application.getSystemService("window")).getDefaultDisplay().getMetrics(metrics);
        return new DisplayScreenMetrics(metrics);
    }

    Clock provideClock() {
        // The method reference yields a Clock that reads System.currentTimeMillis each time it is
        // called, in milliseconds since the Unix epoch, instead of a value fixed when the Clock
        // was built.
        return System::currentTimeMillis;
    }

    ItemSequenceSelector provideItemSequenceSelector(PracticeStore practiceStore) {
        return new ItemSequenceSelector(practiceStore);
    }

    NullSafeOps provideNullSafeOps() {
        return new NullSafeOpsImpl();
    }

    CollectionHelper provideCollectionHelper() {
        return new CollectionUtils();
    }

    PathStepTextHelper createPathPlayerEngine(CollectionHelper collectionHelper, RandomNumberGenerator randomNumberGenerator) {
        // The application is the Context. provideLessonDisplayHelper returns whatever
        // PathStepTextHelper it receives, so one such object can serve both types.
        return new PathStepTextHelper(application, collectionHelper, randomNumberGenerator);
    }

    SubscriptionPriceFormatter provideSubscriptionPriceFormatter(SubscriptionUtils subscriptionUtils,
            ResourceProvider resourceProvider, TextSpanFormatter textSpanFormatter, CurrencyParser currencyParser) {
        return new SubscriptionPriceFormatter(subscriptionUtils, resourceProvider, textSpanFormatter, currencyParser);
    }

    /**
     * Returns a new DownloadStateMapper as the CourseDownloadsBuilder type.
     */
    com.galneno.ui.managedownloads.CourseDownloadsBuilder createDownloadManager() {
        return new com.galneno.ui.managedownloads.DownloadStateMapper();
    }

    /**
     * Returns a new PathScoresUtils as the CourseUnitSource type.
     */
    rosetta.CourseUnitSource createSoundLibrary() {
        return new rosetta.PathScoresUtils();
    }

    ViewAnimator provideViewAnimator() {
        // Fetches the "window" service (Context.WINDOW_SERVICE) and casts it to WindowManager.
        // createScreenMeter then wraps it in a new ScreenViewController.
        return createScreenMeter((WindowManager) application.getSystemService("window"));
    }

    ViewAnimator createScreenMeter(WindowManager windowManager) {
        return new ScreenViewController(windowManager);
    }

    SuffixedEnumCodec provideSuffixedEnumCodec() {
        return new SuffixedEnumCodec();
    }

    RandomNumberGenerator provideRandomNumberGenerator() {
        return new RandomNumberGenerator();
    }

    ContentPathProvider provideContentPathProvider(ResourceProvider resourceProvider) {
        // Builds another LocalizedTextHelper, separate from the one provideLocalizedTextHelper
        // returns, and exposes it as ContentPathProvider.
        return new LocalizedTextHelper(resourceProvider);
    }

    ParserUtils provideParserUtils() {
        return new ParserUtils();
    }

    LinkParser provideLinkParser() {
        return new UrlHelper();
    }

    Notifier provideNotifier() {
        // CompatNotifier is the only Notifier this module binds. The application is the context; the
        // channel id and name differ only in case.
        return new CompatNotifier(application, "downloads", "Downloads");
    }

    TransitionHelper provideTransitionHelper() {
        return new ViewLayoutHelper2();
    }

    CursorHelper provideCursorHelper() {
        return new CursorHelperImpl();
    }

    StatFs provideStatFs() {
        // StatFs reads the file-system statistics of the data directory when it is constructed.
        // Its figures are those of that moment unless restat is called. provideStorageSpaceChecker
        // takes a StatFs.
        return new StatFs(Environment.getDataDirectory().getAbsolutePath());
    }

    StorageSpaceChecker provideStorageSpaceChecker(StatFs statFs) {
        return new StorageSpaceChecker(statFs);
    }

    LessonDisplayHelper provideLessonDisplayHelper(PathStepTextHelper pathStepTextHelper) {
        // Returns the argument itself, so the LessonDisplayHelper and the given PathStepTextHelper
        // are one object. This compiles only because PathStepTextHelper is a LessonDisplayHelper.
        return pathStepTextHelper;
    }

    TimePickerMillisProvider provideTimePickerMillisProvider() {
        return new TimePickerMillisProvider();
    }

    TutorialTipRepository provideTutorialTipRepository() {
        return new TutorialTipRepository();
    }

    LanguageLookup provideLanguageLookup() {
        // A new SuffixedEnumCodec is built here, separate from the one provideSuffixedEnumCodec
        // returns, and is exposed as LanguageLookup.
        return new SuffixedEnumCodec();
    }

    TrainingPlanResourceMapper provideTrainingPlanResourceMapper(ResourceProvider resourceProvider) {
        return new TrainingPlanResourceMapper(resourceProvider);
    }

    /**
     * The typeface of each language's text (LocatorFactory).
     */
    rosetta.Locator createAudioPlayer(ResourceProvider resourceProvider) {
        return new rosetta.LanguageTypefaceLocator(resourceProvider);
    }

    /**
     * Unlike most methods here, this returns the shared INSTANCE rather than a new object, so
     * every caller gets the same mapper.
     */
    ErrorMessageMapper provideErrorMessageMapper() {
        // The handler chain for messages is ServiceModule.createBillingManager.
        return ErrorMessageMapper.INSTANCE;
    }

    FragmentTransactor provideFragmentTransactor(CollectionHelper collectionHelper) {
        return new FragmentNavigationHelper(collectionHelper);
    }

    ImageLoader provideImageLoader(ResourceLoader3 imageSource, @Named("main_scheduler") Scheduler mainScheduler,
            @Named("background_scheduler") Scheduler ioScheduler, BitmapDecoder bitmapDecoder) {
        // Both schedulers have the same type and differ only in their @Named qualifier, so
        // swapping them would still compile. CachingImageLoader receives the main scheduler second
        // and the background scheduler third.
        return new CachingImageLoader(imageSource, mainScheduler, ioScheduler, bitmapDecoder);
    }

    LessonSelector provideLessonSelector() {
        return new LessonSelector();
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

    TimeProvider createTimeProvider() {
        return new TimeProviderImpl();
    }

    rosetta.TickerSource createTicker() {
        return new rosetta.TickerSource();
    }

    DownloadSizeFormatter provideDownloadSizeFormatter() {
        return new DownloadSizeFormatterImpl();
    }

    /**
     * Takes the AudioManager as an argument, unlike createAudioFocus(), which fetches its own from
     * the application.
     */
    MediaPlayerHelper provideMediaPlayerHelper(AudioManager audioManager, AudioSettings audioSettings) {
        return new MediaPlayerHelperImpl(audioManager, audioSettings);
    }

    TextUtils provideTextUtils() {
        return new TextUtilsImpl();
    }

    /**
     * The parameter is a LocaleProvider, the type that providePreferencesStore builds.
     */
    SessionInfoSource provideSessionInfoSource(rosetta.LocaleProvider preferencesStore) {
        return new SessionInfoSourceImpl(preferencesStore);
    }

    /**
     * Takes the WindowManager as an argument, while provideViewAnimator and provideScreenMetrics
     * fetch theirs from the application.
     */
    DisplaySizeProvider provideDisplaySizeProvider(WindowManager windowManager) {
        return new DisplaySizeProviderImpl(windowManager);
    }

    LayoutDimensionProvider provideLayoutDimensionProvider(ScreenMetrics screenMetrics) {
        // Combines the application's Resources with the given ScreenMetrics, the type that
        // provideScreenMetrics builds.
        return new LayoutDimensionProviderImpl(application.getResources(), screenMetrics);
    }

    LanguageResolverImpl provideLanguageResolver(ResourceUtils resourceUtils) {
        return new LanguageResolverImpl(resourceUtils);
    }

    rosetta.LocaleProvider providePreferencesStore(com.galneno.core.utils.TextSpanFormatter jsonConverter) {
        // Only this method passes application.getApplicationContext() instead of the application
        // itself. The TextSpanFormatter parameter, named jsonConverter, is passed through as is.
        return new rosetta.LocaleProviderImpl(application.getApplicationContext(), jsonConverter);
    }

    PlaybackClock providePlaybackClock() {
        return new PlaybackClockImpl();
    }

    DownloadDirectoryProvider provideDownloadDirectoryProvider() {
        // Passes the same two string literals as provideNotifier. They are written separately, so
        // changing one leaves the other as it was.
        return new DownloadDirectoryProviderImpl(application, "downloads", "Downloads");
    }

    AnalyticsSink provideAnalyticsSink() {
        return new AnalyticsSinkImpl();
    }

    com.galneno.core.utils.StringHelper createLocaleResolver() {
        return new com.galneno.core.utils.StringHelperImpl();
    }

    /**
     * Returns a new FragmentTransactionHelper as the FragmentNavigator type.
     */
    FragmentNavigator createClockDriver() {
        return new rosetta.FragmentTransactionHelper();
    }
}
