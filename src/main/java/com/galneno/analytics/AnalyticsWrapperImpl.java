/*
 * Turns app events into analytics records. Each track method flattens its arguments into
 * alternating names and values and passes them to record, which builds a Bundle, optionally echoes
 * it to the log and sends it to Firebase Analytics under the event name. A few methods first call
 * the Braze tracker or firebaseTracker, and errors go to Crashlytics. The constructor also starts
 * AppsFlyer, whose attribution callbacks fill two BehaviorSubjects that observeProperties and
 * observeStringProperties expose.
 */
package com.galneno.analytics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import air.com.rosettastone.mobile.CoursePlaye.R;

import com.appboy.Appboy;
import com.appboy.events.InAppMessageEvent;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.galneno.core.LocalizedStrings;
import com.galneno.core.RegistrationData;
import com.galneno.core.utils.BooleanCheck;
import com.galneno.core.utils.PercentageCalculator;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.core.utils.VersionCodeSource;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;
import java.util.Map;

import rosetta.AnalyticsLogger2;
import rosetta.AppboyTracker;
import rosetta.FirebaseUserProperties;
import rosetta.InAppMessageListener;
import rosetta.UserRepository;
import rosetta.ValueStore;
import rosetta.VoiceType;

import rx.Observable;
import rx.Scheduler;
import rx.subjects.BehaviorSubject;

/**
 * The analytics tracker the screens call. Every event goes to Firebase Analytics under its name
 * with its values as parameters; sessions, in-app messages and the user attributes that Braze
 * keeps go to the Braze tracker, and failures to Crashlytics.
 */
public final class AnalyticsWrapperImpl implements AnalyticsTracker {
    /**
     * Log tag shared by the debug echo in record and the AppsFlyer failure warnings in
     * ConversionListener.
     */
    private static final String TAG = "AnalyticsWrapperImpl";

    /**
     * App-wide Firebase Analytics instance that every record call sends through.
     */
    private final FirebaseAnalytics firebaseAnalytics;
    /**
     * Built over the remote-config wrapper and user properties; in this class only trackSignIn
     * calls it.
     */
    private final rosetta.AnalyticsTracker firebaseTracker;
    /**
     * Receives the session open and close and in-app registration calls from trackActivityStarted
     * and trackActivityStopped, plus a few attribute events; record never reaches it.
     */
    private final AppboyTracker appboyTracker;
    /**
     * Read on every record call, so the debug echo follows its isDebugLogging value at that
     * moment.
     */
    private final AnalyticsTracker2 analyticsConfig;
    /**
     * A BehaviorSubject keeps the latest map and replays it to each new subscriber, so a screen
     * subscribing after AppsFlyer reported still gets it; before the first report, subscribers
     * receive nothing. It is created at field initialization, before the constructor body runs, so
     * the listener built there never sees a null subject.
     */
    private final BehaviorSubject<Map<String, Object>> conversionData = BehaviorSubject.create();
    /**
     * Same replay rule, holding the attribution data of the most recent app open.
     */
    private final BehaviorSubject<Map<String, String>> appOpenAttribution = BehaviorSubject.create();

    public AnalyticsWrapperImpl(Application application, UserRepository sessionDataRepository,
            Scheduler backgroundScheduler, Scheduler mainScheduler,
            AnalyticsLogger2 crashlyticsActivityLogger, LocalizedStrings appInfo,
            ResourceProvider resourceUtils, TextSpanFormatter stringUtils,
            PercentageCalculator calculationUtils, InAppMessageListener brazeInAppMessageListener,
            AnalyticsTracker2 analyticsConfig, ValueStore firebaseRemoteConfigWrapper,
            FirebaseUserProperties firebaseUserProperties) {
        this.analyticsConfig = analyticsConfig;
        // getInstance returns the one instance for the application, so every event of this tracker
        // lands in the same stream.
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(application);
        this.firebaseTracker = new rosetta.AnalyticsTracker(application, firebaseRemoteConfigWrapper,
                backgroundScheduler, firebaseUserProperties);
        // appInfo's cancel label is the app's signing-key hash.
        this.appboyTracker = new AppboyTracker(application, appInfo.getCancelLabel(), stringUtils,
                resourceUtils, brazeInAppMessageListener);
        // Registers for new in-app messages on the app-wide Braze instance, handing the subscriber
        // this tracker.
        Appboy.getInstance(application).subscribeToNewInAppMessages(new InAppMessageSubscriber(this));
        // The AppsFlyer dev key is read from string resources. init has to run before start, and
        // the listener given here is where the conversion and attribution callbacks arrive.
        AppsFlyerLib.getInstance().init(resourceUtils.getStringById(R.string.appsflyer_dev_key),
                new ConversionListener(conversionData, appOpenAttribution), application);
        // After start, AppsFlyer callbacks begin arriving and push their maps into the two
        // subjects.
        AppsFlyerLib.getInstance().start(application);
    }

