package rosetta;

/**
 * Collects the elements of a Stream: supplier() makes the container, accumulator() adds each
 * element, finisher() turns the container into the result (null: the container is the result).
 */
public interface Collector<T, A, R> {
    Supplier2<A> supplier();

    Accumulator<A, T> accumulator();

    ValueMapper4<A, R> finisher();
}
