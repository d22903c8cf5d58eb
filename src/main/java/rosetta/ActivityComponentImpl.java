/*
 * Builds the activity-level object graph: a Builder collects the parent component and eight other
 * inputs, then the component answers two kinds of request. Getter overrides and injectX methods
 * assemble presenters, routers and interactors on demand through private provide methods that call
 * one another and take their shared services from the parent; the long tail of overrides only
 * forwards to the parent. Six objects are cached in fields on first use, so an activity and the
 * presenters injected from the same component share them. Each injectX sets an activity's fields
 * one by one, usually starting with injectBaseActivity.
 */
package rosetta;

import javax.inject.Named;

/**
 * The activity component: the activity modules over the language component (AppComponent3). What
 * the activity modules bind is built here for each request; every other binding is the parent's.
 */
public final class ActivityComponentImpl implements AppComponent4 {
    /**
     * The source of every binding not built here; the forwarding overrides at the end of the class
     * pass straight through to it.
     */
    private final AppComponent3 parentComponent;
    /**
     * The source of most routers, presenters and navigators below, and the module most provide
     * methods call.
     */
    private final ActivityRouterModule activityRouterModule;
    private final PermissionHandlerModule permissionHandlerModule;
    private final AppRatingModule appRatingModule;
    /**
     * Used only by provideConversationPlayerPresenter, for the player's data store, presenter and
     * step mapper.
     */
    private final ConversationPracticeModule conversationPracticeModule;
    private final ActivityModule activityModule;
    /**
     * Asked by createRouter; each call there is a new request.
     */
    private final ActivityRouterProvider activityRouterProvider;
    private final ActivityHolder activityHolder;
    /**
     * Asked by create(), which only provideMainPresenter calls.
     */
    private final PracticeNavigatorFactory practiceNavigatorFactory;
    /**
     * Created with the component rather than passed through the builder, so each component has its
     * own. It feeds the factory-built presenters: buy languages, free trial, sign-in, deep-link
     * purchase, stories, audio-only, home, lessons, path player and phrasebook player.
     */
    private final LessonsModule lessonsModule = new LessonsModule();
    /**
     * This and the five fields below are lazy caches: each stays null until its getter first runs,
     * and that getter then returns the same object for the rest of this component's life.
     */
    private HomeScreenLoader homeScreenLoader;
    private TrainingSession trainingSession;
    /**
     * Shared by the lesson-style presenters (phrasebook, stories, story player, audio path,
     * audio-only, lessons) and by the activities those presenters go into.
     */
    private com.galneno.ui.lessons.LessonTransitionController lessonTransitionController;
    /**
     * Filled from provideSearchRouter by getMainComponent.
     */
    private PathEventsProvider homeScreenEvents;
    /**
     * Filled by providePostSignInRouter with the main presenter and fragment manager of its first
     * call.
     */
    private com.galneno.ui.signin.PostSignInNavigator postSignInRouter;
    /**
     * Shared by the phrasebook player presenter and the player activity's acts mediator.
     */
    private com.galneno.ui.phrasebook.act.PhrasebookState phrasebookState;

    /**
     * Private, so only Builder.build reaches it, after its checks; the builder's values are copied
     * and the builder itself is not kept.
     */
    private ActivityComponentImpl(final Builder builder) {
        this.parentComponent = builder.parentComponent;
        this.activityRouterModule = builder.activityRouterModule;
        this.permissionHandlerModule = builder.permissionHandlerModule;
        this.appRatingModule = builder.appRatingModule;
        this.conversationPracticeModule = builder.conversationPracticeModule;
        this.activityModule = builder.activityModule;
        this.activityRouterProvider = builder.activityRouterProvider;
        this.activityHolder = builder.activityHolder;
        this.practiceNavigatorFactory = builder.practiceNavigatorFactory;
    }

    /**
     * The only way to create a component, since the constructor is private.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Passes eleven parent services to the router module; getHomeComponent returns the result, so
     * each call there makes a new request to the module.
     */
    private LessonPresenter provideCourseSummaryPresenter() {
        return activityRouterModule.provideCourseSummaryPresenter(parentComponent.getMainScheduler(), parentComponent.getBackgroundScheduler2(), parentComponent.getConnectivityMonitor(), parentComponent.unitFilterService(), parentComponent.voiceSettingsLoader(), parentComponent.purchaseEligibilityUseCase(), parentComponent.learningItemIndexFinder(), parentComponent.subscriptionLoader(), parentComponent.exposeLessonItemFactory2(), parentComponent.getResourceUtils(), parentComponent.audioOnlyLessonsSource());
    }

    /**
     * Resolves the fragment manager and main presenter itself, and provideMainPresenter resolves
     * the fragment manager again, once directly and once inside createRouter. One call therefore
     * reaches ActivityRouterModule.provideFragmentManager three times.
     */
    private HomeNavigation provideBuyPresenter() {
        return activityRouterModule.provideBuyPresenter(provideFragmentManager(), provideMainPresenter(), parentComponent.getBuyLanguagesPresenter());
    }

    /**
     * A new attribution presenter on each call, wired to a provideMainPresenter result and to the
     * main, background and retry schedulers; injectSignInActivity sets it as the activity's view.
     */
    private com.galneno.ui.signin.DeepLinkAttributionPresenter provideDeepLinkAttributionPresenter() {
        return new com.galneno.ui.signin.DeepLinkAttributionPresenter(parentComponent.getAnalyticsService(), parentComponent.getFnService(), provideMainPresenter(), parentComponent.exposeAppsFlyerDeeplinkMapper(), parentComponent.getConnectivityMonitor(), parentComponent.getMainScheduler(), parentComponent.getBackgroundScheduler2(), parentComponent.getRetryScheduler(), parentComponent.getResourceUtils(), parentComponent.analyticsTracker2());
    }

    /**
     * Takes the router instead of building it, so injectOnboardingActivity can give the presenter
     * and the activity the same router object.
     */
    private com.galneno.ui.onboarding.OnboardingPresenter provideOnboardingPresenter(final com.galneno.ui.onboarding.OnboardingRouter onboardingRouter) {
        return new com.galneno.ui.onboarding.OnboardingPresenterImpl(parentComponent.getConnectivityMonitor(), onboardingRouter, parentComponent.getBackgroundScheduler2(), parentComponent.getMainScheduler(), parentComponent.getRetryScheduler(), parentComponent.getResourceUtils(), parentComponent.analyticsTracker2(), parentComponent.getAnalyticsService(), parentComponent.getFnService(), parentComponent.exposeAppsFlyerDeeplinkMapper(), provideMainPresenter());
    }

    /**
     * Each interactor gets its own new InProcessMessageBus, so two stop-all interactors built here
     * never share a bus. Nearly every session presenter below calls this and so gets its own
     * interactor and bus.
     */
    private com.galneno.domain.interactor.StopAllInteractor provideStopAllInteractor() {
        return new com.galneno.domain.interactor.StopAllInteractor(parentComponent.authenticator(), new InProcessMessageBus());
    }

    /**
     * A new SessionRenewalSource for each interactor; no two presenters built here share one.
     */
    private com.galneno.domain.interactor.LessonInteractor provideLessonInteractor() {
        return new com.galneno.domain.interactor.LessonInteractor(new SessionRenewalSource());
    }

    /**
     * The method reference evaluates parentComponent.userRepository() when the adapter is made,
     * and throws NullPointerException at that moment if the repository is null; clearUserCache
     * itself runs only when the adapter is invoked.
     */
    private CompletableAdapter3 provideCompletableAdapter3() {
        return parentComponent.userRepository()::clearUserCache;
    }

    /**
     * Recovers the application subclass from the parent's Application on every call rather than
     * caching it.
     */
    private com.galneno.application.GalneNoApplication provideGalneNoApplication() {
        return com.galneno.application.GalneNoApplication.from(parentComponent.application());
    }

    /**
     * Passes the main scheduler before the background one; the settings holder presenter below
     * takes them the other way round, so check each constructor before reordering arguments.
     */
    private com.galneno.ui.settings.SettingsActivityPresenter provideSettingsActivityPresenter() {
        return new com.galneno.ui.settings.SettingsActivityPresenterImpl(parentComponent.getConnectivityMonitor(), provideMainPresenter(), parentComponent.getMainScheduler(), parentComponent.getBackgroundScheduler2(), parentComponent.getNetworkClient(), provideStopAllInteractor(), provideCoursesInteractor(), provideLessonInteractor(), provideLimitProvider(), provideCompletableAdapter3(), provideGalneNoApplication(), parentComponent.getRetryScheduler(), parentComponent.getResourceUtils(), parentComponent.getAudioPathMapper(), parentComponent.analyticsTracker2(), parentComponent.getAnalyticsService());
    }

    /**
     * Unlike the settings activity presenter, it gets the session router from
     * provideSessionRouter, not the main presenter, as its second argument.
     */
    private com.galneno.ui.settings.settingsholder.SettingsHolderPresenter provideSettingsHolderPresenter() {
        // SessionPresenter hands its third argument (here ioScheduler) to BasePresenter as the observe scheduler, so the main scheduler goes there.
        return new com.galneno.ui.settings.settingsholder.SettingsHolderPresenterImpl(parentComponent.getConnectivityMonitor(), provideSessionRouter(), parentComponent.getBackgroundScheduler2(), parentComponent.getMainScheduler(), parentComponent.getNetworkClient(), provideStopAllInteractor(), provideCoursesInteractor(), provideLessonInteractor(), provideLimitProvider(), provideCompletableAdapter3(), provideGalneNoApplication(), parentComponent.getRetryScheduler(), parentComponent.getResourceUtils(), parentComponent.analyticsTracker2());
    }

    /**
     * Built by BuyLanguagesPresenterFactory from this component's lessonsModule; new stop-all,
     * courses, lesson and limit interactors are made for it, and its main presenter is one more
     * separate provideMainPresenter call.
     */
    private com.galneno.ui.buylanguages.LanguagePurchasePresenter provideLanguagePurchaseActivityPresenter() {
        return BuyLanguagesPresenterFactory.provideBuyLanguagesPresenter(lessonsModule, parentComponent.getConnectivityMonitor(), parentComponent.getNetworkClient(), parentComponent.getMainScheduler(), parentComponent.getBackgroundScheduler2(), provideStopAllInteractor(), provideCoursesInteractor(), provideLessonInteractor(), provideLimitProvider(), provideCompletableAdapter3(), provideGalneNoApplication(), parentComponent.getRetryScheduler(), parentComponent.getResourceUtils(), provideMainPresenter(), parentComponent.analyticsTracker2(), parentComponent.getAnalyticsService());
    }

    /**
     * Takes the same session dependencies as the buy-languages presenter, but ends with the user
     * repository instead of the main presenter and analytics service.
     */
    private com.galneno.ui.buylanguages.freetrial.FreeTrialPresenter provideFreeTrialPresenter() {
        return FreeTrialPresenterFactory.providePresenter(lessonsModule, parentComponent.getConnectivityMonitor(), parentComponent.getNetworkClient(), parentComponent.getMainScheduler(), parentComponent.getBackgroundScheduler2(), provideStopAllInteractor(), provideCoursesInteractor(), provideLessonInteractor(), provideLimitProvider(), provideCompletableAdapter3(), provideGalneNoApplication(), parentComponent.getRetryScheduler(), parentComponent.getResourceUtils(), parentComponent.analyticsTracker2(), parentComponent.userRepository());
    }

    /**
     * The sign-in presenter for injectPostSignInActivity; its argument order differs from the buy
     * and free-trial presenters, with the network client and courses interactor placed before the
     * schedulers.
     */
    private com.galneno.ui.signin.SignInBaseContract provideSignInPresenterBase() {
        return SignInPresenterFactory.provideSignInPresenter(lessonsModule, parentComponent.getNetworkClient(), provideCoursesInteractor(), parentComponent.getMainScheduler(), parentComponent.getBackgroundScheduler2(), provideLessonInteractor(), provideLimitProvider(), provideStopAllInteractor(), parentComponent.getConnectivityMonitor(), provideCompletableAdapter3(), provideGalneNoApplication(), parentComponent.getResourceUtils(), parentComponent.getRetryScheduler(), parentComponent.analyticsTracker2());
    }

    /**
     * A new experiment use case on each call, over remote config and the two analytics sinks.
     * provideDeepLinkPurchaseViewModel ends up with two of them: one inside its eligibility
     * checker and one passed directly.
     */
    private GetRowProductOfferingExperimentUseCase provideGetRowProductOfferingExperimentUseCase() {
        return new GetRowProductOfferingExperimentUseCase(parentComponent.getRemoteConfig(), parentComponent.getAnalyticsService(), parentComponent.getAnalytics());
    }

    /**
     * Nests three layers: a SkuFilterProvider over the experiment use case, combined in BooleanOps
     * with the purchased-SKU use case and the language-enabled check, and then paired with the
     * user repository.
     */
    private FreeTrialEligibilityChecker provideFreeTrialEligibilityChecker() {
        return new FreeTrialEligibilityChecker(new BooleanOps(new SkuFilterProvider(provideGetRowProductOfferingExperimentUseCase()), parentComponent.getPurchasedSkuDetailsUseCase(), parentComponent.languageEnabledChecker()), parentComponent.userRepository());
    }

    /**
     * Makes a new BillingMapper over the parent's Gson, has the router module wrap it with the
     * analytics service into deep-link billing, and adds a new RestartSessionAfterPurchaseUseCase
     * over the network client.
     */
    private com.galneno.ui.buylanguages.deeplinkpurchase.DeepLinkPurchaseViewModel provideDeepLinkPurchaseViewModel() {
        return activityRouterModule.provideBuyLanguagesPresenter(parentComponent.getMainScheduler(), parentComponent.getBackgroundScheduler2(), parentComponent.getConnectivityMonitor(), activityRouterModule.provideDeepLinkBilling(new BillingMapper(parentComponent.getGson()), parentComponent.getAnalyticsService()), parentComponent.getNetworkClient(), parentComponent.getVerifyPurchaseUseCase(), new RestartSessionAfterPurchaseUseCase(parentComponent.getNetworkClient()), parentComponent.resolver(), parentComponent.getPurchaseVerificationStore(), provideFreeTrialEligibilityChecker(), provideGetRowProductOfferingExperimentUseCase());
    }

    /**
     * Combines the view model above with the SKU details use case, the current language
     * identifier, subscription utilities and the device id provider. Its main presenter is a
     * separate call from the one injectDeepLinkPurchaseActivity gives the activity.
     */
    private com.galneno.ui.buylanguages.deeplinkpurchase.DeepLinkPurchasePresenter provideDeepLinkPurchasePresenter() {
        return lessonsModule.provideDeepLinkPurchasePresenter(parentComponent.getMainScheduler(), parentComponent.getBackgroundScheduler2(), parentComponent.getConnectivityMonitor(), parentComponent.getRetryScheduler(), parentComponent.getResourceUtils(), parentComponent.analyticsTracker2(), provideDeepLinkPurchaseViewModel(), provideMainPresenter(), parentComponent.getAnalyticsService(), parentComponent.getSkuDetailsUseCase(), parentComponent.getCurrentLanguageIdentifier(), parentComponent.getSubscriptionUtils(), parentComponent.getDeviceIdProvider());
    }

    /**
     * Takes the cached transition controller, so the lesson helper that injectPhrasebookActivity
     * sets on the activity is the same object this presenter holds.
     */
    private com.galneno.ui.phrasebook.PhrasebookPresenter providePhrasebookActivityPresenter() {
        // SessionPresenter hands its third argument to BasePresenter as the observe scheduler, so the main scheduler goes there.
        return new com.galneno.ui.phrasebook.PhrasebookPresenterImpl(parentComponent.getConnectivityMonitor(), parentComponent.getMainScheduler(), parentComponent.getBackgroundScheduler2(), parentComponent.getRetryScheduler(), parentComponent.getResourceUtils(), getLessonTransitionController(), parentComponent.getNetworkClient(), provideStopAllInteractor(), provideLessonInteractor(), provideCoursesInteractor(), provideLimitProvider(), provideCompletableAdapter3(), provideGalneNoApplication(), parentComponent.analyticsTracker2());
    }

