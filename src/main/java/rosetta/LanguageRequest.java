package rosetta;

import java.util.Map;
import java.util.Set;

/**
 * The languages a piece of content can be shown in, each with its language code, the one to fall
 * back on, and the options passed on with the chosen one (see LanguageResolver).
 */
public final class LanguageRequest {

    private final Map<String, String> languageCodes;
    private final String defaultLanguage;
    public final Set<String> options;

    public LanguageRequest(Map<String, String> languageCodes, String defaultLanguage, Set<String> options) {
        this.languageCodes = languageCodes;
        this.defaultLanguage = defaultLanguage;
        this.options = options;
    }

    public boolean isAvailable(String language) {
        return language != null && languageCodes.containsKey(language);
    }

    public String languageCodeFor(String language) {
        return languageCodes.get(language);
    }

    public String defaultLanguage() {
        return defaultLanguage;
    }
}
