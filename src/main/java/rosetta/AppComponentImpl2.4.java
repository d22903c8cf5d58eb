/*
 * Fills fragments with their dependencies and builds presenters, taking almost every value from an
 * AppComponent3. The constructor keeps three collaborators: appComponent supplies the getters,
 * while daggerComponent and presenterModule are passed as the module argument to presenter factory
 * methods. The nested Provider classes each wrap one appComponent getter, so every get() asks the
 * component again and checks the result. Each inject method takes an existing fragment, sets its
 * members through static injector helpers in a fixed order, and returns that same instance. The
 * create methods build a new object on every call, and nothing fetched is cached in this class.
 */
package rosetta;

import android.content.res.Resources;
import androidx.recyclerview.widget.GridLayoutManager;
import com.galneno.analytics.AnalyticsEventTracker;
import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.ViewController;
import com.galneno.core.utils.BitmapDecoder;
import com.galneno.core.utils.BooleanCheck;
import com.galneno.core.utils.BundleValueResolver;
import com.galneno.core.utils.Clock;
import com.galneno.core.utils.CollectionHelper;
import com.galneno.core.utils.DeviceFeatures;
import com.galneno.core.utils.NullSafeOps;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.core.utils.ThrottlerSupplier;
import com.galneno.domain.interactor.AccountStatusLoader;
import com.galneno.domain.interactor.FilteredListLoader;
import com.galneno.domain.interactor.LabelInteractor;
import com.galneno.domain.interactor.ProfileNameUseCase;
import com.galneno.domain.interactor.SearchTermsUseCase;
import com.galneno.domain.interactor.SubscriptionLoader;
import com.galneno.domain.interactor.UserInfoInteractor;
import com.galneno.domain.interactor.UserLoadInteractor;
import com.galneno.domain.interactor.UserTypeInteractor;
import com.galneno.pathplayer.presentation.PathPlayerFragment;
import com.galneno.pathplayer.presentation.PathPlayerFragment_MembersInjector;
import com.galneno.playeroverview.PlayerOverviewDialogFragment;
import com.galneno.playeroverview.PlayerOverviewDialogFragment_MembersInjector;
import com.galneno.rstv.ui.feedback.RsTvFeedbackFragment;
import com.galneno.rstv.ui.feedback.RsTvFeedbackView;
import com.galneno.ui.phrasebook.PhrasebookTracker;
import com.galneno.ui.phrasebook.act.PhrasebookActFragment;
import com.galneno.ui.phrasebook.act.PhrasebookActFragmentInjector;
import com.galneno.ui.phrasebook.act.PhrasebookPresenter;
import com.galneno.ui.phrasebook.overview.PhrasebookTopicsOverviewFragment;
import com.galneno.ui.phrasebook.overview.PhrasebookTopicsOverviewFragmentInjector;
import com.galneno.ui.phrasebook.overview.PhrasebookTopicsOverviewPresenter;
import com.galneno.ui.register.BaseRegisterFragment_MembersInjector;
import com.galneno.ui.register.RegisterFragment;
import com.galneno.ui.register.RegisterPresenter;
import com.galneno.ui.register.newsletter.LearnMorePresenter;
import com.galneno.ui.register.newsletter.NewsletterLearnMoreFragment;
import com.galneno.ui.register.newsletter.NewsletterLearnMoreFragment_MembersInjector;
import com.galneno.ui.settings.ReferFriendFragment;
import com.galneno.ui.settings.ReferFriendFragmentMembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * The three final fields are set once, in the constructor. The Provider fields below are read only
 * through get() at injection time.
 */
public final class AppComponentImpl2 implements FragmentComponent {
    private final AppComponent3 appComponent;
    private final AppRatingModule daggerComponent;
    private final PresenterModule presenterModule;

    /**
     * The constructor does not check its arguments. A null appComponent would only surface as a
     * NullPointerException on the first getter call inside an inject or create method.
     */
    AppComponentImpl2(AppComponent3 appComponent, AppRatingModule daggerComponent, PresenterModule presenterModule) {
        this.appComponent = appComponent;
        this.daggerComponent = daggerComponent;
        this.presenterModule = presenterModule;
    }

    /**
     * Adapts getAnalyticsService() to javax.inject.Provider. It keeps a reference to the component
     * and not to the value, so each get() reflects whatever the component returns at that moment.
     */
    private static class AnalyticsTrackerProvider implements Provider<AnalyticsTracker> {
        private final AppComponent3 component;

        AnalyticsTrackerProvider(AppComponent3 component) {
            this.component = component;
        }

        @Override
        public AnalyticsTracker get() {
            // The AnalyticsTracker type comes from getAnalyticsService(), while the next class
            // gets AnalyticsEventTracker from analyticsTracker(). The two getter names are easy to
            // swap when editing.
            AnalyticsTracker result = component.getAnalyticsService();
            // The value goes through ComponentPreconditions.checkNonNullComponentReturn before it
            // is returned, the same pattern used for every appComponent getter in this class.
            ComponentPreconditions.checkNonNullComponentReturn(result);
            return result;
        }
    }

    /**
     * Wraps analyticsTracker() as a Provider. As with the class above, nothing is cached between
     * get() calls.
     */
    private static class AnalyticsEventTrackerProvider implements Provider<AnalyticsEventTracker> {
        private final AppComponent3 component;

        AnalyticsEventTrackerProvider(AppComponent3 component) {
            this.component = component;
        }

        @Override
        public AnalyticsEventTracker get() {
            AnalyticsEventTracker result = component.analyticsTracker();
            ComponentPreconditions.checkNonNullComponentReturn(result);
            return result;
        }
    }

