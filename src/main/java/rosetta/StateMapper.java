/*
 * Holds no state, so the single shared INSTANCE serves every caller. apply casts to Pair2 and
 * delegates to PathController.access$4200.
 */
package rosetta;

import com.galneno.core.utils.Pair2;

public final class StateMapper implements ValueMapper4 {
   public static final StateMapper INSTANCE = new StateMapper();

   private StateMapper() {}

   @Override
   public final Object apply(Object value) {
      return PathController.access$4200((Pair2) value);
   }
}
