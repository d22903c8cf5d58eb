/*
 * Fills the dependency fields of a set of already constructed fragments, dialogs and one view.
 * Shared services come straight from the wrapped AppComponent, while presenters and a few helpers
 * come from javax.inject.Provider fields. Each inject method hands every dependency to a static
 * members-injector helper and returns the same instance it was given. Every value fetched from
 * AppComponent goes through Preconditions2.checkNonNullComponentReturn before it is injected, but
 * values taken from the Provider fields are injected without that check. The nested Provider
 * classes wrap single AppComponent getters in the same fetch-then-check pattern so they can be
 * used wherever a Provider is expected.
 */
package rosetta;

import android.content.res.Resources;
import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.ViewController;
import com.galneno.core.utils.DeviceFeatures;
import com.galneno.core.utils.NullSafeOps;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.core.utils.ThrottlerSupplier;
import com.galneno.cuesandacts.tooltip.TooltipMembersInjector;
import com.galneno.cuesandacts.tooltip.TooltipView;
import com.galneno.domain.interactor.SyncTrainingPlanLearningItemsUseCase;
import com.galneno.domain.interactor.UserCoursesInteractor;
import com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanItemProgressInteractor;
import com.galneno.pathplayer.presentation.progress.EndOfLessonZeroDialog;
import com.galneno.pathplayer.presentation.progress.EndOfLessonZeroDialog_MembersInjector;
import com.galneno.pathplayer.presentation.progress.EndOfLessonZeroPresenter;
import com.galneno.rstv.ui.tutordetails.TutorDetailsFragment;
import com.galneno.rstv.ui.tutordetails.TutorDetailsPresenter;
import com.galneno.ui.buylanguages.freetrial.congrats.FreeTrialCongratsFragment;
import com.galneno.ui.buylanguages.freetrial.congrats.FreeTrialCongratsFragmentMembersInjector;
import com.galneno.ui.extendedlearning.ExtendedLearningContainerFragment;
import com.galneno.ui.extendedlearning.ExtendedLearningContainerFragmentInjector;
import com.galneno.ui.extendedlearning.ExtendedLearningFragment;
import com.galneno.ui.extendedlearning.ExtendedLearningFragmentInjector;
import com.galneno.ui.extendedlearning.ExtendedLearningPresenter;
import com.galneno.ui.extendedlearningcompletionscreen.ExtendedLearningCompletionScreenFragment;
import com.galneno.ui.extendedlearningcompletionscreen.ExtendedLearningCompletionScreenFragmentMembersInjector;
import com.galneno.ui.extendedlearningcompletionscreen.ExtendedLearningCompletionScreenPresenter;
import com.galneno.ui.learning.landscape.UnitsLandscapeFragment;
import com.galneno.ui.learning.landscape.UnitsLandscapeFragmentMembersInjector;
import com.galneno.ui.learning.landscape.UnitsLandscapePresenterContract;
import com.galneno.ui.register.CountriesDialogFragment;
import com.galneno.ui.register.CountriesDialogFragmentMembersInjector;
import com.galneno.ui.register.CountryPresenter;
import com.galneno.ui.settings.FaqFragment;
import com.galneno.ui.settings.learningfocus.ChooseLearningFocusFragment;
import com.galneno.ui.settings.learningfocus.ChooseLearningFocusFragmentMembersInjector;
import com.galneno.ui.settings.learningfocus.ChooseLearningFocusPresenter;
import com.galneno.ui.trainingplan.TrainingPlanHomeContainerFragment;
import com.galneno.ui.trainingplan.TrainingPlanHomeContainerFragment_MembersInjector;
import com.galneno.ui.trainingplan.TrainingPlanHomeContainerPresenter;

import javax.inject.Provider;

/**
 * Implements FragmentComponent. It holds no state of its own beyond the component reference and
 * the provider fields, so one instance can be reused for any number of injections.
 */
public final class AppComponentImpl2 implements FragmentComponent {

