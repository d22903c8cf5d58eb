package rosetta;

import java.util.Iterator;

/**
 * Creates an [Iterator] which iterates over the specified [array].
 */
public final class ArrayIteratorFactory {

    public static final <T> Iterator<T> arrayIterator(T[] array) {
        // The array is checked under the parameter name "array" before it is wrapped.
        Preconditions5.checkNotNullParameter(array, "array");
        return new ArrayIterator<T>(array);
    }
}
