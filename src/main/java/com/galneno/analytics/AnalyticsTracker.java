/*
 * Declares the analytics contract the app reports through: almost every method is a void track
 * method that receives an event's details as positional arguments, while observeProperties and
 * observeStringProperties instead return rx Observables of maps. Nested enums turn fixed choices
 * such as navigation source, screen, orientation, device kind and sign-in type into the strings
 * their getValue methods return, and AdvertisingInfo wraps one id. Callers pick a method, or an
 * overload by argument count, and pass these types in; this interface sets no order between calls.
 */
package com.galneno.analytics;

import android.app.Activity;

import java.util.List;
import java.util.Map;

import rosetta.VoiceType;

import com.galneno.core.RegistrationData;
import com.galneno.core.utils.BooleanCheck;
import com.galneno.core.utils.VersionCodeSource;

import rx.Observable;

public interface AnalyticsTracker {

    void trackAccountAction(String str);

    void trackAppOpened();

    void trackBackPressed();

    void trackCheckout();

    void trackCoursePurchase(String str);

    void trackCourseSelected(String str);

    void trackDownload(String str, String str2);

    void trackDrillResult(int i, String str, String str2);

    /**
     * Takes the id inside AdvertisingInfo instead of as a bare String, so the compiler keeps it
     * apart from the many String parameters elsewhere in this interface.
     */
    void trackEnrollmentType(AdvertisingInfo advertisingInfo);

    /**
     * Carries an int, five strings and the Throwable itself, so an implementation has the
     * exception and its stack trace as well as the context; trackWarning takes just one string and
     * a Throwable.
     */
    void trackErrorDetails(int i, String str, String str2, String str3, String str4, String str5, Throwable th);

    /**
     * Three-argument overload; the eight-argument trackExerciseStarted below is a separate method,
     * and Java picks between the two by argument count and types at each call site.
     */
    void trackExerciseStarted(int i, String str, String str2);

    /** A path of the path player starts: path type, lesson, unit, course, path, occurrence, mode, review. */
    void trackExerciseStarted(String str, String str2, String str3, String str4, String str5, int i, String str6, boolean z);

    void trackFeatureUsed(String str);

    void trackGoalReached();

    void trackLanguageChosen(String str);

    /**
     * Both arguments are enums from this interface whose getValue strings differ from the constant
     * names, for example SignInUserType.EE gives "Enterprise" and SignUpSource.ACCOUNT_CREATION
     * gives "Account Creation".
     */
    void trackLayoutChange(SignInUserType signInUserType, SignUpSource signUpSource);

    void trackLessonCompleted(int i, String str, String str2);

    void trackLessonLaunch(int i, String str, String str2, int i2, PlaybackStopReason stopReason2);

    void trackLogout();

    void trackMenuOpened();

    void trackQuitSession(String str, String str2, CurrencyParser currencyParser, String str3, BooleanCheck booleanCheck, VersionCodeSource versionCodeSource);

    void trackUpdateChecked();

    void trackUserProfile(RegistrationData registrationData, String str, String str2);

    /**
     * Twelve arguments: two strings, a boolean, eight strings and a DeviceType from this
     * interface, whose CHROMEBOOK constant reads "desktop" through getValue.
     */
    void trackVersionInfo(String str, String str2, boolean z, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, DeviceType deviceType);

    void trackViewScreen(String str);

    /**
     * Shares its eight-argument shape (three strings, an int, a boolean, two strings, an int) with
     * trackContinue, trackUpgrade, trackBookmarkAdded and trackZeroState; because the strings are
     * positional, a swapped pair still compiles.
     */
    void trackContinuePlayerScreen(String str, String str2, String str3, int i, boolean z, String str4, String str5, int i2);

    void trackActivityStarted(Activity activity);

    void trackWelcome(int i, String str, String str2, String str3, String str4);

    void trackHomeShown();

    void trackHelpOpened(String str);

