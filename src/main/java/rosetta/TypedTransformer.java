package rosetta;

/**
 * Can be used both as a property and as a one-argument function from T.
 */
public interface TypedTransformer<T, V> extends KProperty2<V>, OneArgFunction<T, V> {

    TypedTransformer.Builder<T, V> createBuilder();

    V get(T value);

    Object transform(T value);

    interface Builder<T, V> extends KProperty2.Builder<V>, OneArgFunction<T, V> {
    }
}
