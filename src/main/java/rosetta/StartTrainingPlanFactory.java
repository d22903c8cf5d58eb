/*
 * Supplies StartTrainingPlanView objects from LessonsModule. It keeps the module plus one Provider
 * per argument, and get() pulls each value and routes them through the static
 * provideStartTrainingPlanPresenter. That method calls module.provideStartTrainingPlan and passes
 * the result to Preconditions2.checkNonNullProvidesReturn before returning it. create mirrors the
 * constructor.
 */
package rosetta;

import com.galneno.ui.trainingplan.starttrainingplan.StartTrainingPlanView;

import javax.inject.Provider;

import rx.Scheduler;

public final class StartTrainingPlanFactory implements Factory<StartTrainingPlanView> {
   /**
    * Field names do not follow their types. analyticsProvider yields the UserSeenFlowMarker,
    * contextProvider the RetryScheduler, settingsProvider the ResourceProvider, userProvider the
    * AnalyticsTracker2, routerProvider the ScreenNavigator and utilsProvider the
    * OnlineStatusProvider.
    */
   private final Provider<UserSeenFlowMarker> analyticsProvider;
   /**
    * Both scheduler providers have the type Provider<Scheduler>, so the compiler cannot catch a
    * swap. The constructor takes the main one first and the background one second, and get() keeps
    * that order.
    */
   private final Provider<Scheduler> backgroundSchedulerProvider;
   private final Provider<com.galneno.core.utils.RetryScheduler> contextProvider;
   private final Provider<Scheduler> mainSchedulerProvider;
   private final LessonsModule module;
   private final Provider<ScreenNavigator> routerProvider;
   private final Provider<com.galneno.core.utils.ResourceProvider> settingsProvider;
   private final Provider<AnalyticsTracker2> userProvider;
   private final Provider<OnlineStatusProvider> utilsProvider;

   public StartTrainingPlanFactory(LessonsModule module, Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> backgroundSchedulerProvider, Provider<OnlineStatusProvider> utilsProvider, Provider<com.galneno.core.utils.RetryScheduler> contextProvider, Provider<com.galneno.core.utils.ResourceProvider> settingsProvider, Provider<AnalyticsTracker2> userProvider, Provider<ScreenNavigator> routerProvider, Provider<UserSeenFlowMarker> analyticsProvider) {
      this.module = module;
      this.mainSchedulerProvider = mainSchedulerProvider;
      this.backgroundSchedulerProvider = backgroundSchedulerProvider;
      this.utilsProvider = utilsProvider;
      this.contextProvider = contextProvider;
      this.settingsProvider = settingsProvider;
      this.userProvider = userProvider;
      this.routerProvider = routerProvider;
      this.analyticsProvider = analyticsProvider;
   }

   public static StartTrainingPlanFactory create(LessonsModule module, Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> backgroundSchedulerProvider, Provider<OnlineStatusProvider> utilsProvider, Provider<com.galneno.core.utils.RetryScheduler> contextProvider, Provider<com.galneno.core.utils.ResourceProvider> settingsProvider, Provider<AnalyticsTracker2> userProvider, Provider<ScreenNavigator> routerProvider, Provider<UserSeenFlowMarker> analyticsProvider) {
      return new StartTrainingPlanFactory(module, mainSchedulerProvider, backgroundSchedulerProvider, utilsProvider, contextProvider, settingsProvider, userProvider, routerProvider, analyticsProvider);
   }

   /**
    * Static so values already in hand can be passed without a factory instance. What gets built is
    * up to the module.
    */
   public static StartTrainingPlanView provideStartTrainingPlanPresenter(LessonsModule module, Scheduler mainScheduler, Scheduler backgroundScheduler, OnlineStatusProvider onlineStatusProvider, com.galneno.core.utils.RetryScheduler retryScheduler, com.galneno.core.utils.ResourceProvider resourceProvider, AnalyticsTracker2 analyticsTracker, ScreenNavigator screenNavigator, UserSeenFlowMarker userSeenFlowMarker) {
      StartTrainingPlanView view = module.provideStartTrainingPlan(mainScheduler, backgroundScheduler, onlineStatusProvider, retryScheduler, resourceProvider, analyticsTracker, screenNavigator, userSeenFlowMarker);
      // The module's result passes through this check before it is returned.
      Preconditions2.checkNonNullProvidesReturn(view);
      return view;
   }

   @Override
   public StartTrainingPlanView get() {
      LessonsModule lessonsModule = this.module;
      Scheduler mainScheduler = this.mainSchedulerProvider.get();
      Scheduler backgroundScheduler = this.backgroundSchedulerProvider.get();
      OnlineStatusProvider onlineStatusProvider = this.utilsProvider.get();
      com.galneno.core.utils.RetryScheduler retryScheduler = this.contextProvider.get();
      com.galneno.core.utils.ResourceProvider resourceProvider = this.settingsProvider.get();
      AnalyticsTracker2 analyticsTracker = this.userProvider.get();
      ScreenNavigator screenNavigator = this.routerProvider.get();
      UserSeenFlowMarker userSeenFlowMarker = this.analyticsProvider.get();
      return provideStartTrainingPlanPresenter(lessonsModule, mainScheduler, backgroundScheduler, onlineStatusProvider, retryScheduler, resourceProvider, analyticsTracker, screenNavigator, userSeenFlowMarker);
   }
}