    /**
     * Takes a NavigationSource, not an ExtendedLearningSource; the two enums spell similar entries
     * differently, NavigationSource.AUDIO giving "AudioCompanion" and
     * ExtendedLearningSource.AUDIO_COMPANION giving "Audio Companion".
     */
    void trackCompanionSection(NavigationSource navigationSource);

    void trackOnboarding(String str, int i, PaceStatus paceStatus, String str2);

    void trackMetrics(String str, String str2, int i, int i2, int i3, int i4, int i5, int i6, int i7);

    /**
     * One of five methods taking an ExtendedLearningSource, along with trackSectionSwitch,
     * trackCompanionTab, trackExtendedLearningOpened and trackCompanionOpened.
     */
    void trackBrowseTab(ExtendedLearningSource extendedLearningSource);

    void trackReviewsShown();

    void trackComingSoonShown();

    void trackProfileShown();

    void trackMyUnitsShown();

    void trackDownloadedShown();

    void trackRemindersShown();

    void trackContinue(String str, String str2, String str3, int i, boolean z, String str4, String str5, int i2);

    /**
     * Eleven arguments in the order two ints, three strings, an int, a boolean, two strings, a
     * boolean and a string; with so many of one type, only the order keeps them apart.
     */
    void trackSession(int i, int i2, String str, String str2, String str3, int i3, boolean z, String str4, String str5, boolean z2, String str6);

    void trackSectionSwitch(ExtendedLearningSource extendedLearningSource);

    void trackFilterApplied(String str, String str2);

    void trackCompanionTab(ExtendedLearningSource extendedLearningSource);

    void trackUnitSelected(int i, String str, String str2);

    void trackPlayerStarted();

    void trackPlayerPaused();

    void trackIndexChanged(int i, int i2);

    void trackDialogDismissed();

    void trackOverlayClosed();

    void trackYesClicked();

    void trackNavigationUp();

    void trackFailure(int i, String str, String str2);

    void trackJobResult(int i, String str, String str2, String str3);

    void trackUnitCompleted(int i, String str, String str2, String str3, int i2, int i3, String str4, boolean z);

    void trackLoadFinished();

    void trackScoreChanged(int i, int i2);

    void trackDeviceInfo(int i, String str, String str2, String str3);

    void trackAudioStarted();

    void trackCancelled(String str);

    void trackNewAccount(String str, String str2);

    void trackUpgrade(String str, String str2, String str3, int i, boolean z, String str4, String str5, int i2);

    /**
     * The sixth argument is a List of strings rather than a single string, as is the sixth
     * argument of trackExerciseResult.
     */
    void trackTrialStarted(String str, String str2, String str3, int i, boolean z, List<String> str4, String str5);

    void trackViewState(VoiceType voiceType);

    void trackCloseApp();

    void trackExitApp();

    /**
     * priceId and toolTipId are boxed Integer, so unlike the int parameters elsewhere they can
     * carry null, and unboxing a null one in an implementation would throw NullPointerException.
     */
    void trackFreeTrial(String planId, String rateId, String durationId, Integer priceId, Integer toolTipId);

    /**
     * Fifteen arguments: a string, an int, three strings, a float and nine ints, all positional.
     */
    void trackWeeklySummary(String str, int i, String str2, String str3, String str4, float f, int i2, int i3, int i4, int i5, int i6, int i7, int i8, int i9, int i10);

    void trackSplashShown(Activity activity);

    void trackGestureUsed();

    void trackSearchOpened();

    void trackQueueUpdated(int i, String str, String str2);

    void trackTransition(Activity activity);

    void trackLevelUp(int i);

    void trackMilestone(String str, int i, String str2);

    void trackTutorialDone();

    void trackFlashcardReviewed(String str, String str2, int i, int i2);

    void trackHintShown(int i, String str, String str2);

    void trackJourneyStep();

    void trackOnboardingDone();

    void trackUnitUnlockChoice(String str);

    void trackFragmentShown(Activity activity);

    void trackPromoApplied(String promoId);

    void trackRetry(int i, int i2, String str);

