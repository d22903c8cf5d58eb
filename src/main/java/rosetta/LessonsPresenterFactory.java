/*
 * Builds a LessonsActivityPresenter on demand. The constructor, or create with the same argument
 * order, stores a LessonsModule and 23 providers. Each get pulls one value from every provider and
 * hands them to providePresenter, which asks the module for the presenter and passes it through
 * Preconditions2.checkNotNull. All wiring is positional, so the parameter order of the
 * constructor, create, get and the module call must stay aligned. Field names do not follow their
 * provider types, so go by the type.
 */
package rosetta;

import javax.inject.Provider;

import rx.Scheduler;

import com.galneno.application.GalneNoApplication;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.domain.FluberSignInChecker;
import com.galneno.domain.interactor.CourseOverviewLoader;
import com.galneno.domain.interactor.LessonInteractor;
import com.galneno.domain.interactor.LoadCourseUseCase;
import com.galneno.domain.interactor.ProgressStateInteractor;
import com.galneno.domain.interactor.StopAllInteractor;
import com.galneno.ui.lessons.LessonTransitionController;
import com.galneno.ui.lessons.LessonsActivityPresenter;
import com.galneno.ui.lessons.LessonsOverviewDataMapper;
import com.galneno.ui.units.UnitMapper;

public final class LessonsPresenterFactory implements Factory<LessonsActivityPresenter> {
   /**
    * Does the real construction; this class only gathers the arguments for
    * provideLessonsActivityPresenter.
    */
   private final LessonsModule module;

   /**
    * Supplies argument 1 of the module call.
    */
   private final Provider<OnlineStatusProvider> sessionProvider;

   /**
    * Supplies argument 2 of the module call.
    */
   private final Provider<TrainingPlanView> dataProvider;

   /**
    * Supplies argument 3 of the module call.
    */
   private final Provider<LoadCourseUseCase> startLessonInteractorProvider;

   /**
    * Has the same type as mainSchedulerProvider but supplies argument 4 where that one supplies 5.
    * Swapping the two in any call still compiles and hands the presenter each scheduler in the
    * other's role.
    */
   private final Provider<Scheduler> ioSchedulerProvider;

   /**
    * Supplies argument 5; see the note on ioSchedulerProvider.
    */
   private final Provider<Scheduler> mainSchedulerProvider;

   /**
    * Supplies argument 6 of the module call.
    */
   private final Provider<UnitMapper> unitsFormatterProvider;

   /**
    * Supplies argument 7 of the module call.
    */
   private final Provider<LessonsOverviewDataMapper> lessonsTrackerProvider;

   /**
    * Supplies argument 8 of the module call.
    */
   private final Provider<ProgressStateInteractor> saveProgressInteractorProvider;

   /**
    * Supplies argument 9 of the module call.
    */
   private final Provider<LearningSessionManager> navigatorProvider;

   /**
    * Supplies argument 10 of the module call.
    */
   private final Provider<StopAllInteractor> lessonsInteractorProvider;

   /**
    * Supplies argument 11 of the module call.
    */
   private final Provider<CoursesInteractor> audioPlayerProvider;

   /**
    * Supplies argument 12 of the module call.
    */
   private final Provider<LessonInteractor> loadLessonInteractorProvider;

   /**
    * Supplies argument 13 of the module call.
    */
   private final Provider<LimitProvider> speechRecognizerProvider;

   /**
    * Supplies argument 14 of the module call.
    */
   private final Provider<CompletableAdapter3> recorderProvider;

   /**
    * Supplies argument 15 of the module call.
    */
   private final Provider<CourseOverviewLoader> progressInteractorProvider;

   /**
    * Supplies argument 16 of the module call.
    */
   private final Provider<GalneNoApplication> appConfigProvider;

   /**
    * Supplies argument 17 of the module call.
    */
   private final Provider<RetryScheduler> stringProvider;

   /**
    * Supplies argument 18 of the module call.
    */
   private final Provider<ResourceProvider> localeHelperProvider;

   /**
    * Supplies argument 19 of the module call.
    */
   private final Provider<CheckBooleanInteractor> resourceManagerProvider;

   /**
    * Supplies argument 20 of the module call.
    */
   private final Provider<LessonTransitionController> lessonsStateTrackerProvider;

