package com.galneno.domain.interactor;

import rosetta.DurationMeter;
import rosetta.RefreshInteractor;

import rx.Single;

/**
 * Loads a value for a string and converts it to an integer.
 */
public final class StringToIntegerUseCase implements SingleUseCase<String, Integer> {

    /**
     * The loaded value is converted on each emission. Repository errors pass through unchanged,
     * and conversion failures fail the Single.
     */
    private final RefreshInteractor repository;
    private final DurationMeter converter;

    /**
     * Instantiates a new StringToIntegerUseCase.
     */
    public StringToIntegerUseCase(
            RefreshInteractor inMemoryTrainingPlanCipher,
            DurationMeter trainingPlanCipherSerializer) {

        this.repository = inMemoryTrainingPlanCipher;
        this.converter = trainingPlanCipherSerializer;
    }
    @Override
    public Single<Integer> execute(String input) {
        return repository.execute(input)
                .map(converter::calculateDuration);
    }
}