    /** Hands AppsFlyer's install (conversion) and app-open attribution data to the observers. */
    private static final class ConversionListener implements AppsFlyerConversionListener {
        /**
         * The listener holds only the two subjects, not the tracker, so its callbacks touch no
         * other tracker state.
         */
        private final BehaviorSubject<Map<String, Object>> conversionData;
        private final BehaviorSubject<Map<String, String>> appOpenAttribution;

        ConversionListener(BehaviorSubject<Map<String, Object>> conversionData,
                BehaviorSubject<Map<String, String>> appOpenAttribution) {
            this.conversionData = conversionData;
            this.appOpenAttribution = appOpenAttribution;
        }

        @Override
        public void onConversionDataSuccess(Map<String, Object> data) {
            // onNext replaces the replayed value, so a later conversion report overrides the
            // earlier one for new subscribers.
            conversionData.onNext(data);
        }

        @Override
        public void onConversionDataFail(String error) {
            // A failure emits nothing, so observers keep the last good map or, if none has come,
            // keep waiting.
            Log.w(TAG, "conversion data: " + error);
        }

        @Override
        public void onAppOpenAttribution(Map<String, String> data) {
            // Each app open with attribution data replaces the map that later subscribers receive.
            appOpenAttribution.onNext(data);
        }

        @Override
        public void onAttributionFailure(String error) {
            Log.w(TAG, "app open attribution: " + error);
        }
    }

    /**
     * Both this helper and reportErrorFrom end in reportError, so an error passed to either
     * becomes one Crashlytics non-fatal report.
     */
    public static void recordExceptionFrom(AnalyticsWrapperImpl tracker, Throwable error) {
        tracker.reportError(error);
    }

    public static void reportErrorFrom(AnalyticsWrapperImpl tracker, Throwable error) {
        tracker.reportError(error);
    }

    /**
     * Delegates to trackEndSession, which records the end_session event.
     */
    public static void startSessionFrom(AnalyticsWrapperImpl tracker) {
        tracker.trackEndSession();
    }

    public static void handleInAppMessageFrom(AnalyticsWrapperImpl tracker, InAppMessageEvent event) {
        // Only the event name is recorded; nothing from the in-app message event becomes a
        // parameter.
        tracker.record("in_app_message_received");
    }

    /** Runs a deferred step (an ErrorConsumer's value). */
    public static void invokeActionStatic(rosetta.ValueSupplier2 action) {
        action.invoke();
    }

    /** The welcome packet's identifier, what the packet's events are keyed by. */
    public static String userIdOf(rosetta.CourseRequest request) {
        return request.getId();
    }

    /** Records the currency, flag and version code of a quit session (trackQuitSession's values). */
    public static void initWrappersFrom(AnalyticsWrapperImpl tracker, CurrencyParser currencyParser, String currency,
            BooleanCheck booleanCheck, VersionCodeSource versionCodeSource) {
        // The currency text is parsed and only its currency code is kept; unlike trackQuitSession,
        // no str or str2 values are added.
        tracker.record("quit_session", "currency", currencyParser.parse(currency).getCurrencyCode(),
                "flag", booleanCheck.check(), "version_code", versionCodeSource.getVersionCode());
    }

    private void reportError(Throwable error) {
        // recordException files the throwable as a non-fatal issue, and the app keeps running.
        FirebaseCrashlytics.getInstance().recordException(error);
    }

