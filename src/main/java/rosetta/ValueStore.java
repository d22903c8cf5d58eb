/*
 * Storage contract with a Completable that clears all values and a lookup of one string value by
 * key.
 */
package rosetta;

import rx.Completable;

public interface ValueStore {

    public Completable clearAll();

    public String lookupValue(final String key);

}
