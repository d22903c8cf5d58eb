/*
 * Adapts a FragmentModule method to the Factory interface so an injection graph can obtain
 * ManageDownloadsPresenter instances. The flow runs one way: create or the constructor captures
 * the module and one javax.inject provider per presenter dependency, get pulls one value from each
 * provider and hands them to the static provide, and provide calls the module and checks its
 * result. The fields are final and set once, so one factory instance serves repeated get calls
 * without any state of its own changing.
 */
package rosetta;

import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.domain.interactor.UserTypeInteractor;
import com.galneno.ui.audioonly.audiopathplayer.AudioPlayerControls;
import com.galneno.ui.managedownloads.CourseDownloadsBuilder;
import com.galneno.ui.managedownloads.ManageDownloadsPresenter;
import com.galneno.ui.managedownloads.ManageDownloadsViewModel;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Builds a ManageDownloadsPresenter by resolving 24 providers and passing the values, with the
 * module, to FragmentModule.provideManageDownloadsPresenter. The factory caches nothing: each
 * get() resolves every provider again and asks the module again.
 */
public final class ManageDownloadsPresenterFactory implements Factory<ManageDownloadsPresenter> {

   /**
    * Receives the final call in provide; the factory never inspects the presenter it builds, so
    * the construction rules live in the module's provideManageDownloadsPresenter.
    */
   private final FragmentModule module;
   private final Provider<ManageDownloadsViewModel> viewModelProvider;
   private final Provider<OnlineStatusProvider> onlineStatusProviderProvider;
   private final Provider<AudioPlayer2> audioPlayerProvider;
   private final Provider<SessionRepository> sessionRepositoryProvider;
   private final Provider<ActivityRouter> activityRouterProvider;
   private final Provider<CourseDownloadsBuilder> courseDownloadsBuilderProvider;
   /**
    * The subscribe-on and observe-on schedulers share the type Provider<Scheduler>, so the
    * compiler cannot catch them being swapped in the constructor, create, get or provide; keep
    * subscribeOn first and observeOn second in every list.
    */
   private final Provider<Scheduler> subscribeOnSchedulerProvider;
   private final Provider<Scheduler> observeOnSchedulerProvider;
   private final Provider<CoursesInteractor> coursesInteractorProvider;
   private final Provider<LoadCourseUseCase> loadCourseUseCaseProvider;
   private final Provider<PauseActionHandler> pauseActionHandlerProvider;
   /**
    * Its type is UnitRemovalUseCase, and that is the value passed in the courseDownloadInteractor
    * slot of the module call.
    */
   private final Provider<UnitRemovalUseCase> courseDownloadInteractorProvider;
   private final Provider<ProgressCompletableAdapter> progressCompletableAdapterProvider;
   private final Provider<ModelCheckUseCase> modelCheckUseCaseProvider;
   private final Provider<ResourceSizeCheck> resourceSizeCheckProvider;
   private final Provider<UserTypeInteractor> userTypeInteractorProvider;
   private final Provider<CourseModelCallback> courseModelCallbackProvider;
   private final Provider<RetryScheduler> retrySchedulerProvider;
   private final Provider<ResourceProvider> resourceProviderProvider;
   /**
    * analyticsLogger and analyticsTracker are distinct types, AnalyticsLogger2 and
    * AnalyticsTracker2, and occupy separate slots near the end of each argument list.
    */
   private final Provider<AnalyticsLogger2> analyticsLoggerProvider;
   private final Provider<AudioPlayerControls> audioPlayerControlsProvider;
   private final Provider<PendingActionProvider> pendingActionProviderProvider;
   private final Provider<AnalyticsTracker2> analyticsTrackerProvider;


