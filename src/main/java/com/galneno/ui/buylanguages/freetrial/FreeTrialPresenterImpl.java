/*
 * Extends SessionPresenter so that on every onStart, after the inherited start logic, it runs
 * repository.clearSession() asynchronously and routes the outcome. Success calls the inherited
 * onPaused; failure is logged and reported with a fixed message. The constructor hands thirteen
 * dependencies to SessionPresenter and keeps only the repository itself.
 */
package com.galneno.ui.buylanguages.freetrial;

import com.galneno.SessionView;
import com.galneno.SessionPresenter;
import com.galneno.application.GalneNoApplication;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.domain.interactor.LessonInteractor;
import com.galneno.domain.interactor.StopAllInteractor;

import rosetta.AnalyticsTracker2;
import rosetta.CompletableAdapter3;
import rosetta.CoursesInteractor;
import rosetta.LimitProvider;
import rosetta.OnlineStatusProvider;
import rosetta.LearningSessionManager;
import rosetta.UserRepository2;

import rx.Scheduler;

public final class FreeTrialPresenterImpl extends SessionPresenter<SessionView> implements FreeTrialPresenter {

    /**
     * Only source of the clearSession call made on each start.
     */
    private final UserRepository2 repository;

    public FreeTrialPresenterImpl(OnlineStatusProvider onlineStatusProvider, LearningSessionManager sessionManager,
                                  Scheduler subscribeScheduler,
                                  Scheduler observeScheduler,
                                  StopAllInteractor stopAllInteractor,
                                  LessonInteractor lessonInteractor,
                                  CoursesInteractor coursesInteractor, LimitProvider limitProvider,
                                  CompletableAdapter3 completableAdapter, GalneNoApplication application,
                                  RetryScheduler retryScheduler,
                                  ResourceProvider resourceProvider,
                                  AnalyticsTracker2 analyticsTracker,
                                  UserRepository2 repository) {
        super(onlineStatusProvider, sessionManager, subscribeScheduler, observeScheduler, stopAllInteractor,
                lessonInteractor, coursesInteractor, limitProvider, completableAdapter, application, retryScheduler,
                resourceProvider, analyticsTracker);
        this.repository = repository;
    }

    @Override
    public void onStart() {
        // Inherited start logic runs first, so the clearSession request is issued after it.
        super.onStart();
        markFreeTrialSeen();
    }

    private void onSeenFlagSaveError(Throwable error) {
        logAndReport("Setting flag that user have seen free trial screen failed", error);
    }

    private void markFreeTrialSeen() {
        // Work is subscribed on subscribeScheduler and delivered on observeScheduler, both
        // inherited. The subscription is registered through addSubscription, and a new one is
        // added on every onStart.
        addSubscription(repository.clearSession()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(this::onPaused, this::onSeenFlagSaveError));
    }

}
