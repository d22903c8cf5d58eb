/*
 * Builds the routers, presenters and view models for one AppCompatActivity, and every provider
 * reads that activity from the single field set in the constructor. The view-model providers pass
 * a factory to a ViewModelProvider owned by the activity, so the factory is used only when no
 * instance of the requested class is stored yet, and later calls return the kept instance. Routers
 * that need a fragment container check the activity's type first and throw IllegalStateException
 * on a mismatch. Several providers return their TrainingPlanView argument under another interface,
 * and the purchase billing session reaches its consumer through a matching @Named qualifier.
 */
package rosetta;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.domain.Authenticator;
import com.galneno.domain.SsoDataUseCase;
import com.galneno.domain.interactor.ActivationFlagLoader;
import com.galneno.domain.interactor.AppLaunchInteractor;
import com.galneno.domain.interactor.CoursePlanInteractor;
import com.galneno.domain.interactor.CourseStatusLoader;
import com.galneno.domain.interactor.GetUnitByIdUseCase;
import com.galneno.domain.interactor.LanguageEnabledChecker;
import com.galneno.domain.interactor.LearningItemIndexFinder;
import com.galneno.domain.interactor.PurchaseEligibilityUseCase;
import com.galneno.domain.interactor.SubscriptionLoader;
import com.galneno.domain.interactor.TopCourseItemsInteractor;
import com.galneno.domain.interactor.UnitDataLoader;
import com.galneno.domain.interactor.UnitFilterService;
import com.galneno.domain.interactor.UnitsForLevelUseCase;
import com.galneno.domain.interactor.LanguageConfigLoader;
import com.galneno.inappbilling.domain.interactor.VerifyPurchaseUseCase;
import com.galneno.pathplayer.completionscreen.CompletionState;
import com.galneno.pathplayer.completionscreen.CompletionStateViewModel;
import com.galneno.pathplayer.completionscreen.PathCompletionViewModelFactory;
import com.galneno.ui.audioonly.AudioOnlyLessonsViewModel;
import com.galneno.ui.audioonly.AudioOnlyLessonsViewModelFactory;
import com.galneno.ui.audioonly.DownloadItemFactory;
import com.galneno.ui.audioonly.LessonItemFactory;
import com.galneno.ui.audioonly.VisibilityController;
import com.galneno.ui.audioonly.VisibilityControllerImpl;
import com.galneno.ui.audioonly.audiopathplayer.AudioPlayerControls;
import com.galneno.ui.audioonly.audiopathplayer.SoundListProvider;
import com.galneno.ui.buylanguages.ScreenTracker;
import com.galneno.ui.buylanguages.deeplinkpurchase.DeepLinkPurchaseViewModel;
import com.galneno.ui.buylanguages.deeplinkpurchase.DeepLinkPurchaseViewModelFactory;
import com.galneno.ui.buylanguages.deeplinkpurchase.DeepLinkPurchaseViewModelImpl;
import com.galneno.ui.deeplinking.DeepLinkProvider;
import com.galneno.ui.deeplinking.FirebaseDeepLinkProvider;
import com.galneno.ui.lessons.LessonAnimationSubjects;
import com.galneno.ui.lessons.LessonTransitionController;
import com.galneno.ui.onboarding.NoOpOnboardingRouter;
import com.galneno.ui.onboarding.OnboardingActivity;
import com.galneno.ui.onboarding.OnboardingRouter;
import com.galneno.ui.onboarding.OnboardingRouterData;
import com.galneno.ui.onboarding.OnboardingRouterImpl;
import com.galneno.ui.onboarding.OnboardingView;
import com.galneno.ui.phrasebook.act.PhrasebookState;
import com.galneno.ui.phrasebook.act.PhrasebookStateImpl;
import com.galneno.ui.signin.PostSignInActivity;
import com.galneno.ui.signin.SignInActivity;
import com.galneno.ui.signin.SignInNavigator;
import com.galneno.ui.signin.PostSignInNavigator;
import com.galneno.ui.signin.SignInNavigatorImpl;
import com.galneno.ui.signin.PostSignInNavigatorImpl;
import com.galneno.ui.welcome.SignInErrorMessages;
import com.galneno.ui.welcome.WelcomeDataStoreImpl;
import com.galneno.ui.welcome.WelcomePresenter;
import com.galneno.ui.welcome.WelcomePresenterImpl;
import com.galneno.ui.welcome.WelcomeViewModelFactory;

