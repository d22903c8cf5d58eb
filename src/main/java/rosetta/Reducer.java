/*
 * One step of a fold: combine merges a result into an input and returns the new input.
 */
package rosetta;

public interface Reducer<TInput, TResult> {

    TInput combine(TInput input, TResult result);
}