    /**
     * Passes the background scheduler before the main one, and shares the cached transition
     * controller with the StoriesActivity unlock controller set in injectStoriesActivity.
     */
    private com.galneno.ui.stories.StoriesView provideStoriesActivityPresenter() {
        return StoriesViewPresenterFactory.provideStoriesPresenter(lessonsModule, parentComponent.getConnectivityMonitor(), parentComponent.getNetworkClient(), parentComponent.getBackgroundScheduler2(), parentComponent.getMainScheduler(), provideStopAllInteractor(), provideCoursesInteractor(), provideLessonInteractor(), provideLimitProvider(), provideCompletableAdapter3(), getLessonTransitionController(), provideGalneNoApplication(), parentComponent.getRetryScheduler(), parentComponent.getResourceUtils(), parentComponent.analyticsTracker2());
    }

    /**
     * Shares the cached transition controller with the lesson navigator that
     * injectBaseStoryPlayerActivity sets.
     */
    private com.galneno.ui.stories.player.StoryPlayerPresenter provideStoryPlayerActivityPresenter() {
        // The order of LessonsModule.provideStoryPlayerPresenter: the io scheduler, then the main one.
        return new com.galneno.ui.stories.player.StoryPlayerPresenterImpl(parentComponent.getConnectivityMonitor(), parentComponent.getBackgroundScheduler2(), parentComponent.getMainScheduler(), parentComponent.getNetworkClient(), provideStopAllInteractor(), provideCoursesInteractor(), provideLessonInteractor(), provideLimitProvider(), provideCompletableAdapter3(), getLessonTransitionController(), provideGalneNoApplication(), parentComponent.getRetryScheduler(), parentComponent.getResourceUtils(), parentComponent.analyticsTracker2());
    }

    /**
     * Also gets the parent's audio path playback controller; the lesson flow that
     * injectBaseAudioPathPlayerActivity sets is the same cached transition controller.
     */
    private com.galneno.ui.audioonly.audiopathplayer.AudioPathPlayerActPresenter provideAudioPathPlayerActPresenter() {
        return new com.galneno.ui.audioonly.audiopathplayer.AudioPathPlayerPresenterImpl(parentComponent.getConnectivityMonitor(), parentComponent.getMainScheduler(), parentComponent.getBackgroundScheduler2(), parentComponent.getRetryScheduler(), parentComponent.getResourceUtils(), getLessonTransitionController(), parentComponent.getNetworkClient(), provideStopAllInteractor(), provideLessonInteractor(), provideCoursesInteractor(), provideLimitProvider(), provideCompletableAdapter3(), provideGalneNoApplication(), parentComponent.getAudioPathPlayerPresenter(), parentComponent.analyticsTracker2());
    }

    /**
     * Built by AudioOnlyProvider from lessonsModule; AudioOnlyActivity receives it together with
     * the same cached transition controller as its lesson provider.
     */
    private com.galneno.ui.audioonly.AudioOnlyPresenterContract provideAudioOnlyActivityPresenter() {
        return AudioOnlyProvider.provideAudioOnly(lessonsModule, parentComponent.getConnectivityMonitor(), parentComponent.getMainScheduler(), parentComponent.getBackgroundScheduler2(), parentComponent.getNetworkClient(), provideStopAllInteractor(), provideCoursesInteractor(), provideLessonInteractor(), provideLimitProvider(), provideCompletableAdapter3(), provideGalneNoApplication(), parentComponent.getRetryScheduler(), parentComponent.getResourceUtils(), getLessonTransitionController(), parentComponent.analyticsTracker2());
    }

    /**
     * The widest graph in the class: besides the session interactors it pulls the buy presenter
     * (which makes its own main presenter), a new RsTvEligibility, the cached home event bus, the
     * Throttler from provideSettingsRouter, a new free-trial checker, and one more main presenter
     * as its last argument.
     */
    private com.galneno.ui.home.HomeActivityPresenter provideHomeActivityPresenter() {
        // SessionPresenter hands HomePresenter's second argument to BasePresenter as the observe scheduler, so the main scheduler goes there.
        return HomePresenterFactory.proxyProvideHomeActivityPresenter(lessonsModule, parentComponent.getConnectivityMonitor(), parentComponent.getMainScheduler(), parentComponent.getBackgroundScheduler2(), parentComponent.getNetworkClient(), provideStopAllInteractor(), provideCoursesInteractor(), provideLessonInteractor(), provideLimitProvider(), provideCompletableAdapter3(), provideGalneNoApplication(), parentComponent.getRetryScheduler(), parentComponent.getResourceUtils(), parentComponent.getLocaleProvider(), parentComponent.purchaseEligibilityUseCase(), provideBuyPresenter(), parentComponent.userInfoInteractor(), parentComponent.exposeLanguageItemProvider(), parentComponent.analyticsTracker2(), parentComponent.loginInteractor(), parentComponent.getAnalyticsService(), parentComponent.learningItemLoader(), new com.galneno.domain.RsTvEligibility(parentComponent.valueSingleProvider(), parentComponent.supportedLanguageChecker(), parentComponent.getUserManager(), parentComponent.getResourceWrapper()), getMainComponent(), provideSettingsRouter(), parentComponent.userCapabilitySource(), parentComponent.trainingPlanCompletionChecker(), provideFreeTrialEligibilityChecker(), parentComponent.getBuyLanguagesPresenter(), provideMainPresenter());
    }

    /**
     * Also wires the rating side-effects chain, a new sign-in checker over the active-user use
     * case, and a training plan presenter; LessonsActivity's lesson status repository is the same
     * cached transition controller.
     */
    private com.galneno.ui.lessons.LessonsActivityPresenter provideLessonsActivityPresenter() {
        // SessionPresenter hands the module's ioScheduler slot to BasePresenter as the observe scheduler, so the main scheduler goes there.
        return lessonsModule.provideLessonsActivityPresenter(parentComponent.getConnectivityMonitor(), provideMainPresenter(), parentComponent.lessonAudioInteractor(), parentComponent.getMainScheduler(), parentComponent.getBackgroundScheduler2(), parentComponent.exposeUnitMapper(), parentComponent.exposeLessonsOverviewDataMapper(), parentComponent.languageAccessInteractor(), parentComponent.getNetworkClient(), provideStopAllInteractor(), provideCoursesInteractor(), provideLessonInteractor(), provideLimitProvider(), provideCompletableAdapter3(), provideCourseOverviewLoader(), provideGalneNoApplication(), parentComponent.getRetryScheduler(), parentComponent.getResourceUtils(), provideRatingSideEffects(), getLessonTransitionController(), parentComponent.analyticsTracker2(), provideFluberSignInChecker(), provideTrainingPlanPresenter());
    }

    /**
     * Wraps the module's completion presenter in a new PathCompletionViewModel; the connectivity
     * monitor and both schedulers go in twice, once to the module call and once to the view model.
     */
    private com.galneno.pathplayer.completionscreen.PathCompletionPresenter providePathCompletionPresenter() {
        return new com.galneno.pathplayer.completionscreen.PathCompletionViewModel(activityRouterModule.provideCompletionPresenter(parentComponent.getMainScheduler(), parentComponent.getBackgroundScheduler2(), parentComponent.getConnectivityMonitor()), parentComponent.getConnectivityMonitor(), parentComponent.getNetworkClient(), parentComponent.getMainScheduler(), parentComponent.getBackgroundScheduler2(), provideStopAllInteractor(), provideLessonInteractor(), provideCoursesInteractor(), provideLimitProvider(), provideCompletableAdapter3(), provideGalneNoApplication(), parentComponent.getResourceUtils(), parentComponent.getRetryScheduler(), parentComponent.analyticsTracker2(), provideMainPresenter(), parentComponent.getAnalyticsService(), provideTrainingPlanPresenter());
    }

    /**
     * Built by lessonsModule with the session interactors; unlike the lesson-style presenters, it
     * gets no transition controller.
     */
    private com.galneno.ui.PathPlayerPresenter providePathPlayerPresenter() {
        return lessonsModule.providePathPlayerPresenter(parentComponent.getConnectivityMonitor(), parentComponent.getNetworkClient(), parentComponent.getMainScheduler(), parentComponent.getBackgroundScheduler2(), provideStopAllInteractor(), provideCoursesInteractor(), provideLessonInteractor(), provideLimitProvider(), provideCompletableAdapter3(), provideGalneNoApplication(), parentComponent.getRetryScheduler(), parentComponent.getResourceUtils(), parentComponent.analyticsTracker2());
    }

    /**
     * Each call goes back to the module, and most providers here call this, so a single injection
     * can ask several times.
     */
    private androidx.fragment.app.FragmentManager provideFragmentManager() {
        return activityRouterModule.provideFragmentManager();
    }

    /**
     * The hub most providers depend on. Each call rebuilds its inputs: a fragment manager, the
     * app-rating router chain, a router from createRouter and a practice navigator from create().
     * An immutable empty map fills the seventh argument.
     */
    private TrainingPlanView provideMainPresenter() {
        return activityRouterModule.provideMainPresenter(provideFragmentManager(), parentComponent.coreIntentFactory(), parentComponent.getConnectivityMonitor(), parentComponent.networkReceiver(), parentComponent.getReminderSchedule(), parentComponent.authSessionConverter(), java.util.Collections.<String, String>emptyMap(), parentComponent.intentFactory(), provideAppRatingRouter(), createRouter(), create());
    }

    /**
     * Chains into provideRateAppPresenter, which builds the external and in-app review presenters
     * in turn.
     */
    private PresenterLifecycle provideAppRatingRouter() {
        return appRatingModule.provideAppRatingRouter(provideRateAppPresenter(), parentComponent.salesforceDialogs());
    }

    /**
     * provideExternalRatePresenter runs twice per call: once for the first argument and once
     * inside provideGooglePlayRatePresenter.
     */
    private AppRatingPresenter provideRateAppPresenter() {
        return appRatingModule.provideRateAppPresenter(provideExternalRatePresenter(), provideGooglePlayRatePresenter(), parentComponent.getInstallerPackageNameProvider(), parentComponent.getBooleanCheck());
    }

    /**
     * A static factory over appRatingModule, given the store data provider and intent factory.
     */
    private StoreNavigator provideExternalRatePresenter() {
        return StoreNavigatorFactory.provide(appRatingModule, parentComponent.storeDataProvider(), parentComponent.intentFactory());
    }

    /**
     * Receives its own provideExternalRatePresenter result plus the parent's analytics logger.
     */
    private InAppReviewPresenter provideGooglePlayRatePresenter() {
        return appRatingModule.provideGooglePlayRatePresenter(provideExternalRatePresenter(), parentComponent.getAnalytics());
    }

    /**
     * Each call asks the router provider again, with a fragment manager, both schedulers, the
     * video store and the core intent factory. build(), provideMainPresenter and
     * injectRstvActivity each make their own call.
     */
    private TrainingView createRouter() {
        return activityRouterProvider.createRouter(provideFragmentManager(), parentComponent.getMainScheduler(), parentComponent.getBackgroundScheduler2(), parentComponent.getStore(), parentComponent.coreIntentFactory());
    }

    /**
     * The video screens get this activity's router and the user-scope callback (restart when
     * rebuilt without the user scope).
     */
    private void injectRstvActivity(RstvActivity activity) {
        // The router here is a new createRouter result, separate from the one built inside
        // provideMainPresenter on the next line.
        RstvActivityMembersInjector.injectValue(activity, createRouter());
        // The stats presenter is built from the parent's service component delegate and a main
        // presenter.
        DependencyInjector.injectDependency(activity, activityRouterModule.provideStatsPresenter(parentComponent.getDelegate(), provideMainPresenter()));
    }

    /**
     * The practice navigator factory is asked again on each call; provideMainPresenter is its only
     * caller here.
     */
    private Skippable create() {
        return practiceNavigatorFactory.create();
    }

    /**
     * Built from a fragment manager, the fragment transactor and a main presenter;
     * getSignInFragmentComponent returns it.
     */
    private com.galneno.ui.signin.SignInNavigator provideSignInRouter() {
        return activityRouterModule.provideSignInRouter(provideFragmentManager(), parentComponent.fragmentTransactor(), provideMainPresenter());
    }

    private com.galneno.ui.phrasebook.act.PhrasebookState provideAddPhrasePresenter() {
        // One per activity: the phrase player, its presenter and its act pages follow the same position.
        if (phrasebookState == null) {
            // Only the first call reaches the module. Later calls, including those from
            // providePhrasebookPlayerPresenter and injectPhrasebookPlayer, get this object.
            phrasebookState = activityRouterModule.provideAddPhrasePresenter();
        }
        return phrasebookState;
    }

    private com.galneno.ui.phrasebook.player.PhrasebookPlayerPresenter providePhrasebookPlayerPresenter() {
        // Read once so that ActUseCase, CompletableAdapter2, ActMetadataRepository and both
        // PhrasebookLoader instances wrap the same repository object.
        final ProgressRepository3 phrasebookRepository = parentComponent.progressRepository3();
        // Two separate PhrasebookLoader objects fill different argument slots.
        // provideAddPhrasePresenter supplies the cached phrasebook state, the same object the
        // activity later receives as its acts mediator, and a new RemoteConfigStepProvider is
        // built over remote config and the analytics sinks.
        return PhrasebookPlayerPresenterFactory.provideInstance(lessonsModule, parentComponent.getConnectivityMonitor(), parentComponent.getMainScheduler(), parentComponent.getBackgroundScheduler2(), parentComponent.getRetryScheduler(), parentComponent.getResourceUtils(), provideMainPresenter(), parentComponent.exposePhrasebookOverviewMapper(), parentComponent.audioPlayer2(), new ActUseCase(phrasebookRepository), new CompletableAdapter2(phrasebookRepository), new ActMetadataRepository(phrasebookRepository), parentComponent.subscriptionChecker(), new com.galneno.domain.interactor.CompletableAdapter(parentComponent.refreshInteractor()), parentComponent.getAnalyticsService(), provideAddPhrasePresenter(), new PhrasebookLoader(phrasebookRepository), parentComponent.phrasebookTracker(), parentComponent.analyticsTracker2(), parentComponent.getPercentageCalculator(), parentComponent.getResourceWrapper(), parentComponent.localeProvider(), parentComponent.getAnalytics(), new PhrasebookLoader(phrasebookRepository), new RemoteConfigStepProvider(parentComponent.getRemoteConfig(), parentComponent.getAnalyticsService(), parentComponent.getAnalytics()), provideTrainingPlanPresenter());
    }

    private com.galneno.ui.signin.PostSignInNavigator providePostSignInRouter() {
        // One per activity: the post-sign-in screen sets its screens, and its language picker moves on through the same one.
        if (postSignInRouter == null) {
            // The main presenter and fragment manager captured here come from the first call;
            // later calls return the navigator that still holds them.
            postSignInRouter = activityRouterModule.providePostSignInRouter(provideMainPresenter(), provideFragmentManager());
        }
        return postSignInRouter;
    }

    /**
     * Built from a new after-exercise use case, a new remote config use case, the language-enabled
     * check and a main presenter. getSplashComponent, HomeActivity's screen router, the lessons,
     * path completion and phrasebook player presenters each make their own call.
     */
    private ScreenEventHandler provideTrainingPlanPresenter() {
        return activityRouterModule.provideTrainingPlanPresenter(parentComponent.getBackgroundScheduler2(), provideGetAfterExerciseVariationUseCase(), provideRemoteConfigUseCase(), parentComponent.languageEnabledChecker(), provideMainPresenter(), parentComponent.getAnalytics());
    }

    /**
     * This and provideRemoteConfigUseCase below take the same three inputs, remote config and the
     * two analytics sinks, and build a new use case on each call.
     */
    private GetAfterExerciseVariationUseCase provideGetAfterExerciseVariationUseCase() {
        return new GetAfterExerciseVariationUseCase(parentComponent.getRemoteConfig(), parentComponent.getAnalyticsService(), parentComponent.getAnalytics());
    }

    private RemoteConfigUseCase provideRemoteConfigUseCase() {
        return new RemoteConfigUseCase(parentComponent.getRemoteConfig(), parentComponent.getAnalyticsService(), parentComponent.getAnalytics());
    }

    /**
     * The module's store router over the buy-languages screen tracker and the parent's device
     * features; getNetworkComponent returns it.
     */
    private ScreenOrientationListener provideStoreRouter() {
        return activityRouterModule.provideStoreRouter(parentComponent.getBuyLanguagesPresenter(), parentComponent.getResourceWrapper());
    }

    /**
     * Called only by getMainComponent, which caches its first result.
     */
    private PathEventsProvider provideSearchRouter() {
        return activityRouterModule.provideSearchRouter();
    }

