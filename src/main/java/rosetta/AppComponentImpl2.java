/*
 * Bridges an AppComponent into javax.inject.Provider objects and declares the Provider fields of a
 * ScreenComponent implementation. Each nested static adapter keeps the AppComponent given to its
 * constructor. On every get(), it calls one accessor on that component, hands the result to
 * Preconditions2.checkNotNull and returns the value it read. The adapters keep no cache, so
 * AppComponent, not this class, decides whether repeated get() calls yield one shared instance or
 * new ones. The fields that follow are Provider handles reached by field name; what a handle
 * yields is fixed by its type argument, and where several share a type only the field chosen tells
 * them apart.
 */
package rosetta;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import com.galneno.ui.trainingplan.GetTrainingPlanDataForTrainingPlanHomeScreenUseCase;
import com.samsung.android.sdk.iap.lib.helper.IapHelper;

import javax.inject.Provider;

import rx.Scheduler;
import com.galneno.domain.interactor.LessonZeroDescriptorLoader;

/**
 * Holds the adapters and handles behind the ScreenComponent interface. The adapters are static, so
 * none of them can reach this object's fields; their only state is an AppComponent reference,
 * which ties each adapter to the component it was built from rather than to an instance of this
 * class.
 */
public final class AppComponentImpl2 implements ScreenComponent {

    /**
     * Adapts AppComponent.trainingPlanDetailsUseCase() to the Provider interface, so code that
     * expects a Provider of TrainingPlanDetailsUseCase can put off the lookup until get() is
     * called. The exerciseSource field declares this same Provider type.
     */
    private static class TrainingPlanDetailsUseCaseProvider implements javax.inject.Provider<TrainingPlanDetailsUseCase> {

        /**
         * Set once by the constructor and final, so each adapter answers for exactly one
         * AppComponent for its whole life; get() reads through it on every call.
         */
        private final AppComponent component;

        /**
         * Only stores the reference and calls no accessor, so building the adapter is cheap;
         * anything the accessor does, including failing, happens on the first get() instead.
         */
        TrainingPlanDetailsUseCaseProvider(final AppComponent component) {
            this.component = component;
        }

        /**
         * Runs three steps in order: read, check, return. Nothing is kept between calls, so two
         * get() calls make two accessor calls; they return the same object only if AppComponent
         * itself hands back the same one each time.
         */
        @Override
        public TrainingPlanDetailsUseCase get() {
            TrainingPlanDetailsUseCase trainingPlanDetailsUseCase = this.component.trainingPlanDetailsUseCase();
            // The return value of checkNotNull is not used; get() returns the local variable, so
            // the call matters here only for what it does before the return statement is reached.
            Preconditions2.checkNotNull(trainingPlanDetailsUseCase);
            return trainingPlanDetailsUseCase;
        }
    }

    /**
     * Same shape as TrainingPlanDetailsUseCaseProvider, for AppComponent.quotaTracker(): read
     * again on every get() and passed through Preconditions2.checkNotNull before it is returned.
     */
    private static class QuotaTrackerProvider implements javax.inject.Provider<QuotaTracker> {

        private final AppComponent component;

        QuotaTrackerProvider(final AppComponent component) {
            this.component = component;
        }

        @Override
        public QuotaTracker get() {
            // Read fresh on each call, as in the other adapters; the quotaTracker field is
            // declared with this same Provider<QuotaTracker> type.
            QuotaTracker quotaTracker = this.component.quotaTracker();
            Preconditions2.checkNotNull(quotaTracker);
            return quotaTracker;
        }
    }

    /**
     * Adapts AppComponent.userRepository() to a Provider of com.galneno.domain.UserRepository, the
     * same type argument as the userRepository field. get() calls the accessor anew each time
     * rather than capturing one repository at construction.
     */
    private static class UserRepositoryProvider implements javax.inject.Provider<com.galneno.domain.UserRepository> {

        private final AppComponent component;

        UserRepositoryProvider(final AppComponent component) {
            this.component = component;
        }

        @Override
        public com.galneno.domain.UserRepository get() {
            com.galneno.domain.UserRepository userRepository = this.component.userRepository();
            Preconditions2.checkNotNull(userRepository);
            return userRepository;
        }
    }

    /**
     * Adapts AppComponent.clientProvider(), yielding a ClientProvider; the clientProvider field
     * uses the same Provider type. As in every adapter here, the value read goes through
     * Preconditions2.checkNotNull before it is returned.
     */
    private static class ClientProviderProvider implements javax.inject.Provider<ClientProvider> {

        private final AppComponent component;

        ClientProviderProvider(final AppComponent component) {
            this.component = component;
        }

        @Override
        public ClientProvider get() {
            ClientProvider clientProvider = this.component.clientProvider();
            Preconditions2.checkNotNull(clientProvider);
            return clientProvider;
        }
    }

    /**
     * Adapts AppComponent.operationProvider(), matching the type of the operationProvider field.
     * The AppComponent accessor is this adapter's only source, so changing which OperationProvider
     * comes out means changing AppComponent, not this class.
     */
    private static class OperationProviderProvider implements javax.inject.Provider<OperationProvider> {

