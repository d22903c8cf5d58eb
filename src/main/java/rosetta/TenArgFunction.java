/*
 * Declares no method of its own; it only fixes ten parameter types and a result type R on
 * kotlin.Function.
 */
package rosetta;

public interface TenArgFunction<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, R> extends kotlin.Function<R> {
}
