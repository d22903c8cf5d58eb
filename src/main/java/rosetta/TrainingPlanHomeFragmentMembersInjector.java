/*
 * Static helpers that each write one dependency straight into a field of a
 * TrainingPlanHomeFragment. They add no null checks and need no particular order. Each call
 * overwrites its field, so a second call keeps the last value. The fragment's fields must be
 * reachable from this package because they are assigned directly.
 */
package rosetta;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;

import javax.inject.Named;

public final class TrainingPlanHomeFragmentMembersInjector implements MembersInjector<TrainingPlanHomeFragment> {

  public static void injectStringUtils(TrainingPlanHomeFragment trainingPlanHomeFragment, TextSpanFormatter stringUtils) {
    trainingPlanHomeFragment.stringUtils = stringUtils;
  }

  public static void injectHomeActivityOrientationProvider(TrainingPlanHomeFragment trainingPlanHomeFragment, HomePresenterProvider homeActivityOrientationProvider) {
    trainingPlanHomeFragment.homeActivityOrientationProvider = homeActivityOrientationProvider;
  }

  public static void injectResourceUtils(TrainingPlanHomeFragment trainingPlanHomeFragment, ResourceProvider resourceUtils) {
    trainingPlanHomeFragment.resourceUtils = resourceUtils;
  }

  public static void injectInjectedDependency(TrainingPlanHomeFragment trainingPlanHomeFragment, TransitionHelper injectedDependency) {
    trainingPlanHomeFragment.injectedDependency = injectedDependency;
  }

  @Named("BASE_RESOURCE_LOADER")
  public static void injectImageResourceLoader(TrainingPlanHomeFragment trainingPlanHomeFragment,
                                               ImageLoader imageResourceLoader) {
    trainingPlanHomeFragment.imageResourceLoader = imageResourceLoader;
  }

  public static void injectPathScoresUtils(TrainingPlanHomeFragment trainingPlanHomeFragment,
                                           PathScoresUtils pathScoresUtils) {
    trainingPlanHomeFragment.pathScoresUtils = pathScoresUtils;
  }
}
