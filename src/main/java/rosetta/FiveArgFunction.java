/*
 * Five-parameter Kotlin function type that declares no methods of its own.
 */
package rosetta;

import kotlin.Function;

public interface FiveArgFunction<P1, P2, P3, P4, P5, R> extends Function<R> {
}
