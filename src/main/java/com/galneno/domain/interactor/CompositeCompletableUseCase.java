/*
 * Starts six separate steps for one course request and completes once all of them have completed.
 * The steps are injected as fields and combined in runAll, so they run together rather than one
 * after another. runAllUnchecked only casts an untyped argument and delegates to runAll.
 */
package com.galneno.domain.interactor;

import rosetta.CourseRequest;
import rosetta.UpdateTrainingPlanActiveDayProperties;

import rx.Completable;

public final class CompositeCompletableUseCase {

    private final CompletableUpdater firstStep;
    private final ListCompletable secondStep;
    private final ProgressSyncUseCase thirdStep;
    private final UserPersistenceUseCase fourthStep;
    private final UnsyncedProgressPusher fifthStep;
    private final UpdateTrainingPlanActiveDayProperties sixthStep;

    public CompositeCompletableUseCase(final CompletableUpdater firstStep,
                                       final ListCompletable secondStep,
                                       final ProgressSyncUseCase thirdStep,
                                       final UserPersistenceUseCase fourthStep,
                                       final UnsyncedProgressPusher fifthStep,
                                       final UpdateTrainingPlanActiveDayProperties sixthStep) {
        this.firstStep = firstStep;
        this.secondStep = secondStep;
        this.thirdStep = thirdStep;
        this.fourthStep = fourthStep;
        this.fifthStep = fifthStep;
        this.sixthStep = sixthStep;
    }

    public Completable runAll(final CourseRequest language) {
        // Completable.merge subscribes to all six sources at once. If any one of them fails, the
        // merged Completable fails with that error, so a caller cannot tell which step failed or
        // which others finished.
        return Completable.merge(
                firstStep.complete(language),
                secondStep.complete(language),
                thirdStep.execute(language),
                fourthStep.persist(language),
                fifthStep.pushLanguageProgress(language),
                sixthStep.syncActiveDayProperties(language)
        );
    }

    public Completable runAllUnchecked(Object language) {
        // An argument that is not a CourseRequest throws ClassCastException here, before any step
        // is built.
        return runAll((CourseRequest) language);
    }

}
