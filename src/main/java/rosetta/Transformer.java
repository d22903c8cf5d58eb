package rosetta;

/**
 * Function from one value to another.
 *
 * @param <T> the incoming type
 * @param <U> the result type
 */
public interface Transformer<T, U> {

  /**
   * Applies function to the incoming value
   *
   * @param input incoming value
   * @return the resulted value
   */
  U apply(T input);
}
