/*
 * Adapts TrainingPlanActiveDayUpdater.updateActiveDayPropertiesIfNeeded to an Rx Func1, passing
 * the bound updater and each incoming properties value.
 */
package rosetta;

import rx.functions.Func1;

public final class DelegatingFunc
  implements Func1
{
  public final TrainingPlanActiveDayUpdater updater;

  public DelegatingFunc(TrainingPlanActiveDayUpdater updater)
  {
    this.updater = updater;
  }

  @Override
  public final Object call(Object properties)
  {
    return TrainingPlanActiveDayUpdater.updateActiveDayPropertiesIfNeeded(this.updater, (TrainingPlanActiveDayProperties)properties);
  }
}