    /**
     * The session router for the settings screens. It also pulls the rating router, two dialog and
     * switch services from the parent, and a main presenter; getCourseSelectionComponent and
     * provideSettingsHolderPresenter each call it.
     */
    private SettingsView provideSessionRouter() {
        return activityRouterModule.provideSessionRouter(parentComponent.fragmentTransactor(), provideFragmentManager(), provideMainPresenter(), provideRatingRouter(), parentComponent.salesforceDialogs(), parentComponent.switchable());
    }

    private IntentProvider provideRatingRouter() {
        return activityRouterModule.provideRatingRouter();
    }

    /**
     * getAudioOnlyViewComponent returns this module result without caching.
     */
    private com.galneno.ui.audioonly.VisibilityController provideAudioPresenter() {
        return activityRouterModule.provideAudioPresenter();
    }

    /**
     * This and the next four providers wrap the parent's courseRepository5 and are built only for
     * getAudioOnlyComponent.
     */
    private RepositoryUseCase provideRepositoryUseCase() {
        return new RepositoryUseCase(parentComponent.courseRepository5());
    }

    /**
     * A new DomainModule on each call goes into ProgressFactory.provideChecked with the course
     * repository.
     */
    private CompletableAdapter provideCompletableAdapter() {
        return com.galneno.application.ProgressFactory.provideChecked(new com.galneno.application.DomainModule(), parentComponent.courseRepository5());
    }

    private FlagUseCase provideFlagUseCase() {
        return new FlagUseCase(parentComponent.courseRepository5());
    }

    private CourseActionDispatcher provideCourseActionDispatcher() {
        return new CourseActionDispatcher(parentComponent.courseRepository5());
    }

    /**
     * Two levels: the top-items interactor wraps a new current-language lesson loader from
     * provideCourseLessonLoader2.
     */
    private com.galneno.domain.interactor.TopCourseItemsInteractor provideTopCourseItemsInteractor() {
        return new com.galneno.domain.interactor.TopCourseItemsInteractor(provideCourseLessonLoader2());
    }

    /**
     * Combines the parent's locale provider, lessons interactor and course lesson loader.
     */
    private com.galneno.domain.interactor.CurrentLanguageCourseLessonLoader provideCourseLessonLoader2() {
        return new com.galneno.domain.interactor.CurrentLanguageCourseLessonLoader(parentComponent.getLocaleProvider(), parentComponent.lessonsInteractor(), parentComponent.courseLessonLoader());
    }

    private CourseListLoader provideCourseListLoader() {
        return new CourseListLoader(parentComponent.courseRepository5(), parentComponent.getLocaleProvider());
    }

    /**
     * A static factory over the router module; injectOnboardingActivity and getOnboardingComponent
     * each call it separately.
     */
    private com.galneno.ui.onboarding.OnboardingRouter provideOnboardingRouter() {
        return OnboardingRouterFactory.provideOnboardingRouter(activityRouterModule, provideMainPresenter(), provideFragmentManager(), parentComponent.fragmentTransactor());
    }

    /**
     * getSettingsComponent returns it, and the start-training-plan presenter is built with another
     * call.
     */
    private ScreenNavigator provideLoginPresenter() {
        return activityRouterModule.provideLoginPresenter(parentComponent.fragmentTransactor(), provideMainPresenter());
    }

    /**
     * Built from the speech dialogs, the lesson navigator and the Application. The phrasebook
     * player, the conversation player and audioPermissionHandler() each get a separate call.
     */
    private PermissionHandler createAudioPermissionHandler() {
        return permissionHandlerModule.createAudioPermissionHandler(parentComponent.speechDialogs(), provideLessonNavigator(), parentComponent.application());
    }

    /**
     * The Refreshable lesson navigator wraps a main presenter; only the permission handler above
     * uses it.
     */
    private Refreshable provideLessonNavigator() {
        return activityRouterModule.provideLessonNavigator(provideMainPresenter());
    }

    /**
     * This and provideLimitProvider below make a new object on each call, and nearly every session
     * presenter here asks for its own.
     */
    private CoursesInteractor provideCoursesInteractor() {
        return new CoursesInteractor(parentComponent.courseRepository5());
    }

    private LimitProvider provideLimitProvider() {
        return new LimitProvider(parentComponent.userRepository());
    }

    /**
     * The Dismissable router that the onboarding, sign-in, story player, lessons, settings,
     * settings holder and stories activities receive, one call for each.
     */
    private Dismissable provideNavigationRouter() {
        return activityRouterModule.provideNavigationRouter();
    }

    /**
     * Wraps the data store from provideWelcomePresenter with the UI services, a main presenter and
     * the deep-link router; WelcomeActivity receives it as its presenter.
     */
    private com.galneno.ui.welcome.WelcomePresenter provideWelcomeController() {
        return activityRouterModule.provideWelcomeController(provideWelcomePresenter(), parentComponent.getConnectivityMonitor(), parentComponent.getMainScheduler(), parentComponent.getBackgroundScheduler2(), provideMainPresenter(), parentComponent.getAnalyticsService(), parentComponent.getRetryScheduler(), parentComponent.getResourceUtils(), parentComponent.getTextSpanFormatter(), parentComponent.getAudioPathMapper(), parentComponent.analyticsTracker2(), parentComponent.courseViewModel(), parentComponent.getFnService(), provideDeepLinkRouter(), parentComponent.exposeSignInErrorMessages());
    }

    /**
     * The data store pulls the authenticator, activation flag loader, offline mode interactor, SSO
     * validator, sign-out interactor, training plan setup use case and remote config through
     * WelcomeDataStoreImplFactory.
     */
    private com.galneno.ui.welcome.WelcomeDataStoreImpl provideWelcomePresenter() {
        return WelcomeDataStoreImplFactory.proxyProvideWelcomePresenter(activityRouterModule, parentComponent.getMainScheduler(), parentComponent.getBackgroundScheduler2(), parentComponent.getConnectivityMonitor(), parentComponent.getResourceUtils(), parentComponent.getClock(), parentComponent.completableTask(), parentComponent.authenticator(), provideActivationFlagLoader(), parentComponent.offlineModeInteractor(), provideSsoDataValidator(), parentComponent.domainPreferences(), provideSignOutInteractor(), parentComponent.trainingPlanSetupUseCase(), parentComponent.getRemoteConfig());
    }

    private com.galneno.domain.interactor.ActivationFlagLoader provideActivationFlagLoader() {
        return new com.galneno.domain.interactor.ActivationFlagLoader(parentComponent.userRepository());
    }

    /**
     * A new SsoModule on each call goes into the factory together with the user session API.
     */
    private SsoDataValidator provideSsoDataValidator() {
        return SsoDataValidatorFactory.provideInstance(new SsoModule(), parentComponent.getUserManager());
    }

    /**
     * Built from the network client and the parent's sync manager; only the welcome data store
     * uses it.
     */
    private SignOutInteractor provideSignOutInteractor() {
        return new SignOutInteractor(parentComponent.getNetworkClient(), parentComponent.getSyncManager());
    }

    private com.galneno.ui.deeplinking.DeepLinkProvider provideDeepLinkRouter() {
        return activityRouterModule.provideDeepLinkRouter(parentComponent.linkParser());
    }

    /**
     * The same module Throttler provider serves getActionRouter, the welcome and restore-purchase
     * click throttlers, HomeActivity's click handler, SettingsActivity's session and the home
     * presenter, with one call each.
     */
    private com.galneno.core.utils.Throttler provideSettingsRouter() {
        return activityRouterModule.provideSettingsRouter();
    }

    /**
     * Exposes the Throttler from provideSettingsRouter under this interface name.
     */
    @Override
    public com.galneno.core.utils.Throttler getActionRouter() {
        return provideSettingsRouter();
    }

    /**
     * HomeActivity's view styler, built from the resource provider and text span formatter.
     */
    private LanguagePickerBinder provideSettingsPresenter() {
        return activityRouterModule.provideSettingsPresenter(parentComponent.getResourceUtils(), parentComponent.getTextSpanFormatter());
    }

    private com.galneno.ui.lessons.LessonTransitionController provideLessonsPresenter() {
        return activityRouterModule.provideLessonsPresenter();
    }

    /**
     * A course overview loader over the subscription loader and index finder, built for the
     * lessons presenter.
     */
    private com.galneno.domain.interactor.CourseOverviewLoader provideCourseOverviewLoader() {
        return new com.galneno.domain.interactor.CourseOverviewLoader(parentComponent.subscriptionLoader(), parentComponent.learningItemIndexFinder());
    }

    /**
     * The rating chain runs side effects, then interactor factory, then interactor, then events
     * persister, and every level is rebuilt on each call.
     */
    private CheckBooleanInteractor provideRatingSideEffects() {
        return appRatingModule.provideRatingSideEffects(provideAppRatingInteractorFactory());
    }

    private AppRatingInteractorFactory provideAppRatingInteractorFactory() {
        return appRatingModule.provideAppRatingInteractorFactory(provideAppRatingInteractor());
    }

    /**
     * The rating interactor takes the user session API, user repository, events persister and
     * clock.
     */
    private RatingPolicy provideAppRatingInteractor() {
        return appRatingModule.provideAppRatingInteractor(parentComponent.getUserManager(), parentComponent.userRepository(), provideAppRatingEventsPersister(), parentComponent.clock());
    }

    /**
     * Built from the user session API, the Context, the clock and the version code source.
     */
    private AppRatingView provideAppRatingEventsPersister() {
        return appRatingModule.provideAppRatingEventsPersister(parentComponent.getUserManager(), parentComponent.context(), parentComponent.clock(), parentComponent.versionCodeSource());
    }

    /**
     * Wraps the active-user use case; only the lessons presenter receives it.
     */
    private com.galneno.domain.FluberSignInChecker provideFluberSignInChecker() {
        return new com.galneno.domain.FluberSignInChecker(provideActiveUserUseCase());
    }

    /**
     * A new ActiveUserModule on each call goes into the factory; that module's
     * provideActiveUserUseCase wraps the session API in a new ActiveUserUseCase.
     */
    private ActiveUserUseCase provideActiveUserUseCase() {
        return ActiveUserUseCaseFactory.provide(new ActiveUserModule(), parentComponent.getUserManager());
    }

    /**
     * Built for RestorePurchaseButton; the parent's PurchaseRestorer comes from
     * getBackgroundWorker.
     */
    private com.galneno.ui.view.restorepurchase.RestorePurchasePresenterImpl provideRestorePurchasePresenterImpl() {
        return new com.galneno.ui.view.restorepurchase.RestorePurchasePresenterImpl(parentComponent.getConnectivityMonitor(), parentComponent.getMainScheduler(), parentComponent.getBackgroundScheduler2(), parentComponent.getRetryScheduler(), parentComponent.getResourceUtils(), parentComponent.userTypeInteractor(), parentComponent.getBackgroundWorker(), parentComponent.analyticsTracker2());
    }

    /**
     * The deep-link presenter gets its own activation flag loader and both link parsers,
     * linkParser and exposeDeepLinkParser.
     */
    private com.galneno.ui.deeplinking.DeepLinkPresenterImpl provideDeepLinkPresenterImpl() {
        return new com.galneno.ui.deeplinking.DeepLinkPresenterImpl(parentComponent.getConnectivityMonitor(), parentComponent.getMainScheduler(), parentComponent.getBackgroundScheduler2(), parentComponent.getRetryScheduler(), parentComponent.getResourceUtils(), provideMainPresenter(), provideActivationFlagLoader(), parentComponent.labelInteractor(), parentComponent.getAudioPathMapper(), parentComponent.analyticsTracker2(), parentComponent.getAnalyticsService(), parentComponent.linkParser(), parentComponent.exposeDeepLinkParser());
    }

    /**
     * Returns provideCourseSummaryPresenter's result; nothing is cached, so each call is a new
     * module request.
     */
    @Override
    public LessonPresenter getHomeComponent() {
        return provideCourseSummaryPresenter();
    }

    /**
     * Each call builds a buy presenter, and with it another main presenter.
     */
    @Override
    public HomeNavigation getProfileComponent() {
        return provideBuyPresenter();
    }

    @Override
    public com.galneno.ui.signin.SignInNavigator getSignInFragmentComponent() {
        return provideSignInRouter();
    }

    /**
     * A new provideMainPresenter call each time, not the one any activity already received.
     */
    @Override
    public TrainingPlanView getUserComponent() {
        return provideMainPresenter();
    }

    /**
     * The cached phrasebook state, the same object the player presenter and the activity hold.
     */
    @Override
    public com.galneno.ui.phrasebook.act.PhrasebookState getPhrasebookComponent() {
        return provideAddPhrasePresenter();
    }

    /**
     * The cached post-sign-in navigator, the same one PostSignInActivity received.
     */
    @Override
    public com.galneno.ui.signin.PostSignInNavigator getSignInPresenter() {
        return providePostSignInRouter();
    }

    /**
     * A new training plan presenter on each call.
     */
    @Override
    public ScreenEventHandler getSplashComponent() {
        return provideTrainingPlanPresenter();
    }

    /**
     * The module's store router, not cached.
     */
    @Override
    public ScreenOrientationListener getNetworkComponent() {
        return provideStoreRouter();
    }

    @Override
    public HomeScreenLoader getHomeScreenLoader() {
        // One per activity: the home activity and its pages share it.
        if (homeScreenLoader == null) {
            // Created directly, not through a module, so it needs no inputs.
            homeScreenLoader = new HomeScreenLoader();
        }
        return homeScreenLoader;
    }

    @Override
    public com.galneno.ui.lessons.LessonTransitionController getLessonTransitionController() {
        // One per activity: the lesson screens of the activity animate through the same one.
        if (lessonTransitionController == null) {
            // The providers and inject methods in this class reach the controller only through
            // this getter, so they all get this one LessonAnimationSubjects.
            lessonTransitionController = new com.galneno.ui.lessons.LessonAnimationSubjects();
        }
        return lessonTransitionController;
    }

    @Override
    public Injector createInjector() {
        // One per activity: the player overview and the path player share it.
        if (trainingSession == null) {
            // Created directly with no inputs; the Injector returned here is this TrainingSession.
            trainingSession = new TrainingSession();
        }
        return trainingSession;
    }

    @Override
    public PathEventsProvider getMainComponent() {
        // One per activity: Home's presenter and its pages publish and listen on the same bus.
        if (homeScreenEvents == null) {
            // Filled from provideSearchRouter on the first call.
            homeScreenEvents = provideSearchRouter();
        }
        return homeScreenEvents;
    }

    @Override
    public SettingsView getCourseSelectionComponent() {
        // A new session router on each call, separate from the one inside the settings holder
        // presenter.
        return provideSessionRouter();
    }

    @Override
    public com.galneno.ui.audioonly.VisibilityController getAudioOnlyViewComponent() {
        return provideAudioPresenter();
    }

    @Override
    public com.galneno.ui.audioonly.AudioOnlyLessonsViewModel getAudioOnlyComponent() {
        // Not cached: each call builds a new view model, including six objects made in this class
        // over courseRepository5 and the locale provider. The background scheduler comes before
        // the main one here.
        return activityRouterModule.provideAudioOnlyPresenter(parentComponent.getBackgroundScheduler2(), parentComponent.getMainScheduler(), parentComponent.getConnectivityMonitor(), provideRepositoryUseCase(), parentComponent.coursePlanInteractor(), provideCompletableAdapter(), parentComponent.completableUseCase(), provideFlagUseCase(), provideCourseActionDispatcher(), parentComponent.getResourceSizeCheck(), parentComponent.unitsForLevelUseCase(), provideTopCourseItemsInteractor(), provideCourseListLoader(), parentComponent.courseStatusLoader(), parentComponent.lessonTitleInteractor(), parentComponent.getLocaleProvider(), parentComponent.exposeLessonItemFactory(), parentComponent.exposeSoundListProvider(), parentComponent.getUnitDataLoader(), parentComponent.audioOnlyLessonsSource());
    }

    @Override
    public com.galneno.ui.onboarding.OnboardingRouter getOnboardingComponent() {
        // Another provideOnboardingRouter call, separate from the router the onboarding activity
        // received.
        return provideOnboardingRouter();
    }

    @Override
    public ScreenNavigator getSettingsComponent() {
        return provideLoginPresenter();
    }

    @Override
    public PermissionHandler audioPermissionHandler() {
        // A new permission handler on each call.
        return createAudioPermissionHandler();
    }

    /**
     * The component's own build method, a TrainingView getter, not Builder.build; each call makes
     * a new createRouter request.
     */
    @Override
    public TrainingView build() {
        return createRouter();
    }