        private final AppComponent component;

        OperationProviderProvider(final AppComponent component) {
            this.component = component;
        }

        @Override
        public OperationProvider get() {
            OperationProvider operationProvider = this.component.operationProvider();
            Preconditions2.checkNotNull(operationProvider);
            return operationProvider;
        }
    }

    /**
     * Adapts AppComponent.inputHandler(). The field sharing its Provider<InputHandler> type is
     * named inputProvider, so searching by field name alone will not reveal the match.
     */
    private static class InputHandlerProvider implements javax.inject.Provider<InputHandler> {

        private final AppComponent component;

        InputHandlerProvider(final AppComponent component) {
            this.component = component;
        }

        @Override
        public InputHandler get() {
            InputHandler inputHandler = this.component.inputHandler();
            Preconditions2.checkNotNull(inputHandler);
            return inputHandler;
        }
    }

    /**
     * Adapts AppComponent.resourceSource(); the resourceSource field carries the same
     * Provider<ResourceSource> type. Because each get() asks the component again, the caller
     * receives whatever AppComponent returns at that moment.
     */
    private static class ResourceSourceProvider implements javax.inject.Provider<ResourceSource> {

        private final AppComponent component;

        ResourceSourceProvider(final AppComponent component) {
            this.component = component;
        }

        @Override
        public ResourceSource get() {
            ResourceSource resourceSource = this.component.resourceSource();
            Preconditions2.checkNotNull(resourceSource);
            return resourceSource;
        }
    }

    /**
     * Adapts AppComponent.achievementInteractor() to a Provider of
     * com.galneno.domain.interactor.AchievementInteractor, the type argument also used by the
     * achievementInteractor field.
     */
    private static class AchievementInteractorProvider implements javax.inject.Provider<com.galneno.domain.interactor.AchievementInteractor> {

        private final AppComponent component;

        AchievementInteractorProvider(final AppComponent component) {
            this.component = component;
        }

        @Override
        public com.galneno.domain.interactor.AchievementInteractor get() {
            com.galneno.domain.interactor.AchievementInteractor achievementInteractor = this.component.achievementInteractor();
            Preconditions2.checkNotNull(achievementInteractor);
            return achievementInteractor;
        }
    }

    /**
     * Adapts AppComponent.downloadsManager(), yielding
     * com.galneno.ui.managedownloads.DownloadsManager. That type differs from
     * ContentDownloadManager, which the downloadManager field provides, so the two handles are not
     * interchangeable even though their names are close.
     */
    private static class DownloadsManagerProvider implements
        javax.inject.Provider<com.galneno.ui.managedownloads.DownloadsManager> {

        private final AppComponent component;

        DownloadsManagerProvider(final AppComponent component) {
            this.component = component;
        }

        @Override
        public com.galneno.ui.managedownloads.DownloadsManager get() {
            com.galneno.ui.managedownloads.DownloadsManager downloadsManager = this.component.downloadsManager();
            Preconditions2.checkNotNull(downloadsManager);
            return downloadsManager;
        }
    }

    /**
     * Adapts AppComponent.dialogStore(); the dialogStore field has the same Provider<DialogStore>
     * type.
     */
    private static class DialogStoreProvider implements javax.inject.Provider<DialogStore> {

        private final AppComponent component;

        DialogStoreProvider(final AppComponent component) {
            this.component = component;
        }

        @Override
        public DialogStore get() {
            DialogStore dialogStore = this.component.dialogStore();
            Preconditions2.checkNotNull(dialogStore);
            return dialogStore;
        }
    }

    /**
     * Adapts AppComponent.exerciseInteractor(), the
     * com.galneno.domain.interactor.ExerciseInteractor type also held by the exerciseInteractor
     * field. It has no type relation to the exerciseSource field, which yields
     * TrainingPlanDetailsUseCase.
     */
    private static class ExerciseInteractorProvider implements javax.inject.Provider<com.galneno.domain.interactor.ExerciseInteractor> {

        private final AppComponent component;

        ExerciseInteractorProvider(final AppComponent component) {
            this.component = component;
        }

        @Override
        public com.galneno.domain.interactor.ExerciseInteractor get() {
            com.galneno.domain.interactor.ExerciseInteractor exerciseInteractor = this.component.exerciseInteractor();
            Preconditions2.checkNotNull(exerciseInteractor);
            return exerciseInteractor;
        }
    }

    /**
     * Adapts AppComponent.profileNameLoader(); its type argument matches that of the
     * profileNameLoader field.
     */
    private static class ProfileNameLoaderProvider implements javax.inject.Provider<com.galneno.domain.interactor.ProfileNameLoader> {

        private final AppComponent component;

        ProfileNameLoaderProvider(final AppComponent component) {
            this.component = component;
        }

