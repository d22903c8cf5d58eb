/*
 * Injection factory that builds a StoriesView through LessonsModule from fourteen dependencies.
 * These include online status, session management, two schedulers, lesson and course interactors,
 * a transition controller, the application, retry scheduling, resources and analytics. Providers
 * are stored at construction and resolved only in get(), which passes the results in a fixed order
 * to the static provide method. That method forwards them to the module and checks the result
 * before returning it.
 */
package rosetta;

import javax.inject.Provider;

import com.galneno.application.GalneNoApplication;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.domain.interactor.LessonInteractor;
import com.galneno.domain.interactor.StopAllInteractor;
import com.galneno.ui.lessons.LessonTransitionController;
import com.galneno.ui.stories.StoriesView;

import rx.Scheduler;

public final class StoriesViewPresenterFactory implements Factory<StoriesView> {
  private final LessonsModule module;
  private final Provider<OnlineStatusProvider> onlineStatusProvider;
  private final Provider<LearningSessionManager> sessionManager;
  /**
   * It has the same type as observeScheduler, so swapping them in any argument list still compiles
   * but hands the module the other scheduler.
   */
  private final Provider<Scheduler> subscribeScheduler;
  private final Provider<Scheduler> observeScheduler;
  private final Provider<StopAllInteractor> stopAllInteractor;
  private final Provider<CoursesInteractor> coursesInteractor;
  private final Provider<LessonInteractor> lessonInteractor;
  private final Provider<LimitProvider> limitProvider;
  private final Provider<CompletableAdapter3> completableAdapter;
  private final Provider<LessonTransitionController> lessonTransitionController;
  private final Provider<GalneNoApplication> application;
  private final Provider<RetryScheduler> retryScheduler;
  private final Provider<ResourceProvider> resourceProvider;
  private final Provider<AnalyticsTracker2> analyticsTracker;

  /**
   * Stores the providers without calling any of them.
   */
  public StoriesViewPresenterFactory(LessonsModule module,
      Provider<OnlineStatusProvider> onlineStatusProvider,
      Provider<LearningSessionManager> sessionManager, Provider<Scheduler> subscribeScheduler,
      Provider<Scheduler> observeScheduler, Provider<StopAllInteractor> stopAllInteractor,
      Provider<CoursesInteractor> coursesInteractor, Provider<LessonInteractor> lessonInteractor,
      Provider<LimitProvider> limitProvider, Provider<CompletableAdapter3> completableAdapter,
      Provider<LessonTransitionController> lessonTransitionController,
      Provider<GalneNoApplication> application, Provider<RetryScheduler> retryScheduler,
      Provider<ResourceProvider> resourceProvider, Provider<AnalyticsTracker2> analyticsTracker) {
    this.module = module;
    this.onlineStatusProvider = onlineStatusProvider;
    this.sessionManager = sessionManager;
    this.subscribeScheduler = subscribeScheduler;
    this.observeScheduler = observeScheduler;
    this.stopAllInteractor = stopAllInteractor;
    this.coursesInteractor = coursesInteractor;
    this.lessonInteractor = lessonInteractor;
    this.limitProvider = limitProvider;
    this.completableAdapter = completableAdapter;
    this.lessonTransitionController = lessonTransitionController;
    this.application = application;
    this.retryScheduler = retryScheduler;
    this.resourceProvider = resourceProvider;
    this.analyticsTracker = analyticsTracker;
  }

  /**
   * Static alias for the constructor with the same parameter order.
   */
  public static StoriesViewPresenterFactory    create(LessonsModule module,
      Provider<OnlineStatusProvider> onlineStatusProvider,
      Provider<LearningSessionManager> sessionManager, Provider<Scheduler> subscribeScheduler,
      Provider<Scheduler> observeScheduler, Provider<StopAllInteractor> stopAllInteractor,
      Provider<CoursesInteractor> coursesInteractor, Provider<LessonInteractor> lessonInteractor,
      Provider<LimitProvider> limitProvider, Provider<CompletableAdapter3> completableAdapter,
      Provider<LessonTransitionController> lessonTransitionController,
      Provider<GalneNoApplication> application, Provider<RetryScheduler> retryScheduler,
      Provider<ResourceProvider> resourceProvider, Provider<AnalyticsTracker2> analyticsTracker) {
    return new StoriesViewPresenterFactory(module, onlineStatusProvider, sessionManager, subscribeScheduler, observeScheduler, stopAllInteractor, coursesInteractor, lessonInteractor, limitProvider, completableAdapter, lessonTransitionController, application, retryScheduler, resourceProvider, analyticsTracker);
  }

  /**
   * Takes resolved instances, so it can be called without providers.
   */
  public static StoriesView provideStoriesPresenter(LessonsModule module,
      OnlineStatusProvider onlineStatusProvider, LearningSessionManager sessionManager,
      Scheduler subscribeScheduler, Scheduler observeScheduler,
      StopAllInteractor stopAllInteractor, CoursesInteractor coursesInteractor,
      LessonInteractor lessonInteractor, LimitProvider limitProvider,
      CompletableAdapter3 completableAdapter, LessonTransitionController lessonTransitionController,
      GalneNoApplication application, RetryScheduler retryScheduler,
      ResourceProvider resourceProvider, AnalyticsTracker2 analyticsTracker) {
    // Argument order matches this method's parameters with the module left out; it must change
    // together with the module method.
    StoriesView storiesView = module.provideStoriesPresenter(onlineStatusProvider, sessionManager, subscribeScheduler, observeScheduler, stopAllInteractor, coursesInteractor, lessonInteractor, limitProvider, completableAdapter, lessonTransitionController, application, retryScheduler, resourceProvider, analyticsTracker);
    // Rejects a null presenter from the module before it is returned.
    Preconditions2.checkNonNullProvidesReturn(storiesView);
    return storiesView;
  }

  @Override
  public StoriesView get() {
    // Each call resolves all fourteen providers and asks the module again. Whether a returned
    // object is shared or new is set by its provider, not by this factory.
    return provideStoriesPresenter(module, onlineStatusProvider.get(), sessionManager.get(), subscribeScheduler.get(), observeScheduler.get(), stopAllInteractor.get(), coursesInteractor.get(), lessonInteractor.get(), limitProvider.get(), completableAdapter.get(), lessonTransitionController.get(), application.get(), retryScheduler.get(), resourceProvider.get(), analyticsTracker.get());
  }
}
