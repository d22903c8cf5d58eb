/*
 * Rx function that passes each emitted Map, with the stored key, to the repository's
 * loadMappedEntries and emits what it returns.
 */
package rosetta;

import java.util.Map;

import rx.functions.Func1;

public final class MapFunc implements Func1 {
    public final ContentRepository2 presenter;
    public final String key;

    public MapFunc(ContentRepository2 presenter, String key) {
        this.presenter = presenter;
        this.key = key;
    }

    @Override
    public final Object call(Object arg) {
        return this.presenter.loadMappedEntries(this.key, (Map)arg);
    }
}