    /**
     * Supplies UnitsLandscapeFragment's presenter. It is typed by the contract interface, so
     * whatever implementation the provider returns is accepted.
     */
    private Provider<UnitsLandscapePresenterContract> landscapeLearningPresenter;
    /**
     * Presenter source for FreeTrialCongratsFragment. get() is called once per injection.
     */
    private Provider<FreeTrialCongratsPresenter> freeTrialCongratsPresenterProvider;
    /**
     * Presenter source for TrainingPlanSelectionOverviewFragment, which injects it last, after all
     * its other members.
     */
    private Provider<TrainingPlanSelectionOverviewPresenter> trainingPlanSelectionOverviewPresenterProvider;
    /**
     * Presenter source for EndOfLessonZeroDialog. It is injected after the dialog's resource
     * provider.
     */
    private Provider<EndOfLessonZeroPresenter> progressPresenter;
    /**
     * Presenter source for TrainingPlanSummaryFragment.
     */
    private Provider<TrainingPlanSummaryPresenter> trainingPlanSummaryPresenterProvider;
    /**
     * Presenter source for TrainingPlanHomeContainerFragment.
     */
    private Provider<TrainingPlanHomeContainerPresenter> trainingPlanHomeContainerPresenterProvider;
    /**
     * Presenter source for CountriesDialogFragment.
     */
    private Provider<CountryPresenter> countryPresenterProvider;
    /**
     * Presenter source for RatingPromptFragment, which injects it after the resource provider and
     * string utils.
     */
    private Provider<RatingPromptPresenter> ratingPromptPresenterProvider;
    /**
     * Presenter source for CourseOverviewFragment.
     */
    private Provider<CourseOverviewPresenter> courseOverviewPresenterProvider;
    /**
     * Presenter source for ExtendedLearningCompletionScreenFragment. It goes in through
     * PresenterInjector, not a screen-specific injector.
     */
    private Provider<ExtendedLearningCompletionScreenPresenter> completionPresenter;
    /**
     * Shared by every BaseFragment and BaseDialogFragment path. get() is called separately for
     * each injection, and twice for CountriesDialogFragment, so whether screens share one
     * controller depends on this provider.
     */
    private Provider<ViewController> viewControllerProvider;
    /**
     * Presenter source for ExtendedLearningFragment.
     */
    private Provider<ExtendedLearningPresenter> extendedFramePresenter;
    /**
     * Read by ExtendedLearningFragment and UnitsLandscapeFragment. Each injection calls get() on
     * its own.
     */
    private Provider<ConnectivityMonitor> connectivityMonitorProvider;
    private Provider<ChooseLearningFocusPresenter> chooseLearningFocusPresenterProvider;
    /**
     * General resource loader used by the initial-progress-info and selection-overview screens. It
     * is a separate field from tutorResourceLoaderProvider although both have the same type.
     */
    private Provider<ResourceLoader> resourceLoaderProvider;
    /**
     * Resource loader used only by TutorDetailsFragment. Swapping it with resourceLoaderProvider
     * would change which loader the tutor screen receives.
     */
    private Provider<ResourceLoader> tutorResourceLoaderProvider;
    /**
     * Presenter source for TrainingPlanInitialProgressInfoFragment, injected through
     * PresenterInjector.
     */
    private Provider<TrainingPlanInitialProgressInfoPresenter> initialProgressInfoPresenterProvider;
    /**
     * Yields the TutorDetailsPresenter, not a fragment. It is injected through PresenterInjector.
     */
    private Provider<TutorDetailsPresenter> tutorDetailsProvider;
    /**
     * Presenter source for LearningPathFragment, injected first, before any base-screen member.
     */
    private Provider<LearningPathPresenter> learningPathPresenterProvider;
    /**
     * Presenter source for TrainingPlanOnboardingFragment.
     */
    private Provider<TrainingPlanOnboardingPresenter> trainingPlanOnboardingPresenterProvider;
    /**
     * Presenter source for UnitsContainerFragment.
     */
    private Provider<UnitsContainerPresenter> unitsContainerPresenterProvider;
    /**
     * Read by LearningPathFragment, ExtendedLearningFragment and TutorDetailsFragment, each
     * through a different injector class.
     */
    private Provider<ThrottlerSupplier> throttlerSupplierProvider;
    /**
     * Read by LearningPathFragment, TrainingPlanInitialProgressInfoFragment,
     * ExtendedLearningContainerFragment and UnitsContainerFragment.
     */
    private Provider<FeatureAvailability> featureAvailabilityProvider;
    /**
     * The only final field. It is the source of every shared service looked up in the inject
     * methods.
     */
    private final AppComponent appComponent;

