/*
 * Builds and backs a FragmentComponent that keeps a reference to its parent AppComponent. Callers
 * create it through the nested AppComponentAccessor. Chained setters record eight modules and the
 * parent, then build() fills in JukeboxModule and RsTvPresenterModule when they are missing, runs
 * the Preconditions2 checks on the rest and passes all nine to the private constructor. The class
 * also declares javax.inject.Provider fields, one for each dependency type named in their type
 * arguments. The private static nested classes each wrap one AppComponent accessor as a Provider,
 * so a dependency owned by the parent is fetched on demand through get() rather than at
 * construction.
 */
package rosetta;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.analytics.ErrorMessageResolver;
import com.galneno.core.ViewController;
import com.galneno.core.utils.DeviceFeatures;
import com.galneno.core.utils.PhoneStateMonitor;
import com.galneno.core.utils.ResourceResolver;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.core.utils.VersionCodeSource;
import com.galneno.domain.DomainService;
import com.galneno.domain.FluberSignIn;
import com.galneno.domain.PurchaseRestorer;
import com.galneno.domain.UserSession;
import com.galneno.domain.interactor.CourseInitializer;
import com.galneno.domain.interactor.CourseListLoader;
import com.galneno.domain.interactor.CurrentUserNameInteractor;
import com.galneno.domain.interactor.EmailValidator;
import com.galneno.domain.interactor.GdprEligibilityInteractor;
import com.galneno.domain.interactor.GdprEligibilityUseCase;
import com.galneno.domain.interactor.LanguageCourseLoader;
import com.galneno.domain.interactor.OfflineModeGateInteractor;
import com.galneno.domain.interactor.PreferencesInteractor;
import com.galneno.domain.interactor.ProfileNameLoader;
import com.galneno.domain.interactor.ProfileNameUseCase;
import com.galneno.domain.interactor.ProgressStateInteractor;
import com.galneno.domain.interactor.SavedUserNameInteractor;
import com.galneno.domain.interactor.SettingsListInteractor;
import com.galneno.domain.interactor.StoryListLoader;
import com.galneno.domain.interactor.SupportedLanguagesInteractor;
import com.galneno.domain.interactor.UpdateFlagInteractor;
import com.galneno.jukebox.MediaPlayerController;
import com.galneno.ui.audioonly.AudioOnlyLessonsPresenter;
import com.galneno.ui.selectlearninglanguage.SelectLearningLanguagePresenterContract;
import com.galneno.ui.signin.PostSignInNavigatorProvider;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Instances come only from AppComponentAccessor.build(), because the constructor is private. That
 * makes build() the single point where module checks and defaults are applied before an object
 * exists.
 */
