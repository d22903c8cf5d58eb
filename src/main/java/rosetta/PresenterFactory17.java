/*
 * Factory that produces a Presenter2 by calling AppModule2.provideNetworkReceiver. create stores
 * the module and nine providers. Each get resolves every provider and forwards the values to the
 * static provide, which calls the module and null-checks the result before returning it. Callers
 * that already hold the dependencies can call provide directly and skip the providers. The
 * constructor, create and provide all take their arguments in the same order, which differs from
 * the order in which the fields are declared.
 */
package rosetta;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.domain.RsTvEligibility;
import com.galneno.domain.interactor.ActivationFlagLoader;
import com.galneno.domain.interactor.CourseStatusLoader;
import com.galneno.domain.interactor.UserCapabilityInteractor;

import javax.inject.Provider;

import rx.Scheduler;

public final class PresenterFactory17
  implements Factory<Presenter2>
{
  private final Provider<CourseStatusLoader> courseStatusProvider;
  private final Provider<ResourceProvider> resourceProvider;
  private final Provider<AnalyticsLogger2> analyticsLoggerProvider;
  private final Provider<RsTvEligibility> rsTvEligibilityProvider;
  /**
   * Two providers share the type Scheduler, so swapping them at a call site still compiles. Only
   * their position in the argument list tells the subscribe scheduler apart from the observe
   * scheduler.
   */
  private final Provider<Scheduler> scheduler;
  private final Provider<Scheduler> observeScheduler;
  private final Provider<ActivationFlagLoader> activationFlagProvider;
  private final Provider<UserCapabilityInteractor> userCapabilityProvider;
  private final Provider<CanUseTrainingPlanUseCase> canUseTrainingPlanProvider;
  private final AppModule2 module;
  
  /**
   * The arguments are assigned by name, so the order of the fields above has no effect. The
   * argument order here must match what create and provide pass.
   */
  public PresenterFactory17(AppModule2 module, Provider<ResourceProvider> resourceProvider, Provider<CourseStatusLoader> courseStatusProvider, Provider<UserCapabilityInteractor> userCapabilityProvider, Provider<AnalyticsLogger2> analyticsLoggerProvider, Provider<Scheduler> scheduler, Provider<Scheduler> observeScheduler, Provider<CanUseTrainingPlanUseCase> canUseTrainingPlanProvider, Provider<ActivationFlagLoader> activationFlagProvider,
      Provider<RsTvEligibility> rsTvEligibilityProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.courseStatusProvider = courseStatusProvider;
    this.userCapabilityProvider = userCapabilityProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.scheduler = scheduler;
    this.observeScheduler = observeScheduler;
    this.canUseTrainingPlanProvider = canUseTrainingPlanProvider;
    this.activationFlagProvider = activationFlagProvider;
    this.rsTvEligibilityProvider = rsTvEligibilityProvider;
  }
  
  public static PresenterFactory17 create(AppModule2 module, Provider<ResourceProvider> resourceProvider, Provider<CourseStatusLoader> courseStatusProvider, Provider<UserCapabilityInteractor> userCapabilityProvider, Provider<AnalyticsLogger2> analyticsLoggerProvider, Provider<Scheduler> scheduler, Provider<Scheduler> observeScheduler, Provider<CanUseTrainingPlanUseCase> canUseTrainingPlanProvider, Provider<ActivationFlagLoader> activationFlagProvider, Provider<RsTvEligibility> rsTvEligibilityProvider) {
    return new PresenterFactory17(module, resourceProvider, courseStatusProvider, userCapabilityProvider, analyticsLoggerProvider, scheduler, observeScheduler, canUseTrainingPlanProvider, activationFlagProvider, rsTvEligibilityProvider);
  }
  
  /**
   * Takes resolved values rather than providers, so the same logic runs whether it is reached
   * through get or called directly.
   */
  public static Presenter2 provide(AppModule2 module, ResourceProvider resourceProvider, CourseStatusLoader courseStatusLoader, UserCapabilityInteractor userCapabilityInteractor, AnalyticsLogger2 analyticsLogger, Scheduler scheduler, Scheduler observeScheduler, CanUseTrainingPlanUseCase canUseTrainingPlanUseCase, ActivationFlagLoader activationFlagLoader, RsTvEligibility rsTvEligibility) {
    Presenter2 presenter = module.provideNetworkReceiver(resourceProvider, courseStatusLoader, userCapabilityInteractor, analyticsLogger, scheduler, observeScheduler, canUseTrainingPlanUseCase, activationFlagLoader, rsTvEligibility);
    Preconditions2.checkNonNullProvidesReturn(presenter);
    return presenter;
  }
  
  @Override
  public Presenter2 get() {
    // Nothing is cached here. Every call re-resolves all nine providers and asks the module again,
    // so whether instances are shared depends on those providers and on the module.
    return provide(this.module, this.resourceProvider.get(), this.courseStatusProvider.get(), this.userCapabilityProvider.get(), this.analyticsLoggerProvider.get(), this.scheduler.get(), this.observeScheduler.get(), this.canUseTrainingPlanProvider.get(), this.activationFlagProvider.get(), this.rsTvEligibilityProvider.get());
  }
}