import java.util.Map;

import javax.inject.Named;

import rx.Scheduler;

public final class ActivityRouterModule {
   /**
    * Serves as the ViewModelStore owner, the source of the support FragmentManager and the context
    * handed to every router built here.
    */
   private final AppCompatActivity activity;

   /**
    * Exposes a Throttler accessor; provideSettingsRouter builds a new RxThrottler on each call and
    * uses no activity state.
    */
   public interface ActivityComponent {
      com.galneno.core.utils.Throttler getActionRouter();
   }

   public ActivityRouterModule(AppCompatActivity activity) {
      this.activity = activity;
   }

   /**
    * Shared by both onboarding providers. The activity itself is passed in as the OnboardingView,
    * and the container id and router data are read from it at call time.
    */
   private OnboardingRouter createOnboardingPresenter(OnboardingView onboardingView, TrainingPlanView trainingPlanView, FragmentManager fragmentManager, FragmentTransactor fragmentTransactor) {
      int containerId = onboardingView.getContainerId();
      OnboardingRouterData routerData = onboardingView.getRouterData();
      return new OnboardingRouterImpl(trainingPlanView, fragmentManager, containerId, fragmentTransactor, routerData);
   }

   TrainingPlanView provideMainPresenter(FragmentManager fragmentManager, com.galneno.core.utils.IntentFactory coreIntentFactory, OnlineStatusProvider textProvider, Presenter2 presenter, ServiceEnvironmentHolder environmentHolder, AuthSessionConverter sessionConverter, Map<String, String> map, IntentFactory intentFactory, PresenterLifecycle presenterLifecycle, TrainingView trainingView, Skippable skippable) {
      // The constructor takes both IntentFactory kinds before the OnlineStatusProvider, which
      // differs from this method's parameter order. It builds a new ActivityNavigator on every
      // call.
      return new ActivityNavigator(this.activity, fragmentManager, coreIntentFactory, intentFactory, textProvider, presenter, environmentHolder, sessionConverter, map, presenterLifecycle, trainingView, skippable);
   }

   Dismissable provideNavigationRouter() {
      // Returns a new controller bound to the activity on each call, with no caching.
      return new FullscreenController(this.activity);
   }

   IntentProvider provideRatingRouter() {
      return new ManageSubscriptionsIntentFactory(this.activity);
   }

   SettingsView provideSessionRouter(FragmentTransactor fragmentTransactor, FragmentManager fragmentManager, TrainingPlanView trainingPlanView, IntentProvider intentProvider, SalesforceDialogs salesforceDialogs, Switchable switchable) {
      // The activity goes second here, after the FragmentTransactor. The constructor order must be
      // kept when adding arguments.
      return new SettingsNavigator(fragmentTransactor, this.activity, fragmentManager, trainingPlanView, intentProvider, salesforceDialogs, switchable);
   }

   SignInNavigator provideSignInRouter(FragmentManager fragmentManager, FragmentTransactor fragmentTransactor, TrainingPlanView trainingPlanView) {
      AppCompatActivity current = this.activity;
      // Only SignInActivity supplies the container id. Any other activity fails here with its
      // simple class name in the message, before the cast below can raise a ClassCastException.
      if (!(current instanceof SignInActivity)) {
         throw new IllegalStateException("SignInRouter should be injected only from SignInActivity. Current activity: "
               + this.activity.getClass().getSimpleName());
      }
      int containerId = ((SignInActivity) current).getContainerId();
      return new SignInNavigatorImpl(fragmentTransactor, fragmentManager, trainingPlanView, containerId);
   }

   ScreenNavigator provideLoginPresenter(FragmentTransactor fragmentTransactor, TrainingPlanView trainingPlanView) {
      // Takes the activity plus the transactor and TrainingPlanView. The result is new per call.
      return new TrainingPlanNavigator(this.activity, fragmentTransactor, trainingPlanView);
   }

