/*
 * Stateless Func1 singleton that maps each learning item with progress to
 * TrainingPlanCompletionChecker.itemCompletedStatus for that item.
 */
package rosetta;

import rx.functions.Func1;

public final class MapProgressFunc
  implements Func1
{
  public static final MapProgressFunc INSTANCE = new MapProgressFunc();

  private MapProgressFunc()
  {
  }

  @Override
  public final Object call(Object item)
  {
    return TrainingPlanCompletionChecker.itemCompletedStatus((TrainingPlanLearningItemWithProgress)item);
  }
}
