/*
 * A stateless Rx Func1 that returns the first element of a List. An empty list makes Kotlin's
 * first throw NoSuchElementException.
 */
package rosetta;

import java.util.List;

import rx.functions.Func1;

public final class ToFirstFunc implements Func1 {
    public static final ToFirstFunc instance = new ToFirstFunc();

    private ToFirstFunc() {
    }

    @Override
    public final Object call(Object obj) {
        return kotlin.collections.CollectionsKt.first((List) obj);
    }
}