        @Override
        public com.galneno.domain.interactor.ProfileNameLoader get() {
            com.galneno.domain.interactor.ProfileNameLoader profileNameLoader = this.component.profileNameLoader();
            Preconditions2.checkNotNull(profileNameLoader);
            return profileNameLoader;
        }
    }

    /**
     * Adapts AppComponent.aiPresenter(). The type it supplies lives in the
     * com.galneno.domain.interactor package and is a different type from the AiInteractor yielded
     * by the aiInteractor field.
     */
    private static class AiPresenterProvider implements javax.inject.Provider<com.galneno.domain.interactor.AiPresenter> {

        private final AppComponent component;

        AiPresenterProvider(final AppComponent component) {
            this.component = component;
        }

        @Override
        public com.galneno.domain.interactor.AiPresenter get() {
            com.galneno.domain.interactor.AiPresenter aiPresenter = this.component.aiPresenter();
            Preconditions2.checkNotNull(aiPresenter);
            return aiPresenter;
        }
    }

    /**
     * Adapts AppComponent.inputMethodManager(), an Android framework InputMethodManager. The
     * adapter does not fetch the system service from a Context itself; whatever AppComponent
     * returns goes through Preconditions2.checkNotNull and is handed back.
     */
    private static class InputMethodManagerProvider implements
        javax.inject.Provider<InputMethodManager> {

        private final AppComponent component;

        InputMethodManagerProvider(final AppComponent component) {
            this.component = component;
        }

        @Override
        public InputMethodManager get() {
            InputMethodManager inputMethodManager = this.component.inputMethodManager();
            Preconditions2.checkNotNull(inputMethodManager);
            return inputMethodManager;
        }
    }

    /**
     * Adapts AppComponent.coursePresenter(); the coursePresenter field has the same
     * Provider<CoursePresenter> type. Every adapter above follows the same read, check and return
     * sequence, so another AppComponent accessor can be exposed by copying that shape.
     */
    private static class CoursePresenterProvider implements javax.inject.Provider<CoursePresenter> {

        private final AppComponent component;

        CoursePresenterProvider(final AppComponent component) {
            this.component = component;
        }

        @Override
        public CoursePresenter get() {
            CoursePresenter coursePresenter = this.component.coursePresenter();
            Preconditions2.checkNotNull(coursePresenter);
            return coursePresenter;
        }
    }

    /**
     * Start of the Provider handles. A handle's get() yields the type in its angle brackets,
     * whatever its name suggests; contentFeed, for example, yields a DeviceInfoProvider. Check the
     * type before wiring a consumer to a field.
     */
    private Provider<DeviceInfoProvider> contentFeed;

    private Provider<com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.CourseLessonsProvider> courseLessonsProvider;

    private Provider<com.galneno.ui.settings.speech.SpeechSettingsPresenter> speechSettingsController;

    private Provider<SessionStore> sessionStore;

    private Provider<com.galneno.domain.interactor.ProgressInteractor> progressInteractor;

    private Provider<PackageSelector> packageSelector;

    private Provider<ContentDownloadManager> downloadManager;

    private Provider<com.galneno.rstv.ui.interactive.InteractiveController> interactiveController;

    private Provider<com.galneno.domain.interactor.AccountInteractor> accountInteractor;

    private Provider<NetworkStatus> networkStatus;

    private Provider<SignInView> dialogNavigator;

    private Provider<StateSource> stateSource;

    private Provider<com.galneno.domain.interactor.SettingsManager> settingsManager;

    private Provider<com.galneno.ui.learning.landscape.UnitsLandscapeView> landscapeLearningPresenter;

    private Provider<AudioRecorder> audioRecorder;

    private Provider<com.galneno.rstv.ui.feedback.FeedbackPresenter> feedbackPresenter;

    private Provider<com.galneno.domain.interactor.ContentInteractor> contentInteractorProvider;

    private Provider<UiStateHolder> uiStateHolder;

    /**
     * First of three Provider<rx.Scheduler> handles, along with computationScheduler and
     * mainThreadScheduler. Because all three share one type, the compiler cannot catch a consumer
     * wired to the wrong one; only the field name separates them.
     */
    private Provider<Scheduler> ioScheduler;

    private Provider<EventHandler> eventHandler;

    private Provider<AuthSessionConverter> cacheStore;

    private Provider<HintProvider> hintProvider;

    private Provider<AudioPlayer> audioPlayerProvider;

    private Provider<com.galneno.rstv.ui.videoplayer.VideoPlayerPresenterImpl> videoPlayerController;

    /**
     * Holds the same Provider type that AiPresenterProvider implements, so an instance of that
     * adapter fits here.
     */
    private Provider<com.galneno.domain.interactor.AiPresenter> aiPresenter;

    private Provider<com.galneno.domain.interactor.GdprEligibilityChecker> gdprEligibilityChecker;

    private Provider<com.galneno.ui.settings.speech.SetupTvActivity> setupTvActivity;

    private Provider<com.galneno.ui.SreIndicatorMapper> bannerPresenter;

    private Provider<com.galneno.ui.signin.SignInPresenter> signInPresenter;

