/*
 * Rx mapper that casts each value to UpdateTrainingPlanActiveDayPropertiesArguments and passes it,
 * with the captured updater, to lambdaUpdateFromArguments.
 */
package rosetta;

import rx.functions.Func1;

public final class AuthMapFunc implements Func1 {
   public final UpdateTrainingPlanActiveDayProperties updater;

   public AuthMapFunc(UpdateTrainingPlanActiveDayProperties updater) {
      this.updater = updater;
   }

   @Override
   public final Object call(Object value) {
      return UpdateTrainingPlanActiveDayProperties.lambdaUpdateFromArguments(this.updater, (UpdateTrainingPlanActiveDayProperties.UpdateTrainingPlanActiveDayPropertiesArguments) value);
   }
}
