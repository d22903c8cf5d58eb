package com.galneno.domain.interactor.trainingplan.trainingplanlearningitems;

/**
 * A source of the training plan's learning items (DomainModule.provideLearningItemsSource builds the week's one).
 */
public interface LearningItemsSource {
}
