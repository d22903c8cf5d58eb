/*
 * Func1 bound to one UnlockedUnitLessonsUseCase.Request. Each call passes that request and the
 * incoming DemoUsersExperiment.Variation to unlockedLessonsForVariation and returns the result.
 */
package rosetta;

import rx.functions.Func1;

public final class UnlockedLessonsFunc1 implements Func1 {
   public final UnlockedUnitLessonsUseCase.Request request;

   public UnlockedLessonsFunc1(UnlockedUnitLessonsUseCase.Request request) {
      super();
      this.request = request;
   }

   @Override
   public final Object call(Object variation) {
      return UnlockedUnitLessonsUseCase.unlockedLessonsForVariation(this.request, (DemoUsersExperiment.Variation)variation);
   }
}