   Callback provideStatsPresenter(ServiceComponent component, Task task) {
      // The debug flag is read once, when this provider runs, and is fixed inside the
      // RestartOnLaunch that is returned.
      boolean debug = component.isDebug();
      return new RestartOnLaunch(debug, task);
   }

   WelcomeDataStoreImpl provideWelcomePresenter(@Named("main_scheduler") Scheduler mainScheduler, @Named("background_scheduler") Scheduler backgroundScheduler, OnlineStatusProvider onlineStatusProvider, com.galneno.core.utils.ResourceProvider resourceProvider, com.galneno.core.utils.CollectionHelper collectionHelper, CompletableTask completableTask, Authenticator sessionStateHolder, ActivationFlagLoader activationFlagLoader, LanguageConfigLoader welcomeFlowUseCase, SsoDataValidator ssoDataValidator, SsoDataUseCase domainPreferences, SignOutInteractor onboardingStateLoader, AppLaunchInteractor appLaunchInteractor, ValueStore valueStore) {
      // The factory takes the background scheduler before the main one, the reverse of this
      // method's parameters. Swapping them would move work onto the wrong thread.
      WelcomeViewModelFactory factory = new WelcomeViewModelFactory(backgroundScheduler, mainScheduler, onlineStatusProvider, resourceProvider, collectionHelper, completableTask, sessionStateHolder, activationFlagLoader, welcomeFlowUseCase, ssoDataValidator, domainPreferences, onboardingStateLoader, appLaunchInteractor, valueStore);
      // The class key decides which stored instance comes back. Asking for WelcomeDataStoreImpl
      // again on the same activity returns the same object, and provideWelcomeController consumes
      // it.
      return new ViewModelProvider(this.activity, factory).get(WelcomeDataStoreImpl.class);
   }

   com.galneno.core.utils.Throttler provideSettingsRouter() {
      return new com.galneno.core.utils.RxThrottler();
   }

   Task provideSceneHost(TrainingPlanView trainingPlanView) {
      // Returns the same TrainingPlanView object under the Task type. This compiles only because
      // TrainingPlanView is assignable to Task.
      return trainingPlanView;
   }

   LessonPresenter provideCourseSummaryPresenter(@Named("main_scheduler") Scheduler mainScheduler, @Named("background_scheduler") Scheduler backgroundScheduler, OnlineStatusProvider onlineStatusProvider, UnitFilterService unitFilterService, VoiceSettingsLoader voiceSettingsLoader, PurchaseEligibilityUseCase purchaseEligibilityUseCase, LearningItemIndexFinder learningItemIndexFinder, SubscriptionLoader subscriptionLoader, LessonItemFactory lessonItemFactory, com.galneno.core.utils.ResourceProvider resourceProvider, AudioOnlyLessonsSource audioOnlyLessonsSource) {
      // As with the welcome factory, the background scheduler is passed first, although this
      // method receives the main one first.
      LessonPresenterViewModelFactory factory = new LessonPresenterViewModelFactory(backgroundScheduler, mainScheduler, onlineStatusProvider, unitFilterService, voiceSettingsLoader, purchaseEligibilityUseCase, learningItemIndexFinder, subscriptionLoader, lessonItemFactory, resourceProvider, audioOnlyLessonsSource);
      return new ViewModelProvider(this.activity, factory).get(LessonPresenter.class);
   }

