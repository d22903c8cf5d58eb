/*
 * Builds each lesson-side presenter by passing the method's parameters to its constructor; the
 * module holds no state of its own. Every method takes an online status provider, two Scheduler
 * values, a retry scheduler, a resource provider and an AnalyticsTracker2, and most also take the
 * session manager, stop-all, courses, lesson, limit and completable-adapter group. Parameter order
 * often differs from constructor order, and several constructors take pairs of the same type that
 * only position tells apart, so a mistaken swap still compiles. Scheduler names vary between
 * methods: main and background, observe and subscribe, or io and main.
 */
package rosetta;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.application.GalneNoApplication;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.domain.FluberSignInChecker;
import com.galneno.domain.interactor.ActivationFlagLoader;
import com.galneno.domain.interactor.CourseOverviewLoader;
import com.galneno.domain.interactor.LabelInteractor;
import com.galneno.domain.interactor.LessonInteractor;
import com.galneno.domain.interactor.LoadCourseUseCase;
import com.galneno.domain.interactor.ProgressStateInteractor;
import com.galneno.domain.interactor.StopAllInteractor;
import com.galneno.inappbilling.domain.interactor.GetSkuDetailsUseCase;
import com.galneno.ui.PathPlayerPresenter;
import com.galneno.ui.PathPlayerPresenterImpl;
import com.galneno.ui.audioonly.audiopathplayer.AudioPlayerControls;
import com.galneno.ui.buylanguages.deeplinkpurchase.DeepLinkPurchasePresenter;
import com.galneno.ui.buylanguages.deeplinkpurchase.DeepLinkPurchaseViewModel;
import com.galneno.ui.buylanguages.deeplinkpurchase.PurchaseDeepLinkPresenter;
import com.galneno.ui.deeplinking.DeepLinkParser;
import com.galneno.ui.deeplinking.DeepLinkPresenter;
import com.galneno.ui.deeplinking.DeepLinkPresenterImpl;
import com.galneno.ui.lessons.LessonTransitionController;
import com.galneno.ui.lessons.LessonsActivityPresenter;
import com.galneno.ui.lessons.LessonsActivityPresenterImpl;
import com.galneno.ui.lessons.LessonsOverviewDataMapper;
import com.galneno.ui.onboarding.OnboardingPresenter;
import com.galneno.ui.onboarding.OnboardingPresenterImpl;
import com.galneno.ui.onboarding.OnboardingRouter;
import com.galneno.ui.stories.player.StoryPlayerPresenter;
import com.galneno.ui.stories.player.StoryPlayerPresenterImpl;
import com.galneno.ui.trainingplan.starttrainingplan.StartTrainingPlanPresenter;
import com.galneno.ui.trainingplan.starttrainingplan.StartTrainingPlanView;
import com.galneno.ui.units.UnitMapper;
import com.galneno.ui.welcome.AppsFlyerDeeplinkMapper;

import rx.Scheduler;

/**
 * Provides the lesson-side presenters. Each call builds a new presenter; any reuse comes from the
 * factories' providers.
 */
public final class LessonsModule {

   /**
    * The factory passes the main scheduler first; the presenter takes it as its observe scheduler.
    */
   StartTrainingPlanView provideStartTrainingPlan(Scheduler mainScheduler, Scheduler backgroundScheduler, OnlineStatusProvider onlineStatusProvider, RetryScheduler retryScheduler, ResourceProvider resourceProvider, AnalyticsTracker2 analyticsTracker, ScreenNavigator screenNavigator, UserSeenFlowMarker userSeenFlowMarker) {
      // onlineStatusProvider moves from third parameter to first constructor argument; the other
      // arguments keep their declared order.
      return new StartTrainingPlanPresenter(onlineStatusProvider, mainScheduler, backgroundScheduler, retryScheduler, resourceProvider, analyticsTracker, screenNavigator, userSeenFlowMarker);
   }

