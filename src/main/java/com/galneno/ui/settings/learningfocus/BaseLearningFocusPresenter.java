/*
 * Shared presenter logic for choosing a learning goal for one course. On start it shows loading,
 * fetches the course's goal list and hands it to the view. Subclasses call trySaveGoal to save a
 * chosen goal: it saves through the connectivity callback and otherwise reverts the pending
 * choice. pendingGoal and lastSavedGoal are protected state that subclasses set and that
 * revertPendingGoal reads and updates. Losing the network and a failed save both end in
 * revertPendingGoal.
 */
package com.galneno.ui.settings.learningfocus;

import air.com.rosettastone.mobile.CoursePlaye.R;

import com.galneno.core.BasePresenter;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.domain.interactor.TemplateCurriculaInteractor;
import com.galneno.domain.interactor.SaveLanguageInteractor;

import java.util.List;

import rosetta.ActivityRouter;
import rosetta.AnalyticsTracker2;
import rosetta.OnlineStatusProvider;
import rosetta.SessionInfo;
import rosetta.TrainingPlanView;

import rx.Scheduler;
import rx.functions.Action0;

public abstract class BaseLearningFocusPresenter extends BasePresenter<LearningFocusView> implements LearningFocusPresenter {

    protected final String courseId;
    protected final ActivityRouter router;
    private final TemplateCurriculaInteractor goalsInteractor;
    private final SaveLanguageInteractor updateInteractor;
    private final TextSpanFormatter stringResources2;
    /**
     * The goal the user picked that is not yet confirmed; revertPendingGoal copies it into
     * lastSavedGoal.
     */
    protected SessionInfo pendingGoal;
    protected SessionInfo lastSavedGoal;

    public BaseLearningFocusPresenter(
            final OnlineStatusProvider connectivityManager,
            final String courseId,
            final TemplateCurriculaInteractor goalsInteractor,
            final SaveLanguageInteractor updateInteractor,
            final Scheduler subscribeScheduler,
            final Scheduler observeScheduler,
            final ActivityRouter router,
            final TextSpanFormatter stringResources2,
            final RetryScheduler retryScheduler,
            final ResourceProvider resourceProvider,
            final AnalyticsTracker2 analyticsTracker
    ) {
        super(connectivityManager, observeScheduler, subscribeScheduler, retryScheduler, resourceProvider, analyticsTracker);

        this.courseId = courseId;
        this.goalsInteractor = goalsInteractor;
        this.updateInteractor = updateInteractor;
        this.router = router;
        this.stringResources2 = stringResources2;
    }

    /**
     * Shows loading and saves the goal under courseId. On completion it hides loading before
     * running onSuccess, so the callback runs after the spinner is gone.
     */
    private void saveGoal(final SessionInfo goal, final Action0 onSuccess) {
        withView(LearningFocusView::showLoading);

        addSubscription(updateInteractor.saveLanguage(new SaveLanguageInteractor.Request(courseId, goal))
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(() -> {
                    withView(LearningFocusView::hideLoading);
                    onSuccess.call();
                }, this::handleSaveError)
        );
    }

    /**
     * A failed save reports the error first and then reverts.
     */
    private void handleSaveError(final Throwable throwable) {
        handleError(throwable);
        revertPendingGoal();
    }

    protected void showGoalsList(final List<SessionInfo> goals) {
        withView(view -> {
            view.hideLoading();
            view.showLearningGoals(goals);
        });
    }

    /**
     * Example: with lastSavedGoal A and pendingGoal B, the dialog text is shown, the view selects
     * B, and lastSavedGoal becomes B. With lastSavedGoal null, no dialog appears and lastSavedGoal
     * just becomes pendingGoal.
     */
    protected void revertPendingGoal() {
        if (lastSavedGoal != null) {
            withView(view -> view.showText(stringResources2.getString2(R.string.settings_lesson_cannot_change_in_offline_dialog_title),
                    stringResources2.getString2(R.string.settings_lesson_cannot_change_in_offline_dialog_content)));
            withView(view -> view.showSelectedGoal(pendingGoal));
        }
        lastSavedGoal = pendingGoal;
    }

    /**
     * Passes two callbacks to subscribeToConnectivityWith: the first saves the goal, and the
     * second reverts the pending goal.
     */
    protected void trySaveGoal(final SessionInfo sessionInfo, final Action0 onSuccess) {
        subscribeToConnectivityWith(() -> saveGoal(sessionInfo, onSuccess),
                this::revertPendingGoal);
    }

    @Override
    public void next() {
        // default implementation does nothing
    }

    @Override
    public void onBackRequested() {
        router.subscribe(TrainingPlanView::dismiss);
    }

    @Override
    public void onStart() {
        super.onStart();
        withView(LearningFocusView::showLoading);

        // Failures go through handleLoadError, which subclasses can override; by default it only
        // calls handleError.
        addSubscription(goalsInteractor.getTemplateCurricula(courseId)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(this::showGoalsList, this::handleLoadError)
        );
    }

    @Override
    protected void onNetworkState(final boolean connected) {
        super.onNetworkState(connected);
        // Only a lost connection triggers a revert; a restored connection gets only the base
        // handling.
        if (!connected) {
            revertPendingGoal();
        }
    }

    protected void handleLoadError(final Throwable throwable) {
        handleError(throwable);
    }
}