    /**
     * Wraps getCollectionHelper() as a Provider. Each get() fetches the value again and checks it
     * before returning.
     */
    private static class CollectionHelperProvider implements Provider<CollectionHelper> {
        private final AppComponent3 component;

        CollectionHelperProvider(AppComponent3 component) {
            this.component = component;
        }

        @Override
        public CollectionHelper get() {
            CollectionHelper result = component.getCollectionHelper();
            ComponentPreconditions.checkNonNullComponentReturn(result);
            return result;
        }
    }

    /**
     * Wraps getTrainingPlanLevelUseCase() as a Provider, fetching and checking on every get().
     */
    private static class TrainingPlanLevelUseCaseProvider implements Provider<TrainingPlanLevelUseCase> {
        private final AppComponent3 component;

        TrainingPlanLevelUseCaseProvider(AppComponent3 component) {
            this.component = component;
        }

        @Override
        public TrainingPlanLevelUseCase get() {
            TrainingPlanLevelUseCase result = component.getTrainingPlanLevelUseCase();
            ComponentPreconditions.checkNonNullComponentReturn(result);
            return result;
        }
    }

    /**
     * Wraps getTrainingPlanDetailsUseCase() as a Provider, fetching and checking on every get().
     */
    private static class TrainingPlanDetailsUseCaseProvider implements Provider<TrainingPlanDetailsUseCase> {
        private final AppComponent3 component;

        TrainingPlanDetailsUseCaseProvider(AppComponent3 component) {
            this.component = component;
        }

        @Override
        public TrainingPlanDetailsUseCase get() {
            TrainingPlanDetailsUseCase result = component.getTrainingPlanDetailsUseCase();
            ComponentPreconditions.checkNonNullComponentReturn(result);
            return result;
        }
    }

    /**
     * Wraps getProfileNameUseCase() as a Provider, fetching and checking on every get().
     */
    private static class ProfileNameUseCaseProvider implements Provider<ProfileNameUseCase> {
        private final AppComponent3 component;

        ProfileNameUseCaseProvider(AppComponent3 component) {
            this.component = component;
        }

        @Override
        public ProfileNameUseCase get() {
            ProfileNameUseCase result = component.getProfileNameUseCase();
            ComponentPreconditions.checkNonNullComponentReturn(result);
            return result;
        }
    }

    /**
     * Wraps getSearchTermsUseCase() as a Provider. Like the others, it holds only the component,
     * so it can be created before the use case exists.
     */
    private static class SearchTermsUseCaseProvider implements Provider<SearchTermsUseCase> {
        private final AppComponent3 component;

        SearchTermsUseCaseProvider(AppComponent3 component) {
            this.component = component;
        }

        @Override
        public SearchTermsUseCase get() {
            SearchTermsUseCase result = component.getSearchTermsUseCase();
            ComponentPreconditions.checkNonNullComponentReturn(result);
            return result;
        }
    }

    /**
     * imageLoaderProvider is read only by injectFeedbackFragment. The second ImageLoader provider
     * just below is the one read by the path player, phrasebook act and topics overview
     * injections, so the two must not be swapped even though their types match.
     */
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<ImageLoader> dialogPresenterProvider;
    /**
     * get() is called twice on this provider during one register injection. Whether both calls
     * return the same presenter depends on the Provider behind it, not on this class.
     */
    private Provider<RegisterPresenter> registerPresenter;
    /**
     * Read once per topics overview injection, so each fragment receives whatever this provider's
     * get() returns at that time.
     */
    private Provider<GridLayoutManager> gridLayoutManagerProvider;
    private Provider<PhrasebookPresenter> phraseBookActions;
    private Provider<LearnMorePresenter> newsletterPresenter;
    /**
     * Feeds the path player, topics overview and feedback injections, each under a different
     * injector method name.
     */
    private Provider<ThrottlerSupplier> throttlerSupplierProvider;
    /**
     * Read by the newsletter, path player and phrasebook act injections.
     */
    private Provider<ActivityRouter> activityRouterProvider;
    private Provider<SessionSupplier> sessionSupplierProvider;
    private Provider<ViewConsumer> viewConsumerProvider;
    private Provider<PhrasebookTopicsOverviewPresenter> overviewHeaderPresenter;
    private Provider<AnswerSoundsPlayer> answerSoundsPlayerProvider;
    /**
     * Read by the path player and phrasebook act injections.
     */
    private Provider<ActivityRecordsProvider> activityRecordsProvider;
    /**
     * Typed as ViewController. It feeds FragmentInjector.injectViewController in five inject
     * methods: newsletter, path player, phrasebook act, topics overview and refer friend.
     */
    private Provider<ViewController> analyticsProvider;
    private Provider<RsTvFeedbackView> feedbackPresenter;

