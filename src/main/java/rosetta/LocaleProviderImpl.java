/*
 * Builds language-and-country LocaleTags, either from the context's current resource configuration
 * or from Locale.US. It also checks a language against the translation locale key read from the
 * injected TextSpanFormatter.
 */
package rosetta;

import android.content.Context;

import java.util.Locale;

public final class LocaleProviderImpl implements LocaleProvider {
    private final Context context;
    private final com.galneno.core.utils.TextSpanFormatter preferences;

    public LocaleProviderImpl(Context context, com.galneno.core.utils.TextSpanFormatter textSpanFormatter) {
        this.context = context;
        this.preferences = textSpanFormatter;
    }

    @Override
    public LocaleTag getCurrentLocale() {
        // Reads the resource configuration, so the tag follows the app's current resources rather
        // than the JVM default locale.
        Locale locale = this.context.getResources().getConfiguration().locale;
        return new LocaleTag(locale.getLanguage(), locale.getCountry());
    }

    @Override
    public LocaleTag getUsLocale() {
        // Locale.US always gives the pair en and US.
        Locale locale = Locale.US;
        return new LocaleTag(locale.getLanguage(), locale.getCountry());
    }

    @Override
    public boolean isTranslationLocale(LocaleTag.Language language) {
        // A null stored key only gives false.
        return language.value.equals(getLocaleKey());
    }

    @Override
    public String getLocaleKey() {
        // isTranslationLocale compares against this same stored value, so both methods agree on
        // the key.
        return this.preferences.getTranslationLocale();
    }
}