    /** The members every activity here has from BaseActivity. */
    private void injectBaseActivity(final BaseActivity activity) {
        // These four helpers and the analytics field below are the members that every inject
        // method calling this gets before its own fields.
        InjectorHelper.injectLogger(activity, parentComponent.getAnalytics());
        InjectorHelper.injectDeviceInfo(activity, parentComponent.getResourceWrapper());
        InjectorHelper.injectDialogHelper(activity, parentComponent.dialogFactory2());
        // A main presenter separate from whatever the activity's own presenter receives.
        InjectorHelper.injectTrainingPlanView(activity, provideMainPresenter());
        // Written directly on the field rather than through InjectorHelper.
        activity.analytics = parentComponent.getAnalyticsService();
    }

    @Override
    public void injectLanguagePurchaseActivity(final com.galneno.ui.buylanguages.LanguagePurchaseActivity activity) {
        injectBaseActivity(activity);
        com.galneno.ui.BaseActivityMembersInjector.injectNavigator(activity, parentComponent.fragmentTransactor());
        // The fragment manager is asked for twice for this activity: once here for the
        // BaseActivity field and once for the purchase activity's own field below.
        com.galneno.ui.BaseActivityMembersInjector.injectFragmentManager(activity, provideFragmentManager());
        com.galneno.ui.buylanguages.LanguagePurchaseActivityMembersInjector.injectNavigator(activity, parentComponent.getAnalytics());
        com.galneno.ui.buylanguages.LanguagePurchaseActivityMembersInjector.injectFragmentManager(activity, provideFragmentManager());
        // Set last; building it makes new session interactors and one more main presenter.
        com.galneno.ui.buylanguages.LanguagePurchaseActivityMembersInjector.injectPresenter(activity, provideLanguagePurchaseActivityPresenter());
    }

    @Override
    public void injectPhrasebookActivity(final com.galneno.ui.phrasebook.PhrasebookActivity phrasebookActivity) {
        injectBaseActivity(phrasebookActivity);
        com.galneno.ui.BaseActivityMembersInjector.injectNavigator(phrasebookActivity, parentComponent.fragmentTransactor());
        com.galneno.ui.BaseActivityMembersInjector.injectFragmentManager(phrasebookActivity, provideFragmentManager());
        com.galneno.ui.phrasebook.PhrasebookActivityInjector.setPresenter(phrasebookActivity, providePhrasebookActivityPresenter());
        // The same cached controller that providePhrasebookActivityPresenter passed to the
        // presenter above, so the activity and its presenter share one object.
        com.galneno.ui.phrasebook.PhrasebookActivityInjector.setLessonHelper(phrasebookActivity, getLessonTransitionController());
        com.galneno.ui.phrasebook.PhrasebookActivityInjector.setTransitionHelper(phrasebookActivity, parentComponent.transitionHelper());
        com.galneno.ui.phrasebook.PhrasebookActivityInjector.setFragmentNavigator(phrasebookActivity, parentComponent.fragmentTransactor());
        com.galneno.ui.phrasebook.PhrasebookActivityInjector.setFragmentManager(phrasebookActivity, provideFragmentManager());
        com.galneno.ui.phrasebook.PhrasebookActivityInjector.setNavigator(phrasebookActivity, provideMainPresenter());
    }

    @Override
    public void injectPhrasebookPlayer(final com.galneno.ui.phrasebook.player.BasePhrasebookPlayerActivity phrasebookPlayerActivity) {
        injectBaseActivity(phrasebookPlayerActivity);
        com.galneno.ui.BaseActivityMembersInjector.injectNavigator(phrasebookPlayerActivity, parentComponent.fragmentTransactor());
        com.galneno.ui.BaseActivityMembersInjector.injectFragmentManager(phrasebookPlayerActivity, provideFragmentManager());
        com.galneno.ui.phrasebook.player.PhrasebookPlayerBaseMembersInjector.injectEventLogger(phrasebookPlayerActivity, parentComponent.fragmentTransactor());
        com.galneno.ui.phrasebook.player.PhrasebookPlayerBaseMembersInjector.injectDialogs(phrasebookPlayerActivity, parentComponent.dialogFactory2());
        // A new permission handler, separate from the conversation player's.
        com.galneno.ui.phrasebook.player.PhrasebookPlayerBaseMembersInjector.injectRecordAudioPermissionRequestHandler(phrasebookPlayerActivity, createAudioPermissionHandler());
        com.galneno.ui.phrasebook.player.PhrasebookPlayerBaseMembersInjector.injectPresenter(phrasebookPlayerActivity, providePhrasebookPlayerPresenter());
        // The cached phrasebook state, the same object the presenter above received through
        // provideAddPhrasePresenter.
        com.galneno.ui.phrasebook.player.PhrasebookPlayerBaseMembersInjector.injectPhrasebookActsMediator(phrasebookPlayerActivity, provideAddPhrasePresenter());
        com.galneno.ui.phrasebook.player.PhrasebookPlayerBaseMembersInjector.injectPhrasebookTracker(phrasebookPlayerActivity, parentComponent.phrasebookTracker());
    }

    @Override
    public void injectOnboardingActivity(final com.galneno.ui.onboarding.OnboardingActivity onboardingActivity) {
        injectBaseActivity(onboardingActivity);
        // Built once and used twice, so the presenter and setRouter get the same router object.
        final com.galneno.ui.onboarding.OnboardingRouter onboardingRouter = provideOnboardingRouter();
        // The navigator slot takes the module's Dismissable router, not the onboarding router.
        com.galneno.ui.onboarding.OnboardingActivityInjector.setNavigator(onboardingActivity, provideNavigationRouter());
        com.galneno.ui.onboarding.OnboardingActivityInjector.setPresenter(onboardingActivity, provideOnboardingPresenter(onboardingRouter));
        com.galneno.ui.onboarding.OnboardingActivityInjector.setRouter(onboardingActivity, onboardingRouter);
        com.galneno.ui.onboarding.OnboardingActivityInjector.setFragmentNavigator(onboardingActivity, parentComponent.fragmentTransactor());
        com.galneno.ui.onboarding.OnboardingActivityInjector.setFragmentManager(onboardingActivity, provideFragmentManager());
    }

    @Override
    public void injectSignInActivity(final com.galneno.ui.signin.SignInActivity signInActivity) {
        injectBaseActivity(signInActivity);
        com.galneno.ui.signin.SignInActivityMembersInjector.injectFragmentTransactor(signInActivity, parentComponent.fragmentTransactor());
        com.galneno.ui.signin.SignInActivityMembersInjector.injectFragmentManager(signInActivity, provideFragmentManager());
        com.galneno.ui.signin.SignInActivityMembersInjector.injectDeepLinkRouter(signInActivity, provideNavigationRouter());
        // The view slot takes a new deep-link attribution presenter.
        com.galneno.ui.signin.SignInActivityMembersInjector.injectView(signInActivity, provideDeepLinkAttributionPresenter());
    }

    @Override
    public void injectWelcomeActivity(final com.galneno.ui.welcome.WelcomeActivity welcomeActivity) {
        injectBaseActivity(welcomeActivity);
        // Building the controller also builds the data store, the deep-link router and a main
        // presenter; unlike most activities here, WelcomeActivity gets no
        // BaseActivityMembersInjector navigator or fragment manager.
        com.galneno.ui.welcome.WelcomeActivity_MembersInjector.injectPresenter(welcomeActivity, provideWelcomeController());
        com.galneno.ui.welcome.WelcomeActivity_MembersInjector.injectDialogManager(welcomeActivity, parentComponent.dialogFactory2());
        com.galneno.ui.welcome.WelcomeActivity_MembersInjector.injectScreenMetrics(welcomeActivity, parentComponent.screenMetrics());
        com.galneno.ui.welcome.WelcomeActivity_MembersInjector.injectLogger(welcomeActivity, parentComponent.getAnalytics());
        // Click throttling uses the Throttler provider from provideSettingsRouter.
        com.galneno.ui.welcome.WelcomeActivity_MembersInjector.injectClickThrottler(welcomeActivity, provideSettingsRouter());
        com.galneno.ui.welcome.WelcomeActivity_MembersInjector.injectFragmentTransactor(welcomeActivity, parentComponent.fragmentTransactor());
        com.galneno.ui.welcome.WelcomeActivity_MembersInjector.injectDeepLinkParser(welcomeActivity, parentComponent.linkParser());
        com.galneno.ui.welcome.WelcomeActivity_MembersInjector.injectLayoutHelper(welcomeActivity, parentComponent.transitionHelper());
        com.galneno.ui.welcome.WelcomeActivity_MembersInjector.injectAnimationUtils(welcomeActivity, parentComponent.animationUtils());
        com.galneno.ui.welcome.WelcomeActivity_MembersInjector.injectTextProvider(welcomeActivity, parentComponent.getTextSpanFormatter());
        com.galneno.ui.welcome.WelcomeActivity_MembersInjector.injectBackgroundScheduler(welcomeActivity, parentComponent.getBackgroundScheduler2());
        com.galneno.ui.welcome.WelcomeActivity_MembersInjector.injectMainScheduler(welcomeActivity, parentComponent.getMainScheduler());
        com.galneno.ui.welcome.WelcomeActivity_MembersInjector.injectResourceProvider(welcomeActivity, parentComponent.getResourceUtils());
    }

    @Override
    public void injectRegisterActivity(final com.galneno.ui.register.RegisterActivity registerActivity) {
        injectBaseActivity(registerActivity);
        // Beyond the BaseActivity members, it receives only the fragment transactor and a fragment
        // manager.
        com.galneno.ui.register.RegisterActivity_MembersInjector.injectFragmentNavigator(registerActivity, parentComponent.fragmentTransactor());
        com.galneno.ui.register.RegisterActivity_MembersInjector.injectFragmentManager(registerActivity, provideFragmentManager());
    }

    @Override
    public void injectStartTrainingPlanActivity(final com.galneno.ui.trainingplan.starttrainingplan.StartTrainingPlanActivity startTrainingPlanActivity) {
        injectBaseActivity(startTrainingPlanActivity);
        com.galneno.ui.BaseActivityMembersInjector.injectNavigator(startTrainingPlanActivity, parentComponent.fragmentTransactor());
        com.galneno.ui.BaseActivityMembersInjector.injectFragmentManager(startTrainingPlanActivity, provideFragmentManager());
        // The presenter is built inline from the login presenter and a new UserSeenFlowMarker over
        // the user repository, so no provide method builds it.
        com.galneno.ui.trainingplan.starttrainingplan.StartTrainingPlanActivityMembersInjector.injectPresenter(startTrainingPlanActivity,
                new com.galneno.ui.trainingplan.starttrainingplan.StartTrainingPlanPresenter(parentComponent.getConnectivityMonitor(),
                        parentComponent.getMainScheduler(), parentComponent.getBackgroundScheduler2(), parentComponent.getRetryScheduler(),
                        parentComponent.getResourceUtils(), parentComponent.analyticsTracker2(), provideLoginPresenter(),
                        new UserSeenFlowMarker(parentComponent.userRepository())));
    }

    @Override
    public void injectHomeActivity(final com.galneno.ui.home.HomeActivity homeActivity) {
        injectBaseActivity(homeActivity);
        com.galneno.ui.BaseActivityMembersInjector.injectNavigator(homeActivity, parentComponent.fragmentTransactor());
        com.galneno.ui.BaseActivityMembersInjector.injectFragmentManager(homeActivity, provideFragmentManager());
        com.galneno.ui.home.HomeActivityMembersInjector.injectClickHandler(homeActivity, provideSettingsRouter());
        com.galneno.ui.home.HomeActivityMembersInjector.injectStatusBarManager(homeActivity, parentComponent.fragmentTransactor());
        com.galneno.ui.home.HomeActivityMembersInjector.injectBackgroundScheduler(homeActivity, parentComponent.getBackgroundScheduler2());
        com.galneno.ui.home.HomeActivityMembersInjector.injectSessionTracker(homeActivity, parentComponent.intFloatFunction());
        com.galneno.ui.home.HomeActivityMembersInjector.injectLogger(homeActivity, parentComponent.getAnalytics());
        com.galneno.ui.home.HomeActivityMembersInjector.injectAppConfig(homeActivity, parentComponent.getFeatureToggles());
        // HomeActivity gets the fragment manager twice: once for the BaseActivity field above and
        // once for its own field here, from separate calls.
        com.galneno.ui.home.HomeActivityMembersInjector.injectFragmentManager(homeActivity, provideFragmentManager());
        com.galneno.ui.home.HomeActivityMembersInjector.injectNavigator(homeActivity, provideBuyPresenter());
        com.galneno.ui.home.HomeActivityMembersInjector.injectLanguageStateProvider(homeActivity, parentComponent.getBuyLanguagesPresenter());
        com.galneno.ui.home.HomeActivityMembersInjector.injectViewStyler(homeActivity, provideSettingsPresenter());
        com.galneno.ui.home.HomeActivityMembersInjector.injectMainScheduler(homeActivity, parentComponent.getMainScheduler());
        // The screen router is a training plan presenter built for the activity alone; the home
        // presenter does not receive one.
        com.galneno.ui.home.HomeActivityMembersInjector.injectScreenRouter(homeActivity, provideTrainingPlanPresenter());
        com.galneno.ui.home.HomeActivityMembersInjector.injectResourceHelper(homeActivity, parentComponent.getResourceUtils());
        com.galneno.ui.home.HomeActivityMembersInjector.injectConfigProvider(homeActivity, parentComponent.getTextSpanFormatter());
        com.galneno.ui.home.HomeActivityMembersInjector.injectAnimationHelper(homeActivity, parentComponent.transitionHelper());
        // Same object as every later getHomeScreenLoader call on this component.
        com.galneno.ui.home.HomeActivityMembersInjector.injectHomeScreenLoader(homeActivity, getHomeScreenLoader());
        // Set last; building it triggers further main presenter, buy presenter and free-trial
        // checker calls.
        com.galneno.ui.home.HomeActivityMembersInjector.injectPresenter(homeActivity, provideHomeActivityPresenter());
    }

    @Override
    public void injectBaseAudioPathPlayerActivity(final com.galneno.ui.audioonly.audiopathplayer.BaseAudioPathPlayerActivity baseAudioPathPlayerActivity) {
        injectBaseActivity(baseAudioPathPlayerActivity);
        com.galneno.ui.BaseActivityMembersInjector.injectNavigator(baseAudioPathPlayerActivity, parentComponent.fragmentTransactor());
        com.galneno.ui.BaseActivityMembersInjector.injectFragmentManager(baseAudioPathPlayerActivity, provideFragmentManager());
        com.galneno.ui.audioonly.audiopathplayer.BaseAudioPathPlayerActivity_MembersInjector.injectFragmentNavigator(baseAudioPathPlayerActivity, parentComponent.fragmentTransactor());
        com.galneno.ui.audioonly.audiopathplayer.BaseAudioPathPlayerActivity_MembersInjector.injectFragmentManager(baseAudioPathPlayerActivity, provideFragmentManager());
        com.galneno.ui.audioonly.audiopathplayer.BaseAudioPathPlayerActivity_MembersInjector.injectLessonFlow(baseAudioPathPlayerActivity, getLessonTransitionController());
        com.galneno.ui.audioonly.audiopathplayer.BaseAudioPathPlayerActivity_MembersInjector.injectCourseSettings(baseAudioPathPlayerActivity, parentComponent.transitionHelper());
        com.galneno.ui.audioonly.audiopathplayer.BaseAudioPathPlayerActivity_MembersInjector.injectActivityPresenter(baseAudioPathPlayerActivity, provideAudioPathPlayerActPresenter());
        // The third fragment manager request for this activity, after the BaseActivity field and
        // injectFragmentManager.
        com.galneno.ui.audioonly.audiopathplayer.BaseAudioPathPlayerActivity_MembersInjector.injectFragmentManager3(baseAudioPathPlayerActivity, provideFragmentManager());
    }

    @Override
    public void injectDeepLinkPurchaseActivity(final com.galneno.ui.buylanguages.deeplinkpurchase.DeepLinkPurchaseActivity deepLinkPurchaseActivity) {
        // Repeats the four InjectorHelper calls of injectBaseActivity but not its analytics field
        // assignment.
        InjectorHelper.injectLogger(deepLinkPurchaseActivity, parentComponent.getAnalytics());
        InjectorHelper.injectDeviceInfo(deepLinkPurchaseActivity, parentComponent.getResourceWrapper());
        InjectorHelper.injectDialogHelper(deepLinkPurchaseActivity, parentComponent.dialogFactory2());
        InjectorHelper.injectTrainingPlanView(deepLinkPurchaseActivity, provideMainPresenter());
        com.galneno.ui.buylanguages.deeplinkpurchase.DeepLinkPurchaseActivityMembersInjector.setDialogs(deepLinkPurchaseActivity, parentComponent.dialogFactory2());
        com.galneno.ui.buylanguages.deeplinkpurchase.DeepLinkPurchaseActivityMembersInjector.setDisplayMessageMapper(deepLinkPurchaseActivity, parentComponent.resourceBridge());
        // Its view model and the main presenter above come from separate calls.
        com.galneno.ui.buylanguages.deeplinkpurchase.DeepLinkPurchaseActivityMembersInjector.setPresenter(deepLinkPurchaseActivity, provideDeepLinkPurchasePresenter());
    }

