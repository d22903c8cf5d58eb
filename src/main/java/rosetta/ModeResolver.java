/*
 * Declares one operation that maps two flags and an integer mode to an integer.
 */
package rosetta;

public interface ModeResolver {
    int resolve(boolean firstFlag, boolean secondFlag, int mode);
}
