/*
 * Predicate adapter that casts each value to File and unboxes the Boolean returned by the wrapped
 * Func1.
 */
package rosetta;

import java.io.File;

import rx.functions.Func1;

public final class FileFunctionPredicate implements Predicate {
   public final Func1 function;

   public FileFunctionPredicate(Func1 function) {
      this.function = function;
   }

   @Override
   public final boolean test(Object value) {
      return ((Boolean) this.function.call((File) value)).booleanValue();
   }
}
