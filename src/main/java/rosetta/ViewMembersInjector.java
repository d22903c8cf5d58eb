package rosetta;

import com.galneno.core.utils.ResourceProvider;

/**
 * These static setters write straight to ReviewFragment's fields, so those fields must stay
 * accessible from this package and keep these names.
 */
public final class ViewMembersInjector
  implements MembersInjector<ReviewFragment>
{
  public static void setPresenter(ReviewFragment fragment, ReviewView presenter)
  {
    fragment.presenter = presenter;
  }

  public static void setResourceProvider(ReviewFragment fragment, ResourceProvider resourceProvider)
  {
    fragment.resourceProvider = resourceProvider;
  }

  public static void setDependency(ReviewFragment fragment, FragmentDependency dependency)
  {
    fragment.dependency = dependency;
  }
}
