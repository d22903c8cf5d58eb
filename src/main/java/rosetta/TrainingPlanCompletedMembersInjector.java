/*
 * Static setters that assign dependencies straight into a TrainingPlanCompletedHomeFragment's
 * fields, which must therefore stay visible to this package. Each setter fills one field: for
 * example, setRouter fills activityUtils and setSettings fills presenter.
 */
package rosetta;

import com.galneno.core.utils.ResourceProvider;

public final class TrainingPlanCompletedMembersInjector
  implements MembersInjector<TrainingPlanCompletedHomeFragment>
{
  public static void setRouter(TrainingPlanCompletedHomeFragment fragment, FragmentTransactor router)
  {
    fragment.activityUtils = router;
  }

  public static void setPreferences(TrainingPlanCompletedHomeFragment fragment, HomePresenterProvider preferences)
  {
    fragment.homeActivityOrientationProvider = preferences;
  }

  public static void setSettings(TrainingPlanCompletedHomeFragment fragment, CompletionView settings)
  {
    fragment.presenter = settings;
  }

  public static void setUtils(TrainingPlanCompletedHomeFragment fragment, ResourceProvider utils)
  {
    fragment.resourceUtils = utils;
  }
}
