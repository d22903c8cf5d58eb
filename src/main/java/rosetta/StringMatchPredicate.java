/*
 * Tests each LessonTranslationsResponse against the fixed key through PathController.access$3900;
 * a value of any other type fails the cast.
 */
package rosetta;

public final class StringMatchPredicate implements Predicate {
   public final String key;

   public StringMatchPredicate(String key) {
      this.key = key;
   }

   @Override
   public final boolean test(Object value) {
      return PathController.access$3900(this.key, (LessonTranslationsResponse) value);
   }
}
