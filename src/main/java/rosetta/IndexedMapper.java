package rosetta;

/**
 * Maps an element together with its position in the stream.
 */
public interface IndexedMapper<T, R> {
    R map(int index, T item);
}
