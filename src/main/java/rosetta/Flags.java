/*
 * A compile-time boolean constant fixed at false.
 */
package rosetta;

public final class Flags {

    public static final boolean ENABLED = false;
}
