/*
 * Wraps Collections.singleton, which returns an immutable one-element set, and checks the result
 * is not null before returning it.
 */
package rosetta;

import java.util.Collections;
import java.util.Set;

class SingletonSets {

    public static <T> Set<T> singletonSet(T element) {
        Set<T> singleton = Collections.singleton(element);
        Preconditions5.checkNotNullExpressionValue(singleton, "java.util.Collections.singleton(element)");
        return singleton;
    }
}