    private Provider<com.galneno.ui.learning.portrait.UnitsPortraitView> portraitPresenter;

    private Provider<com.galneno.domain.interactor.ReceiptFilter> receiptInteractor;

    private Provider<SessionHandle> sessionCoordinator;

    private Provider<com.galneno.domain.interactor.ProfileNameLoader> profileNameLoader;

    private Provider<UnlockedUnitLessonsUseCase> unlockedUnitLessonsUseCase;

    private Provider<PurchaseMapper2> purchaseMapper;

    private Provider<com.galneno.core.utils.PercentageCalculator> dateFormatter;

    private Provider<SessionLogger> sessionLogger;

    private Provider<com.galneno.pathplayer.presentation.srewarnings.SreWarningFactory> srePresenter;

    private Provider<ConfirmView> scoreCalculator;

    private Provider<EventTracker> eventTracker;

    private Provider<com.galneno.domain.interactor.GdprEligibilityInteractor> gdprEligibilityInteractor;

    private Provider<com.galneno.ui.lessons.LessonsPresenter> lessonsPresenter;

    /**
     * Yields the concrete application class, com.galneno.application.GalneNoApplication, rather
     * than a plain Context; appContext is the separate Context-typed handle.
     */
    private Provider<com.galneno.application.GalneNoApplication> appConfig;

    private Provider<ResourceSource> resourceSource;

    private Provider<com.galneno.ui.signin.LoginPresenter> loginPresenter;

    private Provider<com.galneno.pathplayer.presentation.srewarnings.SreWarningPresenter> sreEventBus;

    /**
     * Same Provider<TrainingPlanDetailsUseCase> type as TrainingPlanDetailsUseCaseProvider, so an
     * instance of that adapter can be assigned here.
     */
    private Provider<TrainingPlanDetailsUseCase> exerciseSource;

    private Provider<com.galneno.sre.ui.navigation.SreNavigator> sreNavigatorProvider;

    private Provider<com.galneno.core.utils.PhoneStateProvider> resourceUtils;

    private Provider<com.galneno.ui.units.UnitMapper> unitMapper;

    private Provider<LabelledItem> unitLoader;

    private Provider<com.galneno.core.utils.Clock> clockUtils;

    private Provider<LanguageRepository> languageRepository;

    private Provider<com.galneno.domain.interactor.SlidesLoader> downloadInteractorProvider;

    private Provider<SyncTrainingPlanForCoursePackIdUseCase> pathPlayerStateProvider;

    private Provider<LanguageSelectionProvider> languageSelectorProvider;

    private Provider<PronunciationScorer> pronunciationScorer;

    private Provider<PauseActionHandler> pauseActionHandler;

    private Provider<MicrophoneController> microphoneController;

    private Provider<rosetta.RecognizerFactory> recognizerFactory;

    private Provider<com.galneno.ui.phrasebook.act.InsightsInteractorImpl> phrasebookActionPresenter;

    private Provider<com.galneno.domain.interactor.DialogInteractor> dialogInteractor;

    private Provider<AppSettings> appSettings;

    private Provider<HistoryService> historyService;

    private Provider<ActivityRouter> activityRouter;

    private Provider<XmlParser> xmlParser;

    private Provider<com.galneno.ui.buylanguages.LanguagePurchaseMapper> languagePurchaseMapper;

    private Provider<com.galneno.domain.interactor.FirstCourseTitleUseCase> historyInteractor;

    /**
     * Provider<InputHandler>, the type that InputHandlerProvider implements.
     */
    private Provider<InputHandler> inputProvider;

    private Provider<com.galneno.domain.interactor.NotificationInteractor> notificationInteractor;

    private Provider<TrainingPlanPresenter> learningPresenterProvider;

    private Provider<TryTrainingPlanVisibilityUseCase> extendedLearningRepositoryProvider;

    private Provider<PlayerHolder> playerHolder;

    private Provider<ModelCheckUseCase> modelCheckUseCase;

    /**
     * Yields IapHelper from the imported in-app purchase helper library. It is one of the few
     * handle types here that come from outside the app's own packages, alongside Context,
     * Fragment, GridLayoutManager and Scheduler.
     */
    private Provider<IapHelper> iapHelper;

    private Provider<com.galneno.domain.interactor.MembershipInteractor> membershipInteractor;

    private Provider<RefreshInteractor> questionProvider;

    private Provider<com.galneno.pathplayer.presentation.progress.EndOfLessonZeroPresenter> progressPresenter;

    private Provider<com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.LearningItemsInteractor> learningItemsInteractorProvider;

    private Provider<ResultModel> errorHandler;

    private Provider<com.galneno.core.utils.DateFormatterProvider> dateFormatterProvider;

    private Provider<AccountManagerProvider> accountManagerProvider;

    private Provider<com.galneno.core.utils.AnalyticsUtils> analyticsUtils;

    private Provider<com.galneno.domain.interactor.ExtraInteractor> extraInteractor;

    private Provider<SpeechRecognitionController> lessonRepositoryProvider;

