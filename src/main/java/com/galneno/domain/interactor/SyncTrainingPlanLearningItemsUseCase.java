/*
 * Syncs the active training plan's learning items. sync loads the active plan and flat-maps it
 * through SyncTrainingPlanFunc. For any plan other than EMPTY, syncForPlan requests that plan's
 * learning items with progress and completes when the request finishes, discarding the loaded
 * items.
 */
package com.galneno.domain.interactor;

import com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanItemProgressInteractor;

import kotlin.jvm.internal.Intrinsics;
import rosetta.LearningItemLoader;
import rosetta.TrainingPlan;

import rx.Completable;

public final class SyncTrainingPlanLearningItemsUseCase {

	private final LearningItemLoader getActiveTrainingPlanUseCase;

	private final TrainingPlanItemProgressInteractor getTrainingPlanLearningItemsWithProgressUseCase;

	public SyncTrainingPlanLearningItemsUseCase(
			final LearningItemLoader getActiveTrainingPlanUseCase,
			final TrainingPlanItemProgressInteractor getTrainingPlanLearningItemsWithProgressUseCase
	) {
		this.getActiveTrainingPlanUseCase = getActiveTrainingPlanUseCase;
		this.getTrainingPlanLearningItemsWithProgressUseCase =
				getTrainingPlanLearningItemsWithProgressUseCase;
	}

	/**
	 * areEqual is a null-tolerant equals; the EMPTY plan completes immediately without loading
	 * anything.
	 */
	private Completable syncForPlan(final TrainingPlan trainingPlan) {
		if (Intrinsics.areEqual(trainingPlan, TrainingPlan.EMPTY)) {
			return Completable.complete();
		} else {
			// toCompletable drops the emitted items but still passes through an error.
			return getTrainingPlanLearningItemsWithProgressUseCase
					.execute(new TrainingPlanItemProgressInteractor.TrainingPlanProgressRequest(
							trainingPlan.getLearningItems())
					)
					.toCompletable();
		}
	}

    /**
     * Static bridge that takes the use case explicitly and returns the same Completable as
     * syncForPlan.
     */
    public static Completable syncFor(
            final SyncTrainingPlanLearningItemsUseCase syncTrainingPlanLearningItemsUseCase,
            final TrainingPlan trainingPlan) {
        return syncTrainingPlanLearningItemsUseCase.syncForPlan(trainingPlan);
    }

	/**
	 * A failure to load the active plan fails the returned Completable before any sync runs.
	 */
	public Completable sync() {
		return getActiveTrainingPlanUseCase
				.load()
				.flatMapCompletable(new SyncTrainingPlanFunc(this));
	}
}
