/*
 * Dependency-injection factory that builds a LessonsView by resolving seventeen Providers and
 * passing their instances, with a FragmentModule, to module.provideLessonsItemPresenter. The
 * static create wraps construction, and the static provideLessonsView takes ready instances, so
 * callers holding the objects can skip the providers. get is the only path that reads the
 * providers, and it reads every one of them on each call, so any sharing of instances depends on
 * how those providers are scoped. The module's result passes through
 * Preconditions2.checkNonNullProvidesReturn before it is returned.
 */
package rosetta;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.domain.interactor.CourseListLoader;
import com.galneno.domain.interactor.CourseSectionsAvailability;
import com.galneno.domain.interactor.LoadCourseUseCase;
import com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.CourseLearningItemsProvider;
import com.galneno.ui.lessons.LessonsDataStore;
import com.galneno.ui.lessons.LessonsOverviewDataMapper;
import com.galneno.ui.lessons.LessonsView;
import com.galneno.ui.units.UnitMapper;

import javax.inject.Provider;

import rx.Scheduler;

public final class ProvideLessonsViewFactory implements Factory<LessonsView> {
   private final FragmentModule module;
   private final Provider<LessonsDataStore> lessonsDataStore;
   private final Provider<OnlineStatusProvider> onlineStatusProvider;
   private final Provider<LoadCourseUseCase> loadCourseUseCase;
   private final Provider<CourseListLoader> courseListLoader;
   private final Provider<LessonsOverviewDataMapper> lessonsOverviewDataMapper;
   private final Provider<UnitMapper> unitMapper;
   /**
    * Both schedulers have the same type and differ only by argument position; swapping them swaps
    * their roles in the module method.
    */
   private final Provider<Scheduler> firstScheduler;
   private final Provider<Scheduler> secondScheduler;
   private final Provider<ResourceProvider> resourceProvider;
   private final Provider<ActivityRouter> activityRouter;
   private final Provider<RetryScheduler> retryScheduler;
   private final Provider<VoiceSettingsLoader> voiceSettingsLoader;
   private final Provider<CourseLearningItemsProvider> courseLearningItemsProvider;
   private final Provider<AnalyticsTracker2> analyticsTracker;
   private final Provider<GetPathComponentsForChunking> getPathComponentsForChunking;
   private final Provider<CourseSectionsAvailability> courseSectionsAvailability;
   private final Provider<UnlockedUnitLessonsUseCase> unlockedUnitLessonsUseCase;

   /**
    * Only stores the providers; nothing is resolved until get runs.
    */
   public ProvideLessonsViewFactory(FragmentModule module, Provider<LessonsDataStore> lessonsDataStore, Provider<OnlineStatusProvider> onlineStatusProvider, Provider<LoadCourseUseCase> loadCourseUseCase, Provider<CourseListLoader> courseListLoader, Provider<LessonsOverviewDataMapper> lessonsOverviewDataMapper, Provider<UnitMapper> unitMapper, Provider<Scheduler> firstScheduler, Provider<Scheduler> secondScheduler, Provider<ResourceProvider> resourceProvider, Provider<ActivityRouter> activityRouter, Provider<RetryScheduler> retryScheduler, Provider<VoiceSettingsLoader> voiceSettingsLoader, Provider<CourseLearningItemsProvider> courseLearningItemsProvider, Provider<AnalyticsTracker2> analyticsTracker, Provider<GetPathComponentsForChunking> getPathComponentsForChunking, Provider<CourseSectionsAvailability> courseSectionsAvailability, Provider<UnlockedUnitLessonsUseCase> unlockedUnitLessonsUseCase) {
      this.module = module;
      this.lessonsDataStore = lessonsDataStore;
      this.onlineStatusProvider = onlineStatusProvider;
      this.loadCourseUseCase = loadCourseUseCase;
      this.courseListLoader = courseListLoader;
      this.lessonsOverviewDataMapper = lessonsOverviewDataMapper;
      this.unitMapper = unitMapper;
      this.firstScheduler = firstScheduler;
      this.secondScheduler = secondScheduler;
      this.resourceProvider = resourceProvider;
      this.activityRouter = activityRouter;
      this.retryScheduler = retryScheduler;
      this.voiceSettingsLoader = voiceSettingsLoader;
      this.courseLearningItemsProvider = courseLearningItemsProvider;
      this.analyticsTracker = analyticsTracker;
      this.getPathComponentsForChunking = getPathComponentsForChunking;
      this.courseSectionsAvailability = courseSectionsAvailability;
      this.unlockedUnitLessonsUseCase = unlockedUnitLessonsUseCase;
   }

