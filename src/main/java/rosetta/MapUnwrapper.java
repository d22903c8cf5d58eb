/*
 * Stateless Rx mapper that casts each item to a Map and returns the result of
 * PhrasebookProgressRepository.emptyProgressStatic applied to it.
 */
package rosetta;

import java.util.Map;

import rx.functions.Func1;

public final class MapUnwrapper implements Func1 {
    public static final MapUnwrapper INSTANCE = new MapUnwrapper();

    private MapUnwrapper() {
    }

    @Override
    public final Object call(Object obj) {
        return PhrasebookProgressRepository.emptyProgressStatic((Map) obj);
    }
}