    private Provider<SkuFilterProvider> languageRouter;

    private Provider<SessionFactory3> frameAnimator;

    private Provider<com.galneno.ui.extendedlearning.ExtendedLearningPresenter> extendedLearningPresenter;

    private Provider<AnalyticsLogger2> analyticsLogger;

    private Provider<CourseModelCallback> hintScreen;

    private Provider<ServiceSession> zoomController;

    private Provider<com.galneno.analytics.AnalyticsEventTracker> analyticsEventTracker;

    private Provider<com.galneno.ui.phrasebook.act.PhrasebookStateProvider> phraseBookItemPresenter;

    private Provider<com.galneno.ui.buylanguages.freetrial.purchase.FreeTrialPurchaseViewModel> freeTrialPresenter;

    private Provider<ContentSource> contentSource;

    private Provider<WebService> webService;

    private Provider<com.galneno.domain.interactor.DayInteractor> dayInteractor;

    private Provider<com.galneno.ui.lessons.LessonsListProvider> lessonsListProvider;

    private Provider<MetricsCollector> metricsCollector;

    private Provider<com.galneno.ui.stories.player.StoriesPlayerPresenter> storiesPlayerPresenter;

    private Provider<PromoProvider> promoProvider;

    private Provider<com.galneno.ui.buylanguages.freetrial.purchase.FreeTrialAccount> freeTrialAccount;

    private Provider<ContentTracker> contentTracker;

    private Provider<com.galneno.analytics.ErrorMessageResolver> errorMessageResolver;

    private Provider<QueueManager> queueManager;

    private Provider<com.galneno.inappbilling.domain.interactor.BillingInteractor> billingInteractor;

    private Provider<StoreDataSource> storeDataSource;

    private Provider<com.galneno.ui.phrasebook.act.PhraseBookActions> phraseBookActions;

    private Provider<QueryParser> queryParser;

    private Provider<PreferenceReader> preferenceReader;

    private Provider<FirebaseConfigProvider> firebaseConfigProvider;

    private Provider<com.galneno.ui.audioonly.audiopathplayer.AudioController> audioController;

    private Provider<TransactionSource> transactionSource;

    private Provider<AssetSource> assetSource;

    private Provider<LoginProvider> loginProvider;

    private Provider<ScreenStack> screenStack;

    private Provider<com.galneno.ui.trainingplan.TrainingPlanPresenterProvider> trainingPlanPresenterProvider;

    private Provider<com.galneno.ui.register.RegisterPresenter> registerPresenter;

    private Provider<com.galneno.ui.lessons.LessonsFilter> lessonsFilter;

    private Provider<PurchaseSource> purchaseSource;

    private Provider<com.galneno.ui.stories.player.model.StoryModel> storyModel;

    private Provider<JournalProvider> journalProvider;

    private Provider<LessonLoader> lessonLoader;

    private Provider<MediaQueue> mediaQueue;

    private Provider<com.galneno.ui.register.newsletter.LearnMorePresenter> newsletterPresenter;

    private Provider<com.galneno.ui.lessons.LessonDetailsPresenter> lessonDetailsPresenter;

    private Provider<OfferSource> offerSource;

    private Provider<com.galneno.domain.interactor.ItemInteractor> itemInteractor;

    /**
     * Provider<OperationProvider>, the type that OperationProviderProvider implements.
     */
    private Provider<OperationProvider> operationProvider;

    private Provider<UserSettings> userSettings;

    private Provider<com.galneno.ui.trainingplan.TrainingPlanDisplay> trainingPlanDisplay;

    private Provider<ContentRepository> contentRepository;

    private Provider<com.galneno.ui.lessons.LessonDetailsPresenterProvider> lessonDetailsPresenterProvider;

    private Provider<HistorySource> historySource;

    private Provider<com.galneno.domain.DomainConfig> domainConfig;

    private Provider<PinProvider> pinProvider;

    /**
     * Provider<com.galneno.domain.UserRepository>, the type that UserRepositoryProvider
     * implements.
     */
    private Provider<com.galneno.domain.UserRepository> userRepository;

    private Provider<com.galneno.ui.trainingplan.TrainingPlanPresenterProvider2> trainingPlanPresenterProvider2;

    private Provider<com.galneno.ui.register.RegisterPresenterProvider> registerPresenterProvider;

    private Provider<com.galneno.domain.interactor.SessionInteractor> sessionInteractor;

    private Provider<com.galneno.inappbilling.domain.interactor.IapQueue> iapQueue;

    private Provider<com.galneno.domain.interactor.LocaleInteractor> localeInteractor;

    private Provider<ImageProvider> imageProvider;

    private Provider<QuizProvider> quizProvider;

    private Provider<ItemTracker> itemTracker;

    private Provider<com.galneno.domain.interactor.ChatInteractor> chatInteractor;

    private Provider<com.galneno.domain.interactor.CourseKeyInteractor> courseKeyInteractor;

    private Provider<FeatureSource> featureSource;

