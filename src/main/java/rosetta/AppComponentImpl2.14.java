/*
 * Bridges an AppComponent3 to javax.inject.Provider for a FragmentComponent implementation that
 * keeps its dependencies as Provider fields. Each nested static class keeps one AppComponent3 set
 * in its constructor. Its get() calls one accessor on that component, passes the result to
 * Preconditions2.checkNonNullComponentReturn and returns it. Nothing is cached, so every get()
 * goes back to the component, and whether callers share one instance depends on that accessor.
 * Several nested types fit a field's Provider type, such as NavigatorProvider for
 * navigatorProvider; the fields and presenterModule are non-final, have no initializer and so
 * start as null.
 */
package rosetta;
import com.galneno.sre.SpeechRecognitionWrapper;

import javax.inject.Provider;

/**
 * The Provider fields below have no initializers, so calling get() on any of them before it is
 * assigned throws NullPointerException; field names often differ from the type they hold, so wire
 * them by type.
 */
public final class AppComponentImpl2 implements FragmentComponent {
    private Provider<CourseItemMapper2> courseItemMapperProvider;

    /**
     * Holds AppLaunchInteractor suppliers despite its name; LessonInteractorProvider, which calls
     * getAppLaunchInteractor(), has exactly this type and fits here.
     */
    private Provider<com.galneno.domain.interactor.AppLaunchInteractor> accountInteractorProvider;

    /**
     * Typed for DownloadManager, the type NavigatorProvider produces through
     * AppComponent3.getDownloadManager().
     */
    private Provider<DownloadManager> navigatorProvider;

    /**
     * Holds a ManageSubscriptionsPresenter supplier from the settings.language package, whatever
     * the short field name suggests.
     */
    private Provider<com.galneno.ui.settings.language.ManageSubscriptionsPresenter>
            languagePresenter;

    private Provider<AnswerSoundsPlayer> answerSoundsPlayerProvider;

    private Provider<LocaleProvider> localeProvider;

    /**
     * Typed for SaveLanguageInteractor; ZoneInteractorProvider yields that type and fits, while
     * the nested CourseInteractorProvider yields UserCapabilityInteractor and does not.
     */
    private Provider<com.galneno.domain.interactor.SaveLanguageInteractor>
            courseInteractorProvider;

    /**
     * Holds SettingsPresenter; the nested SettingsPresenterProvider produces a Clock, so it cannot
     * be assigned here.
     */
    private Provider<com.galneno.ui.settings.SettingsPresenter> settingsPresenter;

    /**
     * Typed for UserLessonStatusUseCase, which UserLessonStatusProvider supplies;
     * LessonInteractorProvider yields AppLaunchInteractor and belongs in accountInteractorProvider
     * instead.
     */
    private Provider<com.galneno.domain.interactor.UserLessonStatusUseCase>
            lessonInteractorProvider;

    /**
     * Matches SettingsInteractorProvider, which obtains an IsUserNotInstitutionalInteractor
     * through AppComponent3.loginInteractor().
     */
    private Provider<com.galneno.domain.interactor.IsUserNotInstitutionalInteractor>
            settingsInteractorProvider;

    private Provider<com.galneno.ui.settings.learningfocus.LearningFocusPresenter>
            learningFocusPresenterProvider;

    /**
     * Supplies a ProgressRecorder, not a dialog type.
     */
    private Provider<ProgressRecorder> dialogProvider;

    private Provider<TranslationLocaleSource> translationLocaleSourceProvider;

    /**
     * Supplies TvLessonRepositoryWrapper.
     */
    private Provider<TvLessonRepositoryWrapper> networkProvider;

    private Provider<com.galneno.domain.interactor.ItemListInteractor> itemListInteractorProvider;

    /**
     * Supplies CheckBooleanInteractor.
     */
    private Provider<CheckBooleanInteractor> speechProvider;

    private Provider<com.galneno.core.utils.CollectionHelper> collectionHelperProvider;

    /**
     * Typed for CourseSwitchPreparer; the nested ProgressInteractorProvider yields
     * LanguageHintEligibilityUseCase, so the two share a name but not a type.
     */
    private Provider<com.galneno.domain.interactor.CourseSwitchPreparer> progressInteractorProvider;

    private Provider<com.galneno.domain.interactor.CourseStatusLoader> courseStatusLoaderProvider;

