package rosetta;

import java.util.Locale;

import rx.Single;

/**
 * The locale of the current course's language: the identifier of the language the user is learning
 * ("ENG", "ESP", "en-US", ...) as a Locale. Three-letter identifiers are matched against the ISO 639
 * three-letter codes ("ESP", the product's own code, is Spanish); anything unknown gives Locale.ROOT.
 */
public final class AudioCacheImpl implements AudioCache {

    private final LanguageRepositoryWrapper languageRepository;

    public AudioCacheImpl(LanguageRepositoryWrapper languageRepository) {
        this.languageRepository = languageRepository;
    }

    @Override
    public Single<Locale> load() {
        return languageRepository.getLanguage().map(language -> toLocale(language.getIdentifier()));
    }

    static Locale toLocale(String identifier) {
        if (identifier == null || identifier.isEmpty()) {
            return Locale.ROOT;
        }
        String id = identifier.trim().replace('_', '-');
        if (id.contains("-") || id.length() == 2) {
            return Locale.forLanguageTag(id);
        }
        String iso3 = id.toLowerCase(Locale.ENGLISH);
        if ("esp".equals(iso3)) {
            return new Locale("es");
        }
        for (String code : Locale.getISOLanguages()) {
            Locale candidate = new Locale(code);
            try {
                if (candidate.getISO3Language().equals(iso3)) {
                    return candidate;
                }
            } catch (java.util.MissingResourceException ignored) {
                // no three-letter code for this language
            }
        }
        return Locale.ROOT;
    }
}
