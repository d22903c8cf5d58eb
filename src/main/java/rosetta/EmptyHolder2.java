/*
 * Final class with no members beyond the implicit default constructor.
 */
package rosetta;

public final class EmptyHolder2 {
}
