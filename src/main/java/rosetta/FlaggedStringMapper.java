/*
 * Maps each String value through CourseTransformer.getDisplaySegment, passing the ignoreCase flag
 * fixed at construction first; a value that is not a String fails the cast.
 */
package rosetta;

public final class FlaggedStringMapper implements ValueMapper4 {
   public final CourseTransformer filterService;

   public final boolean ignoreCase;

   public FlaggedStringMapper(CourseTransformer filterService, boolean ignoreCase) {
      this.filterService = filterService;
      this.ignoreCase = ignoreCase;
   }

   @Override
   public final Object apply(Object value) {
      return this.filterService.getDisplaySegment(this.ignoreCase, (String) value);
   }
}