    @Override
    public void injectBaseStoryPlayerActivity(final com.galneno.ui.stories.player.BaseStoryPlayerActivity baseStoryPlayerActivity) {
        injectBaseActivity(baseStoryPlayerActivity);
        com.galneno.ui.BaseActivityMembersInjector.injectNavigator(baseStoryPlayerActivity, parentComponent.fragmentTransactor());
        com.galneno.ui.BaseActivityMembersInjector.injectFragmentManager(baseStoryPlayerActivity, provideFragmentManager());
        com.galneno.ui.stories.player.BaseStoryPlayerActivityMembersInjector.injectStoryRouter(baseStoryPlayerActivity, parentComponent.fragmentTransactor());
        com.galneno.ui.stories.player.BaseStoryPlayerActivityMembersInjector.injectStoryNavigator(baseStoryPlayerActivity, parentComponent.dialogFactory2());
        com.galneno.ui.stories.player.BaseStoryPlayerActivityMembersInjector.injectFragmentManager(baseStoryPlayerActivity, provideFragmentManager());
        com.galneno.ui.stories.player.BaseStoryPlayerActivityMembersInjector.injectLessonNavigator(baseStoryPlayerActivity, getLessonTransitionController());
        com.galneno.ui.stories.player.BaseStoryPlayerActivityMembersInjector.injectPresenter(baseStoryPlayerActivity, provideNavigationRouter());
        com.galneno.ui.stories.player.BaseStoryPlayerActivityMembersInjector.injectEventBus(baseStoryPlayerActivity, parentComponent.transitionHelper());
        // Shares the cached transition controller with injectLessonNavigator above.
        com.galneno.ui.stories.player.BaseStoryPlayerActivityMembersInjector.injectStoryPlayerPresenter(baseStoryPlayerActivity, provideStoryPlayerActivityPresenter());
        // The third fragment manager request for this activity.
        com.galneno.ui.stories.player.BaseStoryPlayerActivityMembersInjector.injectFragmentManager9(baseStoryPlayerActivity, provideFragmentManager());
    }

    @Override
    public void injectLessonsActivity(final com.galneno.ui.lessons.LessonsActivity lessonsActivity) {
        injectBaseActivity(lessonsActivity);
        com.galneno.ui.lessons.LessonsActivityMembersInjector.injectCourseRepository(lessonsActivity, parentComponent.fragmentTransactor());
        com.galneno.ui.lessons.LessonsActivityMembersInjector.injectPreferenceStore(lessonsActivity, parentComponent.intFloatFunction());
        com.galneno.ui.lessons.LessonsActivityMembersInjector.injectFragmentManager(lessonsActivity, provideFragmentManager());
        com.galneno.ui.lessons.LessonsActivityMembersInjector.injectLessonStatusRepository(lessonsActivity, getLessonTransitionController());
        com.galneno.ui.lessons.LessonsActivityMembersInjector.injectRatingDialogHelper(lessonsActivity, provideNavigationRouter());
        com.galneno.ui.lessons.LessonsActivityMembersInjector.injectResourceProvider(lessonsActivity, parentComponent.transitionHelper());
        // Set last; it and the lesson status repository above share the cached transition
        // controller.
        com.galneno.ui.lessons.LessonsActivityMembersInjector.injectLessonsPresenter(lessonsActivity, provideLessonsActivityPresenter());
    }

    @Override
    public void injectExtendedLearningCompletion(final com.galneno.ui.extendedlearningcompletionscreen.ExtendedLearningCompletionScreenBaseActivity baseActivity) {
        injectBaseActivity(baseActivity);
        // Beyond the BaseActivity members, only the router, a main presenter, is set.
        com.galneno.ui.extendedlearningcompletionscreen.ExtendedLearningCompletionScreenActivityMembersInjector.injectRouter(baseActivity, provideMainPresenter());
    }

    @Override
    public void injectSettingsActivity(final com.galneno.ui.settings.SettingsActivity settingsActivity) {
        injectBaseActivity(settingsActivity);
        com.galneno.ui.settings.SettingsActivityMembersInjector.injectNavigator(settingsActivity, parentComponent.fragmentTransactor());
        com.galneno.ui.settings.SettingsActivityMembersInjector.injectSession(settingsActivity, provideSettingsRouter());
        com.galneno.ui.settings.SettingsActivityMembersInjector.injectAnalytics(settingsActivity, parentComponent.getAnalyticsService());
        com.galneno.ui.settings.SettingsActivityMembersInjector.injectRouter(settingsActivity, provideNavigationRouter());
        com.galneno.ui.settings.SettingsActivityMembersInjector.injectFragmentManager(settingsActivity, provideFragmentManager());
        // Set last; building it makes new stop-all, courses, lesson and limit interactors.
        com.galneno.ui.settings.SettingsActivityMembersInjector.injectPresenter(settingsActivity, provideSettingsActivityPresenter());
    }

    @Override
    public void injectSettingsHolderActivity(final com.galneno.ui.settings.settingsholder.SettingsHolderActivity settingsHolderActivity) {
        injectBaseActivity(settingsHolderActivity);
        com.galneno.ui.BaseActivityMembersInjector.injectNavigator(settingsHolderActivity, parentComponent.fragmentTransactor());
        com.galneno.ui.BaseActivityMembersInjector.injectFragmentManager(settingsHolderActivity, provideFragmentManager());
        com.galneno.ui.settings.settingsholder.SettingsHolderActivity_MembersInjector.injectNavigator(settingsHolderActivity, parentComponent.dialogFactory2());
        com.galneno.ui.settings.settingsholder.SettingsHolderActivity_MembersInjector.injectActivityHelper(settingsHolderActivity, provideNavigationRouter());
        // Its presenter holds a session router from provideSessionRouter, not the main presenter.
        com.galneno.ui.settings.settingsholder.SettingsHolderActivity_MembersInjector.injectPresenter(settingsHolderActivity, provideSettingsHolderPresenter());
    }

    @Override
    public void injectAudioOnlyActivity(final com.galneno.ui.audioonly.AudioOnlyActivity audioOnlyActivity) {
        injectBaseActivity(audioOnlyActivity);
        com.galneno.ui.BaseActivityMembersInjector.injectNavigator(audioOnlyActivity, parentComponent.fragmentTransactor());
        com.galneno.ui.BaseActivityMembersInjector.injectFragmentManager(audioOnlyActivity, provideFragmentManager());
        // Another fragment manager call for the audio-only field, after the BaseActivity one
        // above.
        com.galneno.ui.audioonly.AudioOnlyActivityInjector.injectFragmentManager(audioOnlyActivity, provideFragmentManager());
        com.galneno.ui.audioonly.AudioOnlyActivityInjector.injectAnalytics(audioOnlyActivity, parentComponent.intFloatFunction());
        com.galneno.ui.audioonly.AudioOnlyActivityInjector.injectPresenter(audioOnlyActivity, provideAudioOnlyActivityPresenter());
        // The same cached transition controller that the presenter above received.
        com.galneno.ui.audioonly.AudioOnlyActivityInjector.injectLessonProvider(audioOnlyActivity, getLessonTransitionController());
        // The fragment transactor also went to the BaseActivity navigator above.
        com.galneno.ui.audioonly.AudioOnlyActivityInjector.injectNavigator(audioOnlyActivity, parentComponent.fragmentTransactor());
    }

    @Override
    public void injectRestorePurchaseButton(final com.galneno.ui.view.restorepurchase.RestorePurchaseButton restorePurchaseButton) {
        // A view, not an activity: it gets no BaseActivity members, only its presenter, dialogs
        // and click throttler.
        com.galneno.ui.view.restorepurchase.RestorePurchaseButton_MembersInjector.injectPresenter(restorePurchaseButton, provideRestorePurchasePresenterImpl());
        com.galneno.ui.view.restorepurchase.RestorePurchaseButton_MembersInjector.injectDialogManager(restorePurchaseButton, parentComponent.dialogFactory2());
        com.galneno.ui.view.restorepurchase.RestorePurchaseButton_MembersInjector.injectClickThrottler(restorePurchaseButton, provideSettingsRouter());
    }

    @Override
    public void injectStoriesActivity(final com.galneno.ui.stories.StoriesActivity storiesActivity) {
        injectBaseActivity(storiesActivity);
        com.galneno.ui.BaseActivityMembersInjector.injectNavigator(storiesActivity, parentComponent.fragmentTransactor());
        com.galneno.ui.BaseActivityMembersInjector.injectFragmentManager(storiesActivity, provideFragmentManager());
        com.galneno.ui.stories.StoriesActivity_MembersInjector.injectFragmentNavigator(storiesActivity, parentComponent.fragmentTransactor());
        com.galneno.ui.stories.StoriesActivity_MembersInjector.injectPathPlayerNavigator(storiesActivity, parentComponent.intFloatFunction());
        com.galneno.ui.stories.StoriesActivity_MembersInjector.injectDialogNavigator(storiesActivity, parentComponent.dialogFactory2());
        com.galneno.ui.stories.StoriesActivity_MembersInjector.injectFragmentManager(storiesActivity, provideFragmentManager());
        com.galneno.ui.stories.StoriesActivity_MembersInjector.injectStoriesTracker(storiesActivity, parentComponent.audioPlayer2());
        // The same cached transition controller as the presenter set below.
        com.galneno.ui.stories.StoriesActivity_MembersInjector.injectUnlockController(storiesActivity, getLessonTransitionController());
        com.galneno.ui.stories.StoriesActivity_MembersInjector.injectLessonRouter(storiesActivity, provideNavigationRouter());
        com.galneno.ui.stories.StoriesActivity_MembersInjector.injectViewAnimator(storiesActivity, parentComponent.transitionHelper());
        com.galneno.ui.stories.StoriesActivity_MembersInjector.injectPresenter(storiesActivity, provideStoriesActivityPresenter());
    }

    @Override
    public void injectFreeTrialActivity(final com.galneno.ui.buylanguages.freetrial.FreeTrialActivity freeTrialActivity) {
        injectBaseActivity(freeTrialActivity);
        com.galneno.ui.buylanguages.freetrial.FreeTrialActivityMembersInjector.injectNavigator(freeTrialActivity, parentComponent.fragmentTransactor());
        com.galneno.ui.buylanguages.freetrial.FreeTrialActivityMembersInjector.injectFragmentManager(freeTrialActivity, provideFragmentManager());
        // The router here is a main presenter.
        com.galneno.ui.buylanguages.freetrial.FreeTrialActivityMembersInjector.injectRouter(freeTrialActivity, provideMainPresenter());
        com.galneno.ui.buylanguages.freetrial.FreeTrialActivityMembersInjector.injectPresenter(freeTrialActivity, provideFreeTrialPresenter());
    }

    @Override
    public void injectFreeTrialCongratsActivity(final com.galneno.ui.buylanguages.freetrial.congrats.FreeTrialCongratsActivity freeTrialCongratsActivity) {
        injectBaseActivity(freeTrialCongratsActivity);
        com.galneno.ui.BaseActivityMembersInjector.injectNavigator(freeTrialCongratsActivity, parentComponent.fragmentTransactor());
        com.galneno.ui.BaseActivityMembersInjector.injectFragmentManager(freeTrialCongratsActivity, provideFragmentManager());
        com.galneno.ui.buylanguages.freetrial.congrats.FreeTrialCongratsActivityMembersInjector.injectRouter(freeTrialCongratsActivity, provideMainPresenter());
    }

    @Override
    public void injectPostSignInActivity(final com.galneno.ui.signin.PostSignInActivity activity) {
        injectBaseActivity(activity);
        // The cached navigator from providePostSignInRouter; a later getSignInPresenter call
        // returns this same object.
        com.galneno.ui.signin.PostSignInActivity_MembersInjector.injectSignInComponent(activity, providePostSignInRouter());
        com.galneno.ui.signin.PostSignInActivity_MembersInjector.injectPostSignInPresenter(activity, provideSignInPresenterBase());
    }

    @Override
    public void injectPathCompletionActivity(final com.galneno.pathplayer.completionscreen.PathCompletionActivity pathCompletionActivity) {
        injectBaseActivity(pathCompletionActivity);
        com.galneno.pathplayer.completionscreen.PathCompletionActivityInjector.activityUtils(pathCompletionActivity, parentComponent.fragmentTransactor());
        // Wraps the module's completion presenter in a new view model.
        com.galneno.pathplayer.completionscreen.PathCompletionActivityInjector.presenter(pathCompletionActivity, providePathCompletionPresenter());
    }

    @Override
    public void injectPathPlayerActivity(final com.galneno.ui.PathPlayerActivity pathPlayerActivity) {
        injectBaseActivity(pathPlayerActivity);
        com.galneno.ui.PathPlayerActivityMembersInjector.injectRouter(pathPlayerActivity, parentComponent.fragmentTransactor());
        // A new path player presenter; the activity gets only its router beyond the BaseActivity
        // members.
        com.galneno.ui.PathPlayerActivityMembersInjector.injectPresenter(pathPlayerActivity, providePathPlayerPresenter());
    }

    @Override
    public void injectDeepLinkActivity(final com.galneno.ui.deeplinking.DeepLinkActivity deepLinkActivity) {
        injectBaseActivity(deepLinkActivity);
        com.galneno.ui.deeplinking.DeepLinkActivityMembersInjector.injectHttpUtils(deepLinkActivity, parentComponent.linkParser());
        com.galneno.ui.deeplinking.DeepLinkActivityMembersInjector.injectAnalytics(deepLinkActivity, parentComponent.getAnalyticsService());
        // Its presenter gets its own activation flag loader and both link parsers.
        com.galneno.ui.deeplinking.DeepLinkActivityMembersInjector.injectPresenter(deepLinkActivity, provideDeepLinkPresenterImpl());
    }

    @Override
    public void injectPlayerActivity(final com.galneno.conversationpractice.ui.player.ConversationPracticePlayerActivity target) {
        // The conversation player is set up without injectBaseActivity; each injection builds a
        // new caching image loader over a new AudioBytesInteractor.
        com.galneno.conversationpractice.ui.player.PlayerActivityInjector.injectBaseResourceLoader(target, new CachingImageLoader(new com.galneno.domain.interactor.AudioBytesInteractor(parentComponent.courseRepository5(), parentComponent.getLocaleProvider()), parentComponent.getMainScheduler(), parentComponent.getBackgroundScheduler2(), parentComponent.getBitmapDecoder()));
        com.galneno.conversationpractice.ui.player.PlayerActivityInjector.injectCrashlyticsActivityLogger(target, parentComponent.getAnalytics());
        com.galneno.conversationpractice.ui.player.PlayerActivityInjector.injectTransitionHelper(target, parentComponent.transitionHelper());
        // A new permission handler for this activity.
        com.galneno.conversationpractice.ui.player.PlayerActivityInjector.injectAudioPermissionHandler(target, createAudioPermissionHandler());
        com.galneno.conversationpractice.ui.player.PlayerActivityInjector.injectResourceProvider(target, parentComponent.getResourceUtils());
        com.galneno.conversationpractice.ui.player.PlayerActivityInjector.injectDialogFactory(target, parentComponent.dialogFactory2());
        com.galneno.conversationpractice.ui.player.PlayerActivityInjector.injectPresenter(target, provideConversationPlayerPresenter());
    }