   AudioOnlyLessonsViewModel provideAudioOnlyPresenter(@Named("background_scheduler") Scheduler backgroundScheduler, @Named("main_scheduler") Scheduler mainScheduler, OnlineStatusProvider onlineStatusProvider, RepositoryUseCase repositoryUseCase, CoursePlanInteractor coursePlanInteractor, CompletableAdapter completableAdapter, ActionCompletable completableUseCase, FlagUseCase flagUseCase, CourseActionDispatcher courseActionDispatcher, ResourceSizeCheck resourceSizeCheck, UnitsForLevelUseCase unitsForLevelUseCase, TopCourseItemsInteractor topCourseItemsInteractor, CourseListLoader courseListLoader, CourseStatusLoader courseStatusLoader, GetUnitByIdUseCase getUnitByIdUseCase, LanguageRepositoryWrapper languageRepositoryWrapper, DownloadItemFactory lessonItemFactory, SoundListProvider soundListProvider, UnitDataLoader unitDataLoader, AudioOnlyLessonsSource audioOnlyLessonsSource) {
      // Here the schedulers keep their order, but the last loaders are reordered: the factory gets
      // unitDataLoader, soundListProvider, then lessonItemFactory, the reverse of the parameters.
      AudioOnlyLessonsViewModelFactory factory = new AudioOnlyLessonsViewModelFactory(backgroundScheduler, mainScheduler, onlineStatusProvider, repositoryUseCase, coursePlanInteractor, completableAdapter, completableUseCase, flagUseCase, courseActionDispatcher, resourceSizeCheck, unitsForLevelUseCase, topCourseItemsInteractor, courseListLoader, courseStatusLoader, getUnitByIdUseCase, languageRepositoryWrapper, unitDataLoader, soundListProvider, lessonItemFactory, audioOnlyLessonsSource);
      return new ViewModelProvider(this.activity, factory).get(AudioOnlyLessonsViewModel.class);
   }

   OnboardingRouter provideOnboardingRouter(TrainingPlanView trainingPlanView, FragmentManager fragmentManager, FragmentTransactor fragmentTransactor) {
      AppCompatActivity current = this.activity;
      // Unlike provideOnboardingInteractor, a non-onboarding activity gets a NoOpOnboardingRouter
      // instead of an exception.
      if (current instanceof OnboardingActivity) {
         return this.createOnboardingPresenter((OnboardingActivity) current, trainingPlanView, fragmentManager, fragmentTransactor);
      }
      return new NoOpOnboardingRouter();
   }

   ActionCallback provideLessonHost(TrainingPlanView trainingPlanView) {
      // Returns the same TrainingPlanView object, typed as ActionCallback.
      return trainingPlanView;
   }

   DeepLinkProvider provideDeepLinkRouter(LinkParser linkParser) {
      // Binds the deep-link provider to this activity and the injected parser, and builds a new
      // one per call.
      return new FirebaseDeepLinkProvider(this.activity, linkParser);
   }

   DeepLinkPurchaseViewModel provideBuyLanguagesPresenter(@Named("main_scheduler") Scheduler mainScheduler, @Named("background_scheduler") Scheduler backgroundScheduler, OnlineStatusProvider onlineStatusProvider, @Named("deep_link_purchase_in_app_billing") ServiceSession serviceSession, LearningSessionManager sessionManager, VerifyPurchaseUseCase verifyPurchaseUseCase, RestartSessionAfterPurchaseUseCase restartSessionAfterPurchaseUseCase, Resolver resolver, PurchaseVerificationStore purchaseVerificationStore, FreeTrialEligibilityChecker freeTrialEligibilityChecker, GetRowProductOfferingExperimentUseCase determineRowProductOfferingExperimentDomainUseCase) {
      // The ServiceSession argument is the one built by provideDeepLinkBilling, matched by the
      // shared @Named value.
      DeepLinkPurchaseViewModelFactory factory = new DeepLinkPurchaseViewModelFactory(backgroundScheduler, mainScheduler, onlineStatusProvider, serviceSession, sessionManager, verifyPurchaseUseCase, restartSessionAfterPurchaseUseCase, resolver, purchaseVerificationStore, freeTrialEligibilityChecker, determineRowProductOfferingExperimentDomainUseCase);
      // The declared type is the interface, but the store key is DeepLinkPurchaseViewModelImpl. A
      // later request with the interface class would not find this instance.
      return new ViewModelProvider(this.activity, factory).get(DeepLinkPurchaseViewModelImpl.class);
   }

   FragmentManager provideFragmentManager() {
      // Supplies the FragmentManager that the other providers here receive as an argument, so all
      // of them work on this activity's fragments.
      return this.activity.getSupportFragmentManager();
   }