    /**
     * Sets the base fragment members first (logger, dialog factory, view controller), then the
     * newsletter-specific ones. Unlike most other fragments that use FragmentInjector, no
     * AnalyticsInjector call is made here.
     */
    private NewsletterLearnMoreFragment injectNewsletterLearnMoreFragment2(NewsletterLearnMoreFragment instance) {
        AnalyticsLogger2 logSink = appComponent.getLogSink();
        ComponentPreconditions.checkNonNullComponentReturn(logSink);
        FragmentInjector.injectAnalyticsLogger(instance, logSink);
        DialogFactory2 dialogFactory = appComponent.getDialogFactory2();
        ComponentPreconditions.checkNonNullComponentReturn(dialogFactory);
        FragmentInjector.injectDialogFactory(instance, dialogFactory);
        // The view controller comes from a Provider field, not from appComponent, so it goes
        // through no null check in this method.
        FragmentInjector.injectViewController(instance, analyticsProvider.get());
        // The presenter and router come from Provider fields, and get() is called on each at
        // injection time.
        NewsletterLearnMoreFragment_MembersInjector.injectPresenter(instance, newsletterPresenter.get());
        NewsletterLearnMoreFragment_MembersInjector.injectRouter(instance, activityRouterProvider.get());
        TextSpanFormatter textSpanFormatter = appComponent.getTextSpanFormatter();
        ComponentPreconditions.checkNonNullComponentReturn(textSpanFormatter);
        // The TextSpanFormatter is passed to a method named injectResourceUtils. The injector's
        // parameter type, not this name, decides which member receives it.
        NewsletterLearnMoreFragment_MembersInjector.injectResourceUtils(instance, textSpanFormatter);
        return instance;
    }

    /**
     * Builds a LessonView through AppRatingPresenterFactory.create, with daggerComponent as the first
     * argument. Nothing is stored. Every call fetches each dependency from appComponent again and
     * checks it before use.
     */
    private LessonView createLessonView() {
        // Each getter below is assigned to a second local with a new name. Only the second names
        // reach the factory call, so a new dependency must be added both here and in the argument
        // list at the end.
        AppRatingModule appRatingModule = this.daggerComponent;
        OnlineStatusProvider connectivityMonitor = appComponent.getConnectivityMonitor();
        ComponentPreconditions.checkNonNullComponentReturn(connectivityMonitor);
        OnlineStatusProvider onlineStatusProvider = connectivityMonitor;
        // The main and background schedulers share the Scheduler type. Passing them in the wrong
        // order at the factory call would still compile, so their position in the create call has
        // to match the factory's parameter order.
        Scheduler mainScheduler = appComponent.getMainScheduler();
        ComponentPreconditions.checkNonNullComponentReturn(mainScheduler);
        Scheduler scheduler = mainScheduler;
        Scheduler backgroundScheduler2 = appComponent.getBackgroundScheduler2();
        ComponentPreconditions.checkNonNullComponentReturn(backgroundScheduler2);
        Scheduler scheduler2 = backgroundScheduler2;
        RetryScheduler retrySchedulerInstance = appComponent.getRetryScheduler();
        ComponentPreconditions.checkNonNullComponentReturn(retrySchedulerInstance);
        RetryScheduler retryScheduler = retrySchedulerInstance;
        ResourceProvider resourceUtils = appComponent.getResourceUtils();
        ComponentPreconditions.checkNonNullComponentReturn(resourceUtils);
        ResourceProvider resourceProvider = resourceUtils;
        // The item factory and presenter lifecycle come from this class's own builder methods
        // rather than appComponent, so this method applies no check to them.
        AppRatingInteractorFactory itemFactory = createItemFactory();
        PresenterLifecycle presenterLifecycle = createPresenterLifecycle();
        AnalyticsTracker analyticsService = appComponent.getAnalyticsService();
        ComponentPreconditions.checkNonNullComponentReturn(analyticsService);
        AnalyticsTracker analyticsTracker = analyticsService;
        AnalyticsTracker2 analyticsTracker2 = appComponent.getAnalyticsTracker2();
        ComponentPreconditions.checkNonNullComponentReturn(analyticsTracker2);
        // Ten arguments are passed, with daggerComponent first. Eight come from appComponent
        // getters and two from local builder methods, and a fresh LessonView results from each
        // call.
        return AppRatingPresenterFactory.create(appRatingModule, onlineStatusProvider, scheduler, scheduler2, retryScheduler, resourceProvider, itemFactory, presenterLifecycle, analyticsTracker, analyticsTracker2);
    }

