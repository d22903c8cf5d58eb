package com.galneno.domain.interactor.trainingplan.trainingplanlearningitems;

/**
 * A use case that recommends the training plan's next learning item.
 */
public interface RecommendationUseCase {
}
