/*
 * Supplies the app's shared objects: each method builds a new implementation from the parameters
 * it is handed, fetches an Android system service from a Context, or returns an argument under
 * another type. The only state is the application given to the constructor, which several methods
 * use directly instead of a Context parameter. Dependencies arrive as parameters, so a caller must
 * build them first; ProvideNotifierFactory, for example, resolves a Context, an ImageSlotListener
 * and a ScreenMetrics before calling provideNotifier. Some results can feed others:
 * provideHttpCache and provideCookieClient produce the inputs of provideDefaultHttpClient, and
 * provideScreenPresenter builds what provideViewModelSource and provideViewModelBinding hand on.
 */
package com.galneno.application;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.content.res.Resources;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.telephony.TelephonyManager;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.galneno.ConfigurationManager;
import com.galneno.AuthManager;
import com.galneno.analytics.AccountLabelProvider;
import com.galneno.analytics.AnalyticsTracker;
import com.galneno.analytics.DefaultAccountLabelProvider;
import com.galneno.core.utils.AppVersion;
import com.galneno.core.utils.BooleanCheck;
import com.galneno.core.utils.BundleValueResolver;
import com.galneno.core.utils.BundleValueResolverImpl;
import com.galneno.core.utils.Clock;
import com.galneno.core.utils.CollectionHelper;
import com.galneno.core.utils.DeviceFeatures;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.core.utils.VersionCodeSource;
import com.galneno.domain.Authenticator;
import com.galneno.domain.DeviceTypeProvider;
import com.galneno.domain.NameProvider;
import com.galneno.jukebox.DefaultMediaPlayerController;
import com.galneno.jukebox.MediaPlayerController;
import com.galneno.jukebox.MediaPlayerEngine;
import com.galneno.jukebox.PlayerOperations;
import com.galneno.secure_preferences.SecurePreferencesProvider;
import com.galneno.sre.SpeechEngineLifecycle;
import com.galneno.ui.common.MaterialDialogFactory;
import com.galneno.ui.phrasebook.PhrasebookTracker;
import com.galneno.ui.settings.learningfocus.LearningFocusItemMapper;
import com.galneno.utils.background.AlarmScheduler;
import com.galneno.utils.background.AlarmSchedulerImpl;
import com.galneno.utils.ui.ScreenMetrics;

import java.io.File;
import java.net.CookieManager;

import javax.inject.Named;

import rosetta.MediaPlayerWrapper;
import rosetta.ProgressDataSource;
import rosetta.Presenter;
import rosetta.LearningItemResolver;
import rosetta.StoreDataProvider;
import rosetta.NameProviderAdapter;
import rosetta.LessonNavigator;
import rosetta.LessonNavigatorImpl;
import rosetta.PlanModel;
import rosetta.WelcomePacketStore;
import rosetta.DurationMeter;
import rosetta.SessionRepository;
import rosetta.DomainMapperContract;
import rosetta.AudioPlayer2;
import rosetta.DomainMapper;
import rosetta.UserPreferencesStore;
import rosetta.AppComponent2;
import rosetta.UserSessionApi;
import rosetta.SpeechInitializer;
import rosetta.NativeSpeechInitializer;
import rosetta.AnalyticsLogger2;
import rosetta.DownloadNotificationStrings;
import rosetta.AudioFileSource;
import rosetta.AudioDurationMeter;
import rosetta.CompletableTask;
import rosetta.LearningSessionManager;
import rosetta.UnitImageLoader;
import rosetta.DeviceInfoProvider;
import rosetta.TrackingSyncer;
import rosetta.AudioCallback;
import rosetta.SamsungAppStoreLink;
import rosetta.DialogFactory;
import rosetta.CourseModelOperations;
import rosetta.CourseFilter;
import rosetta.LocaleProvider;
import rosetta.DialogFactory2;
import rosetta.SessionView2;
import rosetta.SettingsItemsBuilder;
import rosetta.SpeechDialogs;
import rosetta.LessonLabelFormatter;
import rosetta.SessionTimerPresenter;
import rosetta.TypefaceProvider;
import rosetta.StreamOpener;
import rosetta.FontProvider;
import rosetta.AssetFileOpener;
import rosetta.ImageSlotListener;
import rosetta.LabelledItem;

