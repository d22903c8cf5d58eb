/*
 * Contract for checking language codes, resolving them to a LearningMode and producing a display
 * name, optionally localized.
 */
package rosetta;

public interface LanguageLookup {
    boolean isLanguageSupported(String languageCode);

    com.galneno.core.LearningMode getLanguageByCode(String languageCode);

    String getLanguageDisplayName(com.galneno.core.LearningMode learningMode, boolean localized);
}
