/*
 * Supplies, for a given key, an optional callback that accepts a String.
 */
package rosetta;

import rx.functions.Action1;

public interface StringActionProvider {
    Optional3<Action1<String>> createCallback(final String key);
}