   /**
    * Stores each argument as given with no null checks, so a null provider or module is accepted
    * here and only fails once get or provide dereferences it. Being public alongside create,
    * either path builds the same factory.
    */
   public ManageDownloadsPresenterFactory(FragmentModule module, Provider<ManageDownloadsViewModel> viewModelProvider, Provider<OnlineStatusProvider> onlineStatusProviderProvider, Provider<AudioPlayer2> audioPlayerProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<ActivityRouter> activityRouterProvider, Provider<CourseDownloadsBuilder> courseDownloadsBuilderProvider, Provider<Scheduler> subscribeOnSchedulerProvider, Provider<Scheduler> observeOnSchedulerProvider, Provider<CoursesInteractor> coursesInteractorProvider, Provider<LoadCourseUseCase> loadCourseUseCaseProvider, Provider<PauseActionHandler> pauseActionHandlerProvider, Provider<UnitRemovalUseCase> courseDownloadInteractorProvider, Provider<ProgressCompletableAdapter> progressCompletableAdapterProvider, Provider<ModelCheckUseCase> modelCheckUseCaseProvider, Provider<ResourceSizeCheck> resourceSizeCheckProvider, Provider<UserTypeInteractor> userTypeInteractorProvider, Provider<CourseModelCallback> courseModelCallbackProvider, Provider<RetryScheduler> retrySchedulerProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<AnalyticsLogger2> analyticsLoggerProvider, Provider<AudioPlayerControls> audioPlayerControlsProvider, Provider<PendingActionProvider> pendingActionProviderProvider, Provider<AnalyticsTracker2> analyticsTrackerProvider) {
      // Each field is assigned from the parameter of the same name; adding a dependency means
      // changing the field list, this constructor, create, provide, get and the module method
      // together, keeping the same position in each.
      this.module = module;
      this.viewModelProvider = viewModelProvider;
      this.onlineStatusProviderProvider = onlineStatusProviderProvider;
      this.audioPlayerProvider = audioPlayerProvider;
      this.sessionRepositoryProvider = sessionRepositoryProvider;
      this.activityRouterProvider = activityRouterProvider;
      this.courseDownloadsBuilderProvider = courseDownloadsBuilderProvider;
      this.subscribeOnSchedulerProvider = subscribeOnSchedulerProvider;
      this.observeOnSchedulerProvider = observeOnSchedulerProvider;
      this.coursesInteractorProvider = coursesInteractorProvider;
      this.loadCourseUseCaseProvider = loadCourseUseCaseProvider;
      this.pauseActionHandlerProvider = pauseActionHandlerProvider;
      this.courseDownloadInteractorProvider = courseDownloadInteractorProvider;
      this.progressCompletableAdapterProvider = progressCompletableAdapterProvider;
      this.modelCheckUseCaseProvider = modelCheckUseCaseProvider;
      this.resourceSizeCheckProvider = resourceSizeCheckProvider;
      this.userTypeInteractorProvider = userTypeInteractorProvider;
      this.courseModelCallbackProvider = courseModelCallbackProvider;
      this.retrySchedulerProvider = retrySchedulerProvider;
      this.resourceProviderProvider = resourceProviderProvider;
      this.analyticsLoggerProvider = analyticsLoggerProvider;
      this.audioPlayerControlsProvider = audioPlayerControlsProvider;
      this.pendingActionProviderProvider = pendingActionProviderProvider;
      this.analyticsTrackerProvider = analyticsTrackerProvider;
   }

   /**
    * Forwards its arguments to the constructor in the same order; because several slots share a
    * type, such as the two schedulers, a reordering here would still compile yet misroute values.
    */
   public static ManageDownloadsPresenterFactory create(FragmentModule module, Provider<ManageDownloadsViewModel> viewModelProvider, Provider<OnlineStatusProvider> onlineStatusProviderProvider, Provider<AudioPlayer2> audioPlayerProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<ActivityRouter> activityRouterProvider, Provider<CourseDownloadsBuilder> courseDownloadsBuilderProvider, Provider<Scheduler> subscribeOnSchedulerProvider, Provider<Scheduler> observeOnSchedulerProvider, Provider<CoursesInteractor> coursesInteractorProvider, Provider<LoadCourseUseCase> loadCourseUseCaseProvider, Provider<PauseActionHandler> pauseActionHandlerProvider, Provider<UnitRemovalUseCase> courseDownloadInteractorProvider, Provider<ProgressCompletableAdapter> progressCompletableAdapterProvider, Provider<ModelCheckUseCase> modelCheckUseCaseProvider, Provider<ResourceSizeCheck> resourceSizeCheckProvider, Provider<UserTypeInteractor> userTypeInteractorProvider, Provider<CourseModelCallback> courseModelCallbackProvider, Provider<RetryScheduler> retrySchedulerProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<AnalyticsLogger2> analyticsLoggerProvider, Provider<AudioPlayerControls> audioPlayerControlsProvider, Provider<PendingActionProvider> pendingActionProviderProvider, Provider<AnalyticsTracker2> analyticsTrackerProvider) {
      return new ManageDownloadsPresenterFactory(module, viewModelProvider, onlineStatusProviderProvider, audioPlayerProvider, sessionRepositoryProvider, activityRouterProvider, courseDownloadsBuilderProvider, subscribeOnSchedulerProvider, observeOnSchedulerProvider, coursesInteractorProvider, loadCourseUseCaseProvider, pauseActionHandlerProvider, courseDownloadInteractorProvider, progressCompletableAdapterProvider, modelCheckUseCaseProvider, resourceSizeCheckProvider, userTypeInteractorProvider, courseModelCallbackProvider, retrySchedulerProvider, resourceProviderProvider, analyticsLoggerProvider, audioPlayerControlsProvider, pendingActionProviderProvider, analyticsTrackerProvider);
   }

