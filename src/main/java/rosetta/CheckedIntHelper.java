/*
 * Returns an int unchanged after IntValidator.validate has accepted it.
 */
package rosetta;

public final class CheckedIntHelper extends IntHelperBase {
   public static int check(int value) {
      IntValidator.validate(value);
      return value;
   }
}
