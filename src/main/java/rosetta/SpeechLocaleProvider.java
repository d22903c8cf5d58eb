package rosetta;

import java.util.Locale;

/**
 * Tells whether a language, given by its locale code (for example "ja-JP"), separates its words
 * with spaces; Japanese and Chinese do not.
 */
public final class SpeechLocaleProvider {

    public boolean usesSpacing(String languageCode) {
        String language = Locale.forLanguageTag(languageCode).getLanguage();
        return !"ja".equals(language) && !"zh".equals(language);
    }
}