   ScreenOrientationListener provideStoreRouter(ScreenTracker buyLanguagesConfig, com.galneno.core.utils.DeviceFeatures deviceFeatures) {
      // Builds a controller over this activity with the ScreenTracker and device feature flags.
      return new ScreenOrientationController(this.activity, buyLanguagesConfig, deviceFeatures);
   }

   /**
    * The subscription price formatter of the application graph, under the purchase screen's name.
    */
   PriceFormatter provideBillingHelper(SubscriptionPriceFormatter subscriptionPriceFormatter) {
      return subscriptionPriceFormatter;
   }

   /**
    * The same formatter without an input (ModuleFactory): built from the application graph of the
    * bound activity, as the fragment graph builds its own.
    */
   PriceFormatter provideBillingHelper() {
      // The application object must be the cast application class. Any other type throws
      // ClassCastException here.
      com.galneno.application.ApplicationComponent appComponent = ((com.galneno.application.GalneNoApplication) this.activity.getApplication()).getAppComponent();
      // Builds a new formatter from four services of the application component on each call.
      // Nothing from provideBillingHelper(SubscriptionPriceFormatter) is reused.
      return new SubscriptionPriceFormatter(appComponent.getSubscriptionUtils(), appComponent.getResourceUtils(), appComponent.getTextSpanFormatter(), appComponent.getAnalyticsSink());
   }

   PathEventsProvider provideSearchRouter() {
      // A new instance per call, holding no reference to the activity.
      return new PathEventsProvider();
   }

   HomeNavigation provideBuyPresenter(FragmentManager fragmentManager, TrainingPlanView trainingPlanView, ScreenTracker buyLanguagesConfig) {
      // Takes no activity; the navigator works through the FragmentManager and TrainingPlanView
      // passed in.
      return new HomeScreenNavigator(fragmentManager, trainingPlanView, buyLanguagesConfig);
   }

   LanguagePickerBinder provideSettingsPresenter(com.galneno.core.utils.ResourceProvider resourceProvider, com.galneno.core.utils.TextSpanFormatter textSpanFormatter) {
      // A new binder per call, built only from the resource and span helpers.
      return new LanguagePickerBinder(resourceProvider, textSpanFormatter);
   }

   /**
    * Publishes under BASE_RESOURCE_LOADER and consumes the BASE_FEATURE resource loader. The
    * schedulers are passed in the same order they arrive, main first.
    */
   @Named("BASE_RESOURCE_LOADER")
   ImageLoader provideBaseResourceLoader(@Named("BASE_FEATURE") ResourceLoader3 resourceLoader, @Named("main_scheduler") Scheduler mainScheduler, @Named("background_scheduler") Scheduler backgroundScheduler, com.galneno.core.utils.BitmapDecoder bitmapDecoder) {
      return new CachingImageLoader(resourceLoader, mainScheduler, backgroundScheduler, bitmapDecoder);
   }

   /**
    * The qualifier pairs this session with the matching parameter of provideBuyLanguagesPresenter.
    * The session is tied to this activity.
    */
   @Named("deep_link_purchase_in_app_billing")
   ServiceSession provideDeepLinkBilling(PurchaseMapper2 purchaseMapper, AnalyticsTracker analyticsWrapper) {
      return new BillingManager2(this.activity, purchaseMapper, analyticsWrapper);
   }

   LessonTransitionController provideLessonsPresenter() {
      // Each call creates a new LessonAnimationSubjects, so two injections do not share subjects
      // unless something above caches the result.
      return new LessonAnimationSubjects();
   }

   VisibilityController provideAudioPresenter() {
      // A new VisibilityControllerImpl per call, holding no activity reference.
      return new VisibilityControllerImpl();
   }

