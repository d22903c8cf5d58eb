/*
 * A single shared predicate that is true exactly for ItemHolder instances. Null fails the
 * instanceof test and yields false.
 */
package rosetta;

public final class InstanceOfEbPredicate implements Predicate {
   public static final InstanceOfEbPredicate INSTANCE = new InstanceOfEbPredicate();

   private InstanceOfEbPredicate() {}

   @Override
   public final boolean test(Object value) {
      boolean result;
      if (value instanceof ItemHolder) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