    /**
     * Injects fifteen members, all straight from appComponent getters, with no FragmentInjector
     * base step and no Provider fields. The method returns the same fragment instance.
     */
    private PlayerOverviewDialogFragment injectPlayerOverviewFragment(PlayerOverviewDialogFragment instance) {
        ViewAnimator viewAnimator = appComponent.getViewAnimator();
        ComponentPreconditions.checkNonNullComponentReturn(viewAnimator);
        // The injector method names do not match the value types in several places (for example, a
        // ViewAnimator goes to injectLessonRepository). When editing, the value passed is what
        // matters, so each getter must stay paired with the injector call it feeds.
        PlayerOverviewDialogFragment_MembersInjector.injectLessonRepository(instance, viewAnimator);
        BitmapDecoder bitmapDecoder = appComponent.getBitmapDecoder();
        ComponentPreconditions.checkNonNullComponentReturn(bitmapDecoder);
        PlayerOverviewDialogFragment_MembersInjector.injectSpeechSettings(instance, bitmapDecoder);
        LessonDisplayHelper lessonDisplayHelper = appComponent.getLessonDisplayHelper();
        ComponentPreconditions.checkNonNullComponentReturn(lessonDisplayHelper);
        PlayerOverviewDialogFragment_MembersInjector.injectSpeechPlayer(instance, lessonDisplayHelper);
        ResourceProvider resourceUtils = appComponent.getResourceUtils();
        ComponentPreconditions.checkNonNullComponentReturn(resourceUtils);
        PlayerOverviewDialogFragment_MembersInjector.injectResourceUtils(instance, resourceUtils);
        // getMainScheduler() is called twice in this method, here and again for
        // injectObserveScheduler. Each call receives whatever the component returns at that point.
        Scheduler mainScheduler = appComponent.getMainScheduler();
        ComponentPreconditions.checkNonNullComponentReturn(mainScheduler);
        PlayerOverviewDialogFragment_MembersInjector.injectMainScheduler(instance, mainScheduler);
        TextSpanFormatter textSpanFormatter = appComponent.getTextSpanFormatter();
        ComponentPreconditions.checkNonNullComponentReturn(textSpanFormatter);
        PlayerOverviewDialogFragment_MembersInjector.injectTextUtils(instance, textSpanFormatter);
        NullSafeOps nullSafeOps = appComponent.getNullSafeOps();
        ComponentPreconditions.checkNonNullComponentReturn(nullSafeOps);
        PlayerOverviewDialogFragment_MembersInjector.injectPresenterExecutor(instance, nullSafeOps);
        BundleValueResolver bundleValueResolver = appComponent.getBundleValueResolver();
        ComponentPreconditions.checkNonNullComponentReturn(bundleValueResolver);
        PlayerOverviewDialogFragment_MembersInjector.injectBundleUtils(instance, bundleValueResolver);
        TransitionHelper transitionHelper = appComponent.getTransitionHelper();
        ComponentPreconditions.checkNonNullComponentReturn(transitionHelper);
        PlayerOverviewDialogFragment_MembersInjector.injectViewLayoutWaiter(instance, transitionHelper);
        Resources resources = appComponent.getResources();
        ComponentPreconditions.checkNonNullComponentReturn(resources);
        PlayerOverviewDialogFragment_MembersInjector.injectResources(instance, resources);
        DialogFactory2 dialogFactory = appComponent.getDialogFactory2();
        ComponentPreconditions.checkNonNullComponentReturn(dialogFactory);
        PlayerOverviewDialogFragment_MembersInjector.injectDialogBuilderFactory(instance, dialogFactory);
        AnalyticsTracker analyticsService = appComponent.getAnalyticsService();
        ComponentPreconditions.checkNonNullComponentReturn(analyticsService);
        PlayerOverviewDialogFragment_MembersInjector.injectAnalytics(instance, analyticsService);
        // A second fetch of the main scheduler, used as the observe scheduler. The background
        // scheduler right after it is a separate getter.
        Scheduler mainScheduler2 = appComponent.getMainScheduler();
        ComponentPreconditions.checkNonNullComponentReturn(mainScheduler2);
        PlayerOverviewDialogFragment_MembersInjector.injectObserveScheduler(instance, mainScheduler2);
        Scheduler backgroundScheduler2 = appComponent.getBackgroundScheduler2();
        ComponentPreconditions.checkNonNullComponentReturn(backgroundScheduler2);
        PlayerOverviewDialogFragment_MembersInjector.injectBackgroundScheduler(instance, backgroundScheduler2);
        // The log sink is injected last, as the error reporter.
        AnalyticsLogger2 logSink = appComponent.getLogSink();
        ComponentPreconditions.checkNonNullComponentReturn(logSink);
        PlayerOverviewDialogFragment_MembersInjector.injectErrorReporter(instance, logSink);
        return instance;
    }

    /**
     * Builds a AppRatingPresenter through RateAppPresenterFactory.provideInstance with daggerComponent as the
     * module argument. The store navigator and in-app review presenter come from helper methods on
     * each call, and only the appComponent values are checked here.
     */
    private AppRatingPresenter createDismissable() {
        // The module argument here is daggerComponent, the same one createLessonView uses.
        // presenterModule is used only by the course presenter builder further down.
        AppRatingModule appRatingModule = this.daggerComponent;
        // Both helpers run before any appComponent getter. Their results are passed through
        // without a check in this method.
        StoreNavigator storeNavigator = createStoreNavigator();
        InAppReviewPresenter inAppReviewPresenter = createInAppReviewPresenter();
        LabelledItem labelledItem = appComponent.getLabelledItem();
        ComponentPreconditions.checkNonNullComponentReturn(labelledItem);
        // The extra local only renames the checked value. The factory receives five arguments in
        // the order shown on the return line.
        LabelledItem labelledItem2 = labelledItem;
        BooleanCheck booleanCheck = appComponent.getBooleanCheck();
        ComponentPreconditions.checkNonNullComponentReturn(booleanCheck);
        return RateAppPresenterFactory.provideInstance(appRatingModule, storeNavigator, inAppReviewPresenter, labelledItem2, booleanCheck);
    }

