/*
 * Kotlin property-like contract reading a V from a T, with a builder exposing a matching getter
 * view.
 */
package rosetta;

public interface TypedTransformer<T, V> extends kotlin.reflect.KProperty<V>, OneArgFunction<T, V> {

    TypedTransformer.Builder<T, V> createBuilder();

    V get(T value);

    Object transform(T value);

    interface Builder<T, V> extends kotlin.reflect.KProperty.Getter<V>, OneArgFunction<T, V> {
    }
}
