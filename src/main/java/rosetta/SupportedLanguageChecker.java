/*
 * Reports whether the learner's current language is one of four supported ones.
 * isCurrentLanguageSupported gets the current identifier as a Single and maps it through a
 * NameLookupFunction built with this checker. The supported list holds the enum names of ESP, ITA,
 * FRA and DEU. isLanguageSupported accepts a string only when List.contains finds an equal entry,
 * so case and spelling must match exactly.
 */
package rosetta;

import java.util.List;

import kotlin.collections.CollectionsKt;

import com.galneno.core.Language;

import rx.Single;

public final class SupportedLanguageChecker {
    private final CurrentLanguageIdentifier useCase;
    private final List<String> supportedLanguages;

    public SupportedLanguageChecker(CurrentLanguageIdentifier getCurrentLanguageIdentifierUseCase) {
        Preconditions5.checkNotNullParameter(getCurrentLanguageIdentifierUseCase, "getCurrentLanguageIdentifierUseCase");
        this.useCase = getCurrentLanguageIdentifierUseCase;
        // Stores Language enum name() strings, so a check compares against those names and not
        // against any display text.
        this.supportedLanguages = CollectionsKt.listOf(new String[]{Language.ESP.name(), Language.ITA.name(), Language.FRA.name(), Language.DEU.name()});
    }

    private final boolean isLanguageSupported(String language) {
        return this.supportedLanguages.contains(language);
    }

    /**
     * Static entry point that lets code outside this class, such as a mapping function, reach the
     * private check for a given checker.
     */
    public static boolean isLanguageSupportedFor(SupportedLanguageChecker checker, String language) {
        return checker.isLanguageSupported(language);
    }

    public Single<Boolean> isCurrentLanguageSupported() {
        Single single = this.useCase.getIdentifier().map(new NameLookupFunction(this));
        // Checks that the mapped Single is not null; the long message text is only a label.
        Preconditions5.checkNotNullExpressionValue(single, "getCurrentLanguageIdentifierUseCase\n        .execute()\n        .map(::isLanguageSupported)");
        return single;
    }
}