    /**
     * Runs the same base steps as the other screen fragments (logger, dialog factory, view
     * controller, then analytics), then sets twenty path-player members. The values come from
     * appComponent getters, six Provider fields and buildPresenterFactory.
     */
    private PathPlayerFragment injectPathPlayerFragment2(PathPlayerFragment instance) {
        AnalyticsLogger2 logSink = appComponent.getLogSink();
        ComponentPreconditions.checkNonNullComponentReturn(logSink);
        // getLogSink() is called again near the end for injectTracker, and getDialogFactory2() is
        // called again for injectSettings. Each of the four calls is checked on its own.
        FragmentInjector.injectAnalyticsLogger(instance, logSink);
        DialogFactory2 dialogFactory = appComponent.getDialogFactory2();
        ComponentPreconditions.checkNonNullComponentReturn(dialogFactory);
        FragmentInjector.injectDialogFactory(instance, dialogFactory);
        // This value is not checked here because it comes from a Provider field.
        FragmentInjector.injectViewController(instance, analyticsProvider.get());
        AnalyticsTracker analyticsService = appComponent.getAnalyticsService();
        ComponentPreconditions.checkNonNullComponentReturn(analyticsService);
        AnalyticsInjector.injectAnalytics(instance, analyticsService);
        // buildPresenterFactory() runs once per injection, so each fragment gets the object
        // produced by that call rather than one shared through a field here.
        PathPlayerFragment_MembersInjector.injectDialogRouter(instance, buildPresenterFactory());
        FragmentTransactor fragmentTransactor = appComponent.getFragmentTransactor();
        ComponentPreconditions.checkNonNullComponentReturn(fragmentTransactor);
        PathPlayerFragment_MembersInjector.injectFragmentFactory(instance, fragmentTransactor);
        // Several values below come from Provider fields (answer sounds, throttler, router,
        // resource loader, activity records, session). Each is obtained by a get() call made
        // during this injection.
        PathPlayerFragment_MembersInjector.injectNavigator(instance, answerSoundsPlayerProvider.get());
        PathPlayerFragment_MembersInjector.injectStringUtils(instance, throttlerSupplierProvider.get());
        NullSafeOps nullSafeOps = appComponent.getNullSafeOps();
        ComponentPreconditions.checkNonNullComponentReturn(nullSafeOps);
        PathPlayerFragment_MembersInjector.injectResourceLoaderPort(instance, nullSafeOps);
        TypefaceProvider typefaceProvider = appComponent.getTypefaceProvider();
        ComponentPreconditions.checkNonNullComponentReturn(typefaceProvider);
        PathPlayerFragment_MembersInjector.injectLessonModel(instance, typefaceProvider);
        DialogFactory2 dialogFactory2 = appComponent.getDialogFactory2();
        ComponentPreconditions.checkNonNullComponentReturn(dialogFactory2);
        PathPlayerFragment_MembersInjector.injectSettings(instance, dialogFactory2);
        AudioPlayer2 audioPlayer = appComponent.getAudioPlayer();
        ComponentPreconditions.checkNonNullComponentReturn(audioPlayer);
        PathPlayerFragment_MembersInjector.injectLessonNavigator(instance, audioPlayer);
        Clock clock = appComponent.getClock();
        ComponentPreconditions.checkNonNullComponentReturn(clock);
        PathPlayerFragment_MembersInjector.injectLogger(instance, clock);
        PathPlayerFragment_MembersInjector.injectDialogFactory(instance, activityRouterProvider.get());
        TransitionHelper transitionHelper = appComponent.getTransitionHelper();
        ComponentPreconditions.checkNonNullComponentReturn(transitionHelper);
        PathPlayerFragment_MembersInjector.injectFragmentSetup(instance, transitionHelper);
        // dialogPresenterProvider, not imageLoaderProvider, supplies the base resource loader for
        // this fragment.
        PathPlayerFragment_MembersInjector.injectBaseResourceLoader(instance, dialogPresenterProvider.get());
        CollectionHelper collectionHelper = appComponent.getCollectionHelper();
        ComponentPreconditions.checkNonNullComponentReturn(collectionHelper);
        PathPlayerFragment_MembersInjector.injectAudioPlayer(instance, collectionHelper);
        PathPlayerFragment_MembersInjector.injectProgressReporter(instance, activityRecordsProvider.get());
        ViewAnimator viewAnimator = appComponent.getViewAnimator();
        ComponentPreconditions.checkNonNullComponentReturn(viewAnimator);
        PathPlayerFragment_MembersInjector.injectAnimationController(instance, viewAnimator);
        LessonDisplayHelper lessonDisplayHelper = appComponent.getLessonDisplayHelper();
        ComponentPreconditions.checkNonNullComponentReturn(lessonDisplayHelper);
        PathPlayerFragment_MembersInjector.injectEventBus(instance, lessonDisplayHelper);
        // The CueTranslationPopupFactory comes from getDialogFactory3(), a different getter from
        // getDialogFactory2() used earlier in this method.
        CueTranslationPopupFactory dialogFactory3 = appComponent.getDialogFactory3();
        ComponentPreconditions.checkNonNullComponentReturn(dialogFactory3);
        PathPlayerFragment_MembersInjector.injectSpeechRecognizer(instance, dialogFactory3);
        // The session supplier is injected under the name injectLessonRepository. It is the only
        // place in this class where sessionSupplierProvider is read.
        PathPlayerFragment_MembersInjector.injectLessonRepository(instance, sessionSupplierProvider.get());
        Scheduler mainScheduler = appComponent.getMainScheduler();
        ComponentPreconditions.checkNonNullComponentReturn(mainScheduler);
        PathPlayerFragment_MembersInjector.injectMainScheduler(instance, mainScheduler);
        ResourceProvider resourceUtils = appComponent.getResourceUtils();
        ComponentPreconditions.checkNonNullComponentReturn(resourceUtils);
        PathPlayerFragment_MembersInjector.injectStringProvider(instance, resourceUtils);
        AnalyticsLogger2 logSink2 = appComponent.getLogSink();
        ComponentPreconditions.checkNonNullComponentReturn(logSink2);
        PathPlayerFragment_MembersInjector.injectTracker(instance, logSink2);
        return instance;
    }