public final class AppComponentImpl2 implements FragmentComponent {
    /**
     * The parent component is set once in the constructor and is final afterwards. It is the same
     * object that was handed to setAppComponent before build().
     */
    private final AppComponent appComponent;
    /**
     * The Provider fields from here down are non-final and declared without initializers, so each
     * is null until it is assigned. Under the javax.inject.Provider contract a value is obtained
     * by calling get(). Whether repeated calls share one instance depends on the provider behind
     * the field, not on the field.
     */
    private Provider<UpdateFlagInteractor> updateFlagInteractorProvider;
    private Provider<LanguageCourseLoader> languageCourseLoaderProvider;
    private Provider<CourseListLoader> courseListLoaderProvider;
    private Provider<CourseUnitSource> courseUnitSourceProvider;
    private Provider<PreferencesInteractor> preferencesInteractorProvider;
    private Provider<CourseInitializer> courseInitializerProvider;
    private Provider<ViewController> viewControllerProvider;
    private Provider<ResourceLoader3> resourceLoaderProvider;
    /**
     * This holds a provider of a provider type. get() returns a PostSignInNavigatorProvider, and
     * the caller must then use that object to reach the navigator itself.
     */
    private Provider<PostSignInNavigatorProvider> signInProvider;
    private Provider<ResultSource> resultSourceProvider;
    private Provider<ScreenFactory> screenFactoryProvider;
    private Provider<LessonRepository> lessonRepositoryProvider;
    private Provider<ProgressCompletableAdapter> progressCompletableAdapterProvider;
    private Provider<TrainingPlanReminderTimeUseCase> trainingPlanReminderProvider;
    private Provider<LessonContentView> lessonContentViewProvider;
    private Provider<ActivityRecordsProvider> activityRecordsProvider;
    /**
     * The field name and the type argument differ. get() yields an AudioOnlyLessonsPresenter, so
     * search by that type when tracing where this presenter comes from.
     */
    private Provider<AudioOnlyLessonsPresenter> audioLessonListProvider;
    private Provider<PlaybackView> playbackViewProvider;
    private Provider<PresenterFactory11> presenterFactoryProvider;
    /**
     * Despite its name, get() on this field yields a MediaPlayerController from the
     * com.galneno.jukebox package.
     */
    private Provider<MediaPlayerController> jukeboxProvider;
    private Provider<RsTvVideoRepository> videoRepositoryProvider;
    /**
     * This field is a Provider, not the presenter. Callers must call get() to obtain the
     * SelectLearningLanguagePresenterContract.
     */
    private Provider<SelectLearningLanguagePresenterContract> languageChooser;
    private Provider<CourseFlagsUpdater> flagUpdaterProvider;
    private Provider<UserRepository2> userRepositoryProvider;
    private Provider<VersionCodeSource> versionCodeSourceProvider;
    private Provider<StoryListLoader> storyListLoaderProvider;
    private Provider<RsTvSource> rsTvSourceProvider;
    private Provider<LanguageStorage> languageStorageProvider;
    /**
     * The androidx Fragment sits behind a Provider, so it is looked up at each get() instead of
     * being captured when the field is assigned.
     */
    private Provider<Fragment> fragment;
    /**
     * Its declared type, Provider<LearningItemLoader>, is exactly the type the nested
     * LearningItemProvider implements.
     */
    private Provider<LearningItemLoader> learningItemLoaderProvider;