    private Provider<com.galneno.ui.units.levelintro.LevelIntroPresenter> levelIntroPresenter;

    private Provider<NavProvider> navProvider;

    /**
     * Yields GetTrainingPlanDataForTrainingPlanHomeScreenUseCase. It is one of two types this file
     * imports from com.galneno; the other is LessonZeroDescriptorLoader, used by
     * lessonHistoryInteractor.
     */
    private Provider<GetTrainingPlanDataForTrainingPlanHomeScreenUseCase> trainingPlanDataUseCaseProvider;

    private Provider<NotifyPresenter> notifyPresenter;

    private Provider<EventQueue> eventQueue;

    private Provider<com.galneno.domain.interactor.ReviewLessonInteractor> reviewLessonInteractor;

    private Provider<NotificationSettingsSource> notificationSettingsSource;

    private Provider<LessonZeroDescriptorLoader> lessonHistoryInteractor;

    private Provider<HandlerProvider> handlerProvider;

    private Provider<KeyFrameAnimator> keyFrameAnimator;

    private Provider<GamePresenter> gamePresenter;

    private Provider<AudioSettings> audioSettings;

    private Provider<com.galneno.domain.interactor.QuestionInteractor> questionInteractor;

    private Provider<OnboardingSource> onboardingSource;

    private Provider<com.galneno.domain.interactor.LessonListInteractor> lessonListInteractor;

    /**
     * Provider<ClientProvider>, the type that ClientProviderProvider implements.
     */
    private Provider<ClientProvider> clientProvider;

    private Provider<ChartSource> chartSource;

    private Provider<EpisodeProvider> episodeProvider;

    /**
     * Provider<ExerciseInteractor>, the type that ExerciseInteractorProvider implements.
     */
    private Provider<com.galneno.domain.interactor.ExerciseInteractor> exerciseInteractor;

    private Provider<com.galneno.ui.lessons.LessonMenuPresenter> lessonMenuPresenter;

    private Provider<UnitSource> unitSource;

    private Provider<com.galneno.domain.interactor.CacheInteractor> cacheInteractor;

    private Provider<com.galneno.ui.phrasebook.overview.PhraseOverviewPresenter> phraseOverviewPresenter;

    private Provider<com.galneno.domain.interactor.trainingplan.recommendeditem.RecommendedItemInteractorProvider> recommendedItemInteractorProvider;

    private Provider<KeyStore> keyStore;

    private Provider<MediaInfoProvider> mediaInfoProvider;

    private Provider<com.galneno.domain.interactor.PlanInteractor> planInteractor;

    private Provider<ImageSource> imageSource;

    private Provider<com.galneno.domain.interactor.StatsInteractor> statsInteractor;

    private Provider<BoxLoader> boxLoader;

    /**
     * Provider<QuotaTracker>, the type that QuotaTrackerProvider implements.
     */
    private Provider<QuotaTracker> quotaTracker;

    private Provider<GatewayTracker> gatewayTracker;

    private Provider<com.galneno.domain.QuickProvider> quickProvider;

    private Provider<VoiceSource> voiceSource;

    private Provider<com.galneno.ui.buylanguages.BuyLanguagesPresenter> buyLanguagesPresenter;

    private Provider<PurchaseProvider> purchaseProvider;

    private Provider<PairLoader> fileLoader;

    private Provider<com.galneno.domain.interactor.UserFlowInteractor> userFlowInteractor;

    private Provider<WordPresenter> wordPresenter;

    private Provider<com.galneno.domain.WebProvider> webProvider;

    private Provider<MediaSource> mediaSource;

    private Provider<ResultSource> resultSource;

    private Provider<com.galneno.ui.units.LevelPresenterProvider> levelPresenterProvider;

    private Provider<DownloadLoader> downloadLoader;

    private Provider<com.galneno.domain.interactor.QuizInteractor> quizInteractor;

    private Provider<DataTracker> dataTracker;

    private Provider<GroupQuery> groupQuery;

    private Provider<WidgetProvider> widgetProvider;

    private Provider<TextFormatter> textFormatter;

    private Provider<com.galneno.ui.onboarding.OnboardingPresenter> onboardingPresenter;

    private Provider<NewsletterLoader> newsletterLoader;

    private Provider<OrderProvider> orderProvider;

    private Provider<PlaybackPresenter> playbackPresenter;

    private Provider<NotificationSource> notificationSource;

    private Provider<com.galneno.ui.lessondetails.LessonDetailsViewModel> lessonDetailsViewModel;

    private Provider<com.galneno.domain.interactor.AccountInteractorProvider> accountInteractorProvider;

    private Provider<com.galneno.ui.signin.SignInProvider> signInProvider;

    private Provider<com.galneno.ui.phrasebook.overview.OverviewPresenter> overviewPresenter;

    private Provider<EventTimer> eventTimer;

    private Provider<KeyboardProvider> keyboardProvider;

    /**
     * Provider<DialogStore>, the type that DialogStoreProvider implements.
     */
    private Provider<DialogStore> dialogStore;

