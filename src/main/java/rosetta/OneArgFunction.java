/*
 * Kotlin one-argument function type that takes a P1 and returns an R.
 */
package rosetta;

public interface OneArgFunction<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    R invoke(P1 p1);
}