    private SalesforceDialogs createSalesforceDialogs() {
        // Uses presenterModule as the module argument, while the other two builders use
        // daggerComponent. Twelve appComponent getters follow, each checked and renamed before the
        // factory call.
        PresenterModule presenterModule = this.presenterModule;
        FilteredListLoader filteredListLoader = appComponent.getFilteredListLoader();
        ComponentPreconditions.checkNonNullComponentReturn(filteredListLoader);
        FilteredListLoader filteredListLoader2 = filteredListLoader;
        UserTypeInteractor userTypeInteractor = appComponent.getUserTypeInteractor();
        ComponentPreconditions.checkNonNullComponentReturn(userTypeInteractor);
        UserTypeInteractor userTypeInteractor2 = userTypeInteractor;
        LabelInteractor labelInteractor = appComponent.getLabelInteractor();
        ComponentPreconditions.checkNonNullComponentReturn(labelInteractor);
        LabelInteractor labelInteractor2 = labelInteractor;
        UserInfoInteractor userInfoInteractor = appComponent.getUserInfoInteractor();
        ComponentPreconditions.checkNonNullComponentReturn(userInfoInteractor);
        UserInfoInteractor userInfoInteractor2 = userInfoInteractor;
        UserLoadInteractor userLoadInteractor = appComponent.getUserLoadInteractor();
        ComponentPreconditions.checkNonNullComponentReturn(userLoadInteractor);
        UserLoadInteractor userLoadInteractor2 = userLoadInteractor;
        AccountStatusLoader accountStatusLoader = appComponent.getAccountStatusLoader();
        ComponentPreconditions.checkNonNullComponentReturn(accountStatusLoader);
        AccountStatusLoader accountStatusLoader2 = accountStatusLoader;
        LanguageRepositoryWrapper languageRepositoryWrapper = appComponent.getLanguageRepositoryWrapper();
        ComponentPreconditions.checkNonNullComponentReturn(languageRepositoryWrapper);
        LanguageRepositoryWrapper languageRepositoryWrapper2 = languageRepositoryWrapper;
        SubscriptionLoader subscriptionLoader = appComponent.getSubscriptionLoader();
        ComponentPreconditions.checkNonNullComponentReturn(subscriptionLoader);
        // The subscription loader is kept under a name unrelated to its type. It is the ninth
        // argument to the factory.
        SubscriptionLoader paddle1Interactor = subscriptionLoader;
        ResourceProvider resourceUtils = appComponent.getResourceUtils();
        ComponentPreconditions.checkNonNullComponentReturn(resourceUtils);
        ResourceProvider resourceProvider = resourceUtils;
        DeviceInfoProvider deviceInfo = appComponent.getDeviceInfo();
        ComponentPreconditions.checkNonNullComponentReturn(deviceInfo);
        DeviceInfoProvider deviceInfoProvider = deviceInfo;
        Scheduler mainScheduler = appComponent.getMainScheduler();
        ComponentPreconditions.checkNonNullComponentReturn(mainScheduler);
        // Both schedulers share the Scheduler type and sit at the end of the argument list, main
        // before background. Reordering them would still compile.
        Scheduler scheduler = mainScheduler;
        Scheduler backgroundScheduler2 = appComponent.getBackgroundScheduler2();
        ComponentPreconditions.checkNonNullComponentReturn(backgroundScheduler2);
        // Thirteen arguments in total: the module followed by the twelve checked values, in the
        // order the factory declares them.
        return TrainingActivityPresenterFactory.provideCoursePresenter(presenterModule, filteredListLoader2, userTypeInteractor2, labelInteractor2, userInfoInteractor2, userLoadInteractor2, accountStatusLoader2, languageRepositoryWrapper2, paddle1Interactor, resourceProvider, deviceInfoProvider, scheduler, backgroundScheduler2);
    }

    /**
     * Runs the base trio (logger, dialog factory, view controller), then analytics, then the
     * phrasebook-specific members. Four of those members come from Provider fields; the rest come
     * from appComponent getters, each checked before injection.
     */
    private PhrasebookActFragment injectPhrasebookActFragment2(PhrasebookActFragment instance) {
        AnalyticsLogger2 logSink = appComponent.getLogSink();
        ComponentPreconditions.checkNonNullComponentReturn(logSink);
        FragmentInjector.injectAnalyticsLogger(instance, logSink);
        DialogFactory2 dialogFactory = appComponent.getDialogFactory2();
        ComponentPreconditions.checkNonNullComponentReturn(dialogFactory);
        FragmentInjector.injectDialogFactory(instance, dialogFactory);
        FragmentInjector.injectViewController(instance, analyticsProvider.get());
        AnalyticsTracker analyticsService = appComponent.getAnalyticsService();
        ComponentPreconditions.checkNonNullComponentReturn(analyticsService);
        AnalyticsInjector.injectAnalytics(instance, analyticsService);
        // Uses dialogPresenterProvider, the same provider the path player and topics overview use
        // for their base resource loader.
        PhrasebookActFragmentInjector.injectBaseResourceLoader(instance, dialogPresenterProvider.get());
        // The presenter comes from phraseBookActions.get() at injection time.
        PhrasebookActFragmentInjector.injectPresenter(instance, phraseBookActions.get());
        WordMatcher wordMatcher = appComponent.getWordMatcher();
        ComponentPreconditions.checkNonNullComponentReturn(wordMatcher);
        PhrasebookActFragmentInjector.injectWordMatcher(instance, wordMatcher);
        ResourceProvider resourceUtils = appComponent.getResourceUtils();
        ComponentPreconditions.checkNonNullComponentReturn(resourceUtils);
        PhrasebookActFragmentInjector.injectAnalyticsHelper(instance, resourceUtils);
        // A second getDialogFactory2() call, this time for injectMediaHelper. The first one fed
        // the base FragmentInjector step.
        DialogFactory2 dialogFactory2 = appComponent.getDialogFactory2();
        ComponentPreconditions.checkNonNullComponentReturn(dialogFactory2);
        PhrasebookActFragmentInjector.injectMediaHelper(instance, dialogFactory2);
        AudioPlayer2 audioPlayer = appComponent.getAudioPlayer();
        ComponentPreconditions.checkNonNullComponentReturn(audioPlayer);
        PhrasebookActFragmentInjector.injectNavigator(instance, audioPlayer);
        Clock clock = appComponent.getClock();
        ComponentPreconditions.checkNonNullComponentReturn(clock);
        PhrasebookActFragmentInjector.injectUtilsHelper(instance, clock);
        PhrasebookActFragmentInjector.injectSpeechHelper(instance, activityRouterProvider.get());
        TransitionHelper transitionHelper = appComponent.getTransitionHelper();
        ComponentPreconditions.checkNonNullComponentReturn(transitionHelper);
        PhrasebookActFragmentInjector.injectRecognizer(instance, transitionHelper);
        PhrasebookActFragmentInjector.injectPermissionHelper(instance, activityRecordsProvider.get());
        // The PhrasebookTracker is injected as the presenter state.
        PhrasebookTracker phrasebook = appComponent.getPhrasebook();
        ComponentPreconditions.checkNonNullComponentReturn(phrasebook);
        PhrasebookActFragmentInjector.injectPresenterState(instance, phrasebook);
        Timer timer = appComponent.getTimer();
        ComponentPreconditions.checkNonNullComponentReturn(timer);
        PhrasebookActFragmentInjector.injectTimer(instance, timer);
        Scheduler mainScheduler = appComponent.getMainScheduler();
        ComponentPreconditions.checkNonNullComponentReturn(mainScheduler);
        PhrasebookActFragmentInjector.injectMainScheduler(instance, mainScheduler);
        // The log sink is fetched a second time, here for the last phrasebook member.
        AnalyticsLogger2 logSink2 = appComponent.getLogSink();
        ComponentPreconditions.checkNonNullComponentReturn(logSink2);
        PhrasebookActFragmentInjector.injectCrashlyticsLogger(instance, logSink2);
        return instance;
    }

