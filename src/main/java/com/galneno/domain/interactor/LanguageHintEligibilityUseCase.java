/*
 * Decides whether the language hint is shown: institutional users never get it, and other users
 * get it only if the current course language matches the string form of Language.ENG or
 * Language.ESP.
 */
package com.galneno.domain.interactor;

import com.galneno.userlib.UserType;

import rosetta.CourseRequest;
import rosetta.LanguageRepositoryWrapper;
import rosetta.NameMapFunc;

import rx.Single;

public final class LanguageHintEligibilityUseCase {
    private final UserTypeInteractor userTypeRepository;
    private final LanguageRepositoryWrapper currentLanguageUseCase;

    public LanguageHintEligibilityUseCase(
            UserTypeInteractor userTypeInteractor,
            LanguageRepositoryWrapper currentLanguageUseCase2
    ) {
        this.userTypeRepository = userTypeInteractor;
        this.currentLanguageUseCase = currentLanguageUseCase2;
    }

    public Single<Boolean> shouldShowLanguageHint() {
        // The language is loaded only for non-institutional users; institutional users get false
        // at once.
        return this.isNotInstitutional().flatMap((notInstitutional) -> {
            if (!notInstitutional) {
                return Single.just(Boolean.FALSE);
            }

            return this.isLanguageEnglishOrSpanish();
        });
    }

    private Single<Boolean> isNotInstitutional() {
        // Any user type other than INSTITUTIONAL, including a null type, counts as not
        // institutional.
        return this.userTypeRepository.load().map((type) -> type != UserType.INSTITUTIONAL);
    }

    private Single<Boolean> isLanguageEnglishOrSpanish() {
        return this.currentLanguageUseCase.getLanguage().map(CourseRequest::getIdentifier).map(new NameMapFunc(this));
    }

    /**
     * Static bridge that takes the owner explicitly and returns the same result as
     * isEnglishOrSpanish.
     */
    public static Boolean mapName(LanguageHintEligibilityUseCase owner, String language) {
        return owner.isEnglishOrSpanish(language);
    }

    private boolean isEnglishOrSpanish(String language) {
        // A null language makes both comparisons false, so the result is false.
        return com.galneno.core.Language.ENG.toString().equalsIgnoreCase(language) || com.galneno.core.Language.ESP.toString().equals(language);
    }
}
