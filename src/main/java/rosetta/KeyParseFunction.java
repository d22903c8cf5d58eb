/*
 * A single shared Func1 with a private constructor. It casts each item to String and returns
 * SupportedLanguages.checkLanguage for it.
 */
package rosetta;

import rx.functions.Func1;

public final class KeyParseFunction implements Func1 {
    public static final KeyParseFunction INSTANCE = new KeyParseFunction();

    private KeyParseFunction() {
    }

    @Override
    public final Object call(Object obj) {
        return SupportedLanguages.checkLanguage((String) obj);
    }
}
