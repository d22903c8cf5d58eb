/*
 * Kotlin function type that also reports how many parameters it takes, through getArity().
 */
package rosetta;

public interface ArityFunction<R> extends kotlin.Function<R> {
    int getArity();
}