    void trackDifficultyChanged(String str, int i);

    void trackOptionPicked(int i);

    void trackGoogleSignIn();

    void trackSignIn(String str);

    void trackConnectivityChanged(String networkType);

    void trackNotification(String messageId, String status);

    void trackResume();

    void trackEndSession();

    void trackIntroSkipped();

    void trackTimeout();

    void trackKeyboardUsed(String str, int i, String str2, float f, float f2);

    void trackQuizAnswered(String str);

    /**
     * Same nine-argument shape (four strings, an int, a boolean, two strings, an int) as
     * trackPhrasePractice and trackSpeakAttempt; trackKidsMode matches it except for the final
     * int.
     */
    void trackWordPractice(String str, String str2, String str3, String str4, int i, boolean z, String str5, String str6, int i2);

    void trackJumpToNext();

    void trackJumpBack();

    void trackKidsMode(String str, String str2, String str3, String str4, int i, boolean z, String str5, String str6);

    void trackSessionTime(long j, String str, int i, String str2, String str3);

    void trackKnowledgeCheck(String str, int i, String str2, int i2);

    /**
     * Takes an OrientationState, a different enum from the ScreenOrientation that
     * trackExerciseResult takes.
     */
    void trackOrientationChanged(OrientationState orientationState);

    void trackMicrophoneUsed();

    void trackVisibleScreen();

    void trackHeadphonesConnected();

    void trackBannerShown(boolean z);

    void trackAdShown(String str);

    void trackImageLoaded(String str);

    void trackVoiceInput(String str, int i, String str2, ViewMode viewMode);

    void trackGridView(boolean z);

    void trackZoomChanged(String str, int i, String str2);

    /**
     * Twelve arguments: an int, nine strings and two booleans.
     */
    void trackCourseUnlocked(int i, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, boolean z, boolean z2);

    void trackLinkOpened(String str);

    void trackWarning(String str, Throwable th);

    void trackAppBackgrounded();

    void trackEmailSent(int i, String str, String str2);

    /**
     * Takes a ScreenOrientation, whose values include C2 variants, for example C2_LANDSCAPE gives
     * "C2Landscape" while LANDSCAPE gives "Landscape".
     */
    void trackExerciseResult(String str, String str2, String str3, int i, boolean z, List<String> str4, String str5, String str6, ScreenOrientation screenOrientation);

    void trackPaymentMade(String str, String str2);

    void trackRecordingScore(int i, int i2, float f, int i3);

    void trackYoutubeLink(String str);

    void trackUserLogout();

    void trackNetworkChanged();

    /**
     * trackIntent, trackInteraction and trackModalShown each take only a SignupFieldEvent.
     */
    void trackIntent(SignupFieldEvent signupFieldEvent);

    void trackInteraction(SignupFieldEvent interaction);

    void trackQrScanned(String success);

    void trackInstallTracked(String campaign, int interval);

    void trackUserAction(String str, String str2);

    void trackJobStarted();

    void trackQuickStart(String planId);

    void trackRatingGiven(int rating);

    void trackOpenedFromPush();

    void trackTapped(String categoryId, String itemId, String voiceEngineId);

    void trackLaunch();

    void trackMessageShown(String messageId, String language);

    void trackReviewOpened(String urlId);

    void trackCategoryView(NavigationSection navigationSection);

    void trackScrollPosition(int scrollY, int totalWidth);

    void trackPopupShown(AccountOrigin languageId);

    void trackPurchase(String str, String languageName);

    void trackHistoryEvent(AccountOrigin languageId, String courseId, String courseTitle);

    void trackCustomScoreEvent(MainScreenState mainScreenState);

    void trackScoreRecorded(String str, int i, String str2, float f);

    void trackSpeechScore(String str, String str2, int i, String str3, float f);

    void trackPhrasePractice(String str, String str2, String str3, String str4, int i, boolean z, String str5, String str6, int i2);

    void trackValueChanged(float f, int i);

