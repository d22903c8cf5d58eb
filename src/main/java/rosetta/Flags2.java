/*
 * Compile-time switch set to false; its constant is inlined into reading classes, so changing it
 * needs them rebuilt.
 */
package rosetta;

public final class Flags2 {

    public static final boolean ENABLED = false;

}