   WelcomePresenter provideWelcomeController(WelcomeDataStoreImpl dataStore, OnlineStatusProvider onlineStatusProvider, @Named("main_scheduler") Scheduler mainScheduler, @Named("background_scheduler") Scheduler backgroundScheduler, TrainingPlanView trainingPlanView, AnalyticsTracker analyticsWrapper, com.galneno.core.utils.RetryScheduler retryScheduler, com.galneno.core.utils.ResourceProvider resourceProvider, com.galneno.core.utils.TextSpanFormatter textSpanFormatter, AudioPlayerControls audioPlayerControls, AnalyticsTracker2 analyticsTracker, LanguageListLoader languageListLoader, RequestFactory requestFactory, DeepLinkProvider deepLinkProvider, SignInErrorMessages signInErrorMessages) {
      // The data store is the view model from provideWelcomePresenter. The presenter receives the
      // background scheduler before the main one, the reverse of this method's parameters.
      return new WelcomePresenterImpl(dataStore, onlineStatusProvider, backgroundScheduler, mainScheduler, trainingPlanView, analyticsWrapper, retryScheduler, resourceProvider, textSpanFormatter, audioPlayerControls, analyticsTracker, languageListLoader, requestFactory, deepLinkProvider, signInErrorMessages);
   }

   OnboardingRouter provideOnboardingInteractor(TrainingPlanView trainingPlanView, FragmentManager fragmentManager, FragmentTransactor fragmentTransactor) {
      AppCompatActivity current = this.activity;
      // The check is on the OnboardingView interface rather than a concrete activity. Any activity
      // implementing it passes, and all others throw with their simple name.
      if (!(current instanceof OnboardingView)) {
         throw new IllegalStateException("OnboardingRouter should be injected only from OnboardingHolderActivity. Current activity: "
               + this.activity.getClass().getSimpleName());
      }
      return this.createOnboardingPresenter((OnboardingView) current, trainingPlanView, fragmentManager, fragmentTransactor);
   }

   CompletionState provideCompletionPresenter(@Named("main_scheduler") Scheduler mainScheduler, @Named("background_scheduler") Scheduler backgroundScheduler, OnlineStatusProvider onlineStatusProvider) {
      // The factory takes the background scheduler first. The instance is stored under
      // CompletionStateViewModel although the declared type is CompletionState.
      PathCompletionViewModelFactory factory = new PathCompletionViewModelFactory(backgroundScheduler, mainScheduler, onlineStatusProvider);
      return new ViewModelProvider(this.activity, factory).get(CompletionStateViewModel.class);
   }

   Refreshable provideLessonNavigator(TrainingPlanView trainingPlanView) {
      // Returns the same TrainingPlanView object, typed as Refreshable.
      return trainingPlanView;
   }

   PhrasebookState provideAddPhrasePresenter() {
      // Fresh, argument-free state per call.
      return new PhrasebookStateImpl();
   }

   PostSignInNavigator providePostSignInRouter(TrainingPlanView trainingPlanView, FragmentManager fragmentManager) {
      AppCompatActivity current = this.activity;
      // Only PostSignInActivity passes. The cast activity is also handed to the navigator after
      // its container id is read.
      if (!(current instanceof PostSignInActivity)) {
         throw new IllegalStateException("PostSignInRouter should be injected only from PostSignInActivity. Current activity: "
               + this.activity.getClass().getSimpleName());
      }
      PostSignInActivity postSignInActivity = (PostSignInActivity) current;
      int containerId = postSignInActivity.getContainerId();
      return new PostSignInNavigatorImpl(trainingPlanView, fragmentManager, containerId, postSignInActivity);
   }

   ScreenEventHandler provideTrainingPlanPresenter(@Named("background_scheduler") Scheduler backgroundScheduler, GetAfterExerciseVariationUseCase getAfterExerciseVariationUseCase, RemoteConfigUseCase remoteConfigUseCase, LanguageEnabledChecker languageEnabledChecker, TrainingPlanView trainingPlanView, AnalyticsLogger2 analyticsLogger) {
      // Builds a new presenter per call. Only the background scheduler is passed, with no main
      // scheduler.
      return new PurchaseScreenTriggerPresenter(backgroundScheduler, getAfterExerciseVariationUseCase, remoteConfigUseCase, languageEnabledChecker, trainingPlanView, analyticsLogger);
   }

   /**
    * Declares accessors for a Throttler and a LessonTransitionController; the matching providers
    * here create new instances on each call.
    */
   interface Dependencies {
      com.galneno.core.utils.Throttler getAppUtils();

      LessonTransitionController getLessonsRouter();
   }
}
