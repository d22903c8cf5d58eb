/*
 * Application subclass that starts the app's services in a fixed order and keeps the object graphs
 * other code reaches through it. onCreate sets up Firebase crash reporting, runs the base class
 * startup and fills the @Inject fields through initInjection. It then registers a foreground
 * listener and a one-shot activity-created callback, records the first run, starts a background
 * Single and syncs logging, clearing the user_preference store if that sync throws
 * IllegalStateException. initInjection builds the application component once. The language
 * component is created lazily by getLanguageComponent or replaced through setLanguageComponent.
 * Every onCreate step that reads @Inject fields must stay after initInjection.
 */
package com.galneno.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import javax.inject.Inject;
import javax.inject.Named;

import com.galneno.analytics.AccountLabelProvider;
import com.galneno.analytics.AnalyticsSingleton;
import com.galneno.analytics.AnalyticsTracker;
import com.galneno.analytics.CurrencyParser;
import com.galneno.core.foreground_monitor.ForegroundMonitor;
import com.galneno.core.utils.BooleanCheck;
import com.galneno.core.utils.DeviceFeatures;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.VersionCodeSource;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import rosetta.AnalyticsLogger2;
import rosetta.AppComponent3;
import rosetta.AppComponentHolder;
import rosetta.AudioPlayer2;
import rosetta.ConfigSnapshot2;
import rosetta.CrashlyticsLogger;
import rosetta.LabelledItem;
import rosetta.LocaleProvider;
import rosetta.SessionComponentHolder;
import rosetta.Switchable;
import rosetta.TrackingSyncer;

import rx.Scheduler;
import rx.Single;
import rx.functions.Action0;

public class GalneNoApplication extends BaseApplication implements com.galneno.coreui.CoreUiDependencyInjectorProvider {

    /**
     * Class name used as the log tag in resetCorruptPreferences.
     */
    private static final String TAG = GalneNoApplication.class.getName();
    @Inject AudioPlayer2 userSession;
    @Inject DeviceFeatures localeProvider;
    @Inject AnalyticsTracker analyticsTracker;
    @Inject ResourceProvider settings;
    @Inject LocaleProvider sessionManager;
    /**
     * The qualifier selects the scheduler bound as "background_scheduler";
     * loadUserDataInBackground both subscribes and observes on it.
     */
    @Inject
    @Named("background_scheduler")
    Scheduler backgroundScheduler;
    @Inject LabelledItem deviceInfo;
    /**
     * Besides injection, this field is also assigned a new CrashlyticsLogger in initFirebase,
     * which runs before initInjection.
     */
    @Inject AnalyticsLogger2 firstRunStore;
    @Inject AccountLabelProvider eventLogger;
    @Inject CurrencyParser sessionTracker;
    @Inject TrackingSyncer loggingInitializer;
    @Inject VersionCodeSource networkMonitor;
    @Inject ForegroundMonitor foregroundMonitor;
    @Inject Switchable webViewChecker;
    @Inject BooleanCheck localeSettings;

    // Static entry point that sends the startup analytics of the given application.
    public static void triggerStartupAnalytics(GalneNoApplication application) {
        application.sendStartupAnalytics();
    }

    @Override
    public void onCreate() {
        // FirebaseApp.initializeApp must precede FirebaseCrashlytics.getInstance, which needs the
        // default FirebaseApp; both run here, before the base class onCreate.
        initFirebase();
        super.onCreate();
        androidx.appcompat.app.AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // Apart from firstRunStore, the @Inject fields have no other assignment in this class, so
        // every later step that reads them depends on this call having run.
        initInjection();
        registerForegroundListener();
        analyticsTracker.trackLogout();

        // The callback removes itself on the first activity creation, so DelegatingAction0 fires
        // once for this registration.
        registerActivityLifecycleCallbacks(new ActivityCreatedCallback(this, new DelegatingAction0(this)));

        handleFirstRun();
        loadUserDataInBackground();

        // An IllegalStateException from the logging sync is treated as corrupt stored preferences.
        // The store is cleared and the sync is not retried during this onCreate.
        try {
            initLogging();
        } catch (IllegalStateException ise) {
            resetCorruptPreferences(ise);
        }
    }

    private void initLogging() {
        loggingInitializer.syncOnStartup();
    }

    private void sendStartupAnalytics() {
        analyticsTracker.trackQuitSession(eventLogger.accountLabel(),
                sessionManager.getCurrentLocale().language,
                sessionTracker,
                deviceInfo.getDescription(),
                localeSettings,
                networkMonitor);
    }

    private void loadUserDataInBackground() {
        // The callable and DelegatingAction1 both run on the background scheduler rather than the
        // calling thread. Because an error action is supplied, failures go to
        // NoOpThrowableAction.INSTANCE instead of RxJava raising OnErrorNotImplementedException.
        Single.fromCallable(new LazyAppCallable(this))
                .subscribeOn(backgroundScheduler)
                .observeOn(backgroundScheduler)
                .subscribe(new DelegatingAction1(this), NoOpThrowableAction.INSTANCE);
    }

    private void registerForegroundListener() {
        foregroundMonitor.addListener(new ForegroundMonitor.Listener() {
            @Override
            public void onForegroundChanged(boolean appInForeground) {
                // Foreground and background each send a different tracker event; the WebView check
                // then runs on every change in either direction.
                if (appInForeground) {
                    analyticsTracker.trackOverlayClosed();
                } else {
                    analyticsTracker.trackOpenedFromPush();
                }
                checkWebViewAvailable();
            }

            @Override
            public void onBackground() {

            }
        });
    }