    /**
     * Only AppComponentAccessor.build() can call this private constructor. build() passes the nine
     * arguments in this exact order after each required one has gone through
     * Preconditions2.checkMustBeSet. The parent component is the argument copied into a field
     * here.
     */
    private AppComponentImpl2(FragmentModule fragmentModule, ScreenModule screenModule, JukeboxModule jukeboxModule, PhrasebookModule phrasebookModule, AppRatingModule appRatingModule, RsTvPresenterModule rsTvModule, PresenterModule presenterModule, SpeechRecognitionModule speechRecognitionModule, AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * A mutable builder whose fields each start null. Setters fill them in any order, and build()
     * reads them all at once. The accessor keeps no link to a component it built, so calling a
     * setter after build() affects only later build() calls.
     */
    public static final class AppComponentAccessor {

        /**
         * These fields mirror the constructor parameters one for one. Leaving any of them null is
         * allowed until build() runs its checks.
         */
        private FragmentModule fragmentModule;
        private ScreenModule screenModule;
        private JukeboxModule jukeboxModule;
        private PhrasebookModule phrasebookModule;
        private AppRatingModule appRatingModule;
        private RsTvPresenterModule rsTvModule;
        private PresenterModule presenterModule;
        private SpeechRecognitionModule speechRecognitionModule;
        private AppComponent appComponent;

        /**
         * Only code inside AppComponentImpl2 can create an accessor, because Java lets an
         * enclosing class reach the private members of its nested classes.
         */
        private AppComponentAccessor() {
        }

        /**
         * Every setter passes its argument to Preconditions2.checkNotNull before storing it. Calling a setter twice
         * keeps only the last module.
         */
        public AppComponentAccessor setAppRatingModule(AppRatingModule appRatingModule) {
            Preconditions2.checkNotNull(appRatingModule);
            this.appRatingModule = appRatingModule;
            return this;
        }

        /**
         * Returns a new AppComponentImpl2 on every call, typed as the FragmentComponent interface,
         * so callers see only that interface. The defaults it creates are written back into this
         * accessor's own fields.
         */
        public FragmentComponent build() {
            // Modules with no default are passed to Preconditions2.checkMustBeSet together with their class.
            // FragmentModule, ScreenModule, PhrasebookModule, AppRatingModule, PresenterModule and
            // SpeechRecognitionModule all take this path.
            Preconditions2.checkMustBeSet(fragmentModule, FragmentModule.class);
            Preconditions2.checkMustBeSet(screenModule, ScreenModule.class);
            // AppComponentAccessor has no setter for JukeboxModule, so this null check is the only
            // place the field receives a value. A fresh accessor therefore always takes this
            // branch on its first build().
            if (jukeboxModule == null) {
                // The module is written to the field, not to a local variable, and that is what
                // makes a repeated build() reuse it. The first call stores a new JukeboxModule. A
                // second call on the same accessor finds it non-null and passes that same instance
                // to the second component.
                this.jukeboxModule = new JukeboxModule();
            }
            Preconditions2.checkMustBeSet(phrasebookModule, PhrasebookModule.class);
            Preconditions2.checkMustBeSet(appRatingModule, AppRatingModule.class);
            // RsTvPresenterModule also has a default. A module given through setRsTvModule is kept, and
            // the new instance is made only when none was set.
            if (rsTvModule == null) {
                this.rsTvModule = new RsTvPresenterModule();
            }
            Preconditions2.checkMustBeSet(presenterModule, PresenterModule.class);
            Preconditions2.checkMustBeSet(speechRecognitionModule, SpeechRecognitionModule.class);
            // The parent component is checked last with the same Preconditions2.checkMustBeSet call as the modules. It has
            // no default, so build() cannot supply one.
            Preconditions2.checkMustBeSet(appComponent, AppComponent.class);
            // Both defaults are filled in by this point. Every argument is either a value the
            // caller set or one created just above.
            return new AppComponentImpl2(fragmentModule, screenModule, jukeboxModule, phrasebookModule, appRatingModule, rsTvModule, presenterModule, speechRecognitionModule, appComponent);
        }

        /**
         * Setters return this, so calls can be chained, for example
         * setFragmentModule(f).setScreenModule(s) and so on up to setAppComponent(c), followed by
         * build(). The order of the setters does not matter, because only build() looks at the
         * stored values.
         */
        public AppComponentAccessor setFragmentModule(FragmentModule fragmentModule) {
            Preconditions2.checkNotNull(fragmentModule);
            this.fragmentModule = fragmentModule;
            return this;
        }

        /**
         * PhrasebookModule has no default in build(). Skipping this call leaves the field null
         * when build() reaches its check for it.
         */
        public AppComponentAccessor setPhrasebookModule(PhrasebookModule phrasebookModule) {
            Preconditions2.checkNotNull(phrasebookModule);
            this.phrasebookModule = phrasebookModule;
            return this;
        }

        /**
         * ScreenModule is checked right after FragmentModule in build(). Without this call its
         * field is still null at that check.
         */
        public AppComponentAccessor setScreenModule(ScreenModule screenModule) {
            Preconditions2.checkNotNull(screenModule);
            this.screenModule = screenModule;
            return this;
        }

        /**
         * PresenterModule has no fallback in build(). This setter is the only way its field
         * becomes non-null.
         */
        public AppComponentAccessor setPresenterModule(PresenterModule presenterModule) {
            Preconditions2.checkNotNull(presenterModule);
            this.presenterModule = presenterModule;
            return this;
        }

        /**
         * Setting this replaces the default RsTvPresenterModule that build() would otherwise create.
         */
        public AppComponentAccessor setRsTvModule(RsTvPresenterModule rsTvModule2) {
            Preconditions2.checkNotNull(rsTvModule2);
            this.rsTvModule = rsTvModule2;
            return this;
        }

        /**
         * SpeechRecognitionModule, like PresenterModule, is required by build(). This setter is
         * the only assignment to its field.
         */
        public AppComponentAccessor setSpeechRecognitionModule(SpeechRecognitionModule speechRecognitionModule) {
            Preconditions2.checkNotNull(speechRecognitionModule);
            this.speechRecognitionModule = speechRecognitionModule;
            return this;
        }

        /**
         * The parent passed here ends up in the built component's appComponent field. The nested
         * provider classes below take an AppComponent the same way, through their constructors.
         */
        public AppComponentAccessor setAppComponent(AppComponent appComponent) {
            Preconditions2.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }
    }

    /**
     * Each nested class below follows one pattern. It keeps the parent AppComponent, calls one
     * accessor on it in get(), passes the result to Preconditions2.checkNonNullComponentReturn and returns it. These classes cache
     * nothing, so each get() asks the component again. Whether callers share one instance is
     * decided by AppComponent, not here.
     */
    private static class ProgressStateProvider implements Provider<ProgressStateInteractor> {
        /**
         * This field is final and set only by the constructor, so each provider stays bound to one
         * AppComponent. The constructor does not check for null, so a null component surfaces as a
         * NullPointerException on the first get() rather than when the provider is made.
         */
        private final AppComponent component;

        /**
         * This constructor is package-private inside a private class, so only code in
         * AppComponentImpl2 can create instances.
         */
        ProgressStateProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public ProgressStateInteractor get() {
            ProgressStateInteractor interactor = this.component.progressStateInteractor();
            // The reference that was checked is returned unchanged. The provider neither wraps nor
            // copies it.
            Preconditions2.checkNonNullComponentReturn(interactor);
            return interactor;
        }
    }

    /**
     * Yields a CourseListInteractor, which is a different type from the CourseListLoader held by
     * courseListLoaderProvider. The two cannot be substituted for each other where a specific
     * Provider type is expected.
     */
    private static class CourseListProvider implements Provider<CourseListInteractor> {
        private final AppComponent component;

        CourseListProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public CourseListInteractor get() {
            CourseListInteractor interactor = this.component.courseListInteractor();
            Preconditions2.checkNonNullComponentReturn(interactor);
            return interactor;
        }
    }

    /**
     * Yields an OfflineModeGateInteractor through offlineModeGateInteractor(). Online state comes
     * through the separate OnlineStatusSource further down.
     */
    private static class OfflineModeGateProvider implements Provider<OfflineModeGateInteractor> {
        private final AppComponent component;

        OfflineModeGateProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public OfflineModeGateInteractor get() {
            OfflineModeGateInteractor interactor = this.component.offlineModeGateInteractor();
            Preconditions2.checkNonNullComponentReturn(interactor);
            return interactor;
        }
    }

    /**
     * Wraps component.fluberSignIn(). The FluberSignIn it returns is a com.galneno.domain type,
     * unlike the navigator type held in the signInProvider field.
     */
    private static class FluberSignInProvider implements Provider<FluberSignIn> {
        private final AppComponent component;

        FluberSignInProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public FluberSignIn get() {
            FluberSignIn signIn = this.component.fluberSignIn();
            Preconditions2.checkNonNullComponentReturn(signIn);
            return signIn;
        }
    }

    private static class HintStoreProvider implements Provider<HintStore> {
        private final AppComponent component;

        HintStoreProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public HintStore get() {
            HintStore hintStore = this.component.hintStore();
            Preconditions2.checkNonNullComponentReturn(hintStore);
            return hintStore;
        }
    }

    private static class LanguageOrderProvider implements Provider<LanguageOrderResolver> {
        private final AppComponent component;

        LanguageOrderProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public LanguageOrderResolver get() {
            LanguageOrderResolver resolver = this.component.languageOrderResolver();
            Preconditions2.checkNonNullComponentReturn(resolver);
            return resolver;
        }
    }

    /**
     * Yields an ActiveUserUseCase from activeUserUseCase(). The session and name lookups are
     * reached through their own providers further down, each with a different accessor.
     */
    private static class ActiveUserProvider implements Provider<ActiveUserUseCase> {
        private final AppComponent component;

        ActiveUserProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public ActiveUserUseCase get() {
            ActiveUserUseCase useCase = this.component.activeUserUseCase();
            Preconditions2.checkNonNullComponentReturn(useCase);
            return useCase;
        }
    }

    /**
     * This is the one nested provider whose type argument, LearningItemLoader, matches the type of
     * a field in this class.
     */
    private static class LearningItemProvider implements Provider<LearningItemLoader> {
        private final AppComponent component;

        LearningItemProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public LearningItemLoader get() {
            LearningItemLoader loader = this.component.learningItemLoader();
            Preconditions2.checkNonNullComponentReturn(loader);
            return loader;
        }
    }

    private static class PurchaseRestorerProvider implements Provider<PurchaseRestorer> {
        private final AppComponent component;

        PurchaseRestorerProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public PurchaseRestorer get() {
            PurchaseRestorer restorer = this.component.purchaseRestorer();
            Preconditions2.checkNonNullComponentReturn(restorer);
            return restorer;
        }
    }

    private static class DomainServiceProvider implements Provider<DomainService> {
        private final AppComponent component;

        DomainServiceProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public DomainService get() {
            DomainService service = this.component.domainService();
            Preconditions2.checkNonNullComponentReturn(service);
            return service;
        }
    }

    private static class ServiceConnectorProvider implements Provider<ServiceConnector> {
        private final AppComponent component;

        ServiceConnectorProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public ServiceConnector get() {
            ServiceConnector connector = this.component.serviceConnector();
            Preconditions2.checkNonNullComponentReturn(connector);
            return connector;
        }
    }

    private static class SupportedLanguagesProvider implements Provider<SupportedLanguagesInteractor> {
        private final AppComponent component;

        SupportedLanguagesProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public SupportedLanguagesInteractor get() {
            SupportedLanguagesInteractor interactor = this.component.supportedLanguagesInteractor();
            Preconditions2.checkNonNullComponentReturn(interactor);
            return interactor;
        }
    }

    /**
     * The class itself is the Provider, and LocaleProvider is the value it returns. get() calls
     * component.localeProvider() and does not call get() on the result.
     */
    private static class LocaleProviderSource implements Provider<LocaleProvider> {
        private final AppComponent component;

        LocaleProviderSource(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public LocaleProvider get() {
            LocaleProvider localeProvider = this.component.localeProvider();
            Preconditions2.checkNonNullComponentReturn(localeProvider);
            return localeProvider;
        }
    }

    private static class ItemFactoryProvider implements Provider<ItemFactory> {
        private final AppComponent component;

        ItemFactoryProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public ItemFactory get() {
            ItemFactory factory = this.component.itemFactory();
            Preconditions2.checkNonNullComponentReturn(factory);
            return factory;
        }
    }

    private static class SettingsListProvider implements Provider<SettingsListInteractor> {
        private final AppComponent component;

        SettingsListProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public SettingsListInteractor get() {
            SettingsListInteractor interactor = this.component.settingsListInteractor();
            Preconditions2.checkNonNullComponentReturn(interactor);
            return interactor;
        }
    }

    private static class RequestHandlerProvider implements Provider<RequestHandler> {
        private final AppComponent component;

        RequestHandlerProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public RequestHandler get() {
            RequestHandler handler = this.component.requestHandler();
            Preconditions2.checkNonNullComponentReturn(handler);
            return handler;
        }
    }

    private static class FirebaseConfigProvider implements Provider<FirebaseConfig> {
        private final AppComponent component;

        FirebaseConfigProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public FirebaseConfig get() {
            FirebaseConfig config = this.component.firebaseConfig();
            Preconditions2.checkNonNullComponentReturn(config);
            return config;
        }
    }

    private static class ErrorMessageResolverProvider implements Provider<ErrorMessageResolver> {
        private final AppComponent component;

        ErrorMessageResolverProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public ErrorMessageResolver get() {
            ErrorMessageResolver resolver = this.component.errorMessageResolver();
            Preconditions2.checkNonNullComponentReturn(resolver);
            return resolver;
        }
    }

    private static class EmailValidatorProvider implements Provider<EmailValidator> {
        private final AppComponent component;

        EmailValidatorProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public EmailValidator get() {
            EmailValidator validator = this.component.emailValidator();
            Preconditions2.checkNonNullComponentReturn(validator);
            return validator;
        }
    }

    private static class LogSinkProvider implements Provider<LogSink> {
        private final AppComponent component;

        LogSinkProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public LogSink get() {
            LogSink logSink = this.component.logSink();
            Preconditions2.checkNonNullComponentReturn(logSink);
            return logSink;
        }
    }

    private static class TextSpanFormatterProvider implements Provider<TextSpanFormatter> {
        private final AppComponent component;

        TextSpanFormatterProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public TextSpanFormatter get() {
            TextSpanFormatter formatter = this.component.textSpanFormatter();
            Preconditions2.checkNonNullComponentReturn(formatter);
            return formatter;
        }
    }

    /**
     * PlayerHolderProvider, AudioPlayer2Provider and the jukeboxProvider field return three
     * different types: PlayerHolder, AudioPlayer2 and MediaPlayerController. Choose by the type
     * the caller needs.
     */
    private static class PlayerHolderProvider implements Provider<PlayerHolder> {
        private final AppComponent component;

        PlayerHolderProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public PlayerHolder get() {
            PlayerHolder holder = this.component.playerHolder();
            Preconditions2.checkNonNullComponentReturn(holder);
            return holder;
        }
    }

    private static class PhoneStateSource implements Provider<PhoneStateMonitor> {
        private final AppComponent component;

        PhoneStateSource(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public PhoneStateMonitor get() {
            PhoneStateMonitor monitor = this.component.phoneStateMonitor();
            Preconditions2.checkNonNullComponentReturn(monitor);
            return monitor;
        }
    }

    /**
     * GdprEligibilityProvider returns a GdprEligibilityUseCase from gdprEligibilityUseCase().
     * GdprEligibilityInteractorProvider returns a GdprEligibilityInteractor from a separate
     * accessor. The two names are close, but their results are distinct types.
     */
    private static class GdprEligibilityProvider implements Provider<GdprEligibilityUseCase> {
        private final AppComponent component;

        GdprEligibilityProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public GdprEligibilityUseCase get() {
            GdprEligibilityUseCase useCase = this.component.gdprEligibilityUseCase();
            Preconditions2.checkNonNullComponentReturn(useCase);
            return useCase;
        }
    }

    /**
     * ProfileNameLoaderProvider, CurrentUserNameProvider, ProfileNameUseCaseProvider and
     * SavedUserNameProvider each call a different accessor and return a different type. One will
     * not compile in place of another where a specific Provider type is declared.
     */
    private static class ProfileNameLoaderProvider implements Provider<ProfileNameLoader> {
        private final AppComponent component;

        ProfileNameLoaderProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public ProfileNameLoader get() {
            ProfileNameLoader loader = this.component.profileNameLoader();
            Preconditions2.checkNonNullComponentReturn(loader);
            return loader;
        }
    }

    private static class CurrentUserNameProvider implements Provider<CurrentUserNameInteractor> {
        private final AppComponent component;

        CurrentUserNameProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public CurrentUserNameInteractor get() {
            CurrentUserNameInteractor interactor = this.component.currentUserNameInteractor();
            Preconditions2.checkNonNullComponentReturn(interactor);
            return interactor;
        }
    }

    private static class ProfileNameUseCaseProvider implements Provider<ProfileNameUseCase> {
        private final AppComponent component;

        ProfileNameUseCaseProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public ProfileNameUseCase get() {
            ProfileNameUseCase useCase = this.component.profileNameUseCase();
            Preconditions2.checkNonNullComponentReturn(useCase);
            return useCase;
        }
    }

    private static class GdprEligibilityInteractorProvider implements Provider<GdprEligibilityInteractor> {
        private final AppComponent component;

        GdprEligibilityInteractorProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public GdprEligibilityInteractor get() {
            GdprEligibilityInteractor interactor = this.component.gdprEligibilityInteractor();
            Preconditions2.checkNonNullComponentReturn(interactor);
            return interactor;
        }
    }

    /**
     * DeviceInfoHolder is the Provider, and DeviceInfoProvider is only the type of the object
     * obtained from component.deviceInfoProvider(). get() here calls no get() on anything else.
     */
    private static class DeviceInfoHolder implements Provider<DeviceInfoProvider> {
        private final AppComponent component;

        DeviceInfoHolder(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public DeviceInfoProvider get() {
            DeviceInfoProvider deviceInfoProvider = this.component.deviceInfoProvider();
            Preconditions2.checkNonNullComponentReturn(deviceInfoProvider);
            return deviceInfoProvider;
        }
    }

    /**
     * Returns the Android platform InputMethodManager exactly as the parent component hands it
     * over. This class does not look it up from a Context.
     */
    private static class InputMethodSource implements Provider<InputMethodManager> {
        private final AppComponent component;

        InputMethodSource(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public InputMethodManager get() {
            InputMethodManager manager = this.component.inputMethodManager();
            Preconditions2.checkNonNullComponentReturn(manager);
            return manager;
        }
    }

    private static class ConversationRouterProvider implements Provider<ConversationRouter> {
        private final AppComponent component;

        ConversationRouterProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public ConversationRouter get() {
            ConversationRouter router = this.component.conversationRouter();
            Preconditions2.checkNonNullComponentReturn(router);
            return router;
        }
    }

    /**
     * RetryScheduler is its own type from com.galneno.core.utils. This provider is typed
     * Provider<RetryScheduler>, not Provider<Scheduler> like the two scheduler providers at the
     * end.
     */
    private static class RetrySchedulerProvider implements Provider<RetryScheduler> {
        private final AppComponent component;

        RetrySchedulerProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public RetryScheduler get() {
            RetryScheduler retryScheduler = this.component.retryScheduler();
            Preconditions2.checkNonNullComponentReturn(retryScheduler);
            return retryScheduler;
        }
    }

    /**
     * The accessor is named audioPlayer() while the type is AudioPlayer2. A search on the type
     * name finds this class but not the accessor call.
     */
    private static class AudioPlayer2Provider implements Provider<AudioPlayer2> {
        private final AppComponent component;

        AudioPlayer2Provider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public AudioPlayer2 get() {
            AudioPlayer2 player = this.component.audioPlayer();
            Preconditions2.checkNonNullComponentReturn(player);
            return player;
        }
    }

    private static class AnalyticsTrackerProvider implements Provider<AnalyticsTracker> {
        private final AppComponent component;

        AnalyticsTrackerProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public AnalyticsTracker get() {
            AnalyticsTracker tracker = this.component.analyticsTracker();
            Preconditions2.checkNonNullComponentReturn(tracker);
            return tracker;
        }
    }

    /**
     * Returns a ResourceResolver from com.galneno.core.utils, which is a different type from the
     * ResourceLoader3 in the resourceLoaderProvider field.
     */
    private static class ResourceSource implements Provider<ResourceResolver> {
        private final AppComponent component;

        ResourceSource(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public ResourceResolver get() {
            ResourceResolver resolver = this.component.resourceResolver();
            Preconditions2.checkNonNullComponentReturn(resolver);
            return resolver;
        }
    }

    /**
     * Yields a SignInNamespace. FluberSignInProvider and the signInProvider field return other
     * types, so each of the three sign-in entries is matched by its own type.
     */
    private static class SignInNamespaceProvider implements Provider<SignInNamespace> {
        private final AppComponent component;

        SignInNamespaceProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public SignInNamespace get() {
            SignInNamespace namespace = this.component.signInNamespace();
            Preconditions2.checkNonNullComponentReturn(namespace);
            return namespace;
        }
    }

    /**
     * Separate from OfflineModeGateProvider. This class calls onlineStatusMonitor() and yields an
     * OnlineStatusMonitor, while that one yields an OfflineModeGateInteractor.
     */
    private static class OnlineStatusSource implements Provider<OnlineStatusMonitor> {
        private final AppComponent component;

        OnlineStatusSource(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public OnlineStatusMonitor get() {
            OnlineStatusMonitor monitor = this.component.onlineStatusMonitor();
            Preconditions2.checkNonNullComponentReturn(monitor);
            return monitor;
        }
    }

    private static class DeviceFeaturesProvider implements Provider<DeviceFeatures> {
        private final AppComponent component;

        DeviceFeaturesProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public DeviceFeatures get() {
            DeviceFeatures features = this.component.deviceFeatures();
            Preconditions2.checkNonNullComponentReturn(features);
            return features;
        }
    }

    private static class SavedUserNameProvider implements Provider<SavedUserNameInteractor> {
        private final AppComponent component;

        SavedUserNameProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public SavedUserNameInteractor get() {
            SavedUserNameInteractor interactor = this.component.savedUserNameInteractor();
            Preconditions2.checkNonNullComponentReturn(interactor);
            return interactor;
        }
    }

    /**
     * UserSessionProvider and SessionRepositoryProvider call the separate accessors userSession()
     * and sessionRepository(). Nothing in this file ties their results together.
     */
    private static class UserSessionProvider implements Provider<UserSession> {
        private final AppComponent component;

        UserSessionProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public UserSession get() {
            UserSession session = this.component.userSession();
            Preconditions2.checkNonNullComponentReturn(session);
            return session;
        }
    }

    private static class SessionRepositoryProvider implements Provider<SessionRepository> {
        private final AppComponent component;

        SessionRepositoryProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public SessionRepository get() {
            SessionRepository repository = this.component.sessionRepository();
            Preconditions2.checkNonNullComponentReturn(repository);
            return repository;
        }
    }

    /**
     * This class and BackgroundSchedulerProvider share the type Provider<Scheduler>, so the type
     * alone cannot tell them apart. Only the accessor each calls, mainScheduler() here, decides
     * which rx.Scheduler a caller receives.
     */
    private static class MainSchedulerProvider implements Provider<Scheduler> {
        private final AppComponent component;

        MainSchedulerProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public Scheduler get() {
            // rx.Scheduler is the RxJava 1 scheduler type. Where scheduled work runs is set by the
            // scheduler the parent returns, not by this class.
            Scheduler scheduler = this.component.mainScheduler();
            Preconditions2.checkNonNullComponentReturn(scheduler);
            return scheduler;
        }
    }

    /**
     * Identical in shape to MainSchedulerProvider except that it calls backgroundScheduler().
     * Passing one where the other is expected still compiles, so take care which class is used.
     */
    private static class BackgroundSchedulerProvider implements Provider<Scheduler> {
        private final AppComponent component;

        BackgroundSchedulerProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public Scheduler get() {
            Scheduler scheduler = this.component.backgroundScheduler();
            Preconditions2.checkNonNullComponentReturn(scheduler);
            return scheduler;
        }
    }
}
