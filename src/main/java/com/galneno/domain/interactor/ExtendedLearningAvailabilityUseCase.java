package com.galneno.domain.interactor;

import rosetta.CourseRequest;
import rosetta.LanguageRepositoryWrapper;

import rx.Single;

/**
 * Contract to provide information about whether Extended Learning is available to user.
 */
public final class ExtendedLearningAvailabilityUseCase {

    private final LanguageRepositoryWrapper languageDataUseCase;
    private final IsExtendedLearningFeatureAvailableUseCase extendedLearningUseCase;

    public ExtendedLearningAvailabilityUseCase(LanguageRepositoryWrapper getCurrentLanguageDataUseCase,
                                               IsExtendedLearningFeatureAvailableUseCase isIsExtendedLearningFeatureAvailableUseCase) {
        this.languageDataUseCase = getCurrentLanguageDataUseCase;
        this.extendedLearningUseCase = isIsExtendedLearningFeatureAvailableUseCase;
    }

    /**
     * Checks if the audio intros or the audio lessons resource of the current language is available
     *
     * @return {@link Single} true if either resource is available
     */
    public Single<Boolean> execute() {
        // Both checks go through zip, so both are subscribed even when the first already yields
        // true. An error from either fails the result. The zip function returns a Single, which
        // the following flatMap unwraps.
        return languageDataUseCase.getLanguage()
                .flatMap(languageData -> check(this, languageData));
    }

    static Single<Boolean> check(ExtendedLearningAvailabilityUseCase useCase, CourseRequest languageData) {
        return Single.zip(useCase.extendedLearningUseCase.execute(languageData.getResourceLinks().getAudioIntros()),
                        useCase.extendedLearningUseCase.execute(languageData.getResourceLinks().getAudioLessons()),
                        (isAudioIntrosResourceAvailable, isAudioLessonsResourceAvailable) ->
                                Single.just(anyOf(isAudioIntrosResourceAvailable, isAudioLessonsResourceAvailable)))
                .flatMap(ExtendedLearningAvailabilityUseCase::unwrap);
    }

    static <T> Single<T> unwrap(Single<T> single) {
        return single;
    }

    static Boolean anyOf(Boolean first, Boolean second) {
        return first || second;
    }
}
