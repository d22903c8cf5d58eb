package com.galneno.domain.interactor;

import rosetta.LanguageRepositoryWrapper;

import rx.Single;

/**
 * Contract to provide information about whether Extended Learning is available to user.
 */
public final class ExtendedLearningAvailabilityUseCase {

    private final LanguageRepositoryWrapper languageDataUseCase;
    private final ExtendedLearningFeatureAvailableUseCase extendedLearningUseCase;

    public ExtendedLearningAvailabilityUseCase(LanguageRepositoryWrapper getCurrentLanguageDataUseCase,
                                               ExtendedLearningFeatureAvailableUseCase isExtendedLearningFeatureAvailableUseCase) {
        this.languageDataUseCase = getCurrentLanguageDataUseCase;
        this.extendedLearningUseCase = isExtendedLearningFeatureAvailableUseCase;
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
        return languageDataUseCase.execute()
                .flatMap(languageData ->
                        Single.zip(extendedLearningUseCase.execute(languageData.getResourceLinks().getAudioIntrosResource()),
                                extendedLearningUseCase.execute(languageData.getResourceLinks().getAudioLessonsResource()), (isAudioIntrosResourceAvailable, isAudioLessonsResourceAvailable) ->
                                Single.just(isAudioIntrosResourceAvailable || isAudioLessonsResourceAvailable))
                                .flatMap(booleanSingle -> booleanSingle)
                );
    }
}