    /**
     * Runs the base trio and analytics, then sets the topics overview members. Four of these come
     * from Provider fields and three from appComponent getters.
     */
    private PhrasebookTopicsOverviewFragment injectTopicsOverviewFragment(PhrasebookTopicsOverviewFragment instance) {
        AnalyticsLogger2 logSink = appComponent.getLogSink();
        ComponentPreconditions.checkNonNullComponentReturn(logSink);
        FragmentInjector.injectAnalyticsLogger(instance, logSink);
        DialogFactory2 dialogFactory = appComponent.getDialogFactory2();
        ComponentPreconditions.checkNonNullComponentReturn(dialogFactory);
        FragmentInjector.injectDialogFactory(instance, dialogFactory);
        FragmentInjector.injectViewController(instance, analyticsProvider.get());
        AnalyticsTracker analyticsService = appComponent.getAnalyticsService();
        ComponentPreconditions.checkNonNullComponentReturn(analyticsService);
        AnalyticsInjector.injectAnalytics(instance, analyticsService);
        // The presenter, resource loader, throttler and grid layout manager each come from a get()
        // call made during this injection.
        PhrasebookTopicsOverviewFragmentInjector.injectPresenter(instance, overviewHeaderPresenter.get());
        PhrasebookTopicsOverviewFragmentInjector.injectResourceLoader(instance, dialogPresenterProvider.get());
        TransitionHelper transitionHelper = appComponent.getTransitionHelper();
        ComponentPreconditions.checkNonNullComponentReturn(transitionHelper);
        PhrasebookTopicsOverviewFragmentInjector.injectVisibilityHelper(instance, transitionHelper);
        PhrasebookTopicsOverviewFragmentInjector.injectMainThreadProvider(instance, throttlerSupplierProvider.get());
        // The grid layout manager comes from its provider on every injection, so no single
        // instance is shared through this class.
        PhrasebookTopicsOverviewFragmentInjector.injectGridLayoutManager(instance, gridLayoutManagerProvider.get());
        DialogFactory2 dialogFactory2 = appComponent.getDialogFactory2();
        ComponentPreconditions.checkNonNullComponentReturn(dialogFactory2);
        PhrasebookTopicsOverviewFragmentInjector.injectDialogFactory(instance, dialogFactory2);
        Scheduler mainScheduler = appComponent.getMainScheduler();
        ComponentPreconditions.checkNonNullComponentReturn(mainScheduler);
        PhrasebookTopicsOverviewFragmentInjector.injectMainScheduler(instance, mainScheduler);
        return instance;
    }

    /**
     * Sets only the base trio, analytics, and one fragment-specific logger. Despite the method
     * name, the parameter type is ReferFriendFragment.
     */
    private ReferFriendFragment injectSettingsFragment(ReferFriendFragment instance) {
        AnalyticsLogger2 logSink = appComponent.getLogSink();
        ComponentPreconditions.checkNonNullComponentReturn(logSink);
        FragmentInjector.injectAnalyticsLogger(instance, logSink);
        DialogFactory2 dialogFactory = appComponent.getDialogFactory2();
        ComponentPreconditions.checkNonNullComponentReturn(dialogFactory);
        FragmentInjector.injectDialogFactory(instance, dialogFactory);
        FragmentInjector.injectViewController(instance, analyticsProvider.get());
        AnalyticsTracker analyticsService = appComponent.getAnalyticsService();
        ComponentPreconditions.checkNonNullComponentReturn(analyticsService);
        AnalyticsInjector.injectAnalytics(instance, analyticsService);
        // getLogSink() runs twice in this method: once for the base analytics logger and once for
        // the refer-friend logger, each checked separately.
        AnalyticsLogger2 logSink2 = appComponent.getLogSink();
        ComponentPreconditions.checkNonNullComponentReturn(logSink2);
        ReferFriendFragmentMembersInjector.injectCrashlyticsLogger(instance, logSink2);
        return instance;
    }

