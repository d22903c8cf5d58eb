/*
 * Stores the script system chosen on screen and, on request, saves it through the course language
 * update interactor while the view shows a loading indicator. Success and failure both end in
 * onSaveSuccess, which hides the indicator and then calls dismiss through settingsRepository. When
 * the held value is the EMPTY instance, the update is skipped and that same ending runs at once.
 */
package com.galneno.ui.settings.scriptsystem;

import com.galneno.core.BasePresenter;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.course.domain.model.LocalizedText;
import com.galneno.domain.interactor.CourseLanguageUpdateInteractor;

import rosetta.ActivityRouter;
import rosetta.AnalyticsTracker2;
import rosetta.OnlineStatusProvider;
import rosetta.TrainingPlanView;

import rx.Scheduler;

public final class ScriptSystemPresenterImpl extends BasePresenter<ScriptSystemView>
        implements ScriptSystemPresenter {

    private final CourseLanguageUpdateInteractor updateScriptSystemUseCase;
    /**
     * Starts as EMPTY, which saveSelection treats as nothing to save.
     */
    private LocalizedText selectedScriptSystem = LocalizedText.EMPTY;
    private final ActivityRouter settingsRepository;

    public ScriptSystemPresenterImpl(final OnlineStatusProvider onlineStatusProvider,
                                     final Scheduler ioScheduler,
                                     final Scheduler uiScheduler,
                                     final ActivityRouter settingsRepository,
                                     final CourseLanguageUpdateInteractor
                                             updateScriptSystemUseCase,
                                     final RetryScheduler retryScheduler,
                                     final ResourceProvider resourceProvider,
                                     final AnalyticsTracker2 analyticsTracker) {
        super(onlineStatusProvider, ioScheduler, uiScheduler, retryScheduler, resourceProvider,
                analyticsTracker);
        this.settingsRepository = settingsRepository;
        this.updateScriptSystemUseCase = updateScriptSystemUseCase;
    }

    @Override
    public void setSelectedScriptSystem(LocalizedText scriptSystem) {
        this.selectedScriptSystem = scriptSystem;
    }

    @Override
    public void saveSelection() {
        withView(ScriptSystemView::showLoading);
        // An identity check: only the EMPTY instance itself skips the update, and a different
        // object equal to it is still sent to the interactor.
        if (this.selectedScriptSystem == LocalizedText.EMPTY) {
            onSaveSuccess();
        } else {
            // Only the text field is passed on. The work runs on subscribeScheduler and results
            // arrive on observeScheduler. Completion calls onSaveSuccess and an error calls
            // onSaveError.
            addSubscription(
                    updateScriptSystemUseCase.execute(this.selectedScriptSystem.text)
                            .subscribeOn(subscribeScheduler)
                            .observeOn(observeScheduler)
                            .subscribe(
                                    this::onSaveSuccess,
                                    this::onSaveError
                            )
            );
        }
    }

    private void onSaveSuccess() {
        withView(ScriptSystemView::hideLoading);
        // Runs after hideLoading on every path: success, failure or a skipped save.
        settingsRepository.subscribe(TrainingPlanView::dismiss);
    }

    // a failed save is reported, then the screen is left as on success
    private void onSaveError(Throwable e) {
        handleError(e);
        this.onSaveSuccess();
    }
}