   /**
    * Static entry point with the same parameter order as the constructor.
    */
   public static ProvideLessonsViewFactory create(FragmentModule module, Provider<LessonsDataStore> lessonsDataStore, Provider<OnlineStatusProvider> onlineStatusProvider, Provider<LoadCourseUseCase> loadCourseUseCase, Provider<CourseListLoader> courseListLoader, Provider<LessonsOverviewDataMapper> lessonsOverviewDataMapper, Provider<UnitMapper> unitMapper, Provider<Scheduler> firstScheduler, Provider<Scheduler> secondScheduler, Provider<ResourceProvider> resourceProvider, Provider<ActivityRouter> activityRouter, Provider<RetryScheduler> retryScheduler, Provider<VoiceSettingsLoader> voiceSettingsLoader, Provider<CourseLearningItemsProvider> courseLearningItemsProvider, Provider<AnalyticsTracker2> analyticsTracker, Provider<GetPathComponentsForChunking> getPathComponentsForChunking, Provider<CourseSectionsAvailability> courseSectionsAvailability, Provider<UnlockedUnitLessonsUseCase> unlockedUnitLessonsUseCase) {
      return new ProvideLessonsViewFactory(module, lessonsDataStore, onlineStatusProvider, loadCourseUseCase, courseListLoader, lessonsOverviewDataMapper, unitMapper, firstScheduler, secondScheduler, resourceProvider, activityRouter, retryScheduler, voiceSettingsLoader, courseLearningItemsProvider, analyticsTracker, getPathComponentsForChunking, courseSectionsAvailability, unlockedUnitLessonsUseCase);
   }

   public static LessonsView provideLessonsView(FragmentModule module, LessonsDataStore lessonsDataStore, OnlineStatusProvider onlineStatusProvider, LoadCourseUseCase loadCourseUseCase, CourseListLoader courseListLoader, LessonsOverviewDataMapper lessonsOverviewDataMapper, UnitMapper unitMapper, Scheduler firstScheduler, Scheduler secondScheduler, ResourceProvider resourceProvider, ActivityRouter activityRouter, RetryScheduler retryScheduler, VoiceSettingsLoader voiceSettingsLoader, CourseLearningItemsProvider courseLearningItemsProvider, AnalyticsTracker2 analyticsTracker, GetPathComponentsForChunking getPathComponentsForChunking, CourseSectionsAvailability courseSectionsAvailability, UnlockedUnitLessonsUseCase unlockedUnitLessonsUseCase) {
      // Arguments go to the module in the same order as this method's parameters; reordering them
      // would pass the two schedulers to the wrong slots.
      LessonsView lessonsView = module.provideLessonsItemPresenter(lessonsDataStore, onlineStatusProvider, loadCourseUseCase, courseListLoader, lessonsOverviewDataMapper, unitMapper, firstScheduler, secondScheduler, resourceProvider, activityRouter, retryScheduler, voiceSettingsLoader, courseLearningItemsProvider, analyticsTracker, getPathComponentsForChunking, courseSectionsAvailability, unlockedUnitLessonsUseCase);
      Preconditions2.checkNonNullProvidesReturn(lessonsView);
      return lessonsView;
   }

   @Override
   public final LessonsView get() {
      // Resolves every provider in constructor order on each call and delegates to
      // provideLessonsView.
      return provideLessonsView(this.module, this.lessonsDataStore.get(), this.onlineStatusProvider.get(), this.loadCourseUseCase.get(), this.courseListLoader.get(), this.lessonsOverviewDataMapper.get(), this.unitMapper.get(), this.firstScheduler.get(), this.secondScheduler.get(), this.resourceProvider.get(), this.activityRouter.get(), this.retryScheduler.get(), this.voiceSettingsLoader.get(), this.courseLearningItemsProvider.get(), this.analyticsTracker.get(), this.getPathComponentsForChunking.get(), this.courseSectionsAvailability.get(), this.unlockedUnitLessonsUseCase.get());
   }
}
