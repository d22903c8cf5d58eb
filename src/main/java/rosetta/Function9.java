/*
 * Marker for nine-parameter functions; getFunctionArity maps it to 9.
 */
package rosetta;

public interface Function9<P1, P2, P3, P4, P5, P6, P7, P8, P9, R> extends kotlin.Function<R> {
}