   /**
    * Every parameter passes in declared order, so observeScheduler reaches the constructor ahead
    * of subscribeScheduler; swapping these two same-typed parameters would still compile but
    * exchange their roles.
    */
   PathPlayerPresenter providePathPlayerPresenter(OnlineStatusProvider onlineStatusProvider, LearningSessionManager sessionManager, Scheduler observeScheduler, Scheduler subscribeScheduler, StopAllInteractor stopAllInteractor, CoursesInteractor coursesInteractor, LessonInteractor lessonInteractor, LimitProvider limitProvider, CompletableAdapter3 completableAdapter, GalneNoApplication application, RetryScheduler retryScheduler, ResourceProvider resourceProvider, AnalyticsTracker2 analyticsTracker) {
      return new PathPlayerPresenterImpl(onlineStatusProvider, sessionManager, observeScheduler, subscribeScheduler, stopAllInteractor, coursesInteractor, lessonInteractor, limitProvider, completableAdapter, application, retryScheduler, resourceProvider, analyticsTracker);
   }

   /**
    * Passes every parameter in declared order. Unlike the path player, the subscribe scheduler
    * comes before the observe scheduler here, and the two trackers go as AnalyticsTracker2 first,
    * then AnalyticsTracker.
    */
   OnboardingPresenter createOnboardingPresenter(OnlineStatusProvider onlineStatusProvider, OnboardingRouter router, Scheduler subscribeScheduler, Scheduler observeScheduler, RetryScheduler retryScheduler, ResourceProvider resourceProvider, AnalyticsTracker2 analyticsTracker2, AnalyticsTracker analyticsTracker, RequestFactory requestFactory, AppsFlyerDeeplinkMapper deeplinkMapper, TrainingPlanView trainingPlanView) {
      return new OnboardingPresenterImpl(onlineStatusProvider, router, subscribeScheduler, observeScheduler, retryScheduler, resourceProvider, analyticsTracker2, analyticsTracker, requestFactory, deeplinkMapper, trainingPlanView);
   }

   /**
    * A straight pass-through with observe before subscribe; a LinkParser and a DeepLinkParser are
    * both handed on, in that order, as the last two arguments.
    */
   DeepLinkPresenter deepLinkPresenter(OnlineStatusProvider onlineStatusProvider, Scheduler observeScheduler, Scheduler subscribeScheduler, RetryScheduler retryScheduler, ResourceProvider resourceProvider, TrainingPlanView trainingPlanView, ActivationFlagLoader activationFlagLoader, LabelInteractor labelInteractor, AudioPlayerControls audioPlayerControls, AnalyticsTracker2 analyticsTracker2, AnalyticsTracker analyticsTracker, LinkParser linkParser, DeepLinkParser deepLinkParser) {
      return new DeepLinkPresenterImpl(onlineStatusProvider, observeScheduler, subscribeScheduler, retryScheduler, resourceProvider, trainingPlanView, activationFlagLoader, labelInteractor, audioPlayerControls, analyticsTracker2, analyticsTracker, linkParser, deepLinkParser);
   }

   /**
    * The schedulers go on by position, the first as the presenter's observe (main) scheduler.
    */
   DeepLinkPurchasePresenter provideDeepLinkPurchasePresenter(Scheduler observeScheduler, Scheduler subscribeScheduler, OnlineStatusProvider onlineStatusProvider, RetryScheduler retryScheduler, ResourceProvider resourceProvider, AnalyticsTracker2 analyticsTracker2, DeepLinkPurchaseViewModel viewModel, TrainingPlanView trainingPlanView, AnalyticsTracker analyticsTracker, GetSkuDetailsUseCase getSkuDetailsUseCase, CurrentLanguageIdentifier currentLanguageIdentifier, SubscriptionUtils subscriptionUtils, DeviceIdProvider deviceIdProvider) {
      // onlineStatusProvider moves to the front, and resourceProvider is passed before
      // retryScheduler, the reverse of every other constructor call in this module; the remaining
      // arguments keep their order.
      return new PurchaseDeepLinkPresenter(onlineStatusProvider, observeScheduler, subscribeScheduler, resourceProvider, retryScheduler, analyticsTracker2, viewModel, trainingPlanView, analyticsTracker, getSkuDetailsUseCase, currentLanguageIdentifier, subscriptionUtils, deviceIdProvider);
   }