    private void checkWebViewAvailable() {
        try {
            // Constructing a WebView throws when the system WebView cannot be loaded, so a
            // successful construction is the availability test. The instance itself is discarded,
            // and only Exception subclasses are caught.
            new WebView(getApplicationContext());
            webViewChecker.setEnabled(true);
        } catch (Exception e) {
            webViewChecker.setEnabled(false);
        }
    }

    public static GalneNoApplication from(Context appContext) {
        // Casts the application context, so this throws ClassCastException if the running
        // Application is another class.
        return (GalneNoApplication) appContext.getApplicationContext();
    }

    private void resetCorruptPreferences(Throwable ise) {
        // apply() empties the in-memory preferences at once and writes the cleared store to disk
        // asynchronously.
        getSharedPreferences("user_preference", Context.MODE_PRIVATE).edit().clear().apply();
        Log.e(TAG, "Could not migrate user preferences. Deleted corrupt data.", ise);
    }

    private void handleFirstRun() {
        // Tracking happens before markFirstRunDone, and the FIRST_RUN event is logged after it.
        if (userSession.isFirstRun()) {
            analyticsTracker.trackCourseSelected(sessionManager.getCurrentLocale().language);
            userSession.markFirstRunDone();
            firstRunStore.logEvent(AnalyticsLogger2.AppEvent.FIRST_RUN);
        }
    }

    private void initFirebase() {
        com.google.firebase.FirebaseApp.initializeApp(this);
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance()
                .setCrashlyticsCollectionEnabled(!isCrashReportingDisabled());
        firstRunStore = new CrashlyticsLogger();
        firstRunStore.logFlag(AnalyticsLogger2.AppEvent.DEBUG.getValue(), false);
    }

    private void initInjection() {
        // Each holder is initialised from the one before it. The app holder takes this
        // application, the session holder takes the base component and analytics takes the session
        // component, so this order cannot change.
        AppComponentHolder.INSTANCE.init(this);
        SessionComponentHolder.INSTANCE.init(AppComponentHolder.INSTANCE.getBaseComponent());
        AnalyticsSingleton.INSTANCE.init(SessionComponentHolder.INSTANCE.getSessionComponent());

        // Stores the component in the inherited applicationComponent field, which getAppComponent
        // and createLanguageComponent read.
        applicationComponent = ApplicationComponent.Factory.create(this, AnalyticsSingleton.INSTANCE.getAnalyticsComponent());
        applicationComponent.injectAudioOnlyView(this);
    }

    private boolean isCrashReportingDisabled() {
        return false;
    }

    public void logEvent(AdvertisingIdClient.Info info) {
        // Only the advertising id is taken from info; no other field of it is forwarded.
        AnalyticsTracker.AdvertisingInfo advertisingInfo = new AnalyticsTracker.AdvertisingInfo(info.getId());
        analyticsTracker.trackEnrollmentType(advertisingInfo);
    }

    public void setLanguageComponent(AppComponent3 anonymousComponent) {
        this.authenticatedUserSessionComponent = anonymousComponent;
    }

    /**
     * A null config builds the component from the application component alone; otherwise the
     * config is passed along too. Both branches use applicationComponent as set by initInjection.
     */
    public AppComponent3 createLanguageComponent(ConfigSnapshot2 config) {
        return config == null
                ? AppComponent3.Factory.create(applicationComponent)
                : AppComponent3.Factory.createWithConfig(applicationComponent, config);
    }

    /**
     * The core UI views (the bottom navigation) take their resources from the application graph.
     */
    @Override
    public com.galneno.coreui.CoreUiComponent getCoreUiComponent(Context context) {
        // The context argument is unused. Each injection reads getAppComponent() at call time, so
        // it depends on initInjection having set the component.
        return view -> view.resourceUtils = getAppComponent().getResourceUtils();
    }

    public ApplicationComponent getAppComponent() {
        return applicationComponent;
    }

    public AppComponent3 getLanguageComponent() {
        // Creates a component with no config on first access. Later calls return the stored one
        // until setLanguageComponent replaces it, and hasLanguageComponent reports its presence
        // without creating it.
        if (authenticatedUserSessionComponent == null) {
            authenticatedUserSessionComponent = createLanguageComponent(null);
        }

        return authenticatedUserSessionComponent;
    }

    public boolean hasLanguageComponent() {
        return authenticatedUserSessionComponent != null;
    }

    public AdvertisingIdClient.Info createRequestContext() throws Exception {
        // getAdvertisingIdInfo blocks and throws IllegalStateException on the main thread, so this
        // must be called from a background thread. Connection and availability failures surface as
        // the declared Exception.
        return AdvertisingIdClient.getAdvertisingIdInfo(this);
    }

    private static class ActivityCreatedCallback extends ActivityLifecycleAdapter {

        private final Application application;
        private final Action0 callback;

        ActivityCreatedCallback(Application application, Action0 callback) {
            this.application = application;
            this.callback = callback;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Unregistering before call() means the callback cannot fire twice, even if call()
            // throws or leads to further activity creation.
            application.unregisterActivityLifecycleCallbacks(this);
            callback.call();
        }
    }
}
