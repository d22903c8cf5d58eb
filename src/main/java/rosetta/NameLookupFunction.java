/*
 * Rx Func1 that casts its input to a String and returns what the static isLanguageSupportedFor
 * gives for the stored owner and that string.
 */
package rosetta;

import rx.functions.Func1;

public final class NameLookupFunction implements Func1 {

    public final SupportedLanguageChecker owner;

    public NameLookupFunction(SupportedLanguageChecker owner) {
        this.owner = owner;
    }

    @Override
    public final Object call(Object obj) {
        return SupportedLanguageChecker.isLanguageSupportedFor(
            owner,
            (String) obj
        );
    }
}