    private com.galneno.conversationpractice.ui.player.PlayerPresenter provideConversationPlayerPresenter() {
        // The data store is built first so the presenter can receive it; it gets a new
        // SpeechEngineReinitializer over the speech recognition wrapper.
        final ConversationPracticePlayerStore store = conversationPracticeModule.provideDataStore(parentComponent.getConnectivityMonitor(), parentComponent.getBackgroundScheduler2(), parentComponent.getMainScheduler(), parentComponent.getGetConversationPracticePathUseCase(), parentComponent.voiceSettingsLoader(), parentComponent.getCurrentLanguageIdentifier(), new SpeechEngineReinitializer(parentComponent.speechRecognitionWrapper()), parentComponent.speechRecognitionSetup(), parentComponent.getStepTypeResolver());
        // The presenter adds a lesson host over a main presenter, a step mapper from the module, a
        // new SpeechRecognitionController over another speechRecognitionWrapper() call, and a
        // jukebox stopper built with a new DomainModule.
        return conversationPracticeModule.providePlayerPresenter(store, parentComponent.getConnectivityMonitor(), parentComponent.getMainScheduler(), parentComponent.getBackgroundScheduler2(), parentComponent.getResourceUtils(), parentComponent.getRetryScheduler(), parentComponent.analyticsTracker2(), activityRouterModule.provideLessonHost(provideMainPresenter()), PathStepMapperFactory.proxyProvideStepMapper(conversationPracticeModule, parentComponent.getStepTypeResolver()), parentComponent.getBubbleStepViewModelMapper(), parentComponent.analytics(), parentComponent.getStepTypeResolver(), parentComponent.pathDescriptorByIdUseCase(), new SpeechRecognitionController(parentComponent.speechRecognitionWrapper(), parentComponent.speechEngineLifecycle()), com.galneno.application.JukeboxStopperFactory.proxyProvideInstance(new com.galneno.application.DomainModule(), parentComponent.mediaPlayerController()));
    }

    @Override
    public void injectChallengeBubble(final com.galneno.conversationpractice.ui.view.ChallengeBubbleView target) {
        // A view: it receives only the resource provider.
        com.galneno.conversationpractice.ui.view.ChallengeBubbleViewMembersInjector.injectDependency(target, parentComponent.getResourceUtils());
    }

    /**
     * The six video activities (player, details, tutor, video feedback, challenge and feedback)
     * all go through injectRstvActivity and so get the same two members.
     */
    @Override
    public void injectVideoPlayer(final com.galneno.rstv.ui.videoplayer.VideoPlayerActivity videoPlayerActivity) {
        injectRstvActivity(videoPlayerActivity);
    }

    @Override
    public void injectVideoDetails(final com.galneno.rstv.ui.videodetails.VideoDetailsActivity videoDetailsActivity) {
        injectRstvActivity(videoDetailsActivity);
    }

    @Override
    public void injectTutor(final com.galneno.rstv.ui.tutordetails.TutorActivity tutorActivity) {
        injectRstvActivity(tutorActivity);
    }

    @Override
    public void injectVideoFeedback(final com.galneno.rstv.ui.videofeedback.VideoFeedbackActivity videoFeedbackActivity) {
        injectRstvActivity(videoFeedbackActivity);
    }

    @Override
    public void injectChallenge(final com.galneno.rstv.ui.interactive.ChallengeActivity challengeActivity) {
        injectRstvActivity(challengeActivity);
    }

    @Override
    public void injectRsTvFeedback(final com.galneno.rstv.ui.feedback.RsTvFeedbackActivity rsTvFeedbackActivity) {
        injectRstvActivity(rsTvFeedbackActivity);
    }

    @Override
    public void injectLessonView(final com.galneno.playeroverview.PathPlayerOverviewLessonView lessonView) {
        // A view: only its icon provider is set.
        com.galneno.playeroverview.PathPlayerOverviewLessonView_MembersInjector.injectIconProvider(lessonView, parentComponent.lessonDisplayHelper());
    }

    @Override
    public void injectHintButton(final com.galneno.playeroverview.PathPlayerOverviewScreenExpandableHintButton hintButton) {
        // A view: only its resource helper is set.
        com.galneno.playeroverview.ScoreHintButtonMembersInjector.injectHelper(hintButton, parentComponent.getResourceUtils());
    }

    @Override
    public void inject(final com.galneno.sre.ui.SpeechRecognitionSetupActivity activity) {
    }