   /**
    * All twenty-three parameters pass in declared order, with the io scheduler ahead of the main
    * scheduler.
    */
   LessonsActivityPresenter provideLessonsActivityPresenter(OnlineStatusProvider onlineStatusProvider, TrainingPlanView trainingPlanView, LoadCourseUseCase loadCourseUseCase, Scheduler ioScheduler, Scheduler mainScheduler, UnitMapper unitMapper, LessonsOverviewDataMapper lessonsOverviewDataMapper, ProgressStateInteractor progressStateInteractor, LearningSessionManager sessionManager, StopAllInteractor stopAllInteractor, CoursesInteractor coursesInteractor, LessonInteractor lessonInteractor, LimitProvider limitProvider, CompletableAdapter3 completableAdapter, CourseOverviewLoader courseOverviewLoader, GalneNoApplication application, RetryScheduler retryScheduler, ResourceProvider resourceProvider, CheckBooleanInteractor checkBooleanInteractor, LessonTransitionController lessonTransitionController, AnalyticsTracker2 analyticsTracker, FluberSignInChecker fluberSignInChecker, ScreenEventHandler screenEventHandler) {
      return new LessonsActivityPresenterImpl(onlineStatusProvider, trainingPlanView, loadCourseUseCase, ioScheduler, mainScheduler, unitMapper, lessonsOverviewDataMapper, progressStateInteractor, sessionManager, stopAllInteractor, coursesInteractor, lessonInteractor, limitProvider, completableAdapter, courseOverviewLoader, application, retryScheduler, resourceProvider, checkBooleanInteractor, lessonTransitionController, analyticsTracker, fluberSignInChecker, screenEventHandler);
   }

   /**
    * sessionManager is declared second but passed after both schedulers; subscribe still comes
    * before observe, and the rest keep their order.
    */
   com.galneno.ui.stories.StoriesView provideStoriesPresenter(OnlineStatusProvider onlineStatusProvider, LearningSessionManager sessionManager, Scheduler subscribeScheduler, Scheduler observeScheduler, StopAllInteractor stopAllInteractor, CoursesInteractor coursesInteractor, LessonInteractor lessonInteractor, LimitProvider limitProvider, CompletableAdapter3 completableAdapter, LessonTransitionController lessonTransitionController, GalneNoApplication application, RetryScheduler retryScheduler, ResourceProvider resourceProvider, AnalyticsTracker2 analyticsTracker) {
      return new com.galneno.ui.stories.StoriesPresenter(onlineStatusProvider, subscribeScheduler, observeScheduler, sessionManager, stopAllInteractor, coursesInteractor, lessonInteractor, limitProvider, completableAdapter, lessonTransitionController, application, retryScheduler, resourceProvider, analyticsTracker);
   }

   /**
    * retryScheduler, resourceProvider and lessonTransitionController move up to follow the two
    * schedulers directly. lessonInteractor is also passed before coursesInteractor, reversing
    * their parameter order, and each of those swaps still compiles only if the types differ.
    */
   com.galneno.ui.audioonly.AudioOnlyPresenterContract provideAudioOnlyPresenter(OnlineStatusProvider onlineStatusProvider, Scheduler observeScheduler, Scheduler subscribeScheduler, LearningSessionManager sessionManager, StopAllInteractor stopAllInteractor, CoursesInteractor coursesInteractor, LessonInteractor lessonInteractor, LimitProvider limitProvider, CompletableAdapter3 completableAdapter, GalneNoApplication application, RetryScheduler retryScheduler, ResourceProvider resourceProvider, LessonTransitionController lessonTransitionController, AnalyticsTracker2 analyticsTracker) {
      return new com.galneno.ui.audioonly.AudioOnlyActivityPresenter(onlineStatusProvider, observeScheduler, subscribeScheduler, retryScheduler, resourceProvider, lessonTransitionController, sessionManager, stopAllInteractor, lessonInteractor, coursesInteractor, limitProvider, completableAdapter, application, analyticsTracker);
   }

