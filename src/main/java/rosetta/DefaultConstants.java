/*
 * Holds DEFAULT_VERSION, a compile-time constant of 1 that the compiler inlines into callers, so
 * changing it means recompiling them.
 */
package rosetta;

public final class DefaultConstants {
    public static final int DEFAULT_VERSION = 1;
}
