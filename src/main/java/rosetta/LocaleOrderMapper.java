/*
 * A Func1 that casts each input to Boolean and returns LanguageOrderResolver.localeOrderOf for the
 * owner and that flag.
 */
package rosetta;

import rx.functions.Func1;

public final class LocaleOrderMapper implements Func1 {

    public final LanguageOrderResolver owner;

    public LocaleOrderMapper(LanguageOrderResolver owner) {
        this.owner = owner;
    }

    @Override
    public final Object call(Object input) {
        return LanguageOrderResolver.localeOrderOf(owner, (Boolean) input);
    }
}