   /**
    * Heavily reordered: after the two schedulers come retry and resource, then the language
    * repository, purchase eligibility, navigation and view-model mapper. Only then comes the
    * session group, with lessonInteractor ahead of coursesInteractor and userInfoInteractor placed
    * before application. From analyticsTracker2 on, the declared order is kept. Match arguments by
    * name when editing.
    */
   com.galneno.ui.home.HomeActivityPresenter provideHomeActivityPresenter(OnlineStatusProvider onlineStatusProvider, Scheduler subscribeScheduler, Scheduler observeScheduler, LearningSessionManager sessionManager, StopAllInteractor stopAllInteractor, CoursesInteractor coursesInteractor, LessonInteractor lessonInteractor, LimitProvider limitProvider, CompletableAdapter3 completableAdapter, GalneNoApplication application, RetryScheduler retryScheduler, ResourceProvider resourceProvider, LanguageRepositoryWrapper languageRepositoryWrapper, com.galneno.domain.interactor.PurchaseEligibilityUseCase purchaseEligibilityUseCase, HomeNavigation homeNavigation, com.galneno.domain.interactor.UserInfoInteractor userInfoInteractor, LanguageViewModelMapper languageViewModelMapper, AnalyticsTracker2 analyticsTracker2, com.galneno.domain.interactor.IsUserNotInstitutionalInteractor isUserNotInstitutionalInteractor, AnalyticsTracker analyticsTracker, LearningItemLoader learningItemLoader, com.galneno.domain.RsTvEligibility tvEligibility, PathEventsProvider pathEventsProvider, com.galneno.core.utils.Throttler throttler, CanUseTrainingPlanUseCase canUseTrainingPlanUseCase, TrainingPlanCompletionChecker trainingPlanCompletionChecker, FreeTrialEligibilityChecker freeTrialEligibilityChecker, com.galneno.ui.buylanguages.ScreenTracker screenTracker, TrainingPlanView trainingPlanView) {
      return new com.galneno.ui.home.HomePresenter(onlineStatusProvider, subscribeScheduler, observeScheduler, retryScheduler, resourceProvider, languageRepositoryWrapper, purchaseEligibilityUseCase, homeNavigation, languageViewModelMapper, sessionManager, stopAllInteractor, lessonInteractor, coursesInteractor, limitProvider, completableAdapter, userInfoInteractor, application, analyticsTracker2, isUserNotInstitutionalInteractor, analyticsTracker, learningItemLoader, tvEligibility, pathEventsProvider, throttler, canUseTrainingPlanUseCase, trainingPlanCompletionChecker, freeTrialEligibilityChecker, screenTracker, trainingPlanView);
   }

   /**
    * The only reordering is that lessonInteractor is passed before coursesInteractor; io still
    * precedes main.
    */
   com.galneno.ui.buylanguages.freetrial.FreeTrialPresenter provideFreeTrialPresenter(OnlineStatusProvider onlineStatusProvider, LearningSessionManager sessionManager, Scheduler ioScheduler, Scheduler mainScheduler, StopAllInteractor stopAllInteractor, CoursesInteractor coursesInteractor, LessonInteractor lessonInteractor, LimitProvider limitProvider, CompletableAdapter3 completableAdapter, GalneNoApplication application, RetryScheduler retryScheduler, ResourceProvider resourceProvider, AnalyticsTracker2 analyticsTracker, UserRepository2 userRepository) {
      return new com.galneno.ui.buylanguages.freetrial.FreeTrialPresenterImpl(onlineStatusProvider, sessionManager, ioScheduler, mainScheduler, stopAllInteractor, lessonInteractor, coursesInteractor, limitProvider, completableAdapter, application, retryScheduler, resourceProvider, analyticsTracker, userRepository);
   }

   /**
    * onlineStatusProvider, declared eighth, goes first. stopAllInteractor, lessonInteractor and
    * coursesInteractor are regrouped ahead of limitProvider, and retryScheduler is passed before
    * resourceProvider although it is declared after it.
    */
   com.galneno.ui.signin.SignInBaseContract provideSignInPresenter(LearningSessionManager sessionManager, CoursesInteractor coursesInteractor, Scheduler observeScheduler, Scheduler subscribeScheduler, LessonInteractor lessonInteractor, LimitProvider limitProvider, StopAllInteractor stopAllInteractor, OnlineStatusProvider onlineStatusProvider, CompletableAdapter3 completableAdapter, GalneNoApplication application, ResourceProvider resourceProvider, RetryScheduler retryScheduler, AnalyticsTracker2 analyticsTracker) {
      return new com.galneno.ui.signin.SignInPresenterBase(onlineStatusProvider, sessionManager, observeScheduler, subscribeScheduler, stopAllInteractor, lessonInteractor, coursesInteractor, limitProvider, completableAdapter, application, retryScheduler, resourceProvider, analyticsTracker);
   }

