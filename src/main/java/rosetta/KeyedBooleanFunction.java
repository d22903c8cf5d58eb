/*
 * Rx mapping function that casts each incoming value to Boolean and passes it, with the captured
 * selector and key, to the selector's static offline-or-fallback method. A value of another type
 * fails with ClassCastException.
 */
package rosetta;

import rx.functions.Func1;

public final class KeyedBooleanFunction implements Func1 {

    public final OfflineLanguageSelector owner;

    public final String key;

    @Override
    public final Object call(Object value) {
        return OfflineLanguageSelector.selectLanguageOfflineOrFallback(this.owner, this.key, (Boolean) value);
    }

    public KeyedBooleanFunction(OfflineLanguageSelector owner, String key) {
        super();
        this.owner = owner;
        this.key = key;
    }
}
