/*
 * Casts each incoming value to Boolean and passes it, with the fixed inverted flag, to
 * target.resolve; a non-Boolean value fails the cast.
 */
package rosetta;

import rx.functions.Func1;

public final class BooleanFilterFunc implements Func1 {
   public final Resolver target;
   public final boolean inverted;

   public BooleanFilterFunc(Resolver target, boolean inverted) {
      this.target = target;
      this.inverted = inverted;
   }

   public final Object call(Object value) {
      return this.target.resolve(this.inverted, (Boolean)value);
   }
}
