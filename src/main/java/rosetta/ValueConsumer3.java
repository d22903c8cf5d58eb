package rosetta;

/**
 * Single-method callback that receives one value of type T and returns nothing.
 */
public interface ValueConsumer3<T> {
    void accept(T view);
}
