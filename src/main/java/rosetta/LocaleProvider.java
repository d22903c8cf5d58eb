package rosetta;

/**
 * The device's locale and the translation locale the user chose.
 */
public interface LocaleProvider {
    LocaleTag getCurrentLocale();

    LocaleTag getUsLocale();

    boolean isTranslationLocale(LocaleTag.Language language);

    String getLocaleKey();
}
