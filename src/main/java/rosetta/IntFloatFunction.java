/*
 * Declares one operation that maps an int value and a float scale to an int.
 */
package rosetta;

public interface IntFloatFunction {
   int applyScale(int value, float scale);
}
