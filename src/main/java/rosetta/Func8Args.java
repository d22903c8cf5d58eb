/*
 * A marker for a Kotlin function over eight parameter types P1 to P8 returning R. It declares no
 * methods of its own.
 */
package rosetta;

public interface Func8Args<P1, P2, P3, P4, P5, P6, P7, P8, R> extends kotlin.Function<R> {
}
