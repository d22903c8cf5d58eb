/*
 * Decides whether the translation feature is available to the current user by combining the user
 * type with the current language data. Institutional users get it only when their course data
 * lists the translations feature id. Every other user type gets it.
 */
package rosetta;

import com.galneno.domain.interactor.UserTypeInteractor;
import com.galneno.userlib.UserType;

import rx.Single;

public final class TranslationFeatureChecker {

    private final UserTypeInteractor userTypeUseCase;
    private final LanguageRepositoryWrapper currentLanguageDataUseCase;

    public TranslationFeatureChecker(
            UserTypeInteractor getUserTypeUseCase,
            LanguageRepositoryWrapper getCurrentLanguageDataUseCase) {
        Preconditions5.checkParameterNotNull(getUserTypeUseCase, "getUserTypeUseCase");
        Preconditions5.checkParameterNotNull(getCurrentLanguageDataUseCase, "getCurrentLanguageDataUseCase");
        this.userTypeUseCase = getUserTypeUseCase;
        this.currentLanguageDataUseCase = getCurrentLanguageDataUseCase;
    }

    public Single<Boolean> isTranslationFeatureAvailable() {
        // zip waits for both Singles and emits one Boolean; if either source errors, the result
        // errors and no decision is made. Both sources are subscribed only when the returned
        // Single is.
        Single<Boolean> single = Single.zip(
                userTypeUseCase.load(),
                currentLanguageDataUseCase.getLanguage(),
                (userType, currentLanguageData) -> isTranslationAvailable(userType, currentLanguageData));
        Preconditions5.checkExpressionNotNull(single, "zip(\n            getUserTypeUseCase.execute(),\n            getCurrentLanguageDataUseCase.execute(),\n            this::mapToTranslationFeatureAvailability\n        )");
        return single;
    }

    private final boolean isTranslationAvailable(UserType userType, CourseRequest currentLanguageData) {
        // For example, an institutional user whose feature ids lack the translations id gets
        // false, while a non-institutional user gets true and the loaded language data is not
        // consulted.
        if (userType == UserType.INSTITUTIONAL) {
            return currentLanguageData.getFeatureIds().contains(CourseRequest.Feature.TRANSLATIONS.getId());
        }
        return true;
    }
}