    /**
     * Holds the playback controller; audioPathPlayerProvider2 holds the notification controller,
     * and swapping them will not compile.
     */
    private Provider<com.galneno.ui.audioonly.audiopathplayer.AudioPathPlaybackController>
            audioPathPlayerProvider;

    private Provider<LessonNavigator> lessonNavigatorProvider;

    private Provider<Converter> converterProvider;

    private Provider<com.galneno.rstv.ui.tutordetails.TutorDetailsActions> tutorDetailsProvider;

    private Provider<com.galneno.ui.audioonly.audiopathplayer.AudioNotificationController>
            audioPathPlayerProvider2;

    /**
     * Holds CourseDownloadsBuilder; the nested DownloadManagerProvider produces LessonListLoader,
     * so it does not fit this field.
     */
    private Provider<com.galneno.ui.managedownloads.CourseDownloadsBuilder>
            downloadManagerProvider;

    /**
     * Typed for LessonSettingsDataStore; the nested LessonSettingsProvider yields
     * FirstCourseTitleUseCase instead.
     */
    private Provider<com.galneno.ui.settings.lesson.LessonSettingsDataStore>
            lessonSettingsProvider;

    private Provider<com.galneno.ui.settings.lesson.LessonSettingsPresenter>
            lessonSettingsPresenterProvider;

    /**
     * Supplies ConversationRouter.
     */
    private Provider<ConversationRouter> analyticsProvider3;

    private Provider<com.galneno.domain.interactor.CourseLanguageUpdateInteractor>
            courseLanguageUpdateInteractorProvider;

    /**
     * Supplies SpeechInteractionView from the videodetails package.
     */
    private Provider<com.galneno.rstv.ui.videodetails.SpeechInteractionView>
            videoDetailsProvider;

    private Provider<com.galneno.ui.settings.scriptsystem.ScriptSystemPresenter>
            scriptSystemProvider;

    private Provider<com.galneno.rstv.ui.videofeedback.VideoFeedbackPresenter>
            videoFeedbackProvider;

    private Provider<ServerEnvironments> serverEnvironmentsProvider;

    /**
     * Holds OverviewPresenter; the nested OverviewProvider produces NameLookupLoader, a different
     * type.
     */
    private Provider<OverviewPresenter> overviewPresenterProvider;

    /**
     * Typed for SoundResourceUseCase; the nested VideoProvider yields VideoUseCase and does not
     * fit here.
     */
    private Provider<SoundResourceUseCase> videoProvider;

    private Provider<com.galneno.domain.interactor.CourseFlagUpdater> courseFlagUpdaterProvider;

    /**
     * Holds StringActionProvider; the nested TutorialProvider yields UnitProgressFetcher.
     */
    private Provider<StringActionProvider> tutorialProvider;

    /**
     * get() on this field returns a HomePresenterProvider object itself, one more level of
     * indirection than the other fields.
     */
    private Provider<HomePresenterProvider> homePresenterProvider;

    /**
     * Non-final like the Provider fields, so it is assigned after construction and reads as null
     * until then.
     */
    private PresenterModule presenterModule;

    /**
     * Adapts AppComponent3.loginInteractor() to Provider<IsUserNotInstitutionalInteractor>, the
     * type of settingsInteractorProvider.
     */
    private static class SettingsInteractorProvider implements Provider<com.galneno.domain.interactor.IsUserNotInstitutionalInteractor> {

        /**
         * Final and assigned once, so every get() on one adapter queries the same component for
         * its lifetime.
         */
        private final AppComponent3 component;