    private Provider<TimeProvider> timeProvider;

    private Provider<rosetta.BuyLanguagesPresenterProvider> buyLanguagesPresenterProvider;

    private Provider<com.galneno.domain.interactor.OfferInteractor> offerInteractor;

    private Provider<com.galneno.ui.phrasebook.overview.OverviewHeaderPresenter> overviewHeaderPresenter;

    private Provider<PaymentProvider> paymentProvider;

    private Provider<PlaybackController2> playbackController;

    private Provider<HomeModel> homeModel;

    private Provider<com.galneno.ui.lessondetails.DetailsPresenter> detailsPresenter;

    private Provider<com.galneno.domain.interactor.NextItemInteractor> nextItemInteractor;

    private Provider<com.galneno.domain.interactor.VocabularyListInteractor> vocabularyListInteractor;

    /**
     * A RecyclerView refuses a LayoutManager already attached to another RecyclerView, so each
     * list needs its own GridLayoutManager. Whether get() creates a new one each time is decided
     * by the provider stored in this field.
     */
    private Provider<GridLayoutManager> gridLayoutManagerProvider;

    private Provider<ReminderProvider> reminderProvider;

    private Provider<SessionModel> sessionModel;

    private Provider<SnapshotProvider> snapshotProvider;

    private Provider<com.galneno.pathplayer.presentation.PathPlayerPresenterProvider> pathPlayerPresenterProvider;

    private Provider<UserJourneySource> userJourneySource;

    private Provider<NavigatorProvider> navigatorProvider;

    private Provider<GoalFormatter> goalFormatter;

    private Provider<HistoryProvider> historyProvider;

    private Provider<com.galneno.ui.extendedlearningcompletionscreen.CompletionPresenter> completionPresenter;

    private Provider<com.galneno.core.AnalyticsProvider> analyticsProvider;

    private Provider<IntentProvider> intentProvider;

    private Provider<rosetta.JukeboxProvider> jukeboxProvider;

    private Provider<com.galneno.ui.settings.language.LanguagePresenter> languagePresenter;

    private Provider<com.galneno.domain.interactor.OfflineInteractor> offlineInteractor;

    private Provider<com.galneno.ui.extendedlearning.ExtendedFramePresenter> extendedFramePresenter;

    private Provider<VoiceExtractor> voiceExtractor;

    private Provider<AccountRepository> accountRepository;

    private Provider<com.galneno.domain.TimeZoneProvider> timeZoneProvider;

    private Provider<DeviceHelper> deviceHelper;

    private Provider<com.galneno.domain.interactor.NewsInteractor> newsInteractor;

    private Provider<AppKeyProvider> appKeyProvider;

    private Provider<CourseRepository> courseRepository;

    /**
     * The only Provider<Context> among the fields, as opposed to appConfig, which is typed as the
     * concrete application class.
     */
    private Provider<Context> appContext;

    private Provider<StorySource> storySource;

    /**
     * Second Provider<Scheduler>. It has the same type as ioScheduler and mainThreadScheduler, so
     * the field, not the type, decides which scheduler a consumer receives.
     */
    private Provider<Scheduler> computationScheduler;

    private Provider<EngagementTracker> engagementTracker;

    private Provider<WordGroupProvider> wordGroupProvider;

    private Provider<rosetta.CourseInteractorProvider> courseInteractorProvider;

    private Provider<com.galneno.domain.interactor.ProgressInteractor2> progressInteractor2;

    private Provider<OverlayProvider> overlayProvider;

    private Provider<com.galneno.core.utils.WindowUtils> windowUtils;

    private Provider<EventWriter> eventWriter;

    /**
     * Third Provider<Scheduler>, identical in type to ioScheduler and computationScheduler;
     * swapping any two of these would still compile.
     */
    private Provider<Scheduler> mainThreadScheduler;

    private Provider<FeatureFlags> featureFlags;

    private Provider<com.galneno.ui.settings.SettingsPresenter> settingsPresenter;

    /**
     * The only Fragment-typed handle. Any object that keeps the Fragment returned by get() also
     * keeps it reachable after the Fragment is destroyed, so consumers should not hold it longer
     * than the Fragment lives.
     */
    private Provider<Fragment> fragment;

    private Provider<rosetta.LessonInteractorProvider> lessonInteractorProvider;

    private Provider<rosetta.SettingsInteractorProvider> settingsInteractorProvider;

    private Provider<com.galneno.ui.audioonly.AudioPresenter> audioPresenter;

    private Provider<AudioPlayerHelper> audioPlayerHelper;

    private Provider<PathProvider> pathProvider;

    private Provider<com.galneno.domain.GlobalProvider> globalProvider;

    private Provider<com.galneno.domain.interactor.AiInteractor> aiInteractor;

    private Provider<FlowProvider> flowProvider;

    private Provider<com.galneno.ui.settings.learningfocus.LearningFocusPresenterProvider> learningFocusPresenterProvider;

    private Provider<com.galneno.ui.selectlearninglanguage.LanguageSelector> languageSelector;