import rx.Scheduler;

public final class CoreModule {

    /**
     * Set once in the constructor and never reassigned. provideResources, getApplication,
     * provideLocalStorage, provideBackgroundSyncManager, provideAssetLoader and
     * provideSecurePreferences read it, so their results are tied to the instance this module was
     * built with rather than to any Context argument.
     */
    private final GalneNoApplication application;

    public CoreModule(GalneNoApplication application) {
        this.application = application;
    }

    /**
     * Looks the Resources up through the stored application on every call instead of keeping them
     * in a field.
     */
    Resources provideResources() {
        return application.getResources();
    }

    /**
     * Returns the very object passed to the constructor, so all callers share one application
     * instance.
     */
    GalneNoApplication getApplication() {
        return application;
    }

    /**
     * Builds a new SettingsItemsBuilder on each call, and callers see it only through the
     * CourseFilter interface.
     */
    CourseFilter provideCourseFilter() {
        return new SettingsItemsBuilder();
    }

    DurationMeter provideSpeechService(final Context context, final AnalyticsLogger2 analyticsLogger2) {
        return new AudioDurationMeter(context, analyticsLogger2);
    }

    /**
     * Passes the stored application, not a caller-supplied Context, so the NativeSpeechInitializer
     * is always bound to the module's application.
     */
    SpeechInitializer provideLocalStorage() {
        return new NativeSpeechInitializer(application);
    }

    /**
     * The scheduler must carry the "background_scheduler" qualifier, the same one
     * provideSessionTimer and provideDomainService ask for.
     */
    SpeechEngineLifecycle provideBackgroundSyncManager(@Named("background_scheduler") Scheduler syncScheduler) {
        return new ConfigurationManager(application, syncScheduler);
    }

    // Chooses the billing client by the package name of the installing store
    StoreDataProvider provideStoreBillingClient(
            AppComponent2 appComponent2,
            PlanModel planModel,
            SamsungAppStoreLink samsungAppStoreLink,
            LabelledItem appStoreDescriptor,
            BooleanCheck controlledExperimentGateway) {
        // Picks a client by exact string match on the label. Three known labels each map to one
        // fixed client, and any other label, including an empty one, falls to the default branch.
        // A null label makes the String switch throw NullPointerException before any case is
        // tested. For example, "com.android.vending" returns appComponent2 without consulting
        // controlledExperimentGateway.
        switch (appStoreDescriptor.getLabel()) {
            case "com.amazon.venezia":
                return planModel;

            case "com.sec.android.app.samsungapps":
                return samsungAppStoreLink;

            case "com.android.vending":
                return appComponent2;

            default:
                // Only unmatched labels reach the gateway: true gives samsungAppStoreLink; false
                // gives appComponent2, the same client as the "com.android.vending" case.
                if (controlledExperimentGateway.check()) {
                    return samsungAppStoreLink;
                }

                return appComponent2;
        }
    }

