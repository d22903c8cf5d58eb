/*
 * Drives the learning-focus screen for one level. After the base class shows the goals list, it
 * loads the user's record for the course and preselects the goal whose title matches that record's
 * display name. A goal the user taps is remembered in lastSavedGoal and saved only on back, and
 * only if it differs from the preselected pendingGoal. Load failures lead back out of the screen.
 */
package com.galneno.ui.settings.learningfocus;

import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.domain.interactor.TemplateCurriculaInteractor;
import com.galneno.domain.interactor.SaveLanguageInteractor;
import com.galneno.domain.interactor.UserLessonStatusUseCase;

import java.util.List;

import rosetta.ActRecord;
import rosetta.ActivityRouter;
import rosetta.AnalyticsTracker2;
import rosetta.OnlineStatusProvider;
import rosetta.SessionInfo;
import rosetta.Stream;

import rx.Scheduler;

public final class LevelLearningFocusPresenter extends BaseLearningFocusPresenter {

	private final UserLessonStatusUseCase loadInteractor;

	public LevelLearningFocusPresenter(OnlineStatusProvider onlineStatusProvider,
		String courseId,
		TemplateCurriculaInteractor interactor,
		UserLessonStatusUseCase loadInteractor,
		SaveLanguageInteractor saveLanguageInteractor,
		Scheduler subscribeScheduler,
		Scheduler observeScheduler,
		ActivityRouter router,
		TextSpanFormatter textSpanFormatter,
		RetryScheduler retryScheduler,
		ResourceProvider stringResources,
		AnalyticsTracker2 analyticsTracker) {

		super(onlineStatusProvider, courseId, interactor, saveLanguageInteractor, subscribeScheduler,
			observeScheduler, router, textSpanFormatter, retryScheduler, stringResources,
			analyticsTracker);

		this.loadInteractor = loadInteractor;
	}

	/**
	 * The work runs on subscribeScheduler and results arrive on observeScheduler, and the
	 * subscription is registered through addSubscription. Errors from this lookup go to
	 * handleError, not to handleLoadError.
	 */
	private void loadSelectedFocus(final List<SessionInfo> goalsList) {
		addSubscription(loadInteractor.execute(courseId)
			.subscribeOn(subscribeScheduler)
			.observeOn(observeScheduler)
			.subscribe(actRecord -> selectMatchingFocus(actRecord, goalsList), this::showLoadError));
	}

	private void showLoadError(final Throwable throwable) {
		handleError(throwable);
	}

	/**
	 * Titles are compared with exact, case-sensitive equality and only the first match is used.
	 * When nothing matches, pendingGoal and the view are left untouched.
	 */
	private void selectMatchingFocus(final ActRecord actRecord, final List<SessionInfo> goals) {
		Stream.of(goals)
			.filter(goal -> goal.title.equals(actRecord.displayName))
			.findFirst()
			.ifPresent(goal -> {
				// pendingGoal holds the goal already stored, which onBackRequested compares
				// against.
				pendingGoal = goal;
				withView(view -> view.showSelectedGoal(goal));
			});
	}

	@Override
	protected void showGoalsList(final List<SessionInfo> goalsList) {
		// The base display runs first, so the lookup of the current focus starts only once a goals
		// list exists.
		super.showGoalsList(goalsList);
		loadSelectedFocus(goalsList);
	}

	@Override
	public void onBackRequested() {
		// Example: A is preselected and the user taps B, so B is saved and back proceeds once
		// saving finishes. If the user taps A again or taps nothing, back proceeds without saving.
		if (lastSavedGoal != null && !lastSavedGoal.equals(pendingGoal)) {
			trySaveGoal(lastSavedGoal, super::onBackRequested);
		} else {
			super.onBackRequested();
		}
	}

	@Override
	public void onGoalChosen(SessionInfo goal) {
		lastSavedGoal = goal;
		// Nothing is needed while online; when offline, the pending goal is reverted through
		// revertPendingGoal.
		subscribeToConnectivityWith(() -> {}, this::revertPendingGoal);
	}

	@Override
	protected void handleLoadError(Throwable throwable) {
		// Load errors leave via onBackRequested, which first saves a chosen goal if it differs
		// from pendingGoal.
		handleErrorWith(throwable, this::onBackRequested);
	}
}
