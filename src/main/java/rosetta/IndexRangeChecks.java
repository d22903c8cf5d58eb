/*
 * Rejects a toIndex greater than size with IndexOutOfBoundsException.
 */
package rosetta;

class IndexRangeChecks {
   public static final void checkToIndexBounds(int toIndex, int size) {
      // An exclusive end bound equal to size passes: for size 5, toIndex 5 is accepted and 6
      // throws. Negative values are not checked here.
      if (toIndex > size) {
         throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
      }
   }
}
