package rosetta;

/**
 * Factory of one binding: get() builds (or fetches) the instance.
 */
public interface y65<T> extends Factory<T> {
}