    /**
     * Unlike the FragmentInjector-based screens, this method starts with PresenterInjector and
     * uses RegisterFragmentMembersInjector for the logger, analytics and dialog factory.
     * BaseRegisterFragment_MembersInjector then sets the remaining members.
     */
    private RegisterFragment injectRegisterFragment2(RegisterFragment instance) {
        // The local shadows the field of the same name, so the explicit this. qualifier is needed
        // wherever the field itself is meant.
        RegisterPresenter registerPresenter = this.registerPresenter.get();
        PresenterInjector.injectPresenter(instance, registerPresenter);
        AnalyticsLogger2 logSink = appComponent.getLogSink();
        ComponentPreconditions.checkNonNullComponentReturn(logSink);
        RegisterFragmentMembersInjector.injectLogger(instance, logSink);
        AnalyticsTracker analyticsService = appComponent.getAnalyticsService();
        ComponentPreconditions.checkNonNullComponentReturn(analyticsService);
        RegisterFragmentMembersInjector.injectAnalytics(instance, analyticsService);
        DialogFactory2 dialogFactory = appComponent.getDialogFactory2();
        ComponentPreconditions.checkNonNullComponentReturn(dialogFactory);
        RegisterFragmentMembersInjector.injectDialogFactory(instance, dialogFactory);
        // A second get() on the register presenter provider. The presenter set through
        // PresenterInjector and the one set here match only if that provider returns the same
        // object both times.
        BaseRegisterFragment_MembersInjector.injectRegisterPresenter(instance, this.registerPresenter.get());
        // viewConsumerProvider is read only here, as the event bus member.
        BaseRegisterFragment_MembersInjector.injectEventBus(instance, this.viewConsumerProvider.get());
        TransitionHelper transitionHelper = appComponent.getTransitionHelper();
        ComponentPreconditions.checkNonNullComponentReturn(transitionHelper);
        BaseRegisterFragment_MembersInjector.injectResourceProvider(instance, transitionHelper);
        TextSpanFormatter textSpanFormatter = appComponent.getTextSpanFormatter();
        ComponentPreconditions.checkNonNullComponentReturn(textSpanFormatter);
        BaseRegisterFragment_MembersInjector.injectSessionManager(instance, textSpanFormatter);
        DeviceFeatures deviceFeatures = appComponent.getDeviceFeatures();
        ComponentPreconditions.checkNonNullComponentReturn(deviceFeatures);
        BaseRegisterFragment_MembersInjector.injectPreferences(instance, deviceFeatures);
        BundleValueResolver bundleValueResolver = appComponent.getBundleValueResolver();
        ComponentPreconditions.checkNonNullComponentReturn(bundleValueResolver);
        BaseRegisterFragment_MembersInjector.injectCoreUtils(instance, bundleValueResolver);
        // A second getDialogFactory2() call, injected as the external navigator. The first call
        // went to RegisterFragmentMembersInjector.injectDialogFactory.
        DialogFactory2 dialogFactory2 = appComponent.getDialogFactory2();
        ComponentPreconditions.checkNonNullComponentReturn(dialogFactory2);
        BaseRegisterFragment_MembersInjector.injectExternalNavigator(instance, dialogFactory2);
        FragmentTransactor fragmentTransactor = appComponent.getFragmentTransactor();
        ComponentPreconditions.checkNonNullComponentReturn(fragmentTransactor);
        BaseRegisterFragment_MembersInjector.injectFragmentNavigator(instance, fragmentTransactor);
        return instance;
    }

    /**
     * Sets the presenter through PresenterInjector, then the base view members through
     * BaseViewMembersInjector. There are no FragmentInjector or analytics steps for this fragment.
     */
    private RsTvFeedbackFragment injectFeedbackFragment(RsTvFeedbackFragment instance) {
        // The feedback presenter comes from its provider once per injection.
        RsTvFeedbackView rsTvFeedbackView = this.feedbackPresenter.get();
        PresenterInjector.injectPresenter(instance, rsTvFeedbackView);
        DialogFactory2 dialogFactory = appComponent.getDialogFactory2();
        ComponentPreconditions.checkNonNullComponentReturn(dialogFactory);
        BaseViewMembersInjector.injectTracker(instance, dialogFactory);
        TextSpanFormatter textSpanFormatter = appComponent.getTextSpanFormatter();
        ComponentPreconditions.checkNonNullComponentReturn(textSpanFormatter);
        BaseViewMembersInjector.injectNavigator(instance, textSpanFormatter);
        // The throttler supplier comes from a Provider field, so it is not checked in this method.
        BaseViewMembersInjector.injectUtils(instance, this.throttlerSupplierProvider.get());
        ResourceProvider resourceUtils = appComponent.getResourceUtils();
        ComponentPreconditions.checkNonNullComponentReturn(resourceUtils);
        BaseViewMembersInjector.injectHandler(instance, resourceUtils);
        // imageLoaderProvider is read only here. The other screens take their resource loader from
        // dialogPresenterProvider instead.
        BaseViewMembersInjector.injectResourceLoader(instance, this.imageLoaderProvider.get());
        return instance;
    }

}