    void trackLessonStatus(int i, String str, String str2, boolean z);

    void trackExtendedLearningOpened(ExtendedLearningSource extendedLearningSource);

    void trackToggleChanged(boolean z);

    void trackProgressUpdated(String str, int i);

    void trackSearchPerformed(String str);

    /**
     * One of only two methods here that return something: instead of recording an event, it gives
     * an rx Observable emitting maps with String keys and Object values.
     */
    Observable<Map<String, Object>> observeProperties();

    void trackDeepLinkOpened(String str);

    /**
     * Like observeProperties, but its maps hold String values, so subscribers need no cast.
     */
    Observable<Map<String, String>> observeStringProperties();

    /**
     * The two-string overload; the one-string trackSettingChanged below is a separate method,
     * chosen by argument count.
     */
    void trackSettingChanged(String str, String str2);

    /** A path type shown with nothing answered yet, by its presentable name. */
    void trackSettingChanged(String setting);

    /** A story's audio started in listen mode: its unit, title and language. */
    void trackYieldResult(int unit, String title, String language);

    /** How far a story has been played, as a fraction between 0 and 1. */
    void trackProgress(String title, int unit, String storyId, float progress);

    /** A phrasebook topic opened: its en-US title and topic name. */
    void trackPhrasebookTopicSelected(String englishTitle, String topicName);

    /** The answer to the review prompt's "enjoying the app?" question. */
    void trackStoreEvent(EnjoymentAnswer answer);

    void trackContentShared(String str, String str2);

    void trackActivityStopped(Activity activity);

    void trackZoneEntered();

    void trackXpGained(float f, int i);

    void trackLessonScore(String str, String str2, int i, String str3, float f);

    void trackNextUnit(String str, int i);

    void trackVideoPlayed();

    void trackLoginAttempt(String str, String str2);

    void trackExperimentVariant(String str, String str2);

    void trackCompanionOpened(ExtendedLearningSource extendedLearningSource);

    void trackWidgetOpened();

    void trackDialogResult(String str);

    void trackModalShown(SignupFieldEvent signupFieldEvent);

    void trackAutoSwipeSettingsOpened();

    void trackPausedExerciseStarted();

    void trackTranslationViewed(int i, String str, String str2, String str3, String str4);

    void trackPathCompleted(int i, String str, String str2, String str3);

    void trackPathRestarted(int i, String str, String str2, String str3);

    void trackBookmarkAdded(String str, String str2, String str3, int i, boolean z, String str4, String str5, int i2);

    void trackZeroState(String str, String str2, String str3, int i, boolean z, String str4, String str5, int i2);

    void trackSpeakAttempt(String str, String str2, String str3, String str4, int i, boolean z, String str5, String str6, int i2);

    void trackYesNoPrompt();

    void prepareAudio(String str);

    void trackOfflineSync(String str);

    void trackScreenView();

    void trackZeroResults();

    void trackOfflineMode(boolean z);

    /**
     * Each constant keeps a fixed string in value, set once by the constructor and returned by
     * getValue; here the strings have no spaces, for example BOTTOM_BAR gives "BottomBar" and
     * LESSON_DETAILS gives "LessonDetails".
     */
    enum NavigationSource {
        AUDIO("AudioCompanion"), BOTTOM_BAR("BottomBar"), LESSON_DETAILS("LessonDetails"), PHRASEBOOK(
            "Phrasebook"), STORIES("Stories");

        private final String value;

        NavigationSource(String str) {
            this.value = str;
        }

        public final String getValue() {
            return this.value;
        }
    }


    /**
     * Same value pattern as NavigationSource but spelled with spaces, so AUDIO_COMPANION gives
     * "Audio Companion".
     */
    enum ExtendedLearningSource {
        PHRASEBOOK("Phrasebook"), STORIES("Stories"), AUDIO_COMPANION("Audio Companion");

        private final String value;

        ExtendedLearningSource(String str) {
            this.value = str;
        }

        public final String getValue() {
            return this.value;
        }
    }


