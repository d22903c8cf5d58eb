package rosetta;

import rx.functions.Func1;

/**
 * Adapts flatMapItemsForDay to Func1 for the bound loader. The input must be a kotlin.Pair, or the
 * cast throws.
 */
public final class DayItemsFunc1 implements Func1 {
   public final TrainingPlanDayItemsLoader loader;

   public DayItemsFunc1(TrainingPlanDayItemsLoader loader) {
      super();
      this.loader = loader;
   }

   @Override
   public final Object call(Object pair) {
      return TrainingPlanDayItemsLoader.flatMapItemsForDay(this.loader, (kotlin.Pair)pair);
   }
}
