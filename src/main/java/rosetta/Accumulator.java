package rosetta;

/**
 * Adds one element to a result container.
 */
public interface Accumulator<A, T> {
    void accept(A container, T element);
}
