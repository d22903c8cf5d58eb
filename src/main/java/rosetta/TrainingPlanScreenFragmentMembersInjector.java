package rosetta;

import com.galneno.core.utils.ResourceProvider;

/**
 * These static setters write straight to TrainingPlanScreenFragment's fields, so those fields must stay
 * accessible from this package and keep these names.
 */
public final class TrainingPlanScreenFragmentMembersInjector
  implements MembersInjector<TrainingPlanScreenFragment>
{
  public static void setPresenter(TrainingPlanScreenFragment fragment, ReviewView presenter)
  {
    fragment.presenter = presenter;
  }

  public static void setResourceProvider(TrainingPlanScreenFragment fragment, ResourceProvider resourceProvider)
  {
    fragment.resourceProvider = resourceProvider;
  }

  public static void setDependency(TrainingPlanScreenFragment fragment, TimePickerMillisConverter dependency)
  {
    fragment.dependency = dependency;
  }
}