   /**
    * Takes ready values rather than providers, so it can build a presenter without a factory
    * instance; get routes through it, so both ways of building share the same module call and
    * result check.
    */
   public static ManageDownloadsPresenter provide(FragmentModule module, ManageDownloadsViewModel viewModel, OnlineStatusProvider onlineStatusProvider, AudioPlayer2 audioPlayer, SessionRepository sessionRepository, ActivityRouter activityRouter, CourseDownloadsBuilder courseDownloadsBuilder, Scheduler subscribeOnScheduler, Scheduler observeOnScheduler, CoursesInteractor coursesInteractor, LoadCourseUseCase loadCourseUseCase, PauseActionHandler pauseActionHandler, UnitRemovalUseCase courseDownloadInteractor, ProgressCompletableAdapter progressCompletableAdapter, ModelCheckUseCase modelCheckUseCase, ResourceSizeCheck resourceSizeCheck, UserTypeInteractor userTypeInteractor, CourseModelCallback courseModelCallback, RetryScheduler retryScheduler, ResourceProvider resourceProvider, AnalyticsLogger2 analyticsLogger, AudioPlayerControls audioPlayerControls, PendingActionProvider pendingActionProvider, AnalyticsTracker2 analyticsTracker) {
      // Passes every value except the module itself, in the module method's parameter order; the
      // module is the receiver of the call rather than an argument.
      ManageDownloadsPresenter presenter = module.provideManageDownloadsPresenter(viewModel, onlineStatusProvider, audioPlayer, sessionRepository, activityRouter, courseDownloadsBuilder, subscribeOnScheduler, observeOnScheduler, coursesInteractor, loadCourseUseCase, pauseActionHandler, courseDownloadInteractor, progressCompletableAdapter, modelCheckUseCase, resourceSizeCheck, userTypeInteractor, courseModelCallback, retryScheduler, resourceProvider, analyticsLogger, audioPlayerControls, pendingActionProvider, analyticsTracker);
      // Checks the module's result before returning it; provide adds no other logic, so whatever
      // the module builds is exactly what every caller receives.
      Preconditions2.checkNonNullProvidesReturn(presenter);
      return presenter;
   }

   @Override
   public ManageDownloadsPresenter get() {
      // Java evaluates these arguments left to right, so the providers are queried in field order
      // and any side effects of a provider's get happen in that order. If one provider throws, the
      // ones after it are not called and the module is never reached. Whether each value is shared
      // or new depends on the provider, not on this factory.
      return provide(this.module, this.viewModelProvider.get(), this.onlineStatusProviderProvider.get(), this.audioPlayerProvider.get(), this.sessionRepositoryProvider.get(), this.activityRouterProvider.get(), this.courseDownloadsBuilderProvider.get(), this.subscribeOnSchedulerProvider.get(), this.observeOnSchedulerProvider.get(), this.coursesInteractorProvider.get(), this.loadCourseUseCaseProvider.get(), this.pauseActionHandlerProvider.get(), this.courseDownloadInteractorProvider.get(), this.progressCompletableAdapterProvider.get(), this.modelCheckUseCaseProvider.get(), this.resourceSizeCheckProvider.get(), this.userTypeInteractorProvider.get(), this.courseModelCallbackProvider.get(), this.retrySchedulerProvider.get(), this.resourceProviderProvider.get(), this.analyticsLoggerProvider.get(), this.audioPlayerControlsProvider.get(), this.pendingActionProviderProvider.get(), this.analyticsTrackerProvider.get());
   }
}