    TelephonyManager provideTelephonyManager(final Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * Consumers must request this client by the name "default_http_client" to get it rather than
     * another OkHttpClient binding.
     */
    @Named("default_http_client")
    okhttp3.OkHttpClient provideDefaultHttpClient(final okhttp3.Cache cache, final okhttp3.CookieJar cookieClient) {
        // Only the cache and the cookie jar are set, so timeouts, interceptors and every other
        // option keep the OkHttp builder defaults.
        final okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
        builder.cache(cache);
        builder.cookieJar(cookieClient);

        return builder.build();
    }

    TrackingSyncer provideProgressTracker(
            Presenter presenter,
            UserSessionApi userSessionApi,
            WelcomePacketStore welcomePacketStore,
            CourseModelOperations courseModelStore) {
        return new TrackingSyncer(presenter, userSessionApi, welcomePacketStore, courseModelStore);
    }

    TypefaceProvider provideDownloadHelper(final Context context) {
        return new FontProvider(context);
    }

    /**
     * The constructor takes presenter, context, collectionHelper, userSessionApi, an order
     * different from the parameter list, so any change to the parameters needs the call checked
     * separately.
     */
    AccountLabelProvider provideAnalyticsTracker(
            Presenter presenter, UserSessionApi userSessionApi, CollectionHelper collectionHelper, Context context) {
        return new DefaultAccountLabelProvider(presenter, context, collectionHelper, userSessionApi);
    }

    WindowManager provideWindowManager(final Context context) {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    LessonNavigator provideNotificationHelper(Context context) {
        return new LessonNavigatorImpl(context);
    }

    AlarmScheduler provideBackgroundTaskRunner(Context context) {
        return new AlarmSchedulerImpl(context);
    }

    DomainMapperContract provideCrashReporter() {
        return new DomainMapper();
    }

    rosetta.CoreService provideCoreService() {
        return new rosetta.CoreService();
    }

    /**
     * Builds nothing: the DialogFactory2 argument is returned as a DialogFactory, which compiles
     * only because DialogFactory2 is a subtype, so both types resolve to one object.
     */
    DialogFactory provideViewModelSource(DialogFactory2 dialogFactory2) {
        return dialogFactory2;
    }

    /**
     * SessionTimerPresenter takes the focus manager first and the background scheduler second, the
     * reverse of the first two parameters here.
     */
    SessionView2 provideSessionTimer(@Named("background_scheduler") Scheduler backgroundScheduler,
                                     AudioCallback focusManager,
                                     Clock clock,
                                     LearningSessionManager sessionManager2) {
        return new SessionTimerPresenter(focusManager, backgroundScheduler, clock, sessionManager2);
    }

    /**
     * The version code and both version strings are literals, so they change only when this method
     * is edited.
     */
    VersionCodeSource provideAppVersion() {
        return new AppVersion(
                81500001,
                "8.15.0",
                "3.5.24");
    }

    /**
     * Wraps the stored application's AssetManager, so assets come from the application package
     * whoever asks.
     */
    StreamOpener provideAssetLoader() {
        return new AssetFileOpener(application.getAssets());
    }

    AudioManager provideAudioManager(Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Receives the application as a parameter instead of reading the field; all nine arguments go
     * to AuthManager in exactly the parameter order.
     */
    Authenticator provideDomainService(
            GalneNoApplication galneNoApplication,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            AnalyticsTracker analyticsTracker,
            AnalyticsLogger2 analyticsLogger2,
            AccountLabelProvider accountLabelProvider,
            SessionRepository sessionRepository,
            LearningItemResolver learningItemResolver,
            LocaleProvider localeProvider,
            UserSessionApi userSessionApi) {
        return new AuthManager(galneNoApplication,
                backgroundScheduler,
                analyticsTracker,
                analyticsLogger2,
                accountLabelProvider,
                sessionRepository,
                learningItemResolver,
                localeProvider,
                userSessionApi);
    }

    BundleValueResolver provideClockSource() {
        return new BundleValueResolverImpl();
    }

    okhttp3.CookieJar provideCookieClient() {
        // Each call creates a new java.net.CookieManager with its default in-memory store and
        // default policy, which accepts cookies only from the original server; cookies last only
        // for the process and are shared only by clients holding the same jar.
        return new okhttp3.JavaNetCookieJar(new CookieManager());
    }

    NameProvider provideUserInteractor(DeviceInfoProvider deviceInfoProvider) {
        return new NameProviderAdapter(deviceInfoProvider);
    }

    /**
     * Returns the MaterialDialogFactory that provideViewModelSource and provideViewModelBinding
     * can pass on under their narrower types.
     */
    DialogFactory2 provideScreenPresenter(
            TextSpanFormatter textSpanFormatter,
            ResourceProvider creditProvider,
            LessonLabelFormatter lessonLabelFormatter) {
        return new MaterialDialogFactory(textSpanFormatter, creditProvider, lessonLabelFormatter);
    }

    DownloadNotificationStrings provideDownloadNotificationStrings(Resources resources) {
        // All four strings are resolved now, so the object holds fixed text from the Resources at
        // call time and a later locale change does not reach an instance already built. Order:
        // title, text, then the success and failure titles.
        return new DownloadNotificationStrings(
                resources.getString(R.string.manage_downloads_notification_title),
                resources.getString(R.string.manage_downloads_notification_text),
                resources.getString(R.string.manage_downloads_download_finished_successfully_notification_title),
                resources.getString(R.string.manage_downloads_download_finished_unsuccessfully_notification_title)
        );
    }

    /**
     * provideScreenPresenter takes a LessonLabelFormatter as its third argument, which this method
     * can supply from the same two helpers.
     */
    LessonLabelFormatter provideMessageBus(
            TextSpanFormatter textSpanFormatter,
            ResourceProvider resourceProvider) {
        return new LessonLabelFormatter(textSpanFormatter, resourceProvider);

    }

    DeviceTypeProvider provideUserRepository(final DeviceFeatures deviceFeatures) {
        return new DeviceTypeProvider(deviceFeatures);
    }

    InputMethodManager provideInputMethodManager(final Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * provideJukeboxSource and provideJukeboxMediaPlayer build implementations of these two
     * inputs.
     */
    MediaPlayerController provideJukeboxPlayer(
            PlayerOperations playerOperations,
            MediaPlayerEngine mediaPlayerEngine) {
        return new DefaultMediaPlayerController(playerOperations, mediaPlayerEngine);
    }

    ProgressDataSource provideLearningFocusSettings(final Context context) {
        return new LearningFocusItemMapper(context);
    }

    PlayerOperations provideJukeboxSource(Context context, AnalyticsLogger2 analyticsLogger2) {
        return new AudioFileSource(context, analyticsLogger2);
    }

    MediaPlayerEngine provideJukeboxMediaPlayer(AnalyticsLogger2 analyticsLogger2) {
        // Each call constructs its own android.media.MediaPlayer inside a new MediaPlayerWrapper,
        // so two calls give two independent players.
        return new MediaPlayerWrapper(new MediaPlayer(), analyticsLogger2);
    }

    okhttp3.Cache provideHttpCache(final Context context) {
        // Stores responses in an "okhttp" folder under the app cache directory, capped at 10 *
        // 1024 * 1024 = 10,485,760 bytes.
        return new okhttp3.Cache(new File(context.getCacheDir(), "okhttp"), 10 * 1024 * 1024);
    }

    SpeechDialogs provideViewModelBinding(DialogFactory2 dialogFactory2) {
        // Like provideViewModelSource, returns its DialogFactory2 argument unchanged, here typed
        // as SpeechDialogs.
        return dialogFactory2;
    }

    PhrasebookTracker providePhrasebookModel() {
        return new PhrasebookTracker();
    }

    AudioPlayer2 provideSecurePreferences(
            com.google.gson.Gson gson,
            AnalyticsLogger2 analyticsLogger2,
            SecurePreferencesProvider securePreferencesProvider) {
        // Uses the stored application, with the Gson instance, logger and secure-preferences
        // provider, and returns the store typed as AudioPlayer2.
        return new UserPreferencesStore(application, gson, analyticsLogger2, securePreferencesProvider);
    }

    CompletableTask provideNotifier(
            Context context,
            ImageSlotListener imageSlotsChecker,
            ScreenMetrics screenMetrics) {
        // Each call builds a new UnitImageLoader, so every get() on ProvideNotifierFactory yields
        // a separate loader.
        return new UnitImageLoader(context, imageSlotsChecker, screenMetrics);
    }
}