    /** Logs the event with its values, given as name, value, name, value, ... */
    private void record(String event, Object... namesAndValues) {
        Bundle params = new Bundle();
        // Pairs are read two at a time, and i + 1 < length stops before a trailing name that has
        // no value: record("x", "a", 1, "b") has length 3 and puts only a=1. Each name must be a
        // String, or the cast throws ClassCastException.
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            String name = (String) namesAndValues[i];
            Object value = namesAndValues[i + 1];
            // The order of the type checks picks the Bundle method. Integer, Long and Boolean keep
            // their types, and a Float is widened to double, so trackValueChanged(0.1f, 3) stores
            // f as 0.10000000149011612 and i as the int 3.
            if (value instanceof Integer) {
                params.putInt(name, (Integer) value);
            } else if (value instanceof Long) {
                params.putLong(name, (Long) value);
            } else if (value instanceof Float) {
                params.putDouble(name, (Float) value);
            } else if (value instanceof Boolean) {
                params.putBoolean(name, (Boolean) value);
            } else if (value instanceof Activity) {
                params.putString(name, value.getClass().getSimpleName());
            } else if (value != null) {
                params.putString(name, String.valueOf(value));
            }
        }
        // The echo uses the Bundle's own toString and happens before sending; it does not change
        // what is sent.
        if (analyticsConfig.isDebugLogging()) {
            Log.d(TAG, event + " " + params);
        }
        // Sent under the event name exactly as given.
        firebaseAnalytics.logEvent(event, params);
    }

    @Override
    public void trackActivityStarted(Activity activity) {
        // The session is opened before in-app messages are registered; trackActivityStopped undoes
        // the two in reverse order, unregistering and then closing.
        appboyTracker.openSession2(activity);
        appboyTracker.registerInAppMessages(activity);
        // The activity parameter becomes its simple class name through record.
        record("activity_started", "activity", activity);
    }

    @Override
    public void trackActivityStopped(Activity activity) {
        appboyTracker.unregisterInAppMessages(activity);
        appboyTracker.closeSession2(activity);
        record("activity_stopped", "activity", activity);
    }

    @Override
    public void trackErrorDetails(int i, String str, String str2, String str3, String str4, String str5, Throwable th) {
        // The six values form the event, and the throwable then goes to Crashlytics separately; it
        // is not itself a parameter.
        record("error_details", "i", i, "str", str, "str2", str2, "str3", str3, "str4", str4, "str5", str5);
        reportError(th);
    }

    @Override
    public void trackWarning(String str, Throwable th) {
        // The message is logged to Crashlytics before the throwable is recorded, so it appears in
        // that report's log. No Firebase event is recorded here.
        FirebaseCrashlytics.getInstance().log(str);
        reportError(th);
    }

    @Override
    public void trackEnrollmentType(AdvertisingInfo advertisingInfo) {
        // The same advertising id goes to Braze as the app launch and to Firebase under
        // advertising_id.
        appboyTracker.trackAppLaunch(advertisingInfo.getId());
        record("enrollment_type", "advertising_id", advertisingInfo.getId());
    }

    @Override
    public void trackViewState(VoiceType voiceType) {
        // Braze receives the VoiceType object itself, while Firebase receives its String.valueOf.
        appboyTracker.setDeviceGender(voiceType);
        record("view_state", "voice_type", voiceType);
    }

    @Override
    public void trackHomeShown() {
        // Braze gets its own home-screen event in addition to home_shown.
        appboyTracker.trackHomeScreenViewed();
        record("home_shown");
    }

    @Override
    public void trackExtendedLearningOpened(ExtendedLearningSource extendedLearningSource) {
        appboyTracker.trackExtendedLearningStarted(extendedLearningSource);
        // getValue gives the source's own string. trackBrowseTab, trackCompanionTab and the other
        // ExtendedLearningSource methods pass the enum itself, so their parameter is
        // String.valueOf of the enum instead.
        record("extended_learning_opened", "source", extendedLearningSource.getValue());
    }

    @Override
    public void trackCourseSelected(String str) {
        // The same course string goes to Braze and, under the key str, to Firebase.
        appboyTracker.trackCourseSelected(str);
        record("course_selected", "str", str);
    }

    @Override
    public void trackSignIn(String str) {
        // Sign-in is reported twice, once through firebaseTracker and once as the sign_in event.
        firebaseTracker.logSignedIn();
        record("sign_in", "str", str);
    }
    @Override
    public void trackLogout() { record("logout"); }
    /**
     * str3 is the currency text; CurrencyParser parses it, and only the resulting currency code is
     * sent, beside the flag and version code read from their sources at call time.
     */
    @Override
    public void trackQuitSession(String str, String str2, CurrencyParser currencyParser, String str3, BooleanCheck booleanCheck, VersionCodeSource versionCodeSource) { record("quit_session", "str", str, "str2", str2, "currency", currencyParser.parse(str3).getCurrencyCode(),
                "flag", booleanCheck.check(), "version_code", versionCodeSource.getVersionCode()); }
    /**
     * RegistrationData is neither a number nor a boolean, so it is sent as its String.valueOf.
     */
    @Override
    public void trackUserProfile(RegistrationData registrationData, String str, String str2) { record("user_profile", "registration", registrationData, "str", str, "str2", str2); }

    /**
     * Install attribution (conversion) data reported by AppsFlyer.
     */
    @Override
    public Observable<Map<String, Object>> observeProperties() {
        // Hands out the subject itself as an Observable; a subscriber gets the last conversion map
        // and then every new one.
        return conversionData;
    }

    /**
     * Deep-link attribution data of an app open reported by AppsFlyer.
     */
    @Override
    public Observable<Map<String, String>> observeStringProperties() {
        // Same replay behaviour for app-open attribution maps.
        return appOpenAttribution;
    }
    @Override
    public void trackAccountAction(String str) { record("account_action", "str", str); }
    @Override
    public void trackAppOpened() { record("app_opened"); }
    @Override
    public void trackBackPressed() { record("back_pressed"); }
    @Override
    public void trackCheckout() { record("checkout"); }
    @Override
    public void trackCoursePurchase(String str) { record("course_purchase", "str", str); }
    @Override
    public void trackDownload(String str, String str2) { record("download", "str", str, "str2", str2); }
    /**
     * Like the other int parameters, i is stored with putInt and the strings with putString; a
     * null string is omitted.
     */
    @Override
    public void trackDrillResult(int i, String str, String str2) { record("drill_result", "i", i, "str", str, "str2", str2); }
    @Override
    public void trackExerciseStarted(int i, String str, String str2) { record("exercise_started", "i", i, "str", str, "str2", str2); }
    /**
     * This eight-argument overload records the same event name as the three-argument
     * trackExerciseStarted but with different keys, so consumers of exercise_started must accept
     * both shapes.
     */
    @Override
    public void trackExerciseStarted(String str, String str2, String str3, String str4, String str5, int i, String str6, boolean z) { record("exercise_started", "str", str, "str2", str2, "str3", str3, "str4", str4, "str5", str5, "i", i, "str6", str6, "z", z); }
    @Override
    public void trackFeatureUsed(String str) { record("feature_used", "str", str); }
    @Override
    public void trackGoalReached() { record("goal_reached"); }
    @Override
    public void trackLanguageChosen(String str) { record("language_chosen", "str", str); }
    /**
     * Both enums are stored as strings through String.valueOf.
     */
    @Override
    public void trackLayoutChange(SignInUserType signInUserType, SignUpSource signUpSource) { record("layout_change", "signInUserType", signInUserType, "signUpSource", signUpSource); }
    @Override
    public void trackLessonCompleted(int i, String str, String str2) { record("lesson_completed", "i", i, "str", str, "str2", str2); }
    /**
     * stopReason2 is an enum and is stored as its String.valueOf; i and i2 stay ints.
     */
    @Override
    public void trackLessonLaunch(int i, String str, String str2, int i2, PlaybackStopReason stopReason2) { record("lesson_launch", "i", i, "str", str, "str2", str2, "i2", i2, "stopReason2", stopReason2); }
    @Override
    public void trackMenuOpened() { record("menu_opened"); }
    @Override
    public void trackUpdateChecked() { record("update_checked"); }
    /**
     * Of the twelve values, z is stored as a boolean, deviceType as its string form, and the rest
     * as strings.
     */
    @Override
    public void trackVersionInfo(String str, String str2, boolean z, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, DeviceType deviceType) { record("version_info", "str", str, "str2", str2, "z", z, "str3", str3, "str4", str4, "str5", str5, "str6", str6, "str7", str7, "str8", str8, "str9", str9, "str10", str10, "deviceType", deviceType); }
    @Override
    public void trackViewScreen(String str) { record("view_screen", "str", str); }
    @Override
    public void trackContinuePlayerScreen(String str, String str2, String str3, int i, boolean z, String str4, String str5, int i2) { record("continue_player_screen", "str", str, "str2", str2, "str3", str3, "i", i, "z", z, "str4", str4, "str5", str5, "i2", i2); }
    @Override
    public void trackWelcome(int i, String str, String str2, String str3, String str4) { record("welcome", "i", i, "str", str, "str2", str2, "str3", str3, "str4", str4); }
    @Override
    public void trackHelpOpened(String str) { record("help_opened", "str", str); }
    @Override
    public void trackCompanionSection(NavigationSource navigationSource) { record("companion_section", "navigationSource", navigationSource); }
    @Override
    public void trackOnboarding(String str, int i, PaceStatus paceStatus, String str2) { record("onboarding", "str", str, "i", i, "paceStatus", paceStatus, "str2", str2); }
    /**
     * Seven int counters follow the two strings, each stored with putInt.
     */
    @Override
    public void trackMetrics(String str, String str2, int i, int i2, int i3, int i4, int i5, int i6, int i7) { record("metrics", "str", str, "str2", str2, "i", i, "i2", i2, "i3", i3, "i4", i4, "i5", i5, "i6", i6, "i7", i7); }
    @Override
    public void trackBrowseTab(ExtendedLearningSource extendedLearningSource) { record("browse_tab", "extendedLearningSource", extendedLearningSource); }
    @Override
    public void trackReviewsShown() { record("reviews_shown"); }
    @Override
    public void trackComingSoonShown() { record("coming_soon_shown"); }
    @Override
    public void trackProfileShown() { record("profile_shown"); }
    @Override
    public void trackMyUnitsShown() { record("my_units_shown"); }
    @Override
    public void trackDownloadedShown() { record("downloaded_shown"); }
    @Override
    public void trackRemindersShown() { record("reminders_shown"); }
    @Override
    public void trackContinue(String str, String str2, String str3, int i, boolean z, String str4, String str5, int i2) { record("continue", "str", str, "str2", str2, "str3", str3, "i", i, "z", z, "str4", str4, "str5", str5, "i2", i2); }
    /**
     * The booleans z and z2 keep their type; the three ints stay ints.
     */
    @Override
    public void trackSession(int i, int i2, String str, String str2, String str3, int i3, boolean z, String str4, String str5, boolean z2, String str6) { record("session", "i", i, "i2", i2, "str", str, "str2", str2, "str3", str3, "i3", i3, "z", z, "str4", str4, "str5", str5, "z2", z2, "str6", str6); }
    @Override
    public void trackSectionSwitch(ExtendedLearningSource extendedLearningSource) { record("section_switch", "extendedLearningSource", extendedLearningSource); }
    @Override
    public void trackFilterApplied(String str, String str2) { record("filter_applied", "str", str, "str2", str2); }
    @Override
    public void trackCompanionTab(ExtendedLearningSource extendedLearningSource) { record("companion_tab", "extendedLearningSource", extendedLearningSource); }
    @Override
    public void trackUnitSelected(int i, String str, String str2) { record("unit_selected", "i", i, "str", str, "str2", str2); }
    @Override
    public void trackPlayerStarted() { record("player_started"); }
    @Override
    public void trackPlayerPaused() { record("player_paused"); }
    /**
     * Both indexes are stored as ints.
     */
    @Override
    public void trackIndexChanged(int i, int i2) { record("index_changed", "i", i, "i2", i2); }
    @Override
    public void trackDialogDismissed() { record("dialog_dismissed"); }
    @Override
    public void trackOverlayClosed() { record("overlay_closed"); }
    @Override
    public void trackYesClicked() { record("yes_clicked"); }
    @Override
    public void trackNavigationUp() { record("navigation_up"); }
    @Override
    public void trackFailure(int i, String str, String str2) { record("failure", "i", i, "str", str, "str2", str2); }
    @Override
    public void trackJobResult(int i, String str, String str2, String str3) { record("job_result", "i", i, "str", str, "str2", str2, "str3", str3); }
    /**
     * i2 and i3 stay ints and z a boolean, beside the four strings.
     */
    @Override
    public void trackUnitCompleted(int i, String str, String str2, String str3, int i2, int i3, String str4, boolean z) { record("unit_completed", "i", i, "str", str, "str2", str2, "str3", str3, "i2", i2, "i3", i3, "str4", str4, "z", z); }
    @Override
    public void trackLoadFinished() { record("load_finished"); }
    @Override
    public void trackScoreChanged(int i, int i2) { record("score_changed", "i", i, "i2", i2); }
    @Override
    public void trackDeviceInfo(int i, String str, String str2, String str3) { record("device_info", "i", i, "str", str, "str2", str2, "str3", str3); }
    @Override
    public void trackAudioStarted() { record("audio_started"); }
    @Override
    public void trackCancelled(String str) { record("cancelled", "str", str); }
    @Override
    public void trackNewAccount(String str, String str2) { record("new_account", "str", str, "str2", str2); }
    @Override
    public void trackUpgrade(String str, String str2, String str3, int i, boolean z, String str4, String str5, int i2) { record("upgrade", "str", str, "str2", str2, "str3", str3, "i", i, "z", z, "str4", str4, "str5", str5, "i2", i2); }
    /**
     * str4 is a List, so it is stored as its String.valueOf, for example "[a, b]".
     */
    @Override
    public void trackTrialStarted(String str, String str2, String str3, int i, boolean z, List<String> str4, String str5) { record("trial_started", "str", str, "str2", str2, "str3", str3, "i", i, "z", z, "str4", str4, "str5", str5); }
    @Override
    public void trackCloseApp() { record("close_app"); }
    @Override
    public void trackExitApp() { record("exit_app"); }
    /**
     * priceId and toolTipId are boxed Integers: when non-null they are stored with putInt, and
     * when null their keys are left out.
     */
    @Override
    public void trackFreeTrial(String planId, String rateId, String durationId, Integer priceId, Integer toolTipId) { record("free_trial", "planId", planId, "rateId", rateId, "durationId", durationId, "priceId", priceId, "toolTipId", toolTipId); }
    /**
     * f is widened from float to double; the other fourteen values are ints and strings.
     */
    @Override
    public void trackWeeklySummary(String str, int i, String str2, String str3, String str4, float f, int i2, int i3, int i4, int i5, int i6, int i7, int i8, int i9, int i10) { record("weekly_summary", "str", str, "i", i, "str2", str2, "str3", str3, "str4", str4, "f", f, "i2", i2, "i3", i3, "i4", i4, "i5", i5, "i6", i6, "i7", i7, "i8", i8, "i9", i9, "i10", i10); }
    @Override
    public void trackSplashShown(Activity activity) { record("splash_shown", "activity", activity); }
    @Override
    public void trackGestureUsed() { record("gesture_used"); }
    @Override
    public void trackSearchOpened() { record("search_opened"); }
    @Override
    public void trackQueueUpdated(int i, String str, String str2) { record("queue_updated", "i", i, "str", str, "str2", str2); }
    @Override
    public void trackTransition(Activity activity) { record("transition", "activity", activity); }
    @Override
    public void trackLevelUp(int i) { record("level_up", "i", i); }
    @Override
    public void trackMilestone(String str, int i, String str2) { record("milestone", "str", str, "i", i, "str2", str2); }
    @Override
    public void trackTutorialDone() { record("tutorial_done"); }
    @Override
    public void trackFlashcardReviewed(String str, String str2, int i, int i2) { record("flashcard_reviewed", "str", str, "str2", str2, "i", i, "i2", i2); }
    @Override
    public void trackHintShown(int i, String str, String str2) { record("hint_shown", "i", i, "str", str, "str2", str2); }
    @Override
    public void trackJourneyStep() { record("journey_step"); }
    @Override
    public void trackOnboardingDone() { record("onboarding_done"); }
    @Override
    public void trackUnitUnlockChoice(String str) { record("unit_unlock_choice", "str", str); }
    /** BaseActivity calls this from onStop: it closes what trackActivityStarted opened in onStart. */
    @Override
    public void trackFragmentShown(Activity activity) { trackActivityStopped(activity); }
    @Override
    public void trackPromoApplied(String promoId) { record("promo_applied", "promoId", promoId); }
    @Override
    public void trackRetry(int i, int i2, String str) { record("retry", "i", i, "i2", i2, "str", str); }
    @Override
    public void trackDifficultyChanged(String str, int i) { record("difficulty_changed", "str", str, "i", i); }
    @Override
    public void trackOptionPicked(int i) { record("option_picked", "i", i); }
    @Override
    public void trackGoogleSignIn() { record("google_sign_in"); }
    @Override
    public void trackConnectivityChanged(String networkType) { record("connectivity_changed", "networkType", networkType); }
    @Override
    public void trackNotification(String messageId, String status) { record("notification", "messageId", messageId, "status", status); }
    @Override
    public void trackResume() { record("resume"); }
    /**
     * Also reached through startSessionFrom.
     */
    @Override
    public void trackEndSession() { record("end_session"); }
    @Override
    public void trackIntroSkipped() { record("intro_skipped"); }
    @Override
    public void trackTimeout() { record("timeout"); }
    /**
     * Both floats become doubles in the Bundle.
     */
    @Override
    public void trackKeyboardUsed(String str, int i, String str2, float f, float f2) { record("keyboard_used", "str", str, "i", i, "str2", str2, "f", f, "f2", f2); }
    @Override
    public void trackQuizAnswered(String str) { record("quiz_answered", "str", str); }
    @Override
    public void trackWordPractice(String str, String str2, String str3, String str4, int i, boolean z, String str5, String str6, int i2) { record("word_practice", "str", str, "str2", str2, "str3", str3, "str4", str4, "i", i, "z", z, "str5", str5, "str6", str6, "i2", i2); }
    @Override
    public void trackJumpToNext() { record("jump_to_next"); }
    @Override
    public void trackJumpBack() { record("jump_back"); }
    @Override
    public void trackKidsMode(String str, String str2, String str3, String str4, int i, boolean z, String str5, String str6) { record("kids_mode", "str", str, "str2", str2, "str3", str3, "str4", str4, "i", i, "z", z, "str5", str5, "str6", str6); }
    /**
     * j is a long and is stored with putLong; it is the only long any method of this class passes.
     */
    @Override
    public void trackSessionTime(long j, String str, int i, String str2, String str3) { record("session_time", "j", j, "str", str, "i", i, "str2", str2, "str3", str3); }
    @Override
    public void trackKnowledgeCheck(String str, int i, String str2, int i2) { record("knowledge_check", "str", str, "i", i, "str2", str2, "i2", i2); }
    /**
     * The orientation enum is stored as its String.valueOf.
     */
    @Override
    public void trackOrientationChanged(OrientationState orientationState) { record("orientation_changed", "orientationState", orientationState); }
    @Override
    public void trackMicrophoneUsed() { record("microphone_used"); }
    @Override
    public void trackVisibleScreen() { record("visible_screen"); }
    @Override
    public void trackHeadphonesConnected() { record("headphones_connected"); }
    @Override
    public void trackBannerShown(boolean z) { record("banner_shown", "z", z); }
    @Override
    public void trackAdShown(String str) { record("ad_shown", "str", str); }
    @Override
    public void trackImageLoaded(String str) { record("image_loaded", "str", str); }
    /**
     * viewMode is stored as a string through String.valueOf.
     */
    @Override
    public void trackVoiceInput(String str, int i, String str2, ViewMode viewMode) { record("voice_input", "str", str, "i", i, "str2", str2, "viewMode", viewMode); }
    @Override
    public void trackGridView(boolean z) { record("grid_view", "z", z); }
    @Override
    public void trackZoomChanged(String str, int i, String str2) { record("zoom_changed", "str", str, "i", i, "str2", str2); }
    /**
     * Twelve values: i as int, z and z2 as booleans, the rest as strings.
     */
    @Override
    public void trackCourseUnlocked(int i, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, boolean z, boolean z2) { record("course_unlocked", "i", i, "str", str, "str2", str2, "str3", str3, "str4", str4, "str5", str5, "str6", str6, "str7", str7, "str8", str8, "str9", str9, "z", z, "z2", z2); }
    @Override
    public void trackLinkOpened(String str) { record("link_opened", "str", str); }
    @Override
    public void trackAppBackgrounded() { record("app_backgrounded"); }
    @Override
    public void trackEmailSent(int i, String str, String str2) { record("email_sent", "i", i, "str", str, "str2", str2); }
    /**
     * str4 is a List and becomes its String.valueOf text; screenOrientation becomes its enum
     * string.
     */
    @Override
    public void trackExerciseResult(String str, String str2, String str3, int i, boolean z, List<String> str4, String str5, String str6, ScreenOrientation screenOrientation) { record("exercise_result", "str", str, "str2", str2, "str3", str3, "i", i, "z", z, "str4", str4, "str5", str5, "str6", str6, "screenOrientation", screenOrientation); }
    @Override
    public void trackPaymentMade(String str, String str2) { record("payment_made", "str", str, "str2", str2); }
    /**
     * f is widened to double, while i, i2 and i3 stay ints.
     */
    @Override
    public void trackRecordingScore(int i, int i2, float f, int i3) { record("recording_score", "i", i, "i2", i2, "f", f, "i3", i3); }
    @Override
    public void trackYoutubeLink(String str) { record("youtube_link", "str", str); }
    @Override
    public void trackUserLogout() { record("user_logout"); }
    @Override
    public void trackNetworkChanged() { record("network_changed"); }
    /**
     * The SignupFieldEvent is stored as its String.valueOf under the key signupFieldEvent.
     */
    @Override
    public void trackIntent(SignupFieldEvent signupFieldEvent) { record("intent", "signupFieldEvent", signupFieldEvent); }
    @Override
    public void trackInteraction(SignupFieldEvent interaction) { record("interaction", "interaction", interaction); }
    /**
     * The value named success is a String here, so it is stored with putString, not as a boolean.
     */
    @Override
    public void trackQrScanned(String success) { record("qr_scanned", "success", success); }
    @Override
    public void trackInstallTracked(String campaign, int interval) { record("install_tracked", "campaign", campaign, "interval", interval); }
    @Override
    public void trackUserAction(String str, String str2) { record("user_action", "str", str, "str2", str2); }
    @Override
    public void trackJobStarted() { record("job_started"); }
    @Override
    public void trackQuickStart(String planId) { record("quick_start", "planId", planId); }
    @Override
    public void trackRatingGiven(int rating) { record("rating_given", "rating", rating); }
    @Override
    public void trackOpenedFromPush() { record("opened_from_push"); }
    @Override
    public void trackTapped(String categoryId, String itemId, String voiceEngineId) { record("tapped", "categoryId", categoryId, "itemId", itemId, "voiceEngineId", voiceEngineId); }
    @Override
    public void trackLaunch() { record("launch"); }
    @Override
    public void trackMessageShown(String messageId, String language) { record("message_shown", "messageId", messageId, "language", language); }
    @Override
    public void trackReviewOpened(String urlId) { record("review_opened", "urlId", urlId); }
    /**
     * The navigation section is stored as its String.valueOf.
     */
    @Override
    public void trackCategoryView(NavigationSection navigationSection) { record("category_view", "navigationSection", navigationSection); }
    @Override
    public void trackScrollPosition(int scrollY, int totalWidth) { record("scroll_position", "scrollY", scrollY, "totalWidth", totalWidth); }
    /**
     * The AccountOrigin value is stored under the key languageId as its String.valueOf.
     */
    @Override
    public void trackPopupShown(AccountOrigin languageId) { record("popup_shown", "languageId", languageId); }
    @Override
    public void trackPurchase(String str, String languageName) { record("purchase", "str", str, "languageName", languageName); }
    @Override
    public void trackHistoryEvent(AccountOrigin languageId, String courseId, String courseTitle) { record("history_event", "languageId", languageId, "courseId", courseId, "courseTitle", courseTitle); }
    /**
     * The screen state enum becomes a string parameter.
     */
    @Override
    public void trackCustomScoreEvent(MainScreenState mainScreenState) { record("custom_score_event", "mainScreenState", mainScreenState); }
    /**
     * f becomes a double and i stays an int.
     */
    @Override
    public void trackScoreRecorded(String str, int i, String str2, float f) { record("score_recorded", "str", str, "i", i, "str2", str2, "f", f); }
    @Override
    public void trackSpeechScore(String str, String str2, int i, String str3, float f) { record("speech_score", "str", str, "str2", str2, "i", i, "str3", str3, "f", f); }
    @Override
    public void trackPhrasePractice(String str, String str2, String str3, String str4, int i, boolean z, String str5, String str6, int i2) { record("phrase_practice", "str", str, "str2", str2, "str3", str3, "str4", str4, "i", i, "z", z, "str5", str5, "str6", str6, "i2", i2); }
    @Override
    public void trackValueChanged(float f, int i) { record("value_changed", "f", f, "i", i); }
    @Override
    public void trackLessonStatus(int i, String str, String str2, boolean z) { record("lesson_status", "i", i, "str", str, "str2", str2, "z", z); }
    @Override
    public void trackToggleChanged(boolean z) { record("toggle_changed", "z", z); }
    @Override
    public void trackProgressUpdated(String str, int i) { record("progress_updated", "str", str, "i", i); }
    @Override
    public void trackSearchPerformed(String str) { record("search_performed", "str", str); }
    @Override
    public void trackDeepLinkOpened(String str) { record("deep_link_opened", "str", str); }
    /**
     * This two-argument overload and the one-argument trackSettingChanged share the event name
     * setting_changed but use different keys: str and str2 here, setting there.
     */
    @Override
    public void trackSettingChanged(String str, String str2) { record("setting_changed", "str", str, "str2", str2); }
    @Override
    public void trackContentShared(String str, String str2) { record("content_shared", "str", str, "str2", str2); }
    @Override
    public void trackZoneEntered() { record("zone_entered"); }
    /**
     * f is widened to double before it is stored.
     */
    @Override
    public void trackXpGained(float f, int i) { record("xp_gained", "f", f, "i", i); }
    @Override
    public void trackLessonScore(String str, String str2, int i, String str3, float f) { record("lesson_score", "str", str, "str2", str2, "i", i, "str3", str3, "f", f); }
    @Override
    public void trackNextUnit(String str, int i) { record("next_unit", "str", str, "i", i); }
    @Override
    public void trackVideoPlayed() { record("video_played"); }
    @Override
    public void trackLoginAttempt(String str, String str2) { record("login_attempt", "str", str, "str2", str2); }
    @Override
    public void trackExperimentVariant(String str, String str2) { record("experiment_variant", "str", str, "str2", str2); }
    @Override
    public void trackCompanionOpened(ExtendedLearningSource extendedLearningSource) { record("companion_opened", "extendedLearningSource", extendedLearningSource); }
    @Override
    public void trackWidgetOpened() { record("widget_opened"); }
    @Override
    public void trackDialogResult(String str) { record("dialog_result", "str", str); }
    /**
     * Same conversion as trackIntent, stored under the same key but recorded as a different event.
     */
    @Override
    public void trackModalShown(SignupFieldEvent signupFieldEvent) { record("modal_shown", "signupFieldEvent", signupFieldEvent); }
    @Override
    public void trackAutoSwipeSettingsOpened() { record("auto_swipe_settings_opened"); }
    @Override
    public void trackPausedExerciseStarted() { record("paused_exercise_started"); }
    @Override
    public void trackTranslationViewed(int i, String str, String str2, String str3, String str4) { record("translation_viewed", "i", i, "str", str, "str2", str2, "str3", str3, "str4", str4); }
    @Override
    public void trackPathCompleted(int i, String str, String str2, String str3) { record("path_completed", "i", i, "str", str, "str2", str2, "str3", str3); }
    @Override
    public void trackPathRestarted(int i, String str, String str2, String str3) { record("path_restarted", "i", i, "str", str, "str2", str2, "str3", str3); }
    @Override
    public void trackBookmarkAdded(String str, String str2, String str3, int i, boolean z, String str4, String str5, int i2) { record("bookmark_added", "str", str, "str2", str2, "str3", str3, "i", i, "z", z, "str4", str4, "str5", str5, "i2", i2); }
    @Override
    public void trackZeroState(String str, String str2, String str3, int i, boolean z, String str4, String str5, int i2) { record("zero_state", "str", str, "str2", str2, "str3", str3, "i", i, "z", z, "str4", str4, "str5", str5, "i2", i2); }
    @Override
    public void trackSpeakAttempt(String str, String str2, String str3, String str4, int i, boolean z, String str5, String str6, int i2) { record("speak_attempt", "str", str, "str2", str2, "str3", str3, "str4", str4, "i", i, "z", z, "str5", str5, "str6", str6, "i2", i2); }
    @Override
    public void trackYesNoPrompt() { record("yes_no_prompt"); }
    /**
     * Only the prepare_audio event is recorded; nothing else happens here.
     */
    @Override
    public void prepareAudio(String str) { record("prepare_audio", "str", str); }
    @Override
    public void trackOfflineSync(String str) { record("offline_sync", "str", str); }
    @Override
    public void trackScreenView() { record("screen_view"); }
    @Override
    public void trackZeroResults() { record("zero_results"); }
    @Override
    public void trackOfflineMode(boolean z) { record("offline_mode", "z", z); }
    /**
     * Uses the key setting, unlike the two-argument overload of the same event.
     */
    @Override
    public void trackSettingChanged(String setting) { record("setting_changed", "setting", setting); }
    @Override
    public void trackYieldResult(int unit, String title, String language) { record("yield_result", "unit", unit, "title", title, "language", language); }
    /**
     * progress is a float and is stored as a double; unit stays an int.
     */
    @Override
    public void trackProgress(String title, int unit, String storyId, float progress) { record("progress", "title", title, "unit", unit, "storyId", storyId, "progress", progress); }
    @Override
    public void trackPhrasebookTopicSelected(String englishTitle, String topicName) { record("phrasebook_topic_selected", "englishTitle", englishTitle, "topicName", topicName); }
    /**
     * answer.getValue() is stored according to the type it returns, following record's type
     * checks.
     */
    @Override
    public void trackStoreEvent(EnjoymentAnswer answer) { record("store_event", "answer", answer.getValue()); }
}
