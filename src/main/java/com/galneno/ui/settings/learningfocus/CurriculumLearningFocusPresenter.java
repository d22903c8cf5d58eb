/*
 * Drives a learning-focus screen that ends by opening lessons. The Done button stays disabled
 * until a goal is chosen while online. Choosing a goal stores it in the lastSavedGoal field shared
 * with the base presenter, and both connectivity callbacks and goal choices toggle the button.
 * next() saves that goal through the base presenter, then dismisses the view and opens lessons for
 * the two course ids.
 */
package com.galneno.ui.settings.learningfocus;

import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.domain.interactor.TemplateCurriculaInteractor;
import com.galneno.domain.interactor.SaveLanguageInteractor;

import rosetta.ActivityRouter;
import rosetta.AnalyticsTracker2;
import rosetta.OnlineStatusProvider;
import rosetta.SessionInfo;

import rx.Scheduler;

public final class CurriculumLearningFocusPresenter extends BaseLearningFocusPresenter {

	/**
	 * Passed to openLessons ahead of the base class's courseId.
	 */
	private final String courseId2;

	public CurriculumLearningFocusPresenter(OnlineStatusProvider onlineStatusProvider,
									 String courseId,
									 String courseId2,
									 TemplateCurriculaInteractor interactor,
									 SaveLanguageInteractor saveLanguageInteractor,
									 Scheduler subscribeScheduler,
									 Scheduler observeScheduler,
									 ActivityRouter navigator,
									 TextSpanFormatter textSpanFormatter,
									 RetryScheduler retryScheduler,
									 ResourceProvider stringResources,
									 AnalyticsTracker2 analyticsTracker) {

		super(onlineStatusProvider, courseId, interactor, saveLanguageInteractor, subscribeScheduler,
			observeScheduler, navigator, textSpanFormatter, retryScheduler, stringResources, analyticsTracker);

		this.courseId2 = courseId2;
	}

	/**
	 * Passed to trySaveGoal in next() as its completion action, so the view closes and lessons
	 * open only along that path.
	 */
	private void saveLearningFocus() {
		router.subscribe(view -> {
			view.dismiss();
			view.openLessons(courseId2, courseId);
		});
	}

	/**
	 * When offline, revertPendingGoal runs before Done is disabled, so both the goal state and the
	 * button are rolled back together.
	 */
	private void updateNextState(final boolean enabled) {
		if (enabled) {
			withView(LearningFocusView::enableDoneButton);
		} else {
			revertPendingGoal();
			withView(LearningFocusView::disableDoneButton);
		}
	}

	@Override
	public void onGoalChosen(final SessionInfo goal) {
		// Stored first so the connectivity callbacks and a later next() both see the new choice.
		lastSavedGoal = goal;
		subscribeToConnectivityWith(
			() -> updateNextState(true),
			() -> updateNextState(false));
	}

	@Override
	public void onStart() {
		// Done starts visible but disabled; only onNetworkState or onGoalChosen can enable it
		// afterwards.
		super.onStart();
		withView(view -> {
			view.showDoneButton();
			view.disableDoneButton();
		});
	}

	@Override
	protected void onNetworkState(final boolean isOnline) {
		super.onNetworkState(isOnline);
		// Both conditions are required: for example, online with no goal chosen yet still leaves
		// Done disabled.
		if (isOnline && lastSavedGoal != null) {
			withView(LearningFocusView::enableDoneButton);
		} else {
			withView(LearningFocusView::disableDoneButton);
		}
	}

	@Override
	public void next() {
		trySaveGoal(lastSavedGoal, this::saveLearningFocus);
	}
}
