/*
 * Answers whether a language is supported by testing it against a fixed set of 24 Language values.
 * checkLanguage parses an identifier string with Language.fromString and tests membership.
 * isLanguageSupported takes the current identifier as a Single from the use case and maps it
 * through KeyParseFunction.INSTANCE. The set is shared and returned directly both by
 * getSupportedLanguages and through the Companion instance.
 */
package rosetta;

import kotlin.collections.SetsKt;
import java.util.Set;

import com.galneno.core.Language;

import rx.Single;

public final class SupportedLanguages
{
    private final CurrentLanguageIdentifier getCurrentLanguageIdentifierUseCase;
    private static final Set<Language> SUPPORTED_LANGUAGES = SetsKt.setOf(new Language[]{Language.ARA, Language.DEU, Language.EBR, Language.ENG,
            Language.ESC, Language.ESP, Language.FRA, Language.ITA, Language.POR, Language.RUS, Language.CHI, Language.JPN, Language.HEB, Language.GLE,
            Language.KOR, Language.FAR, Language.POL, Language.HIN, Language.SVE, Language.GRK, Language.NED, Language.TUR, Language.VIE, Language.TGL});
    public static final SupportedLanguages.Companion Companion = new SupportedLanguages.Companion((DefaultArgsMarker)null);

    public static Boolean checkLanguage(String languageIdentifier)
    {
        return containsLanguage(languageIdentifier);
    }

    private static Boolean containsLanguage(String languageIdentifier)
    {
        // An identifier that parses to a language outside the set gives false.
        return SUPPORTED_LANGUAGES.contains(Language.fromString(languageIdentifier));
    }

    public SupportedLanguages(CurrentLanguageIdentifier getCurrentLanguageIdentifierUseCase)
    {
        NullChecks.checkParameter(getCurrentLanguageIdentifierUseCase, "getCurrentLanguageIdentifierUseCase");
        this.getCurrentLanguageIdentifierUseCase = getCurrentLanguageIdentifierUseCase;
    }

    public static final Set<Language> getSupportedLanguages()
    {
        return SUPPORTED_LANGUAGES;
    }

    public Single<Boolean> isLanguageSupported()
    {
        // An error from the identifier Single passes through the map unchanged.
        Single<Boolean> single = this.getCurrentLanguageIdentifierUseCase.getIdentifier().map(KeyParseFunction.INSTANCE);
        NullChecks.checkExpression(single, "getCurrentLanguageIdentifierUseCase\n            .execute()\n            .map { languageIdentifier -> SUPPORTED_LANGUAGES.contains(fromString(languageIdentifier)) }");
        return single;
    }

    public static final class Companion
    {
        private Companion()
        {
        }

        /**
         * The marker argument is ignored; it only lets outside code reach the private constructor.
         */
        public Companion(DefaultArgsMarker constructorMarker)
        {
            this();
        }

        public final Set<Language> getSupportedLanguages() {
            return SupportedLanguages.getSupportedLanguages();
        }
    }
}