    // The parent component's provisions.
    @Override public com.galneno.domain.Authenticator authenticator() { return parentComponent.authenticator(); }
    @Override public com.galneno.domain.interactor.OfflineModeAvailabilityInteractor offlineModeAvailabilityInteractor() { return parentComponent.offlineModeAvailabilityInteractor(); }
    @Override public com.galneno.domain.interactor.CourseStatusLoader courseStatusLoader() { return parentComponent.courseStatusLoader(); }
    @Override public CourseRepository5 courseRepository5() { return parentComponent.courseRepository5(); }
    @Override public CourseRepository3 courseRepository3() { return parentComponent.courseRepository3(); }
    @Override public ResourceTranslator resourceTranslator() { return parentComponent.resourceTranslator(); }
    @Override public com.galneno.domain.interactor.CourseInitializer courseInitializer() { return parentComponent.courseInitializer(); }
    @Override public OfflineLanguageSelector offlineLanguageSelector() { return parentComponent.offlineLanguageSelector(); }
    @Override public ProgressRepository3 progressRepository3() { return parentComponent.progressRepository3(); }
    @Override public CourseRepository7 courseRepository7() { return parentComponent.courseRepository7(); }
    @Override public StoreDataProvider storeDataProvider() { return parentComponent.storeDataProvider(); }
    @Override public SalesforceDialogs salesforceDialogs() { return parentComponent.salesforceDialogs(); }
    @Override public com.galneno.core.utils.IntentFactory coreIntentFactory() { return parentComponent.coreIntentFactory(); }
    @Override public LessonLabelFormatter lessonLabelFormatter() { return parentComponent.lessonLabelFormatter(); }
    @Override public com.galneno.utils.ui.ScreenMetrics screenMetrics() { return parentComponent.screenMetrics(); }
    @Override public FragmentNavigator fragmentNavigator() { return parentComponent.fragmentNavigator(); }
    @Override public ContentPathProvider contentPathProvider() { return parentComponent.contentPathProvider(); }
    @Override public DialogFactory2 dialogFactory2() { return parentComponent.dialogFactory2(); }
    @Override public com.galneno.domain.interactor.RsTvSearchTermsUseCase getRsTvSearchTermsUseCase() { return parentComponent.getRsTvSearchTermsUseCase(); }
    @Override public com.galneno.domain.interactor.HistoricScoreLoader getHistoricScoreLoader() { return parentComponent.getHistoricScoreLoader(); }
    @Override public CueTranslationPopupFactory dialogFactory3() { return parentComponent.dialogFactory3(); }
    @Override public TypefaceProvider typefaceProvider() { return parentComponent.typefaceProvider(); }
    @Override public SpeechDialogs speechDialogs() { return parentComponent.speechDialogs(); }
    @Override public LinkParser linkParser() { return parentComponent.linkParser(); }
    @Override public FirebaseConfigProvider firebaseConfigProvider() { return parentComponent.firebaseConfigProvider(); }
    @Override public IntentFactory intentFactory() { return parentComponent.intentFactory(); }
    @Override public com.galneno.ui.phrasebook.PhrasebookTracker phrasebookTracker() { return parentComponent.phrasebookTracker(); }
    @Override public FragmentTransactor fragmentTransactor() { return parentComponent.fragmentTransactor(); }
    @Override public SessionView2 sessionView2() { return parentComponent.sessionView2(); }
    @Override public Switchable switchable() { return parentComponent.switchable(); }
    @Override public CompletableTask completableTask() { return parentComponent.completableTask(); }
    @Override public com.galneno.core.utils.BundleValueResolver bundleValueResolver() { return parentComponent.bundleValueResolver(); }
    @Override public AuthSessionConverter authSessionConverter() { return parentComponent.authSessionConverter(); }
    @Override public TransitionHelper transitionHelper() { return parentComponent.transitionHelper(); }
    @Override public com.galneno.core.utils.VersionCodeSource versionCodeSource() { return parentComponent.versionCodeSource(); }
    @Override public AudioPlayer2 audioPlayer2() { return parentComponent.audioPlayer2(); }
    @Override public IntFloatFunction intFloatFunction() { return parentComponent.intFloatFunction(); }
    @Override public LessonDisplayHelper lessonDisplayHelper() { return parentComponent.lessonDisplayHelper(); }
    @Override public SessionInfoSource sessionInfoSource() { return parentComponent.sessionInfoSource(); }
    @Override public AnalyticsTracker2 analyticsTracker2() { return parentComponent.analyticsTracker2(); }
    @Override public com.galneno.core.utils.Clock clock() { return parentComponent.clock(); }
    @Override public LocaleProvider localeProvider() { return parentComponent.localeProvider(); }
    @Override public com.galneno.sre.SpeechEngineLifecycle speechEngineLifecycle() { return parentComponent.speechEngineLifecycle(); }
    @Override public com.galneno.pathplayer.utils.PlayerCallback playerCallback() { return parentComponent.playerCallback(); }
    @Override public com.galneno.sre.SpeechRecognitionWrapper speechRecognitionWrapper() { return parentComponent.speechRecognitionWrapper(); }
    @Override public android.content.res.Resources resources() { return parentComponent.resources(); }
    @Override public CourseRepository courseRepository() { return parentComponent.courseRepository(); }
    @Override public UnitRepository unitRepository() { return parentComponent.unitRepository(); }
    /**
     * Same type as transitionHelper(); which object each returns is the parent's decision.
     */
    @Override public TransitionHelper viewUtils() { return parentComponent.viewUtils(); }
    @Override public LessonNavigator lessonNavigator() { return parentComponent.lessonNavigator(); }
    @Override public ErrorHandler errorHandler() { return parentComponent.errorHandler(); }
    @Override public ImageSlotListener imageSlotListener() { return parentComponent.imageSlotListener(); }
    @Override public DialogFactory dialogFactory() { return parentComponent.dialogFactory(); }
    @Override public android.view.WindowManager windowManager() { return parentComponent.windowManager(); }
    @Override public LessonRepository lessonRepository() { return parentComponent.lessonRepository(); }
    @Override public LessonRepository2 lessonRepository2() { return parentComponent.lessonRepository2(); }
    @Override public com.galneno.domain.interactor.LessonFilter registerInteractor() { return parentComponent.registerInteractor(); }
    @Override public com.galneno.domain.interactor.ModelRequestInteractor ssoSignInInteractor() { return parentComponent.ssoSignInInteractor(); }
    @Override public com.galneno.domain.interactor.ActivationService createAccountInteractor() { return parentComponent.createAccountInteractor(); }
    /**
     * Same interactor type as courseProgressInteractor(); each is forwarded under its own name.
     */
    @Override public com.galneno.domain.interactor.CourseProgressInteractor offlineSignInInteractor() { return parentComponent.offlineSignInInteractor(); }
    @Override public com.galneno.domain.interactor.AddBookmarkInteractor settingsInteractor() { return parentComponent.settingsInteractor(); }
    @Override public com.galneno.domain.interactor.CourseSyncInteractor profileSync() { return parentComponent.profileSync(); }
    /**
     * Same type as courseDownloadInteractor(); the parent decides whether the two differ.
     */
    @Override public com.galneno.domain.interactor.WarmUpUserInteractor endSessionInteractor() { return parentComponent.endSessionInteractor(); }
    @Override public FontProvider fontProvider() { return parentComponent.fontProvider(); }
    @Override public SettingsRepository settingsRepository() { return parentComponent.settingsRepository(); }
    @Override public ProgressRepository baseProgressRepository() { return parentComponent.baseProgressRepository(); }
    @Override public com.galneno.core.utils.DeviceFeatures timeUtils() { return parentComponent.timeUtils(); }
    @Override public android.view.inputmethod.InputMethodManager inputMethodManager() { return parentComponent.inputMethodManager(); }
    /**
     * Same type as localeProvider(); each forwards to its own parent method.
     */
    @Override public LocaleProvider localeUtils() { return parentComponent.localeUtils(); }
    @Override public TrainingPlanRepository trainingPlanRepository() { return parentComponent.trainingPlanRepository(); }
    @Override public ViewAnimator animationUtils() { return parentComponent.animationUtils(); }
    /**
     * Same type as getConnectivityMonitor(), forwarded under its own name.
     */
    @Override public OnlineStatusProvider audioRecorder() { return parentComponent.audioRecorder(); }
    @Override public com.galneno.core.utils.TextSpanFormatter stringUtils() { return parentComponent.stringUtils(); }
    /**
     * Same type as animationUtils(); the parent decides whether they differ.
     */
    @Override public ViewAnimator viewAnimator() { return parentComponent.viewAnimator(); }
    @Override public com.galneno.domain.interactor.UnitFilterService unitFilterService() { return parentComponent.unitFilterService(); }
    @Override public Locator getLocator() { return parentComponent.getLocator(); }
    @Override public LoadCoursesUseCase getLoadCoursesUseCase() { return parentComponent.getLoadCoursesUseCase(); }
    @Override public com.galneno.domain.interactor.ObservableUseCase getObservableUseCase() { return parentComponent.getObservableUseCase(); }
    @Override public CacheClearer2 getCacheClearer() { return parentComponent.getCacheClearer(); }
    @Override public ClearRepositoryCompletable getClearRepository() { return parentComponent.getClearRepository(); }
    @Override public StringSaveUseCase getStringSaveUseCase() { return parentComponent.getStringSaveUseCase(); }
    @Override public ResourceSizeCheck getResourceSizeCheck() { return parentComponent.getResourceSizeCheck(); }
    @Override public com.galneno.domain.interactor.PathDescriptorByIdUseCase pathDescriptorByIdUseCase() { return parentComponent.pathDescriptorByIdUseCase(); }
    @Override public com.galneno.domain.interactor.LearningItemIndexFinder learningItemIndexFinder() { return parentComponent.learningItemIndexFinder(); }
    @Override public @Named("placeholder") boolean isPlaceholder() { return parentComponent.isPlaceholder(); }
    @Override public PlayerHolder getConnectivityManagerWrapper() { return parentComponent.getConnectivityManagerWrapper(); }
    @Override public OnlineStatusProvider getConnectivityMonitor() { return parentComponent.getConnectivityMonitor(); }
    @Override public SessionRepository getNetworkUtils() { return parentComponent.getNetworkUtils(); }
    @Override public @Named("basic_cookie_store") org.apache.http.client.CookieStore getBasicCookieStore() { return parentComponent.getBasicCookieStore(); }
    @Override public @Named("persisted_basic_cookie_store") org.apache.http.client.CookieStore getPersistedCookieStore() { return parentComponent.getPersistedCookieStore(); }
    @Override public com.google.gson.Gson getGson() { return parentComponent.getGson(); }
    @Override public com.galneno.core.utils.BitmapDecoder getBitmapDecoder() { return parentComponent.getBitmapDecoder(); }
    @Override public com.galneno.jukebox.MediaPlayerController mediaPlayerController() { return parentComponent.mediaPlayerController(); }
    @Override public com.galneno.core.utils.NullSafeOps getNullSafeOps() { return parentComponent.getNullSafeOps(); }
    @Override public com.galneno.core.utils.PercentageCalculator getPercentageCalculator() { return parentComponent.getPercentageCalculator(); }
    @Override public com.galneno.core.utils.ResourceProvider getResourceUtils() { return parentComponent.getResourceUtils(); }
    @Override public com.galneno.core.utils.ApolloRxExecutor getRxApolloUtils() { return parentComponent.getRxApolloUtils(); }
    @Override public CountryProvider getTelephonyInfo() { return parentComponent.getTelephonyInfo(); }
    /**
     * Same type as timeUtils(); each forwards to its own parent method.
     */
    @Override public com.galneno.core.utils.DeviceFeatures getResourceWrapper() { return parentComponent.getResourceWrapper(); }
    @Override public com.galneno.core.utils.PhoneStateProvider getTelephonyManagerWrapper() { return parentComponent.getTelephonyManagerWrapper(); }
    @Override public com.galneno.core.utils.RetryScheduler getRetryScheduler() { return parentComponent.getRetryScheduler(); }
    @Override public com.galneno.core.utils.TextSpanFormatter getTextSpanFormatter() { return parentComponent.getTextSpanFormatter(); }
    @Override public @Named("main_scheduler") rx.Scheduler getMainScheduler() { return parentComponent.getMainScheduler(); }
    @Override public @Named("background_scheduler") rx.Scheduler getBackgroundScheduler2() { return parentComponent.getBackgroundScheduler2(); }
    @Override public android.os.Handler getHandler() { return parentComponent.getHandler(); }
    @Override public android.app.Application application() { return parentComponent.application(); }
    @Override public android.content.Context context() { return parentComponent.context(); }
    @Override public ErrorDialogProvider resourceBridge() { return parentComponent.resourceBridge(); }
    @Override public EventStream resourceHelper() { return parentComponent.resourceHelper(); }
    @Override public DeviceIdProvider getDeviceIdProvider() { return parentComponent.getDeviceIdProvider(); }
    @Override public ServerEnvironments getTrackingService() { return parentComponent.getTrackingService(); }
    @Override public UserSessionApi getUserManager() { return parentComponent.getUserManager(); }
    @Override public UserRepository getSyncManager() { return parentComponent.getSyncManager(); }
    @Override public WelcomePacketStore getUpdateService() { return parentComponent.getUpdateService(); }
    @Override public DeviceInfoProvider getDeviceInfo() { return parentComponent.getDeviceInfo(); }
    @Override public com.galneno.core.LocalizedStrings getAppSettings() { return parentComponent.getAppSettings(); }
    @Override public LearningItemResolver getSessionCache() { return parentComponent.getSessionCache(); }
    @Override public LearningSessionManager getNetworkClient() { return parentComponent.getNetworkClient(); }
    @Override public com.galneno.core.utils.CollectionHelper getClock() { return parentComponent.getClock(); }
    @Override public SingleStringProvider getSyncCallbackFactory() { return parentComponent.getSyncCallbackFactory(); }
    @Override public CourseModelOperations getEncryptor() { return parentComponent.getEncryptor(); }
    @Override public ProgressStore2 getRemoteRepository() { return parentComponent.getRemoteRepository(); }
    @Override public Presenter getLocalRepository() { return parentComponent.getLocalRepository(); }
    @Override public AnalyticsLogger2 getAnalytics() { return parentComponent.getAnalytics(); }
    @Override public com.galneno.domain.StringListSource getDomainCache() { return parentComponent.getDomainCache(); }
    @Override public com.galneno.secure_preferences.SecurePreferencesProvider getSecurePreferences() { return parentComponent.getSecurePreferences(); }
    @Override public com.galneno.analytics.AnalyticsTracker getAnalyticsService() { return parentComponent.getAnalyticsService(); }
    @Override public RequestFactory getFnService() { return parentComponent.getFnService(); }
    @Override public com.galneno.analytics.CurrencyParser getAnalyticsSink() { return parentComponent.getAnalyticsSink(); }
    @Override public ValueStore getRemoteConfig() { return parentComponent.getRemoteConfig(); }
    @Override public ServiceEnvironmentHolder getReminderSchedule() { return parentComponent.getReminderSchedule(); }
    @Override public DialogView getActivityRouter() { return parentComponent.getActivityRouter(); }
    @Override public PendingActionProvider getBackgroundScheduler() { return parentComponent.getBackgroundScheduler(); }
    @Override public com.galneno.core.foreground_monitor.ForegroundMonitor getForegroundMonitor() { return parentComponent.getForegroundMonitor(); }
    /**
     * Same type as trainingPlanReminderScheduler(), forwarded under its own name.
     */
    @Override public AnalyticsListener getReminderScheduler() { return parentComponent.getReminderScheduler(); }
    @Override public NotificationHub getNotificationHub() { return parentComponent.getNotificationHub(); }
    @Override public ConversationRepository conversationRepository() { return parentComponent.conversationRepository(); }
    @Override public RecordService recordService() { return parentComponent.recordService(); }
    @Override public PlaybackRepository playbackRepository() { return parentComponent.playbackRepository(); }
    @Override public ContentRepository3 contentRepository3() { return parentComponent.contentRepository3(); }
    @Override public CourseDataSourceContract courseDataSource() { return parentComponent.courseDataSource(); }
    @Override public StoryDataSource2 storyDataSource() { return parentComponent.storyDataSource(); }
    @Override public ContentSourceFactory contentSourceFactory() { return parentComponent.contentSourceFactory(); }
    @Override public ContentRepository contentRepository() { return parentComponent.contentRepository(); }
    @Override public CourseItemMapper2 exposeCourseItemMapper2() { return parentComponent.exposeCourseItemMapper2(); }
    @Override public SessionFactory3 exposeSessionFactory3() { return parentComponent.exposeSessionFactory3(); }
    @Override public PresenterFactory11 exposePresenterFactory11() { return parentComponent.exposePresenterFactory11(); }
    @Override public LessonDisplaySource exposeLessonDisplaySource() { return parentComponent.exposeLessonDisplaySource(); }
    @Override public RecognizerFactory exposeRecognizerFactory() { return parentComponent.exposeRecognizerFactory(); }
    @Override public ScheduleFactory exposeScheduleFactory() { return parentComponent.exposeScheduleFactory(); }
    @Override public TrainingPlanFactory exposeTrainingPlanFactory() { return parentComponent.exposeTrainingPlanFactory(); }
    @Override public com.galneno.ui.units.UnitMapper exposeUnitMapper() { return parentComponent.exposeUnitMapper(); }
    @Override public com.galneno.ui.welcome.AppsFlyerDeeplinkMapper exposeAppsFlyerDeeplinkMapper() { return parentComponent.exposeAppsFlyerDeeplinkMapper(); }
    @Override public com.galneno.ui.welcome.SignInErrorMessages exposeSignInErrorMessages() { return parentComponent.exposeSignInErrorMessages(); }
    @Override public LessonSessionFactory exposeLessonSessionFactory() { return parentComponent.exposeLessonSessionFactory(); }
    @Override public com.galneno.ui.SreIndicatorMapper exposeSreIndicatorMapper() { return parentComponent.exposeSreIndicatorMapper(); }
    @Override public com.galneno.ui.audioonly.DownloadItemFactory exposeLessonItemFactory() { return parentComponent.exposeLessonItemFactory(); }
    @Override public com.galneno.ui.audioonly.LessonItemFactory exposeLessonItemFactory2() { return parentComponent.exposeLessonItemFactory2(); }
    @Override public com.galneno.ui.audioonly.audiopathplayer.SoundListProvider exposeSoundListProvider() { return parentComponent.exposeSoundListProvider(); }
    @Override public com.galneno.ui.managedownloads.CourseRowsBuilder exposeCourseRowsBuilder() { return parentComponent.exposeCourseRowsBuilder(); }
    @Override public ResultFactory exposeResultFactory() { return parentComponent.exposeResultFactory(); }
    @Override public com.galneno.ui.deeplinking.DeepLinkParser exposeDeepLinkParser() { return parentComponent.exposeDeepLinkParser(); }
    @Override public PathChunkScorer exposePathChunkScorer() { return parentComponent.exposePathChunkScorer(); }
    @Override public com.galneno.ui.buylanguages.LanguagePurchaseMapper exposeLanguagePurchaseMapper() { return parentComponent.exposeLanguagePurchaseMapper(); }
    @Override public LanguageViewModelMapper exposeLanguageItemProvider() { return parentComponent.exposeLanguageItemProvider(); }
    @Override public com.galneno.ui.lessons.LessonsOverviewDataMapper exposeLessonsOverviewDataMapper() { return parentComponent.exposeLessonsOverviewDataMapper(); }
    @Override public ContentFactory exposeContentFactory() { return parentComponent.exposeContentFactory(); }
    @Override public com.galneno.ui.phrasebook.overview.PhrasebookOverviewMapper exposePhrasebookOverviewMapper() { return parentComponent.exposePhrasebookOverviewMapper(); }
    @Override public ItemFactory exposeItemFactory() { return parentComponent.exposeItemFactory(); }
    @Override public com.galneno.analytics.ErrorMessageResolver exposeErrorMessageResolver() { return parentComponent.exposeErrorMessageResolver(); }
    @Override public com.galneno.pathplayer.presentation.srewarnings.SreWarningFactory exposeSreWarningFactory() { return parentComponent.exposeSreWarningFactory(); }
    @Override public com.galneno.ui.stories.dialog.StoryDialogBuilder exposeStoryDialogBuilder() { return parentComponent.exposeStoryDialogBuilder(); }
    @Override public RequestFactory2 exposeRequestFactory2() { return parentComponent.exposeRequestFactory2(); }
    @Override public CourseResolver exposeCourseResolver() { return parentComponent.exposeCourseResolver(); }
    @Override public Converter exposeConverter() { return parentComponent.exposeConverter(); }
    @Override public TrainingPlanMapper2 exposeTrainingPlanMapper2() { return parentComponent.exposeTrainingPlanMapper2(); }
    @Override public ExerciseTextFormatter exposeExerciseTextFormatter() { return parentComponent.exposeExerciseTextFormatter(); }
    @Override public ScreenFactory2 exposeScreenFactory2() { return parentComponent.exposeScreenFactory2(); }
    @Override public ItemStore getItemStore() { return parentComponent.getItemStore(); }
    @Override public LegalLinks getLegalLinks() { return parentComponent.getLegalLinks(); }
    @Override public com.galneno.inappbilling.domain.interactor.InventoryRepositorySelector getInventoryRepositorySelector() { return parentComponent.getInventoryRepositorySelector(); }
    @Override public com.galneno.inappbilling.domain.interactor.PurchasedSkuDetailsUseCase getPurchasedSkuDetailsUseCase() { return parentComponent.getPurchasedSkuDetailsUseCase(); }
    @Override public com.galneno.inappbilling.domain.interactor.GetSkuDetailsUseCase getSkuDetailsUseCase() { return parentComponent.getSkuDetailsUseCase(); }
    @Override public com.galneno.inappbilling.domain.interactor.VerifyPurchaseUseCase getVerifyPurchaseUseCase() { return parentComponent.getVerifyPurchaseUseCase(); }
    @Override public PurchaseVerificationStore getPurchaseVerificationStore() { return parentComponent.getPurchaseVerificationStore(); }
    @Override public LanguageRepositoryWrapper getLocaleProvider() { return parentComponent.getLocaleProvider(); }
    @Override public SessionSingleProvider getSessionSingleProvider() { return parentComponent.getSessionSingleProvider(); }
    @Override public LabelledItem getInstallerPackageNameProvider() { return parentComponent.getInstallerPackageNameProvider(); }
    @Override public SubscriptionUtils getSubscriptionUtils() { return parentComponent.getSubscriptionUtils(); }
    @Override public com.galneno.core.utils.BooleanCheck getBooleanCheck() { return parentComponent.getBooleanCheck(); }
    @Override public CurrentLanguageIdentifier getCurrentLanguageIdentifier() { return parentComponent.getCurrentLanguageIdentifier(); }
    @Override public com.samsung.android.sdk.iap.lib.helper.IapHelper getIapHelper() { return parentComponent.getIapHelper(); }
    @Override public FeatureGateUseCase getFeatureGates() { return parentComponent.getFeatureGates(); }
    @Override public PracticeStore getFeatureToggles() { return parentComponent.getFeatureToggles(); }
    @Override public FeatureToggleUseCase getFeatureRules() { return parentComponent.getFeatureRules(); }
    @Override public ThumbnailUiConfig getThumbnailUiConfig() { return parentComponent.getThumbnailUiConfig(); }
    @Override public VideoStore getStore() { return parentComponent.getStore(); }
    @Override public ServiceComponent getDelegate() { return parentComponent.getDelegate(); }
    @Override public HintStore getPreferenceManager() { return parentComponent.getPreferenceManager(); }
    @Override public java.util.Map<java.lang.String,java.lang.String> getSettings() { return parentComponent.getSettings(); }
    @Override public com.galneno.ui.buylanguages.ScreenTracker getBuyLanguagesPresenter() { return parentComponent.getBuyLanguagesPresenter(); }
    @Override public com.galneno.domain.PurchaseRestorer getBackgroundWorker() { return parentComponent.getBackgroundWorker(); }
    @Override public com.galneno.ui.audioonly.audiopathplayer.AudioPlayerControls getAudioPathMapper() { return parentComponent.getAudioPathMapper(); }
    @Override public com.galneno.ui.audioonly.audiopathplayer.AudioNotificationController getAudioOnlyPresenter() { return parentComponent.getAudioOnlyPresenter(); }
    @Override public com.galneno.domain.RestoreLifecycle getBackgroundService() { return parentComponent.getBackgroundService(); }
    @Override public CourseModelCallback getBackgroundTask() { return parentComponent.getBackgroundTask(); }
    @Override public boolean isReady() { return parentComponent.isReady(); }
    @Override public com.galneno.ui.audioonly.audiopathplayer.AudioPathPlaybackController getAudioPathPlayerPresenter() { return parentComponent.getAudioPathPlayerPresenter(); }
    @Override public StateSource audioManagerWrapper() { return parentComponent.audioManagerWrapper(); }
    @Override public com.galneno.data.parser.TextParser textParser() { return parentComponent.textParser(); }
    @Override public ProgressRepository4 progressRepository() { return parentComponent.progressRepository(); }
    @Override public UserRepository2 userRepository() { return parentComponent.userRepository(); }
    @Override public LanguageListLoader courseViewModel() { return parentComponent.courseViewModel(); }
    @Override public com.galneno.domain.interactor.WelcomePacketUnlockUseCase enrollmentInteractor() { return parentComponent.enrollmentInteractor(); }
    @Override public com.galneno.analytics.TrainingPlanAnalytics analyticsLogger() { return parentComponent.analyticsLogger(); }
    @Override public com.galneno.analytics.AnalyticsEventTracker analyticsTracker() { return parentComponent.analyticsTracker(); }
    @Override public com.galneno.domain.interactor.IsUserNotInstitutionalInteractor loginInteractor() { return parentComponent.loginInteractor(); }
    @Override public Presenter2 networkReceiver() { return parentComponent.networkReceiver(); }
    @Override public CourseRepository4 mainPresenter() { return parentComponent.mainPresenter(); }
    @Override public EventTracker downloadManager() { return parentComponent.downloadManager(); }
    @Override public UpdateActiveTrainingPlanUseCase trainingPlanReminderSettings() { return parentComponent.trainingPlanReminderSettings(); }
    @Override public com.galneno.domain.interactor.OfflineSignInInteractor courseAccessChecker() { return parentComponent.courseAccessChecker(); }
    @Override public com.galneno.domain.interactor.PathScoreUpdateUseCase pathScoreUpdateUseCase() { return parentComponent.pathScoreUpdateUseCase(); }
    @Override public com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.CourseLearningItemsProvider learningItemModelUpdater() { return parentComponent.learningItemModelUpdater(); }
    @Override public com.galneno.domain.interactor.UpdateProgressUseCase updateProgressUseCase() { return parentComponent.updateProgressUseCase(); }
    @Override public com.galneno.domain.SsoDataUseCase domainPreferences() { return parentComponent.domainPreferences(); }
    @Override public com.galneno.domain.interactor.LessonZeroDescriptorLoader lessonHistoryInteractor() { return parentComponent.lessonHistoryInteractor(); }
    @Override public com.galneno.domain.interactor.LessonListLoader lessonVoiceInteractor() { return parentComponent.lessonVoiceInteractor(); }
    @Override public VoiceSettingsLoader voiceSettingsLoader() { return parentComponent.voiceSettingsLoader(); }
    @Override public Resolver resolver() { return parentComponent.resolver(); }
    @Override public CompletableFactory completableFactory() { return parentComponent.completableFactory(); }
    @Override public com.galneno.domain.interactor.WarmUpUserInteractor courseDownloadInteractor() { return parentComponent.courseDownloadInteractor(); }
    @Override public PathLoader pathLoader() { return parentComponent.pathLoader(); }
    @Override public TrainingPlanInitialProgressUseCase trainingPlanInitialProgressUseCase() { return parentComponent.trainingPlanInitialProgressUseCase(); }
    @Override public com.galneno.domain.interactor.CompletableAdapter refreshUseCase() { return parentComponent.refreshUseCase(); }
    @Override public com.galneno.domain.interactor.CourseLessonLoader courseLessonLoader() { return parentComponent.courseLessonLoader(); }
    @Override public com.galneno.domain.interactor.ProgressStateInteractor languageAccessInteractor() { return parentComponent.languageAccessInteractor(); }
    @Override public com.galneno.domain.interactor.StoryListUseCase storyCompletionInteractor() { return parentComponent.storyCompletionInteractor(); }
    @Override public com.galneno.domain.interactor.UnitsForLevelUseCase unitsForLevelUseCase() { return parentComponent.unitsForLevelUseCase(); }
    @Override public com.galneno.domain.interactor.LabelInteractor labelInteractor() { return parentComponent.labelInteractor(); }
    @Override public TranslationLocaleSource storageCleaner() { return parentComponent.storageCleaner(); }
    @Override public com.galneno.domain.interactor.AccountStatusLoader userTypeLoader() { return parentComponent.userTypeLoader(); }
    @Override public ActionCompletable completableUseCase() { return parentComponent.completableUseCase(); }
    @Override public com.galneno.domain.interactor.GetPathByIdUseCase getPathByIdUseCase() { return parentComponent.getPathByIdUseCase(); }
    @Override public com.galneno.domain.interactor.LanguageEnabledChecker languageEnabledChecker() { return parentComponent.languageEnabledChecker(); }
    @Override public LessonTranslationsChecker lessonTranslationsChecker() { return parentComponent.lessonTranslationsChecker(); }
    @Override public com.galneno.domain.interactor.PurchaseEligibilityUseCase purchaseEligibilityUseCase() { return parentComponent.purchaseEligibilityUseCase(); }
    @Override public com.galneno.domain.interactor.LanguageConfigLoader offlineModeInteractor() { return parentComponent.offlineModeInteractor(); }
    @Override public com.galneno.domain.interactor.LessonsInteractor lessonsInteractor() { return parentComponent.lessonsInteractor(); }
    /**
     * Same type as userInfoInteractor(); each forwards to its own parent method.
     */
    @Override public com.galneno.domain.interactor.UserInfoInteractor userSettingsInteractor() { return parentComponent.userSettingsInteractor(); }
    @Override public com.galneno.domain.interactor.PreferenceUpdater voiceScheduleUpdater() { return parentComponent.voiceScheduleUpdater(); }
    @Override public com.galneno.domain.interactor.UserProfileLoader userProfileLoader() { return parentComponent.userProfileLoader(); }
    @Override public com.galneno.domain.interactor.ReviewEligibilityChecker reviewEligibilityChecker() { return parentComponent.reviewEligibilityChecker(); }
    @Override public com.galneno.domain.interactor.LoadCourseUseCase lessonAudioInteractor() { return parentComponent.lessonAudioInteractor(); }
    @Override public SubscriptionChecker subscriptionChecker() { return parentComponent.subscriptionChecker(); }
    @Override public ActivityTopicUseCase progressUploader() { return parentComponent.progressUploader(); }
    @Override public LessonTranslationProvider translationsAvailabilityChecker() { return parentComponent.translationsAvailabilityChecker(); }
    @Override public TrainingPlanCompletionChecker trainingPlanCompletionChecker() { return parentComponent.trainingPlanCompletionChecker(); }
    @Override public com.galneno.domain.interactor.CoursePlanInteractor coursePlanInteractor() { return parentComponent.coursePlanInteractor(); }
    @Override public com.galneno.domain.interactor.OfflineModeGate courseAccessUseCase() { return parentComponent.courseAccessUseCase(); }
    @Override public com.galneno.domain.interactor.UserLessonStatusUseCase userLessonStatusUseCase() { return parentComponent.userLessonStatusUseCase(); }
    @Override public com.galneno.domain.interactor.SaveProgressUseCase saveProgressUseCase() { return parentComponent.saveProgressUseCase(); }
    @Override public com.galneno.domain.interactor.CourseListLoader lessonStatusInteractor() { return parentComponent.lessonStatusInteractor(); }
    @Override public TrainingPlanIdProvider activeTrainingPlanProvider() { return parentComponent.activeTrainingPlanProvider(); }
    @Override public com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanItemProgressInteractor trainingPlanItemProgressInteractor() { return parentComponent.trainingPlanItemProgressInteractor(); }
    @Override public SpeechRecognitionSetup speechRecognitionSetup() { return parentComponent.speechRecognitionSetup(); }
    @Override public com.galneno.domain.interactor.UserInfoInteractor userInfoInteractor() { return parentComponent.userInfoInteractor(); }
    @Override public com.galneno.domain.interactor.StoryAccessInteractor storyAccessInteractor() { return parentComponent.storyAccessInteractor(); }
    @Override public com.galneno.domain.interactor.LanguageHintEligibilityUseCase guestModeInteractor() { return parentComponent.guestModeInteractor(); }
    @Override public com.galneno.domain.interactor.SpeechRecognitionInteractor speechRecognitionInteractor() { return parentComponent.speechRecognitionInteractor(); }
    @Override public com.galneno.domain.interactor.GetUnitByIdUseCase lessonTitleInteractor() { return parentComponent.lessonTitleInteractor(); }
    @Override public com.galneno.domain.interactor.UserCapabilityInteractor userCapabilityInteractor() { return parentComponent.userCapabilityInteractor(); }
    @Override public AudioOnlyLessonsSource audioOnlyLessonsSource() { return parentComponent.audioOnlyLessonsSource(); }
    @Override public com.galneno.domain.interactor.UnitDataLoader getUnitDataLoader() { return parentComponent.getUnitDataLoader(); }
    @Override public com.galneno.domain.interactor.CourseLanguageUpdateInteractor courseLanguageUpdateInteractor() { return parentComponent.courseLanguageUpdateInteractor(); }
    @Override public com.galneno.domain.interactor.SupportedLanguagesInteractor supportedLanguagesInteractor() { return parentComponent.supportedLanguagesInteractor(); }
    @Override public com.galneno.domain.interactor.CourseStatusInteractor courseStatusInteractor() { return parentComponent.courseStatusInteractor(); }
    @Override public com.galneno.domain.interactor.SaveLessonSettingsUseCase resetPathScoreUseCase() { return parentComponent.resetPathScoreUseCase(); }
    @Override public com.galneno.domain.interactor.StoryProgressResetInteractor storyProgressResetInteractor() { return parentComponent.storyProgressResetInteractor(); }
    @Override public com.galneno.domain.interactor.CourseSectionsAvailability reviewAvailabilityInteractor() { return parentComponent.reviewAvailabilityInteractor(); }
    @Override public com.galneno.domain.interactor.SettingsListLoader settingsListLoader() { return parentComponent.settingsListLoader(); }
    @Override public Analytics analytics() { return parentComponent.analytics(); }
    @Override public com.galneno.domain.interactor.DeleteLanguageUseCase deleteLanguageUseCase() { return parentComponent.deleteLanguageUseCase(); }
    @Override public com.galneno.domain.interactor.UserGuidInteractor userGuidInteractor() { return parentComponent.userGuidInteractor(); }
    @Override public CourseActsTranslationUseCase translationsPreloader() { return parentComponent.translationsPreloader(); }
    @Override public com.galneno.domain.interactor.BooleanFlagInteractor booleanFlagInteractor() { return parentComponent.booleanFlagInteractor(); }
    @Override public com.galneno.domain.interactor.LessonProgressInteractor lessonProgressInteractor() { return parentComponent.lessonProgressInteractor(); }
    @Override public com.galneno.ui.trainingplan.GetTrainingPlanDataForTrainingPlanHomeScreenUseCase getTrainingPlanDataForTrainingPlanHomeScreenUseCase() { return parentComponent.getTrainingPlanDataForTrainingPlanHomeScreenUseCase(); }
    @Override public SkuFilterMapper skuFilterMapper() { return parentComponent.skuFilterMapper(); }
    @Override public UserEnabledChecker courseLanguageLoader() { return parentComponent.courseLanguageLoader(); }
    @Override public com.galneno.domain.interactor.UserCoursesInteractor itemSelectionInteractor() { return parentComponent.itemSelectionInteractor(); }
    @Override public UpdateActiveDayPropertiesUseCase trainingPlanRefreshInteractor() { return parentComponent.trainingPlanRefreshInteractor(); }
    @Override public com.galneno.domain.interactor.CourseProgressInteractor courseProgressInteractor() { return parentComponent.courseProgressInteractor(); }
    @Override public TrainingPlanStateUseCase learningItemCompletionChecker() { return parentComponent.learningItemCompletionChecker(); }
    @Override public ValueSingleProvider valueSingleProvider() { return parentComponent.valueSingleProvider(); }
    @Override public RefreshInteractor refreshInteractor() { return parentComponent.refreshInteractor(); }
    @Override public TrainingPlanLevelUseCase trainingPlanLanguageLoader() { return parentComponent.trainingPlanLanguageLoader(); }
    @Override public com.galneno.domain.interactor.IsAvailableUseCase isAvailableUseCase() { return parentComponent.isAvailableUseCase(); }
    @Override public com.galneno.domain.interactor.LanguageCourseCountUseCase currentLessonInteractor() { return parentComponent.currentLessonInteractor(); }
    @Override public com.galneno.domain.interactor.PhraseInfoLoader subscriptionStatusInteractor() { return parentComponent.subscriptionStatusInteractor(); }
    @Override public LearningItemLoader learningItemLoader() { return parentComponent.learningItemLoader(); }
    @Override public AnalyticsListener trainingPlanReminderScheduler() { return parentComponent.trainingPlanReminderScheduler(); }
    @Override public com.galneno.domain.interactor.SubscriptionLoader subscriptionLoader() { return parentComponent.subscriptionLoader(); }
    @Override public com.galneno.domain.interactor.UserProgressFetcher userProgressFetcher() { return parentComponent.userProgressFetcher(); }
    @Override public com.galneno.domain.interactor.UserTokenInteractor userTokenInteractor() { return parentComponent.userTokenInteractor(); }
    @Override public com.galneno.domain.interactor.SessionInfoLoader lessonValueInteractor() { return parentComponent.lessonValueInteractor(); }
    @Override public TryTrainingPlanVisibilityUseCase learningItemAccessChecker() { return parentComponent.learningItemAccessChecker(); }
    @Override public TrainingPlanReminderUseCase trainingPlanReminderUseCase() { return parentComponent.trainingPlanReminderUseCase(); }
    @Override public TrainingPlanReminderCancelUseCase trainingPlanReminderCancelUseCase() { return parentComponent.trainingPlanReminderCancelUseCase(); }
    @Override public LocalizedStringRepository localizedStringRepository() { return parentComponent.localizedStringRepository(); }
    @Override public com.galneno.domain.interactor.FilteredListLoader filteredListLoader() { return parentComponent.filteredListLoader(); }
    @Override public PathStartUseCase lessonModelInteractor() { return parentComponent.lessonModelInteractor(); }
    @Override public com.galneno.domain.interactor.AppLaunchInteractor trainingPlanSetupUseCase() { return parentComponent.trainingPlanSetupUseCase(); }
    @Override public CanUseTrainingPlanUseCase userCapabilitySource() { return parentComponent.userCapabilitySource(); }
    @Override public com.galneno.domain.interactor.trainingplan.recommendeditem.RecommendedTrainingPlanDayProvider recommendedItemLogger() { return parentComponent.recommendedItemLogger(); }
    @Override public com.galneno.domain.interactor.UserTypeInteractor userTypeInteractor() { return parentComponent.userTypeInteractor(); }
    @Override public com.galneno.domain.interactor.LoadProfileUseCase loadProfileUseCase() { return parentComponent.loadProfileUseCase(); }
    @Override public com.galneno.domain.interactor.StoryListLoader storyProgressLoader() { return parentComponent.storyProgressLoader(); }
    @Override public com.galneno.domain.interactor.UpdateFlagInteractor updateFlagInteractor() { return parentComponent.updateFlagInteractor(); }
    @Override public ChunkMerger getBubbleStepViewModelMapper() { return parentComponent.getBubbleStepViewModelMapper(); }
    @Override public IdResolver getStepTypeResolver() { return parentComponent.getStepTypeResolver(); }
    @Override public GetConversationPracticePathUseCase getGetConversationPracticePathUseCase() { return parentComponent.getGetConversationPracticePathUseCase(); }
    @Override public RsTvVideoRepository rsTvVideoRepository() { return parentComponent.rsTvVideoRepository(); }
    @Override public @Named("RS_TV_FEATURE") ResourceLoader3 resourceLoader() { return parentComponent.resourceLoader(); }
    @Override public VideoUseCase videoUseCase() { return parentComponent.videoUseCase(); }
    @Override public ChallengeScoreSubmitter challengeScoreSubmitter() { return parentComponent.challengeScoreSubmitter(); }
    @Override public SupportedLanguageChecker supportedLanguageChecker() { return parentComponent.supportedLanguageChecker(); }
    @Override public TutorDetailsSource tvContentUseCase() { return parentComponent.tvContentUseCase(); }
    @Override public TvLessonRepositoryWrapper tvLessonRepositoryWrapper() { return parentComponent.tvLessonRepositoryWrapper(); }
    @Override public SoundResourceUseCase soundResourceUseCase() { return parentComponent.soundResourceUseCase(); }
    /**
     * Member injection of the service is forwarded to the parent, not done here.
     */
    @Override public void bindAudioPlayerService(final com.galneno.ui.audioonly.audiopathplayer.AudioPlayerForegroundService service) { parentComponent.bindAudioPlayerService(service); }
    @Override public void bindBackgroundGuardService(final com.galneno.utils.background.BackgroundGuardService service) { parentComponent.bindBackgroundGuardService(service); }

