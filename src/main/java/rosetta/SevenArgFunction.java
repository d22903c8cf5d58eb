/*
 * Kotlin function type with seven argument type parameters and result R; it declares no invoke
 * method of its own.
 */
package rosetta;

public interface SevenArgFunction<P1, P2, P3, P4, P5, P6, P7, R> extends kotlin.Function<R> {
}