   /**
    * Supplies argument 21 of the module call.
    */
   private final Provider<AnalyticsTracker2> lessonEventHandlerProvider;

   /**
    * Supplies argument 22 of the module call.
    */
   private final Provider<FluberSignInChecker> lessonAccessorProvider;

   /**
    * Supplies argument 23, the last, of the module call.
    */
   private final Provider<ScreenEventHandler> lessonIdProvider;

   /**
    * Only stores references; no provider is called here, so nothing is built until get runs.
    */
   public LessonsPresenterFactory(LessonsModule module, Provider<OnlineStatusProvider> sessionProvider, Provider<TrainingPlanView> dataProvider, Provider<LoadCourseUseCase> startLessonInteractorProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider, Provider<UnitMapper> unitsFormatterProvider, Provider<LessonsOverviewDataMapper> lessonsTrackerProvider, Provider<ProgressStateInteractor> saveProgressInteractorProvider, Provider<LearningSessionManager> navigatorProvider, Provider<StopAllInteractor> lessonsInteractorProvider, Provider<CoursesInteractor> audioPlayerProvider, Provider<LessonInteractor> loadLessonInteractorProvider, Provider<LimitProvider> speechRecognizerProvider, Provider<CompletableAdapter3> recorderProvider, Provider<CourseOverviewLoader> progressInteractorProvider, Provider<GalneNoApplication> appConfigProvider, Provider<RetryScheduler> stringProvider, Provider<ResourceProvider> localeHelperProvider, Provider<CheckBooleanInteractor> resourceManagerProvider, Provider<LessonTransitionController> lessonsStateTrackerProvider, Provider<AnalyticsTracker2> lessonEventHandlerProvider, Provider<FluberSignInChecker> lessonAccessorProvider, Provider<ScreenEventHandler> lessonIdProvider) {
      this.module = module;
      this.sessionProvider = sessionProvider;
      this.dataProvider = dataProvider;
      this.startLessonInteractorProvider = startLessonInteractorProvider;
      this.ioSchedulerProvider = ioSchedulerProvider;
      this.mainSchedulerProvider = mainSchedulerProvider;
      this.unitsFormatterProvider = unitsFormatterProvider;
      this.lessonsTrackerProvider = lessonsTrackerProvider;
      this.saveProgressInteractorProvider = saveProgressInteractorProvider;
      this.navigatorProvider = navigatorProvider;
      this.lessonsInteractorProvider = lessonsInteractorProvider;
      this.audioPlayerProvider = audioPlayerProvider;
      this.loadLessonInteractorProvider = loadLessonInteractorProvider;
      this.speechRecognizerProvider = speechRecognizerProvider;
      this.recorderProvider = recorderProvider;
      this.progressInteractorProvider = progressInteractorProvider;
      this.appConfigProvider = appConfigProvider;
      this.stringProvider = stringProvider;
      this.localeHelperProvider = localeHelperProvider;
      this.resourceManagerProvider = resourceManagerProvider;
      this.lessonsStateTrackerProvider = lessonsStateTrackerProvider;
      this.lessonEventHandlerProvider = lessonEventHandlerProvider;
      this.lessonAccessorProvider = lessonAccessorProvider;
      this.lessonIdProvider = lessonIdProvider;
   }