   /**
    * Every parameter passes in declared order, with observe before subscribe and AnalyticsTracker2
    * before AnalyticsTracker.
    */
   com.galneno.ui.buylanguages.LanguagePurchasePresenter provideBuyLanguagesPresenter(OnlineStatusProvider onlineStatusProvider, LearningSessionManager sessionManager, Scheduler observeScheduler, Scheduler subscribeScheduler, StopAllInteractor stopAllInteractor, CoursesInteractor coursesInteractor, LessonInteractor lessonInteractor, LimitProvider limitProvider, CompletableAdapter3 completableAdapter, GalneNoApplication application, RetryScheduler retryScheduler, ResourceProvider resourceProvider, TrainingPlanView trainingPlanView, AnalyticsTracker2 analyticsTracker2, AnalyticsTracker analyticsTracker) {
      return new com.galneno.ui.buylanguages.LanguagePurchasePresenterImpl(onlineStatusProvider, sessionManager, observeScheduler, subscribeScheduler, stopAllInteractor, coursesInteractor, lessonInteractor, limitProvider, completableAdapter, application, retryScheduler, resourceProvider, trainingPlanView, analyticsTracker2, analyticsTracker);
   }

   /**
    * All twenty-five parameters pass in declared order. contentRepository and progressRepository
    * are both PhrasebookLoader, so only their position separates them, and swapping them would
    * still compile.
    */
   com.galneno.ui.phrasebook.player.PhrasebookPlayerPresenter providePhrasebookPlayerPresenter(OnlineStatusProvider onlineStatusProvider, Scheduler observeScheduler, Scheduler subscribeScheduler, RetryScheduler retryScheduler, ResourceProvider resourceProvider, TrainingPlanView router, com.galneno.ui.phrasebook.overview.PhrasebookOverviewMapper phrasebookMapper, AudioPlayer2 userPreferences, ActUseCase contentUseCase, CompletableAdapter2 progressUseCase, ActMetadataRepository phrasebookUseCase, SubscriptionChecker sessionUseCase, com.galneno.domain.interactor.CompletableAdapter audioUseCase, AnalyticsTracker analytics, com.galneno.ui.phrasebook.act.PhrasebookState pager, PhrasebookLoader contentRepository, com.galneno.ui.phrasebook.PhrasebookTracker tabDataSource, AnalyticsTracker2 analyticsTracker, com.galneno.core.utils.PercentageCalculator percentageCalculator, com.galneno.core.utils.DeviceFeatures localeFormatter, LocaleProvider localeProvider, AnalyticsLogger2 logger, PhrasebookLoader progressRepository, RemoteConfigStepProvider completionUseCase, ScreenEventHandler navigator) {
      return new com.galneno.ui.phrasebook.player.PhrasebookPlayerPresenterImpl(onlineStatusProvider, observeScheduler, subscribeScheduler, retryScheduler, resourceProvider, router, phrasebookMapper, userPreferences, contentUseCase, progressUseCase, phrasebookUseCase, sessionUseCase, audioUseCase, analytics, pager, contentRepository, tabDataSource, analyticsTracker, percentageCalculator, localeFormatter, localeProvider, logger, progressRepository, completionUseCase, navigator);
   }

   /**
    * Like the stories presenter, sessionManager is declared second but passed after the io and
    * main schedulers; everything else keeps its order.
    */
   StoryPlayerPresenter provideStoryPlayerPresenter(OnlineStatusProvider onlineStatusProvider, LearningSessionManager sessionManager, Scheduler ioScheduler, Scheduler mainScheduler, StopAllInteractor stopAllInteractor, CoursesInteractor coursesInteractor, LessonInteractor lessonInteractor, LimitProvider limitProvider, CompletableAdapter3 completableAdapter, LessonTransitionController lessonTransitionController, GalneNoApplication application, RetryScheduler retryScheduler, ResourceProvider resourceProvider, AnalyticsTracker2 analyticsTracker) {
      return new StoryPlayerPresenterImpl(onlineStatusProvider, ioScheduler, mainScheduler, sessionManager, stopAllInteractor, coursesInteractor, lessonInteractor, limitProvider, completableAdapter, lessonTransitionController, application, retryScheduler, resourceProvider, analyticsTracker);
   }
}
