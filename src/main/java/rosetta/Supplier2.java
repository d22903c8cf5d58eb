package rosetta;

/**
 * Supplies a value, e.g. a new result container for a Collector.
 */
public interface Supplier2<T> {
    T get();
}
