package rosetta;

public final class Retry
{
  /**
   * Applies the function and lets the reducer derive the next input, until the reducer returns null
   * or the attempts are used up; returns the last result.
   */
  public static <TInput, TResult, TException extends Throwable> TResult retry(int attempts, TInput input, ThrowingFunction<TInput, TResult, TException> function, Reducer<TInput, TResult> reducer)
    throws TException
  {
    // Zero or negative attempts still apply the function once, and the reducer is not consulted.
    if (attempts < 1)
    {
      return function.apply(input);
    }
    TResult result;
    // For example, attempts of 3 with a reducer that never returns null run the function three
    // times.
    do
    {
      result = function.apply(input);
      input = reducer.combine(input, result);
    }
    while ((input != null) && (--attempts >= 1));
    return result;
  }
}