    /**
     * Only stores the component. Every later lookup in the inject methods goes through this
     * reference.
     */
    AppComponentImpl2(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Adapts AppComponent.getAnalyticsService to the Provider interface. Nothing is cached, so
     * each get() asks the component again, and whether callers share one tracker is decided by the
     * component.
     */
    private static class AnalyticsTrackerProvider implements Provider<AnalyticsTracker> {
        private final AppComponent component;

        AnalyticsTrackerProvider(AppComponent component) {
            this.component = component;
        }

        /**
         * Looks up, checks and returns in that order. Because nothing is stored, the check runs on
         * every call, not only the first.
         */
        @Override
        public AnalyticsTracker get() {
            AnalyticsTracker analyticsTracker = component.getAnalyticsService();
            Preconditions2.checkNonNullComponentReturn(analyticsTracker);
            return analyticsTracker;
        }
    }

    /**
     * The same lookup-and-check adapter, for the reminder use case. The getter is
     * getTrainingPlanReminderUseCase while the returned type is TrainingPlanReminderTimeUseCase.
     */
    private static class TrainingPlanReminderUseCaseProvider implements Provider<TrainingPlanReminderTimeUseCase> {
        private final AppComponent component;

        TrainingPlanReminderUseCaseProvider(AppComponent component) {
            this.component = component;
        }

        /**
         * No caching here either, so repeated get() calls each reach the component.
         */
        @Override
        public TrainingPlanReminderTimeUseCase get() {
            TrainingPlanReminderTimeUseCase reminderUseCase = component.getTrainingPlanReminderUseCase();
            Preconditions2.checkNonNullComponentReturn(reminderUseCase);
            return reminderUseCase;
        }
    }

    /**
     * Wraps AppComponent.getSessionRepository as a Provider, with the same non-null check on every
     * lookup.
     */
    private static class SessionRepositoryProvider implements Provider<SessionRepository> {
        private final AppComponent component;

        SessionRepositoryProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public SessionRepository get() {
            SessionRepository sessionRepository = component.getSessionRepository();
            Preconditions2.checkNonNullComponentReturn(sessionRepository);
            return sessionRepository;
        }
    }

    /**
     * Wraps AppComponent.getAudioPlayer. The provided type is AudioPlayer2, which is the type that
     * getter returns here.
     */
    private static class AudioPlayerProvider implements Provider<AudioPlayer2> {
        private final AppComponent component;

        AudioPlayerProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public AudioPlayer2 get() {
            AudioPlayer2 audioPlayer2 = component.getAudioPlayer();
            Preconditions2.checkNonNullComponentReturn(audioPlayer2);
            return audioPlayer2;
        }
    }

    /**
     * Wraps AppComponent.getPurchaseVerificationStore as a Provider, checking each result before
     * returning it.
     */
    private static class PurchaseVerificationStoreProvider implements Provider<PurchaseVerificationStore> {
        private final AppComponent component;

        PurchaseVerificationStoreProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public PurchaseVerificationStore get() {
            PurchaseVerificationStore purchaseVerificationStore = component.getPurchaseVerificationStore();
            Preconditions2.checkNonNullComponentReturn(purchaseVerificationStore);
            return purchaseVerificationStore;
        }
    }

    /**
     * Wraps AppComponent.getCacheClearer. The result type is CacheClearer2.
     */
    private static class CacheClearerProvider implements Provider<CacheClearer2> {
        private final AppComponent component;

        CacheClearerProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public CacheClearer2 get() {
            CacheClearer2 cacheClearer = component.getCacheClearer();
            Preconditions2.checkNonNullComponentReturn(cacheClearer);
            return cacheClearer;
        }
    }

    /**
     * Wraps AppComponent.getUserCoursesInteractor as a Provider. It holds only the component, so
     * it is cheap to create.
     */
    private static class UserCoursesInteractorProvider implements Provider<UserCoursesInteractor> {
        private final AppComponent component;

        UserCoursesInteractorProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public UserCoursesInteractor get() {
            UserCoursesInteractor userCoursesInteractor = component.getUserCoursesInteractor();
            Preconditions2.checkNonNullComponentReturn(userCoursesInteractor);
            return userCoursesInteractor;
        }
    }

    /**
     * Wraps AppComponent.getTrainingPlanItemProgressInteractor with the same fetch-then-check
     * steps.
     */
    private static class TrainingPlanItemProgressInteractorProvider implements Provider<TrainingPlanItemProgressInteractor> {
        private final AppComponent component;

        TrainingPlanItemProgressInteractorProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public TrainingPlanItemProgressInteractor get() {
            TrainingPlanItemProgressInteractor trainingPlanItemProgressInteractor = component.getTrainingPlanItemProgressInteractor();
            Preconditions2.checkNonNullComponentReturn(trainingPlanItemProgressInteractor);
            return trainingPlanItemProgressInteractor;
        }
    }

    /**
     * Wraps AppComponent.getConversationRouter as a Provider.
     */
    private static class ConversationRouterProvider implements Provider<ConversationRouter> {
        private final AppComponent component;

        ConversationRouterProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public ConversationRouter get() {
            ConversationRouter conversationRouter = component.getConversationRouter();
            Preconditions2.checkNonNullComponentReturn(conversationRouter);
            return conversationRouter;
        }
    }

    /**
     * Wraps AppComponent.getContentRepository as a Provider.
     */
    private static class ContentRepositoryProvider implements Provider<ContentRepository> {
        private final AppComponent component;

        ContentRepositoryProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public ContentRepository get() {
            ContentRepository contentRepository = component.getContentRepository();
            Preconditions2.checkNonNullComponentReturn(contentRepository);
            return contentRepository;
        }
    }

    /**
     * Wraps AppComponent.getSyncTrainingPlanLearningItemsUseCase as a Provider, with the same
     * per-call lookup and check.
     */
    private static class SyncTrainingPlanLearningItemsUseCaseProvider implements Provider<SyncTrainingPlanLearningItemsUseCase> {
        private final AppComponent component;

        SyncTrainingPlanLearningItemsUseCaseProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public SyncTrainingPlanLearningItemsUseCase get() {
            SyncTrainingPlanLearningItemsUseCase syncTrainingPlanLearningItemsUseCase = component.getSyncTrainingPlanLearningItemsUseCase();
            Preconditions2.checkNonNullComponentReturn(syncTrainingPlanLearningItemsUseCase);
            return syncTrainingPlanLearningItemsUseCase;
        }
    }

    /**
     * Fills a LearningPathFragment in three stages. First the presenter goes in through
     * PresenterInjector. Next the log sink, analytics tracker and dialog factory go in through
     * BaseScreenMembersInjector. Last come the throttler supplier, resource provider and feature
     * availability through the fragment's own injector. The three provider values go in unchecked.
     * The component services are each checked just before injection.
     */
    private LearningPathFragment injectLearningPathFragment(LearningPathFragment fragment) {
        // Putting the presenter first matches the other PresenterInjector screens here, such as
        // the initial-progress-info, completion and tutor-details methods.
        PresenterInjector.injectPresenter(fragment, learningPathPresenterProvider.get());
        LogSink logSink = appComponent.getLogSink();
        Preconditions2.checkNonNullComponentReturn(logSink);
        BaseScreenMembersInjector.injectLogSink(fragment, logSink);
        AnalyticsTracker analyticsTracker = appComponent.getAnalyticsService();
        Preconditions2.checkNonNullComponentReturn(analyticsTracker);
        BaseScreenMembersInjector.injectAnalyticsTracker(fragment, analyticsTracker);
        DialogFactory dialogFactory = appComponent.getDialogFactory();
        Preconditions2.checkNonNullComponentReturn(dialogFactory);
        BaseScreenMembersInjector.injectDialogFactory(fragment, dialogFactory);
        // Throttler and feature availability come from local provider fields, not AppComponent, so
        // they skip the null check the component lookups get.
        LearningPathFragment_MembersInjector.injectThrottlerSupplier(fragment, throttlerSupplierProvider.get());
        ResourceProvider resourceProvider = appComponent.getResourceProvider();
        Preconditions2.checkNonNullComponentReturn(resourceProvider);
        LearningPathFragment_MembersInjector.injectResourceProvider(fragment, resourceProvider);
        LearningPathFragment_MembersInjector.injectFeatureAvailability(fragment, featureAvailabilityProvider.get());
        return fragment;
    }

    /**
     * The standard BaseFragment trio goes in first (log sink, dialog factory, view controller),
     * then the analytics tracker through AnalyticsFragmentMembersInjector. After that come the
     * screen's presenter and a second dialog factory for the screen's own injector.
     */
    private ChooseLearningFocusFragment injectChooseLearningFocusFragment(ChooseLearningFocusFragment fragment) {
        LogSink logSink = appComponent.getLogSink();
        Preconditions2.checkNonNullComponentReturn(logSink);
        BaseFragmentMembersInjector.injectLogSink(fragment, logSink);
        DialogFactory dialogFactory = appComponent.getDialogFactory();
        Preconditions2.checkNonNullComponentReturn(dialogFactory);
        BaseFragmentMembersInjector.injectDialogFactory(fragment, dialogFactory);
        // The view controller comes from the provider field. It is the one base member here that
        // is not looked up on AppComponent.
        BaseFragmentMembersInjector.injectViewController(fragment, viewControllerProvider.get());
        AnalyticsTracker analyticsTracker = appComponent.getAnalyticsService();
        Preconditions2.checkNonNullComponentReturn(analyticsTracker);
        AnalyticsFragmentMembersInjector.injectAnalyticsTracker(fragment, analyticsTracker);
        ChooseLearningFocusFragmentMembersInjector.injectPresenter(fragment, chooseLearningFocusPresenterProvider.get());
        // A second getDialogFactory lookup rather than reuse of the earlier local. The
        // screen-specific injector gets its own checked value, and whether both injected factories
        // are the same object depends on what the component returns on each call.
        DialogFactory learningFocusDialogFactory = appComponent.getDialogFactory();
        Preconditions2.checkNonNullComponentReturn(learningFocusDialogFactory);
        ChooseLearningFocusFragmentMembersInjector.injectDialogFactory(fragment, learningFocusDialogFactory);
        return fragment;
    }

    /**
     * Same shape as the summary, onboarding, course-overview and free-trial methods. It sets the
     * BaseFragment trio, then the analytics tracker, then only the screen's presenter.
     */
    private TrainingPlanHomeContainerFragment injectTrainingPlanHomeContainerFragment(TrainingPlanHomeContainerFragment fragment) {
        LogSink logSink = appComponent.getLogSink();
        Preconditions2.checkNonNullComponentReturn(logSink);
        BaseFragmentMembersInjector.injectLogSink(fragment, logSink);
        DialogFactory dialogFactory = appComponent.getDialogFactory();
        Preconditions2.checkNonNullComponentReturn(dialogFactory);
        BaseFragmentMembersInjector.injectDialogFactory(fragment, dialogFactory);
        BaseFragmentMembersInjector.injectViewController(fragment, viewControllerProvider.get());
        AnalyticsTracker analyticsTracker = appComponent.getAnalyticsService();
        Preconditions2.checkNonNullComponentReturn(analyticsTracker);
        AnalyticsFragmentMembersInjector.injectAnalyticsTracker(fragment, analyticsTracker);
        TrainingPlanHomeContainerFragment_MembersInjector.injectPresenter(fragment, trainingPlanHomeContainerPresenterProvider.get());
        return fragment;
    }

    /**
     * Uses the dialog-fragment base injector, which takes only a dialog factory and a view
     * controller, with no log sink or analytics. Both of those are then supplied again to the
     * countries injector, each by a fresh lookup, with the presenter and country data source in
     * between.
     */
    private CountriesDialogFragment injectCountriesDialogFragment(CountriesDialogFragment fragment) {
        DialogFactory dialogFactory = appComponent.getDialogFactory();
        Preconditions2.checkNonNullComponentReturn(dialogFactory);
        BaseDialogFragmentMembersInjector.injectDialogFactory(fragment, dialogFactory);
        BaseDialogFragmentMembersInjector.injectViewController(fragment, viewControllerProvider.get());
        CountriesDialogFragmentMembersInjector.injectPresenter(fragment, countryPresenterProvider.get());
        // The country data source is the only dependency unique to this dialog. It is checked like
        // every other component lookup.
        CountryDataSource countryDataSource = appComponent.getCountryDataSource();
        Preconditions2.checkNonNullComponentReturn(countryDataSource);
        CountriesDialogFragmentMembersInjector.injectCountryDataSource(fragment, countryDataSource);
        // Separate lookup for the countries injector's own dialog-factory member. It is checked
        // again because it is a new call to the component.
        DialogFactory countriesDialogFactory = appComponent.getDialogFactory();
        Preconditions2.checkNonNullComponentReturn(countriesDialogFactory);
        CountriesDialogFragmentMembersInjector.injectDialogFactory(fragment, countriesDialogFactory);
        // A second viewControllerProvider.get() call. If the provider does not hand back a shared
        // instance, the base and screen-specific view-controller members of this dialog hold
        // different objects.
        CountriesDialogFragmentMembersInjector.injectViewController(fragment, viewControllerProvider.get());
        return fragment;
    }

    /**
     * The largest BaseScreen-pattern method. It injects the presenter, then log sink, analytics
     * tracker and dialog factory. After those come the general resource loader, resource provider,
     * date formatter, text span formatter, layout helper and feature availability. Of these, only
     * the presenter, resource loader and feature availability are taken from provider fields.
     */
    private TrainingPlanInitialProgressInfoFragment injectTrainingPlanInitialProgressInfoFragment(TrainingPlanInitialProgressInfoFragment fragment) {
        PresenterInjector.injectPresenter(fragment, initialProgressInfoPresenterProvider.get());
        LogSink logSink = appComponent.getLogSink();
        Preconditions2.checkNonNullComponentReturn(logSink);
        BaseScreenMembersInjector.injectLogSink(fragment, logSink);
        AnalyticsTracker analyticsTracker = appComponent.getAnalyticsService();
        Preconditions2.checkNonNullComponentReturn(analyticsTracker);
        BaseScreenMembersInjector.injectAnalyticsTracker(fragment, analyticsTracker);
        DialogFactory dialogFactory = appComponent.getDialogFactory();
        Preconditions2.checkNonNullComponentReturn(dialogFactory);
        BaseScreenMembersInjector.injectDialogFactory(fragment, dialogFactory);
        // This uses the general resourceLoaderProvider, not the tutor one, the same choice as the
        // selection-overview screen.
        TrainingPlanInitialProgressInfoFragment_MembersInjector.injectResourceLoader(fragment, resourceLoaderProvider.get());
        ResourceProvider resourceProvider = appComponent.getResourceProvider();
        Preconditions2.checkNonNullComponentReturn(resourceProvider);
        TrainingPlanInitialProgressInfoFragment_MembersInjector.injectResourceProvider(fragment, resourceProvider);
        DateFormatter dateFormatter = appComponent.getDateFormatter();
        Preconditions2.checkNonNullComponentReturn(dateFormatter);
        TrainingPlanInitialProgressInfoFragment_MembersInjector.injectDateFormatter(fragment, dateFormatter);
        TextSpanFormatter textSpanFormatter = appComponent.getTextSpanFormatter();
        Preconditions2.checkNonNullComponentReturn(textSpanFormatter);
        TrainingPlanInitialProgressInfoFragment_MembersInjector.injectTextSpanFormatter(fragment, textSpanFormatter);
        LayoutHelper layoutHelper = appComponent.getLayoutHelper();
        Preconditions2.checkNonNullComponentReturn(layoutHelper);
        TrainingPlanInitialProgressInfoFragment_MembersInjector.injectLayoutHelper(fragment, layoutHelper);
        TrainingPlanInitialProgressInfoFragment_MembersInjector.injectFeatureAvailability(fragment, featureAvailabilityProvider.get());
        return fragment;
    }

    /**
     * Sets the base dialog pair (dialog factory, view controller), then the resource provider, and
     * the presenter last. Here the presenter goes in through the dialog's own injector rather than
     * PresenterInjector.
     */
    private EndOfLessonZeroDialog injectEndOfLessonZeroDialog(EndOfLessonZeroDialog dialog) {
        DialogFactory dialogFactory = appComponent.getDialogFactory();
        Preconditions2.checkNonNullComponentReturn(dialogFactory);
        BaseDialogFragmentMembersInjector.injectDialogFactory(dialog, dialogFactory);
        // View controller from the shared provider field, the same source used by
        // CountriesDialogFragment and every BaseFragment path.
        BaseDialogFragmentMembersInjector.injectViewController(dialog, viewControllerProvider.get());
        ResourceProvider resourceProvider = appComponent.getResourceProvider();
        Preconditions2.checkNonNullComponentReturn(resourceProvider);
        EndOfLessonZeroDialog_MembersInjector.injectResourceProvider(dialog, resourceProvider);
        EndOfLessonZeroDialog_MembersInjector.injectPresenter(dialog, progressPresenter.get());
        return dialog;
    }

    /**
     * Sets the standard BaseFragment trio and the analytics tracker, then the summary presenter.
     * No screen-specific services beyond the presenter are set.
     */
    private TrainingPlanSummaryFragment injectTrainingPlanSummaryFragment(TrainingPlanSummaryFragment fragment) {
        LogSink logSink = appComponent.getLogSink();
        Preconditions2.checkNonNullComponentReturn(logSink);
        BaseFragmentMembersInjector.injectLogSink(fragment, logSink);
        DialogFactory dialogFactory = appComponent.getDialogFactory();
        Preconditions2.checkNonNullComponentReturn(dialogFactory);
        BaseFragmentMembersInjector.injectDialogFactory(fragment, dialogFactory);
        BaseFragmentMembersInjector.injectViewController(fragment, viewControllerProvider.get());
        AnalyticsTracker analyticsTracker = appComponent.getAnalyticsService();
        Preconditions2.checkNonNullComponentReturn(analyticsTracker);
        AnalyticsFragmentMembersInjector.injectAnalyticsTracker(fragment, analyticsTracker);
        TrainingPlanSummaryFragment_MembersInjector.injectPresenter(fragment, trainingPlanSummaryPresenterProvider.get());
        return fragment;
    }

    /**
     * No base-class injector is called here. Only the text span formatter and resource provider
     * are set, both taken from the component and checked.
     */
    private PathCompletionFragment injectPathCompletionFragment(PathCompletionFragment fragment) {
        TextSpanFormatter textSpanFormatter = appComponent.getTextSpanFormatter();
        Preconditions2.checkNonNullComponentReturn(textSpanFormatter);
        PathCompletionFragment_MembersInjector.injectTextSpanFormatter(fragment, textSpanFormatter);
        ResourceProvider resourceProvider = appComponent.getResourceProvider();
        Preconditions2.checkNonNullComponentReturn(resourceProvider);
        PathCompletionFragment_MembersInjector.injectResourceProvider(fragment, resourceProvider);
        return fragment;
    }

    /**
     * Sets the BaseFragment trio, then the analytics tracker, then the onboarding presenter from
     * its provider field.
     */
    private TrainingPlanOnboardingFragment injectTrainingPlanOnboardingFragment(TrainingPlanOnboardingFragment fragment) {
        LogSink logSink = appComponent.getLogSink();
        Preconditions2.checkNonNullComponentReturn(logSink);
        BaseFragmentMembersInjector.injectLogSink(fragment, logSink);
        DialogFactory dialogFactory = appComponent.getDialogFactory();
        Preconditions2.checkNonNullComponentReturn(dialogFactory);
        BaseFragmentMembersInjector.injectDialogFactory(fragment, dialogFactory);
        BaseFragmentMembersInjector.injectViewController(fragment, viewControllerProvider.get());
        AnalyticsTracker analyticsTracker = appComponent.getAnalyticsService();
        Preconditions2.checkNonNullComponentReturn(analyticsTracker);
        AnalyticsFragmentMembersInjector.injectAnalyticsTracker(fragment, analyticsTracker);
        TrainingPlanOnboardingFragment_MembersInjector.injectPresenter(fragment, trainingPlanOnboardingPresenterProvider.get());
        return fragment;
    }

    /**
     * Fills an ExtendedLearningCompletionScreenFragment despite the shorter method name. It sets
     * the presenter through PresenterInjector, then the BaseScreen trio, then only a resource
     * provider through the screen's own injector.
     */
    private ExtendedLearningCompletionScreenFragment injectCompletionFragment(ExtendedLearningCompletionScreenFragment fragment) {
        PresenterInjector.injectPresenter(fragment, completionPresenter.get());
        LogSink logSink = appComponent.getLogSink();
        Preconditions2.checkNonNullComponentReturn(logSink);
        BaseScreenMembersInjector.injectLogSink(fragment, logSink);
        AnalyticsTracker analyticsTracker = appComponent.getAnalyticsService();
        Preconditions2.checkNonNullComponentReturn(analyticsTracker);
        BaseScreenMembersInjector.injectAnalyticsTracker(fragment, analyticsTracker);
        DialogFactory dialogFactory = appComponent.getDialogFactory();
        Preconditions2.checkNonNullComponentReturn(dialogFactory);
        BaseScreenMembersInjector.injectDialogFactory(fragment, dialogFactory);
        ResourceProvider resourceProvider = appComponent.getResourceProvider();
        Preconditions2.checkNonNullComponentReturn(resourceProvider);
        ExtendedLearningCompletionScreenFragmentMembersInjector.injectResourceProvider(fragment, resourceProvider);
        return fragment;
    }

    /**
     * Sets the BaseFragment trio and the analytics tracker first. Then come the general resource
     * loader, resource provider, date formatter, user repository and purchase repository. The
     * presenter is last.
     */
    private TrainingPlanSelectionOverviewFragment injectTrainingPlanSelectionOverviewFragment(TrainingPlanSelectionOverviewFragment fragment) {
        LogSink logSink = appComponent.getLogSink();
        Preconditions2.checkNonNullComponentReturn(logSink);
        BaseFragmentMembersInjector.injectLogSink(fragment, logSink);
        DialogFactory dialogFactory = appComponent.getDialogFactory();
        Preconditions2.checkNonNullComponentReturn(dialogFactory);
        BaseFragmentMembersInjector.injectDialogFactory(fragment, dialogFactory);
        BaseFragmentMembersInjector.injectViewController(fragment, viewControllerProvider.get());
        AnalyticsTracker analyticsTracker = appComponent.getAnalyticsService();
        Preconditions2.checkNonNullComponentReturn(analyticsTracker);
        AnalyticsFragmentMembersInjector.injectAnalyticsTracker(fragment, analyticsTracker);
        // Resource loader from the general provider field. It is injected unchecked, unlike the
        // component lookups around it.
        TrainingPlanSelectionOverviewFragment_MembersInjector.injectResourceLoader(fragment, resourceLoaderProvider.get());
        ResourceProvider resourceProvider = appComponent.getResourceProvider();
        Preconditions2.checkNonNullComponentReturn(resourceProvider);
        TrainingPlanSelectionOverviewFragment_MembersInjector.injectResourceProvider(fragment, resourceProvider);
        DateFormatter dateFormatter = appComponent.getDateFormatter();
        Preconditions2.checkNonNullComponentReturn(dateFormatter);
        TrainingPlanSelectionOverviewFragment_MembersInjector.injectDateFormatter(fragment, dateFormatter);
        // Both repositories are looked up on the component at injection time, so the fragment
        // receives whatever the component returns at that moment.
        UserRepository userRepository = appComponent.getUserRepository();
        Preconditions2.checkNonNullComponentReturn(userRepository);
        TrainingPlanSelectionOverviewFragment_MembersInjector.injectUserRepository(fragment, userRepository);
        PurchaseRepository purchaseRepository = appComponent.getPurchaseRepository();
        Preconditions2.checkNonNullComponentReturn(purchaseRepository);
        TrainingPlanSelectionOverviewFragment_MembersInjector.injectPurchaseRepository(fragment, purchaseRepository);
        // The presenter goes in after every other member. This differs from the PresenterInjector
        // screens, which set it first.
        TrainingPlanSelectionOverviewFragment_MembersInjector.injectPresenter(fragment, trainingPlanSelectionOverviewPresenterProvider.get());
        return fragment;
    }

    /**
     * Sets only the BaseFragment trio, the analytics tracker and feature availability. There is no
     * presenter for this container.
     */
    private ExtendedLearningContainerFragment injectExtendedLearningContainerFragment(ExtendedLearningContainerFragment fragment) {
        LogSink logSink = appComponent.getLogSink();
        Preconditions2.checkNonNullComponentReturn(logSink);
        BaseFragmentMembersInjector.injectLogSink(fragment, logSink);
        DialogFactory dialogFactory = appComponent.getDialogFactory();
        Preconditions2.checkNonNullComponentReturn(dialogFactory);
        BaseFragmentMembersInjector.injectDialogFactory(fragment, dialogFactory);
        BaseFragmentMembersInjector.injectViewController(fragment, viewControllerProvider.get());
        AnalyticsTracker analyticsTracker = appComponent.getAnalyticsService();
        Preconditions2.checkNonNullComponentReturn(analyticsTracker);
        AnalyticsFragmentMembersInjector.injectAnalyticsTracker(fragment, analyticsTracker);
        // Feature availability is the container's only screen-specific member. It comes from the
        // provider field without a null check.
        ExtendedLearningContainerFragmentInjector.injectFeatureAvailability(fragment, featureAvailabilityProvider.get());
        return fragment;
    }

    /**
     * Sets the BaseFragment trio and the analytics tracker. Then come the resource provider and
     * string utils from the component, and finally the rating presenter from its provider field.
     */
    private RatingPromptFragment injectRatingPromptFragment(RatingPromptFragment fragment) {
        LogSink logSink = appComponent.getLogSink();
        Preconditions2.checkNonNullComponentReturn(logSink);
        BaseFragmentMembersInjector.injectLogSink(fragment, logSink);
        DialogFactory dialogFactory = appComponent.getDialogFactory();
        Preconditions2.checkNonNullComponentReturn(dialogFactory);
        BaseFragmentMembersInjector.injectDialogFactory(fragment, dialogFactory);
        BaseFragmentMembersInjector.injectViewController(fragment, viewControllerProvider.get());
        AnalyticsTracker analyticsTracker = appComponent.getAnalyticsService();
        Preconditions2.checkNonNullComponentReturn(analyticsTracker);
        AnalyticsFragmentMembersInjector.injectAnalyticsTracker(fragment, analyticsTracker);
        ResourceProvider resourceProvider = appComponent.getResourceProvider();
        Preconditions2.checkNonNullComponentReturn(resourceProvider);
        RatingPromptFragment_MembersInjector.injectResourceProvider(fragment, resourceProvider);
        // String utils is used only by this screen among the methods here.
        StringUtils stringUtils = appComponent.getStringUtils();
        Preconditions2.checkNonNullComponentReturn(stringUtils);
        RatingPromptFragment_MembersInjector.injectStringUtils(fragment, stringUtils);
        RatingPromptFragment_MembersInjector.injectPresenter(fragment, ratingPromptPresenterProvider.get());
        return fragment;
    }

    /**
     * The longest method. After the BaseFragment trio and the analytics tracker it sets the
     * presenter, then Android Resources, text span formatter, resource provider and a second
     * dialog factory. Throttler supplier, connectivity monitor, layout helper and device info
     * follow, all through ExtendedLearningFragmentInjector.
     */
    private ExtendedLearningFragment injectExtendedLearningFragment(ExtendedLearningFragment fragment) {
        LogSink logSink = appComponent.getLogSink();
        Preconditions2.checkNonNullComponentReturn(logSink);
        BaseFragmentMembersInjector.injectLogSink(fragment, logSink);
        DialogFactory dialogFactory = appComponent.getDialogFactory();
        Preconditions2.checkNonNullComponentReturn(dialogFactory);
        BaseFragmentMembersInjector.injectDialogFactory(fragment, dialogFactory);
        BaseFragmentMembersInjector.injectViewController(fragment, viewControllerProvider.get());
        AnalyticsTracker analyticsTracker = appComponent.getAnalyticsService();
        Preconditions2.checkNonNullComponentReturn(analyticsTracker);
        AnalyticsFragmentMembersInjector.injectAnalyticsTracker(fragment, analyticsTracker);
        ExtendedLearningFragmentInjector.injectPresenter(fragment, extendedFramePresenter.get());
        // Android Resources are taken straight from the component, in addition to the
        // ResourceProvider injected a few steps later. The fragment receives both.
        Resources resources = appComponent.getResources();
        Preconditions2.checkNonNullComponentReturn(resources);
        ExtendedLearningFragmentInjector.injectResources(fragment, resources);
        TextSpanFormatter textSpanFormatter = appComponent.getTextSpanFormatter();
        Preconditions2.checkNonNullComponentReturn(textSpanFormatter);
        ExtendedLearningFragmentInjector.injectTextSpanFormatter(fragment, textSpanFormatter);
        ResourceProvider resourceProvider = appComponent.getResourceProvider();
        Preconditions2.checkNonNullComponentReturn(resourceProvider);
        ExtendedLearningFragmentInjector.injectResourceProvider(fragment, resourceProvider);
        DialogFactory extendedLearningDialogFactory = appComponent.getDialogFactory();
        Preconditions2.checkNonNullComponentReturn(extendedLearningDialogFactory);
        ExtendedLearningFragmentInjector.injectDialogFactory(fragment, extendedLearningDialogFactory);
        // Throttler and connectivity monitor both come from provider fields, so neither is
        // null-checked before injection.
        ExtendedLearningFragmentInjector.injectThrottlerSupplier(fragment, throttlerSupplierProvider.get());
        ExtendedLearningFragmentInjector.injectConnectivityMonitor(fragment, connectivityMonitorProvider.get());
        LayoutHelper layoutHelper = appComponent.getLayoutHelper();
        Preconditions2.checkNonNullComponentReturn(layoutHelper);
        ExtendedLearningFragmentInjector.injectLayoutHelper(fragment, layoutHelper);
        // Device info is also injected into UnitsContainerFragment. Each method does its own
        // component lookup.
        DeviceInfo deviceInfo = appComponent.getDeviceInfo();
        Preconditions2.checkNonNullComponentReturn(deviceInfo);
        ExtendedLearningFragmentInjector.injectDeviceInfo(fragment, deviceInfo);
        return fragment;
    }

    /**
     * The only non-fragment target here. It sets just device features and a resource provider on
     * the TooltipView and calls no base injector.
     */
    private TooltipView injectTooltipView(TooltipView view) {
        DeviceFeatures deviceFeatures = appComponent.getDeviceFeatures();
        Preconditions2.checkNonNullComponentReturn(deviceFeatures);
        TooltipMembersInjector.injectDeviceFeatures(view, deviceFeatures);
        ResourceProvider resourceProvider = appComponent.getResourceProvider();
        Preconditions2.checkNonNullComponentReturn(resourceProvider);
        TooltipMembersInjector.injectResourceProvider(view, resourceProvider);
        return view;
    }

    /**
     * Sets only the BaseFragment trio and the analytics tracker. The FAQ screen gets no presenter
     * or screen-specific services here.
     */
    private FaqFragment injectFaqFragment(FaqFragment fragment) {
        LogSink logSink = appComponent.getLogSink();
        Preconditions2.checkNonNullComponentReturn(logSink);
        BaseFragmentMembersInjector.injectLogSink(fragment, logSink);
        DialogFactory dialogFactory = appComponent.getDialogFactory();
        Preconditions2.checkNonNullComponentReturn(dialogFactory);
        BaseFragmentMembersInjector.injectDialogFactory(fragment, dialogFactory);
        BaseFragmentMembersInjector.injectViewController(fragment, viewControllerProvider.get());
        AnalyticsTracker analyticsTracker = appComponent.getAnalyticsService();
        Preconditions2.checkNonNullComponentReturn(analyticsTracker);
        AnalyticsFragmentMembersInjector.injectAnalyticsTracker(fragment, analyticsTracker);
        return fragment;
    }

    /**
     * Sets the presenter through PresenterInjector, then dialog factory, text span formatter,
     * throttler supplier, resource provider and tutor resource loader through
     * RstvFragmentMembersInjector. No log sink, analytics tracker or view controller is injected
     * on this path.
     */
    private TutorDetailsFragment injectTutorDetailsFragment(TutorDetailsFragment fragment) {
        PresenterInjector.injectPresenter(fragment, tutorDetailsProvider.get());
        DialogFactory dialogFactory = appComponent.getDialogFactory();
        Preconditions2.checkNonNullComponentReturn(dialogFactory);
        RstvFragmentMembersInjector.injectDialogFactory(fragment, dialogFactory);
        TextSpanFormatter textSpanFormatter = appComponent.getTextSpanFormatter();
        Preconditions2.checkNonNullComponentReturn(textSpanFormatter);
        RstvFragmentMembersInjector.injectTextSpanFormatter(fragment, textSpanFormatter);
        // Shares throttlerSupplierProvider with the learning-path and extended-learning screens.
        RstvFragmentMembersInjector.injectThrottlerSupplier(fragment, throttlerSupplierProvider.get());
        ResourceProvider resourceProvider = appComponent.getResourceProvider();
        Preconditions2.checkNonNullComponentReturn(resourceProvider);
        RstvFragmentMembersInjector.injectResourceProvider(fragment, resourceProvider);
        // Uses tutorResourceLoaderProvider, not resourceLoaderProvider. Both fields have type
        // ResourceLoader, so the compiler would accept either one.
        RstvFragmentMembersInjector.injectResourceLoader(fragment, tutorResourceLoaderProvider.get());
        return fragment;
    }

    /**
     * Sets the BaseFragment trio and the analytics tracker, then the course-overview presenter. It
     * has the same four-step shape as the summary and onboarding methods.
     */
    private CourseOverviewFragment injectCourseOverviewFragment(CourseOverviewFragment fragment) {
        LogSink logSink = appComponent.getLogSink();
        Preconditions2.checkNonNullComponentReturn(logSink);
        BaseFragmentMembersInjector.injectLogSink(fragment, logSink);
        DialogFactory dialogFactory = appComponent.getDialogFactory();
        Preconditions2.checkNonNullComponentReturn(dialogFactory);
        BaseFragmentMembersInjector.injectDialogFactory(fragment, dialogFactory);
        BaseFragmentMembersInjector.injectViewController(fragment, viewControllerProvider.get());
        AnalyticsTracker analyticsTracker = appComponent.getAnalyticsService();
        Preconditions2.checkNonNullComponentReturn(analyticsTracker);
        AnalyticsFragmentMembersInjector.injectAnalyticsTracker(fragment, analyticsTracker);
        CourseOverviewFragment_MembersInjector.injectPresenter(fragment, courseOverviewPresenterProvider.get());
        return fragment;
    }

    /**
     * Sets the BaseFragment trio and the analytics tracker, then device info from the component.
     * The presenter and feature availability follow, both from provider fields.
     */
    private UnitsContainerFragment injectUnitsContainerFragment(UnitsContainerFragment fragment) {
        LogSink logSink = appComponent.getLogSink();
        Preconditions2.checkNonNullComponentReturn(logSink);
        BaseFragmentMembersInjector.injectLogSink(fragment, logSink);
        DialogFactory dialogFactory = appComponent.getDialogFactory();
        Preconditions2.checkNonNullComponentReturn(dialogFactory);
        BaseFragmentMembersInjector.injectDialogFactory(fragment, dialogFactory);
        BaseFragmentMembersInjector.injectViewController(fragment, viewControllerProvider.get());
        AnalyticsTracker analyticsTracker = appComponent.getAnalyticsService();
        Preconditions2.checkNonNullComponentReturn(analyticsTracker);
        AnalyticsFragmentMembersInjector.injectAnalyticsTracker(fragment, analyticsTracker);
        DeviceInfo deviceInfo = appComponent.getDeviceInfo();
        Preconditions2.checkNonNullComponentReturn(deviceInfo);
        UnitsContainerFragment_MembersInjector.injectDeviceInfo(fragment, deviceInfo);
        // The presenter goes in between the checked device info and the unchecked feature
        // availability. The order has no data dependency between these members.
        UnitsContainerFragment_MembersInjector.injectPresenter(fragment, unitsContainerPresenterProvider.get());
        UnitsContainerFragment_MembersInjector.injectFeatureAvailability(fragment, featureAvailabilityProvider.get());
        return fragment;
    }

    /**
     * Sets the BaseFragment trio and the analytics tracker, then the free-trial presenter. There
     * are no other screen-specific services.
     */
    private FreeTrialCongratsFragment injectFreeTrialCongratsFragment(FreeTrialCongratsFragment fragment) {
        LogSink logSink = appComponent.getLogSink();
        Preconditions2.checkNonNullComponentReturn(logSink);
        BaseFragmentMembersInjector.injectLogSink(fragment, logSink);
        DialogFactory dialogFactory = appComponent.getDialogFactory();
        Preconditions2.checkNonNullComponentReturn(dialogFactory);
        BaseFragmentMembersInjector.injectDialogFactory(fragment, dialogFactory);
        BaseFragmentMembersInjector.injectViewController(fragment, viewControllerProvider.get());
        AnalyticsTracker analyticsTracker = appComponent.getAnalyticsService();
        Preconditions2.checkNonNullComponentReturn(analyticsTracker);
        AnalyticsFragmentMembersInjector.injectAnalyticsTracker(fragment, analyticsTracker);
        FreeTrialCongratsFragmentMembersInjector.injectPresenter(fragment, freeTrialCongratsPresenterProvider.get());
        return fragment;
    }

    /**
     * Sets the BaseFragment trio and the analytics tracker, then the contract-typed presenter.
     * Null-safe ops and layout helper follow, then a second dialog factory and the connectivity
     * monitor, all through UnitsLandscapeFragmentMembersInjector.
     */
    private UnitsLandscapeFragment injectUnitsLandscapeFragment(UnitsLandscapeFragment fragment) {
        LogSink logSink = appComponent.getLogSink();
        Preconditions2.checkNonNullComponentReturn(logSink);
        BaseFragmentMembersInjector.injectLogSink(fragment, logSink);
        DialogFactory dialogFactory = appComponent.getDialogFactory();
        Preconditions2.checkNonNullComponentReturn(dialogFactory);
        BaseFragmentMembersInjector.injectDialogFactory(fragment, dialogFactory);
        BaseFragmentMembersInjector.injectViewController(fragment, viewControllerProvider.get());
        AnalyticsTracker analyticsTracker = appComponent.getAnalyticsService();
        Preconditions2.checkNonNullComponentReturn(analyticsTracker);
        AnalyticsFragmentMembersInjector.injectAnalyticsTracker(fragment, analyticsTracker);
        // The presenter comes from landscapeLearningPresenter, which is typed by
        // UnitsLandscapePresenterContract, so the fragment receives it through the contract type.
        UnitsLandscapeFragmentMembersInjector.injectPresenter(fragment, landscapeLearningPresenter.get());
        NullSafeOps nullSafeOps = appComponent.getNullSafeOps();
        Preconditions2.checkNonNullComponentReturn(nullSafeOps);
        UnitsLandscapeFragmentMembersInjector.injectNullSafeOps(fragment, nullSafeOps);
        LayoutHelper layoutHelper = appComponent.getLayoutHelper();
        Preconditions2.checkNonNullComponentReturn(layoutHelper);
        UnitsLandscapeFragmentMembersInjector.injectLayoutHelper(fragment, layoutHelper);
        DialogFactory landscapeDialogFactory = appComponent.getDialogFactory();
        Preconditions2.checkNonNullComponentReturn(landscapeDialogFactory);
        UnitsLandscapeFragmentMembersInjector.injectDialogFactory(fragment, landscapeDialogFactory);
        // The connectivity monitor is shared by field with ExtendedLearningFragment. It is
        // injected last and without a null check.
        UnitsLandscapeFragmentMembersInjector.injectConnectivityMonitor(fragment, connectivityMonitorProvider.get());
        return fragment;
    }

}