    private Provider<UiController> uiController;

    private Provider<DialogProvider> dialogProvider;

    private Provider<VideoPresenter> videoPresenter;

    private Provider<com.galneno.domain.interactor.ExperienceInteractor> experienceInteractor;

    private Provider<LanguageService> languageService;

    /**
     * PathPlayerCoordinator has two handles here, this one and lessonPathPlayerCoordinator. They
     * share a type, so only the field picked says which coordinator a consumer gets.
     */
    private Provider<PathPlayerCoordinator> pathPlayerCoordinator;

    private Provider<com.galneno.domain.interactor.LessonInteractor> lessonInteractor;

    private Provider<com.galneno.ui.selectlearninglanguage.LanguageChooser> languageChooser;

    private Provider<com.galneno.ui.audioonly.AudioNotifier> audioNotifier;

    private Provider<TokenStore> tokenStore;

    private Provider<NetworkProvider> networkProvider;

    private Provider<com.galneno.core.utils.JsonUtils> jsonUtils;

    private Provider<com.galneno.domain.interactor.ExportInteractor> exportInteractor;

    private Provider<com.galneno.core.utils.UsageTracker> usageTracker;

    private Provider<com.galneno.domain.interactor.GoalInteractor> goalInteractor;

    private Provider<com.galneno.domain.interactor.EventInteractor> eventInteractor;

    private Provider<com.galneno.ui.audioonly.AudioOnlyPresenter> audioOnlyPresenter;

    private Provider<SpeechProvider> speechProvider;

    private Provider<AttemptTracker> attemptTracker;

    private Provider<com.galneno.domain.interactor.ImageInteractor> imageInteractor;

    /**
     * DialogPresenterProvider is also the type of popupDialogPresenterProvider; the two handles
     * differ only by name.
     */
    private Provider<DialogPresenterProvider> dialogPresenterProvider;

    private Provider<com.galneno.domain.interactor.InstructionInteractor> instructionInteractor;

    private Provider<com.galneno.domain.interactor.KnowledgeInteractor> knowledgeInteractor;

    private Provider<ScreenProvider> screenProvider;

    private Provider<com.galneno.analytics.AnalyticsTracker> analyticsTracker;

    private Provider<com.galneno.rstv.ui.home.HomePresenter> homePresenter;

    /**
     * Provider<CoursePresenter>, the type that CoursePresenterProvider implements.
     */
    private Provider<CoursePresenter> coursePresenter;

    private Provider<OverlayManager> overlayManager;

    private Provider<RecordingProvider> recordingProvider;

    private Provider<AudioFocusProvider> audioFocusProvider;

    /**
     * Provider<AchievementInteractor>, the type that AchievementInteractorProvider implements.
     */
    private Provider<com.galneno.domain.interactor.AchievementInteractor> achievementInteractor;

    private Provider<com.galneno.domain.interactor.GuideInteractor> guideInteractor;

    private Provider<rosetta.NumberFormatter> numberFormatter;

    private Provider<SessionSettings> sessionSettings;

    /**
     * Second PathPlayerCoordinator handle, with the same type as pathPlayerCoordinator.
     */
    private Provider<PathPlayerCoordinator> lessonPathPlayerCoordinator;

    private Provider<com.galneno.ui.signin.SignInController> signInController;

    private Provider<com.galneno.domain.interactor.ChallengeInteractor> challengeInteractor;

    private Provider<com.galneno.domain.interactor.ExchangeInteractor> exchangeInteractor;

    private Provider<com.galneno.domain.interactor.DownloadInteractor> downloadInteractor;

    private Provider<com.galneno.domain.interactor.AdjustmentInteractor> adjustmentInteractor;

    private Provider<ArchiveProvider> archiveProvider;

    private Provider<com.galneno.ui.buylanguages.BuyLanguagesDialog> buyLanguagesDialog;

    /**
     * Second DialogPresenterProvider handle, with the same type as dialogPresenterProvider.
     */
    private Provider<DialogPresenterProvider> popupDialogPresenterProvider;

    private Provider<com.galneno.core.utils.PreferenceStore> preferenceStore;

    private Provider<com.galneno.domain.interactor.SubscriptionInteractor> subscriptionInteractor;

    private Provider<ModelLoader> modelLoader;

    private Provider<IconController> iconController;

    private Provider<rosetta.ProgressInteractorProvider> progressInteractorProvider;

    private Provider<com.galneno.ui.audioonly.AudioControl> audioControl;

    private Provider<FileStore> fileStore;

    private Provider<com.galneno.rstv.ui.home.HomeViewModel> homeViewModel;

    private Provider<com.galneno.domain.interactor.ResumeInteractor> resumeInteractor;

    private Provider<com.galneno.domain.interactor.JourneyHistoryInteractor> journeyHistoryInteractor;

    /**
     * Last handle. The order of these declarations has no effect on what any get() yields, so new
     * handles can go anywhere in the block.
     */
    private Provider<com.galneno.core.utils.QueueStore> queueStore;
}