    /**
     * Two constants: CUE gives "Cue" and ACT gives "Act".
     */
    enum StoryPart {
        CUE("Cue"), ACT("Act");

        private final String value;

        StoryPart(String str) {
            this.value = str;
        }

        public final String getValue() {
            return this.value;
        }
    }


    /**
     * The strings often differ from the constant names, for example COURSES gives "Units list",
     * PATHS gives "Lessons list" and COURSE_SETTINGS gives "Lesson Settings", so searching for a
     * constant's name will not find its string.
     */
    enum ScreenName {
        BUY_LANGUAGE("Buy Language"), CHOOSE_SCRIPT("Script System Picker"), COURSE_SETTINGS(
            "Lesson Settings"), COURSES("Units list"), CREATE_ACCOUNT("Create Account"), DOWNLOAD_UNITS(
            "Manage Downloads"), LANGUAGE_SELECTION("Language Selection"), LEARNING_LANGUAGE(
            "Learning Language"), LOGIN_CONSUMER("Login Personal User"), LOGIN_ENTERPRISE(
            "Login Work or School User"), LOGIN_TYPE_SELECTION("Login Type Selection"), PATH_DETAILS(
            "Lesson Details"), PATHS("Lessons list"), PATH_PLAYER("Path Player"), SETTINGS_MAIN(
            "Settings"), SPEECH_SETTINGS("Speech Settings"), MANAGE_SUBSCRIPTIONS(
            "Manage Subscriptions"), ABOUT("About"), SUPPORT(
            "Help and Support"), EXTENDED_LEARNING("Extended Learning"), STORIES(
            "Stories Screen"), STORY_PLAYER("Story Player"), PHRASEBOOK_LIST("Phrasebook List"), PHRASEBOOK_PLAYER(
            "Phrasebook Player"), AUDIO_LIST("Audio Companion List");

        private final String value;

        ScreenName(String str) {
            this.value = str;
        }

        public final String getValue() {
            return this.value;
        }
    }


    /**
     * Four constants; the C2 ones prefix their value with "C2", as C2_PORTRAIT gives "C2Portrait".
     */
    enum ScreenOrientation {
        PORTRAIT("Portrait"), C2_PORTRAIT("C2Portrait"), LANDSCAPE("Landscape"), C2_LANDSCAPE(
            "C2Landscape");

        private final String value;

        ScreenOrientation(String str) {
            this.value = str;
        }

        public final String getValue() {
            return this.value;
        }
    }


    /**
     * CHROMEBOOK is the only constant whose string is not its own name in lower case: it gives
     * "desktop", while PHONE and TABLET give "phone" and "tablet".
     */
    enum DeviceType {
        PHONE("phone"), TABLET("tablet"), CHROMEBOOK("desktop");

        private final String value;

        DeviceType(String str) {
            this.value = str;
        }

        public final String getValue() {
            return this.value;
        }
    }

    /**
     * The one enum in this interface with no string value and no getValue, so only the constant
     * itself identifies the orientation.
     */
    enum OrientationState {
        ORIENTATION_LANDSCAPE, ORIENTATION_PORTRAIT
    }

    /**
     * EE gives "Enterprise", CONSUMER gives "Consumer" and SSO gives "SSO".
     */
    enum SignInUserType {
        CONSUMER("Consumer"), EE("Enterprise"), SSO("SSO");

        private final String value;

        SignInUserType(String value) {
            this.value = value;
        }

        public final String getValue() {
            return value;
        }
    }

    enum SignUpSource {
        PERSONAL("Personal"), ACCOUNT_CREATION("Account Creation");

        private final String value;

        SignUpSource(String value) {
            this.value = value;
        }

        public final String getValue() {
            return value;
        }
    }

    /** The advertising id of the device, as the enrollment event carries it. */
    final class AdvertisingInfo {
        /**
         * Final and assigned only in the constructor, so getId returns the constructor argument
         * unchanged, null included.
         */
        private final String id;

        public AdvertisingInfo(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
