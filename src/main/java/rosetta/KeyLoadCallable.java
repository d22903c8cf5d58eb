/*
 * Defers a lookup of one key in a KeyValueStore until call runs, returning what getValue yields
 * and letting its exceptions propagate.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class KeyLoadCallable implements Callable {

    public final KeyValueStore keyValueStore;
    public final String key;

    public KeyLoadCallable(KeyValueStore keyValueStore, String key) {
        this.keyValueStore = keyValueStore;
        this.key = key;
    }

    @Override
    public final Object call() throws Exception {
        return keyValueStore.getValue(key);
    }
}
