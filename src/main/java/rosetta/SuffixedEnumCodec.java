/*
 * Converts LearningMode values to and from string codes carrying a suffix. The suffix is _UNKNOWN
 * when the supported format is requested, _KNOWN otherwise, and none for SL.
 */
package rosetta;

import com.galneno.core.LearningMode;

public class SuffixedEnumCodec implements LanguageLookup {

    private static final String KNOWN_SUFFIX = "_KNOWN";
    private static final String UNKNOWN_SUFFIX = "_UNKNOWN";
    private static final String EMPTY_SUFFIX = "";

    @Override
    public boolean isLanguageSupported(final String code) {
        // Support is decided by the suffix alone; the rest of the code is not checked against
        // LearningMode.
        return code.endsWith(UNKNOWN_SUFFIX);
    }

    @Override
    public LearningMode getLanguageByCode(final String code) {
        // Both suffixes are removed wherever they occur, and a name with no matching constant
        // makes valueOf throw IllegalArgumentException. Example: SL_KNOWN gives SL.
        return LearningMode.valueOf(code.replace(KNOWN_SUFFIX, EMPTY_SUFFIX).replace(UNKNOWN_SUFFIX, EMPTY_SUFFIX));
    }

    @Override
    public String getLanguageDisplayName(final LearningMode languageEnum, final boolean supportedLanguageFormat) {
        // SL is always written without a suffix, so getLanguageByCode turns it back into SL while
        // isLanguageSupported reports false for it.
        if (languageEnum != LearningMode.SL) {
            final String suffix = supportedLanguageFormat ? UNKNOWN_SUFFIX : KNOWN_SUFFIX;

            return languageEnum.name() + suffix;
        }
        return languageEnum.name();
    }
}
