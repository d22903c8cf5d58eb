/*
 * Private constants for two- and three-letter Spanish and English language codes and a career
 * product string.
 */
package rosetta;

public final class LanguageCodes {
    private static final String SPANISH_ISO3 = "esp";
    private static final String ENGLISH_ISO3 = "eng";
    private static final String SPANISH_ISO2 = "es";
    private static final String ENGLISH_ISO2 = "en";
    private static final String CAREER_PRODUCT = "career";
}