        /**
         * The argument is stored as given; a null component is accepted here and only fails with
         * NullPointerException when get() is first called.
         */
        SettingsInteractorProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public com.galneno.domain.interactor.IsUserNotInstitutionalInteractor get() {
            com.galneno.domain.interactor.IsUserNotInstitutionalInteractor instance = component.loginInteractor();
            // The check sits between the accessor call and the return, so whatever Preconditions2
            // does with a null result happens inside get() rather than later where the value is
            // used.
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Yields WelcomePacketUnlockUseCase by calling component.enrollmentInteractor(), whatever the
     * class name suggests; no field in this class has that type.
     */
    private static class ActivityInteractorProvider implements Provider<com.galneno.domain.interactor.WelcomePacketUnlockUseCase> {

        private final AppComponent3 component;

        ActivityInteractorProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public com.galneno.domain.interactor.WelcomePacketUnlockUseCase get() {
            com.galneno.domain.interactor.WelcomePacketUnlockUseCase instance = component.enrollmentInteractor();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Returns the component's OfflineLanguageSelector after the Preconditions2 check.
     */
    private static class OfflineLanguageSelectorProvider implements Provider<OfflineLanguageSelector> {

        private final AppComponent3 component;

        OfflineLanguageSelectorProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public OfflineLanguageSelector get() {
            OfflineLanguageSelector instance = component.getOfflineLanguageSelector();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Supplies LessonProgressInteractor through getLessonProgressInteractor(), not a session type.
     */
    private static class SessionInteractorProvider implements Provider<com.galneno.domain.interactor.LessonProgressInteractor> {

        private final AppComponent3 component;

        SessionInteractorProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public com.galneno.domain.interactor.LessonProgressInteractor get() {
            com.galneno.domain.interactor.LessonProgressInteractor instance = component.getLessonProgressInteractor();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Wraps getDownloadManager(); its Provider<DownloadManager> type matches the navigatorProvider
     * field.
     */
    private static class NavigatorProvider implements Provider<DownloadManager> {

        private final AppComponent3 component;

        NavigatorProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public DownloadManager get() {
            DownloadManager instance = component.getDownloadManager();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Supplies CourseInitializer from getCourseInitializer(), unrelated to video types despite the
     * name.
     */
    private static class VideoInteractorProvider implements Provider<com.galneno.domain.interactor.CourseInitializer> {

        private final AppComponent3 component;

        VideoInteractorProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public com.galneno.domain.interactor.CourseInitializer get() {
            com.galneno.domain.interactor.CourseInitializer instance = component.getCourseInitializer();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Passes through getUserCoursesInteractor() with the usual non-null check.
     */
    private static class UserCoursesInteractorProvider implements Provider<com.galneno.domain.interactor.UserCoursesInteractor> {

        private final AppComponent3 component;

        UserCoursesInteractorProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public com.galneno.domain.interactor.UserCoursesInteractor get() {
            com.galneno.domain.interactor.UserCoursesInteractor instance = component.getUserCoursesInteractor();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Yields UnitProgressMapper; TutorialProvider supplies the separate UnitProgressFetcher, so
     * keep the two apart.
     */
    private static class HistoryProvider implements Provider<UnitProgressMapper> {

        private final AppComponent3 component;

        HistoryProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public UnitProgressMapper get() {
            UnitProgressMapper instance = component.getUnitProgressMapper();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Passes through getSearchTermsUseCase().
     */
    private static class SearchTermsUseCaseProvider implements Provider<com.galneno.domain.interactor.SearchTermsUseCase> {

        private final AppComponent3 component;

        SearchTermsUseCaseProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public com.galneno.domain.interactor.SearchTermsUseCase get() {
            com.galneno.domain.interactor.SearchTermsUseCase instance = component.getSearchTermsUseCase();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Yields UserCapabilityInteractor, which does not match the courseInteractorProvider field's
     * SaveLanguageInteractor type.
     */
    private static class CourseInteractorProvider implements Provider<com.galneno.domain.interactor.UserCapabilityInteractor> {

        private final AppComponent3 component;

        CourseInteractorProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public com.galneno.domain.interactor.UserCapabilityInteractor get() {
            com.galneno.domain.interactor.UserCapabilityInteractor instance = component.getUserCapabilityInteractor();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Supplies CourseAvailabilityInteractor from getCourseAvailabilityInteractor().
     */
    private static class LessonStateProvider implements Provider<com.galneno.domain.interactor.CourseAvailabilityInteractor> {

        private final AppComponent3 component;

        LessonStateProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public com.galneno.domain.interactor.CourseAvailabilityInteractor get() {
            com.galneno.domain.interactor.CourseAvailabilityInteractor instance = component.getCourseAvailabilityInteractor();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Yields LessonListLoader rather than a DownloadManager; the DownloadManager adapter is
     * NavigatorProvider.
     */
    private static class DownloadManagerProvider implements Provider<com.galneno.domain.interactor.LessonListLoader> {

        private final AppComponent3 component;

        DownloadManagerProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public com.galneno.domain.interactor.LessonListLoader get() {
            com.galneno.domain.interactor.LessonListLoader instance = component.getLessonListLoader();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Supplies LanguageHintEligibilityUseCase; the progressInteractorProvider field expects
     * CourseSwitchPreparer, so this adapter cannot be stored there.
     */
    private static class ProgressInteractorProvider implements Provider<com.galneno.domain.interactor.LanguageHintEligibilityUseCase> {

        private final AppComponent3 component;

        ProgressInteractorProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public com.galneno.domain.interactor.LanguageHintEligibilityUseCase get() {
            com.galneno.domain.interactor.LanguageHintEligibilityUseCase instance = component.getLanguageHintEligibilityUseCase();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Returns FluberSignInStatus from the domain package via getFluberSignInStatus().
     */
    private static class AppStateProvider implements Provider<com.galneno.domain.FluberSignInStatus> {

        private final AppComponent3 component;

        AppStateProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public com.galneno.domain.FluberSignInStatus get() {
            com.galneno.domain.FluberSignInStatus instance = component.getFluberSignInStatus();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Passes through getLessonZeroDescriptorLoader().
     */
    private static class LessonZeroDescriptorLoaderProvider implements Provider<com.galneno.domain.interactor.LessonZeroDescriptorLoader> {

        private final AppComponent3 component;

        LessonZeroDescriptorLoaderProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public com.galneno.domain.interactor.LessonZeroDescriptorLoader get() {
            com.galneno.domain.interactor.LessonZeroDescriptorLoader instance = component.getLessonZeroDescriptorLoader();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Yields RemoteConfigStepProvider from getRemoteConfigStepProvider(); the result is that type,
     * not a javax.inject.Provider.
     */
    private static class TopicInteractorProvider implements Provider<RemoteConfigStepProvider> {

        private final AppComponent3 component;

        TopicInteractorProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public RemoteConfigStepProvider get() {
            RemoteConfigStepProvider instance = component.getRemoteConfigStepProvider();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Returns SessionView2, fetched through the accessor getSessionView().
     */
    private static class AccountProvider implements Provider<SessionView2> {

        private final AppComponent3 component;

        AccountProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public SessionView2 get() {
            SessionView2 instance = component.getSessionView();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Uses analyticsTracker(), an accessor without the get prefix, to supply
     * AnalyticsEventTracker; CoachProvider supplies the separate EventTracker type.
     */
    private static class AnalyticsTrackerProvider implements Provider<com.galneno.analytics.AnalyticsEventTracker> {

        private final AppComponent3 component;

        AnalyticsTrackerProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public com.galneno.analytics.AnalyticsEventTracker get() {
            com.galneno.analytics.AnalyticsEventTracker instance = component.analyticsTracker();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Supplies StoryProgressResetInteractor.
     */
    private static class StoreInteractorProvider implements Provider<com.galneno.domain.interactor.StoryProgressResetInteractor> {

        private final AppComponent3 component;

        StoreInteractorProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public com.galneno.domain.interactor.StoryProgressResetInteractor get() {
            com.galneno.domain.interactor.StoryProgressResetInteractor instance = component.getStoryProgressResetInteractor();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Yields StoryAccessInteractor, not an audio player type; ScreenProvider is the adapter that
     * calls audioPlayer().
     */
    private static class AudioPlayerProvider implements Provider<com.galneno.domain.interactor.StoryAccessInteractor> {

        private final AppComponent3 component;

        AudioPlayerProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public com.galneno.domain.interactor.StoryAccessInteractor get() {
            com.galneno.domain.interactor.StoryAccessInteractor instance = component.getStoryAccessInteractor();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Supplies FirstCourseTitleUseCase; the lessonSettingsProvider field holds
     * LessonSettingsDataStore, a different type.
     */
    private static class LessonSettingsProvider implements Provider<com.galneno.domain.interactor.FirstCourseTitleUseCase> {

        private final AppComponent3 component;

        LessonSettingsProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public com.galneno.domain.interactor.FirstCourseTitleUseCase get() {
            com.galneno.domain.interactor.FirstCourseTitleUseCase instance = component.getFirstCourseTitleUseCase();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Passes through getStoryByIdLoader().
     */
    private static class StoryByIdLoaderProvider implements Provider<com.galneno.domain.interactor.StoryByIdLoader> {

        private final AppComponent3 component;

        StoryByIdLoaderProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public com.galneno.domain.interactor.StoryByIdLoader get() {
            com.galneno.domain.interactor.StoryByIdLoader instance = component.getStoryByIdLoader();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Supplies the core Clock from getClock(), which does not fit the settingsPresenter field.
     */
    private static class SettingsPresenterProvider implements Provider<com.galneno.core.utils.Clock> {

        private final AppComponent3 component;

        SettingsPresenterProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public com.galneno.core.utils.Clock get() {
            com.galneno.core.utils.Clock instance = component.getClock();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Supplies EventStream, obtained through the component's resourceHelper() accessor.
     */
    private static class EventStreamProvider implements Provider<EventStream> {

        private final AppComponent3 component;

        EventStreamProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public EventStream get() {
            EventStream instance = component.resourceHelper();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Yields PercentageCalculator from getPercentageCalculator().
     */
    private static class DeviceInfoProvider implements Provider<com.galneno.core.utils.PercentageCalculator> {

        private final AppComponent3 component;

        DeviceInfoProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public com.galneno.core.utils.PercentageCalculator get() {
            com.galneno.core.utils.PercentageCalculator instance = component.getPercentageCalculator();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Supplies SreIndicatorMapper from the ui package.
     */
    private static class UiProvider implements Provider<com.galneno.ui.SreIndicatorMapper> {

        private final AppComponent3 component;

        UiProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public com.galneno.ui.SreIndicatorMapper get() {
            com.galneno.ui.SreIndicatorMapper instance = component.getSreIndicatorMapper();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Passes through getSpeechEngine(); SpeechServiceProvider and SpeechRecognitionProvider supply
     * the lifecycle and wrapper types that sit alongside it.
     */
    private static class SpeechEngineProvider implements Provider<SpeechEngine> {

        private final AppComponent3 component;

        SpeechEngineProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public SpeechEngine get() {
            SpeechEngine instance = component.getSpeechEngine();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Yields StateSource, obtained by calling the component's audioPlayer() accessor.
     */
    private static class ScreenProvider implements Provider<StateSource> {

        private final AppComponent3 component;

        ScreenProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public StateSource get() {
            StateSource instance = component.audioPlayer();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Supplies SreSettings from getSreSettings().
     */
    private static class ModelProvider implements Provider<SreSettings> {

        private final AppComponent3 component;

        ModelProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public SreSettings get() {
            SreSettings instance = component.getSreSettings();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Returns SpeechEngineLifecycle from the sre package.
     */
    private static class SpeechServiceProvider implements Provider<com.galneno.sre.SpeechEngineLifecycle> {

        private final AppComponent3 component;

        SpeechServiceProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public com.galneno.sre.SpeechEngineLifecycle get() {
            com.galneno.sre.SpeechEngineLifecycle instance = component.getSpeechEngineLifecycle();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Supplies SpeechRecognitionWrapper, the one dependency type taken in by the import at the top
     * rather than through rosetta or a fully qualified name.
     */
    private static class SpeechRecognitionProvider implements Provider<SpeechRecognitionWrapper> {

        private final AppComponent3 component;

        SpeechRecognitionProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public SpeechRecognitionWrapper get() {
            SpeechRecognitionWrapper instance = component.getSpeechRecognitionWrapper();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Yields ThemeProvider from getThemeProvider(), not a user interactor.
     */
    private static class UserInteractorProvider implements Provider<ThemeProvider> {

        private final AppComponent3 component;

        UserInteractorProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public ThemeProvider get() {
            ThemeProvider instance = component.getThemeProvider();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Supplies StoryListUseCase; StoryListLoaderProvider uses a separate accessor for
     * StoryListLoader.
     */
    private static class StoryListUseCaseProvider implements Provider<com.galneno.domain.interactor.StoryListUseCase> {

        private final AppComponent3 component;

        StoryListUseCaseProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public com.galneno.domain.interactor.StoryListUseCase get() {
            com.galneno.domain.interactor.StoryListUseCase instance = component.getStoryListUseCase();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Yields EventTracker via getEventTracker(), distinct from the AnalyticsEventTracker of
     * AnalyticsTrackerProvider.
     */
    private static class CoachProvider implements Provider<EventTracker> {

        private final AppComponent3 component;

        CoachProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public EventTracker get() {
            EventTracker instance = component.getEventTracker();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Supplies NameLookupLoader, which does not match the overviewPresenterProvider field's
     * OverviewPresenter type.
     */
    private static class OverviewProvider implements Provider<com.galneno.domain.interactor.NameLookupLoader> {

        private final AppComponent3 component;

        OverviewProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public com.galneno.domain.interactor.NameLookupLoader get() {
            com.galneno.domain.interactor.NameLookupLoader instance = component.getNameLookupLoader();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Passes through getCourseSummaryLoader().
     */
    private static class CourseSummaryLoaderProvider implements Provider<com.galneno.domain.interactor.CourseSummaryLoader> {

        private final AppComponent3 component;

        CourseSummaryLoaderProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public com.galneno.domain.interactor.CourseSummaryLoader get() {
            com.galneno.domain.interactor.CourseSummaryLoader instance = component.getCourseSummaryLoader();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Returns StoryListLoader from getStoryListLoader().
     */
    private static class StoryListLoaderProvider implements Provider<com.galneno.domain.interactor.StoryListLoader> {

        private final AppComponent3 component;

        StoryListLoaderProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public com.galneno.domain.interactor.StoryListLoader get() {
            com.galneno.domain.interactor.StoryListLoader instance = component.getStoryListLoader();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Supplies LearningItemIndexFinder.
     */
    private static class LearningItemIndexFinderProvider implements Provider<com.galneno.domain.interactor.LearningItemIndexFinder> {

        private final AppComponent3 component;

        LearningItemIndexFinderProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public com.galneno.domain.interactor.LearningItemIndexFinder get() {
            com.galneno.domain.interactor.LearningItemIndexFinder instance = component.getLearningItemIndexFinder();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Passes through getSubscriptionLoader().
     */
    private static class SubscriptionLoaderProvider implements Provider<com.galneno.domain.interactor.SubscriptionLoader> {

        private final AppComponent3 component;

        SubscriptionLoaderProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public com.galneno.domain.interactor.SubscriptionLoader get() {
            com.galneno.domain.interactor.SubscriptionLoader instance = component.getSubscriptionLoader();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Supplies UserLessonStatusUseCase; its type matches the lessonInteractorProvider field.
     */
    private static class UserLessonStatusProvider implements Provider<com.galneno.domain.interactor.UserLessonStatusUseCase> {

        private final AppComponent3 component;

        UserLessonStatusProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public com.galneno.domain.interactor.UserLessonStatusUseCase get() {
            com.galneno.domain.interactor.UserLessonStatusUseCase instance = component.getUserLessonStatusUseCase();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Yields SaveLanguageInteractor and so fits the courseInteractorProvider field, not a zone
     * type.
     */
    private static class ZoneInteractorProvider implements Provider<com.galneno.domain.interactor.SaveLanguageInteractor> {

        private final AppComponent3 component;

        ZoneInteractorProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public com.galneno.domain.interactor.SaveLanguageInteractor get() {
            com.galneno.domain.interactor.SaveLanguageInteractor instance = component.getSaveLanguageInteractor();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Supplies VideoUseCase; the videoProvider field holds SoundResourceUseCase, so this adapter
     * does not fit it.
     */
    private static class VideoProvider implements Provider<com.galneno.domain.interactor.VideoUseCase> {

        private final AppComponent3 component;

        VideoProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public com.galneno.domain.interactor.VideoUseCase get() {
            com.galneno.domain.interactor.VideoUseCase instance = component.getVideoUseCase();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Returns UnitProgressFetcher; the tutorialProvider field expects StringActionProvider
     * instead.
     */
    private static class TutorialProvider implements Provider<UnitProgressFetcher> {

        private final AppComponent3 component;

        TutorialProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public UnitProgressFetcher get() {
            UnitProgressFetcher instance = component.getUnitProgressFetcher();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Supplies ReadinessChecker from getReadinessChecker().
     */
    private static class ReviewProvider implements Provider<com.galneno.domain.interactor.ReadinessChecker> {

        private final AppComponent3 component;

        ReviewProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public com.galneno.domain.interactor.ReadinessChecker get() {
            com.galneno.domain.interactor.ReadinessChecker instance = component.getReadinessChecker();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Yields AppLaunchInteractor, which fits accountInteractorProvider rather than the
     * lessonInteractorProvider field of the same name.
     */
    private static class LessonInteractorProvider implements Provider<com.galneno.domain.interactor.AppLaunchInteractor> {

        private final AppComponent3 component;

        LessonInteractorProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public com.galneno.domain.interactor.AppLaunchInteractor get() {
            com.galneno.domain.interactor.AppLaunchInteractor instance = component.getAppLaunchInteractor();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Supplies DeviceIdProvider from getDeviceIdProvider(), not a media interactor.
     */
    private static class MediaInteractorProvider implements Provider<DeviceIdProvider> {

        private final AppComponent3 component;

        MediaInteractorProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public DeviceIdProvider get() {
            DeviceIdProvider instance = component.getDeviceIdProvider();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Passes through getTrainingPlanRequest(); ProgressProvider supplies the separate
     * CanUseTrainingPlanUseCase.
     */
    private static class TrainingPlanRequestProvider implements Provider<TrainingPlanRequest> {

        private final AppComponent3 component;

        TrainingPlanRequestProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public TrainingPlanRequest get() {
            TrainingPlanRequest instance = component.getTrainingPlanRequest();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Supplies FreeTrialEligibilityChecker; despite the suffix it has no relation in type to
     * NavigatorProvider's DownloadManager.
     */
    private static class NavigatorProvider2 implements Provider<FreeTrialEligibilityChecker> {

        private final AppComponent3 component;

        NavigatorProvider2(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public FreeTrialEligibilityChecker get() {
            FreeTrialEligibilityChecker instance = component.getFreeTrialEligibilityChecker();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Yields SkuFilterMapper, not a stats type.
     */
    private static class StatsProvider implements Provider<SkuFilterMapper> {

        private final AppComponent3 component;

        StatsProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public SkuFilterMapper get() {
            SkuFilterMapper instance = component.getSkuFilterMapper();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Supplies CanUseTrainingPlanUseCase from getCanUseTrainingPlanUseCase().
     */
    private static class ProgressProvider implements Provider<CanUseTrainingPlanUseCase> {

        private final AppComponent3 component;

        ProgressProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public CanUseTrainingPlanUseCase get() {
            CanUseTrainingPlanUseCase instance = component.getCanUseTrainingPlanUseCase();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Passes through getSubscriptionUtils().
     */
    private static class SubscriptionUtilsProvider implements Provider<SubscriptionUtils> {

        private final AppComponent3 component;

        SubscriptionUtilsProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public SubscriptionUtils get() {
            SubscriptionUtils instance = component.getSubscriptionUtils();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Supplies PurchasedSkuDetailsUseCase from the inappbilling domain package, fetched through
     * provideBillingInteractor() rather than a get-prefixed accessor.
     */
    private static class StoreProvider implements Provider<com.galneno.inappbilling.domain.interactor.PurchasedSkuDetailsUseCase> {

        private final AppComponent3 component;

        StoreProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public com.galneno.inappbilling.domain.interactor.PurchasedSkuDetailsUseCase get() {
            com.galneno.inappbilling.domain.interactor.PurchasedSkuDetailsUseCase instance = component.provideBillingInteractor();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Returns the component's AppInitializer after the Preconditions2 check.
     */
    private static class AppInitializerProvider implements Provider<AppInitializer> {

        private final AppComponent3 component;

        AppInitializerProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public AppInitializer get() {
            AppInitializer instance = component.getAppInitializer();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Passes through getPurchaseVerificationStore().
     */
    private static class PurchaseVerificationStoreProvider implements Provider<PurchaseVerificationStore> {

        private final AppComponent3 component;

        PurchaseVerificationStoreProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public PurchaseVerificationStore get() {
            PurchaseVerificationStore instance = component.getPurchaseVerificationStore();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Supplies Resolver; BillingProvider supplies the separate ActivityResolver type.
     */
    private static class ResolverProvider implements Provider<Resolver> {

        private final AppComponent3 component;

        ResolverProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public Resolver get() {
            Resolver instance = component.getResolver();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

    /**
     * Yields ActivityResolver from getActivityResolver(), not a billing type despite the name.
     */
    private static class BillingProvider implements Provider<ActivityResolver> {

        private final AppComponent3 component;

        BillingProvider(AppComponent3 appComponent) {
            this.component = appComponent;
        }

        @Override
        public ActivityResolver get() {
            ActivityResolver instance = component.getActivityResolver();
            Preconditions2.checkNonNullComponentReturn(instance);
            return instance;
        }
    }

}
