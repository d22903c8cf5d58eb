package rosetta;

import java.util.List;

import rx.functions.Func1;

/**
 * Rx mapper passing each List, with the captured params, to PathScoreLoader.access$3900.
 */
public final class ListMapFunc3 implements Func1 {
   public final PathScoreLoader.PathScoreParams params;

   public ListMapFunc3(PathScoreLoader.PathScoreParams params) {
      this.params = params;
   }

   @Override
   public final Object call(Object value) {
      return PathScoreLoader.access$3900(this.params, (List) value);
   }
}
