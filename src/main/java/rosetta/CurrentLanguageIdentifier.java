/*
 * Exposes the current language's identifier as an Rx Single. It maps the language data from the
 * wrapper to its identifier string.
 */
package rosetta;

import rx.Single;

public final class CurrentLanguageIdentifier {
    private final LanguageRepositoryWrapper languageDataUseCase;

    public CurrentLanguageIdentifier(LanguageRepositoryWrapper languageRepositoryWrapper) {
        Preconditions5.checkParameterIsNotNull(languageRepositoryWrapper, "getCurrentLanguageDataUseCase");
        this.languageDataUseCase = languageRepositoryWrapper;
    }

    private static final String identifierOf(CourseRequest languageData) {
        return languageData.getIdentifier();
    }

    public Single<String> getIdentifier() {
        // Nothing loads until a subscriber arrives. A failed language load reaches the subscriber
        // as the Single's error rather than as an identifier.
        Single map = this.languageDataUseCase.getLanguage().map(languageData -> identifierOf(languageData));
        Preconditions5.checkNotNullExpressionValue(map, "getCurrentLanguageDataUseCase.execute().map { it.identifier }");
        return map;
    }
}