   /**
    * Static entry point with the constructor's exact parameter order; it adds no checks of its
    * own.
    */
   public static LessonsPresenterFactory create(LessonsModule module, Provider<OnlineStatusProvider> sessionProvider, Provider<TrainingPlanView> dataProvider, Provider<LoadCourseUseCase> startLessonInteractorProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider, Provider<UnitMapper> unitsFormatterProvider, Provider<LessonsOverviewDataMapper> lessonsTrackerProvider, Provider<ProgressStateInteractor> saveProgressInteractorProvider, Provider<LearningSessionManager> navigatorProvider, Provider<StopAllInteractor> lessonsInteractorProvider, Provider<CoursesInteractor> audioPlayerProvider, Provider<LessonInteractor> loadLessonInteractorProvider, Provider<LimitProvider> speechRecognizerProvider, Provider<CompletableAdapter3> recorderProvider, Provider<CourseOverviewLoader> progressInteractorProvider, Provider<GalneNoApplication> appConfigProvider, Provider<RetryScheduler> stringProvider, Provider<ResourceProvider> localeHelperProvider, Provider<CheckBooleanInteractor> resourceManagerProvider, Provider<LessonTransitionController> lessonsStateTrackerProvider, Provider<AnalyticsTracker2> lessonEventHandlerProvider, Provider<FluberSignInChecker> lessonAccessorProvider, Provider<ScreenEventHandler> lessonIdProvider) {
      return new LessonsPresenterFactory(module, sessionProvider, dataProvider, startLessonInteractorProvider, ioSchedulerProvider, mainSchedulerProvider, unitsFormatterProvider, lessonsTrackerProvider, saveProgressInteractorProvider, navigatorProvider, lessonsInteractorProvider, audioPlayerProvider, loadLessonInteractorProvider, speechRecognizerProvider, recorderProvider, progressInteractorProvider, appConfigProvider, stringProvider, localeHelperProvider, resourceManagerProvider, lessonsStateTrackerProvider, lessonEventHandlerProvider, lessonAccessorProvider, lessonIdProvider);
   }

   /**
    * Static, so a caller holding ready instances rather than providers builds a presenter the same
    * way get does. Every argument after module goes to the module in the same order.
    */
   public static LessonsActivityPresenter providePresenter(LessonsModule module, OnlineStatusProvider onlineStatusProvider, TrainingPlanView trainingPlanView, LoadCourseUseCase loadCourseUseCase, Scheduler ioScheduler, Scheduler mainScheduler, UnitMapper unitMapper, LessonsOverviewDataMapper lessonsOverviewDataMapper, ProgressStateInteractor progressStateInteractor, LearningSessionManager sessionManager, StopAllInteractor stopAllInteractor, CoursesInteractor coursesInteractor, LessonInteractor lessonInteractor, LimitProvider limitProvider, CompletableAdapter3 completableAdapter, CourseOverviewLoader courseOverviewLoader, GalneNoApplication application, RetryScheduler retryScheduler, ResourceProvider resourceProvider, CheckBooleanInteractor checkBooleanInteractor, LessonTransitionController lessonTransitionController, AnalyticsTracker2 analyticsTracker, FluberSignInChecker fluberSignInChecker, ScreenEventHandler screenEventHandler) {
      LessonsActivityPresenter presenter = module.provideLessonsActivityPresenter(onlineStatusProvider, trainingPlanView, loadCourseUseCase, ioScheduler, mainScheduler, unitMapper, lessonsOverviewDataMapper, progressStateInteractor, sessionManager, stopAllInteractor, coursesInteractor, lessonInteractor, limitProvider, completableAdapter, courseOverviewLoader, application, retryScheduler, resourceProvider, checkBooleanInteractor, lessonTransitionController, analyticsTracker, fluberSignInChecker, screenEventHandler);
      // The module's result is checked for null here, before it reaches any caller.
      Preconditions2.checkNotNull(presenter);
      return presenter;
   }

   @Override
   public LessonsActivityPresenter get() {
      // Calls each provider's get exactly once per call, in field order, so one presenter receives
      // one value from each provider. A provider that throws stops the build before the module is
      // asked. Whether values are shared between presenters depends on the providers, not on this
      // class.
      return providePresenter(this.module, this.sessionProvider.get(), this.dataProvider.get(), this.startLessonInteractorProvider.get(), this.ioSchedulerProvider.get(), this.mainSchedulerProvider.get(), this.unitsFormatterProvider.get(), this.lessonsTrackerProvider.get(), this.saveProgressInteractorProvider.get(), this.navigatorProvider.get(), this.lessonsInteractorProvider.get(), this.audioPlayerProvider.get(), this.loadLessonInteractorProvider.get(), this.speechRecognizerProvider.get(), this.recorderProvider.get(), this.progressInteractorProvider.get(), this.appConfigProvider.get(), this.stringProvider.get(), this.localeHelperProvider.get(), this.resourceManagerProvider.get(), this.lessonsStateTrackerProvider.get(), this.lessonEventHandlerProvider.get(), this.lessonAccessorProvider.get(), this.lessonIdProvider.get());
   }
}