    /**
     * Collects the nine inputs. Each setter returns this for chaining, and calling one again
     * replaces the earlier value.
     */
    public static final class Builder {
        private AppComponent3 parentComponent;
        private ActivityRouterModule activityRouterModule;
        private PermissionHandlerModule permissionHandlerModule;
        private AppRatingModule appRatingModule;
        private ConversationPracticeModule conversationPracticeModule;
        private ActivityModule activityModule;
        private ActivityRouterProvider activityRouterProvider;
        private ActivityHolder activityHolder;
        private PracticeNavigatorFactory practiceNavigatorFactory;

        private Builder() {
        }

        public Builder parentComponent(final AppComponent3 parentComponent) {
            // Passed through Preconditions2.checkNotNull before it is stored.
            this.parentComponent = Preconditions2.checkNotNull(parentComponent);
            return this;
        }

        /**
         * Stores the ActivityRouterModule, the source of most routers and presenters above.
         */
        public Builder appModule(final ActivityRouterModule activityRouterModule) {
            this.activityRouterModule = Preconditions2.checkNotNull(activityRouterModule);
            return this;
        }

        /**
         * Stores the PermissionHandlerModule; only createAudioPermissionHandler uses it.
         */
        public Builder threadModule(final PermissionHandlerModule permissionHandlerModule) {
            this.permissionHandlerModule = Preconditions2.checkNotNull(permissionHandlerModule);
            return this;
        }

        /**
         * Stores the AppRatingModule behind the rating chain.
         */
        public Builder dataModule(final AppRatingModule appRatingModule) {
            this.appRatingModule = Preconditions2.checkNotNull(appRatingModule);
            return this;
        }

        /**
         * Stores the ConversationPracticeModule used by provideConversationPlayerPresenter.
         */
        public Builder networkModule(final ConversationPracticeModule conversationPracticeModule) {
            this.conversationPracticeModule = Preconditions2.checkNotNull(conversationPracticeModule);
            return this;
        }

        public Builder analyticsModule(final ActivityModule activityModule) {
            this.activityModule = Preconditions2.checkNotNull(activityModule);
            return this;
        }

        /**
         * Stores the ActivityRouterProvider that createRouter calls.
         */
        public Builder billingModule(final ActivityRouterProvider activityRouterProvider) {
            this.activityRouterProvider = Preconditions2.checkNotNull(activityRouterProvider);
            return this;
        }

        public Builder deprecatedModule(final ActivityHolder activityHolder) {
            this.activityHolder = Preconditions2.checkNotNull(activityHolder);
            return this;
        }

        /**
         * Stores the PracticeNavigatorFactory that create() calls.
         */
        public Builder storageModule(final PracticeNavigatorFactory practiceNavigatorFactory) {
            this.practiceNavigatorFactory = Preconditions2.checkNotNull(practiceNavigatorFactory);
            return this;
        }

        /**
         * Checks all nine fields with checkMustBeSet in declaration order before constructing, so
         * every setter must have been called; the component copies the values and keeps no
         * reference to this builder.
         */
        public AppComponent4 build() {
            Preconditions2.checkMustBeSet(parentComponent, AppComponent3.class);
            Preconditions2.checkMustBeSet(activityRouterModule, ActivityRouterModule.class);
            Preconditions2.checkMustBeSet(permissionHandlerModule, PermissionHandlerModule.class);
            Preconditions2.checkMustBeSet(appRatingModule, AppRatingModule.class);
            Preconditions2.checkMustBeSet(conversationPracticeModule, ConversationPracticeModule.class);
            Preconditions2.checkMustBeSet(activityModule, ActivityModule.class);
            Preconditions2.checkMustBeSet(activityRouterProvider, ActivityRouterProvider.class);
            Preconditions2.checkMustBeSet(activityHolder, ActivityHolder.class);
            Preconditions2.checkMustBeSet(practiceNavigatorFactory, PracticeNavigatorFactory.class);
            return new ActivityComponentImpl(this);
        }
    }
}
