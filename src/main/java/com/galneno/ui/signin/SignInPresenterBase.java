/*
 * Session presenter for the sign-in base screen that adds no behaviour of its own. Its constructor
 * forwards all thirteen dependencies to SessionPresenter in the order it receives them, so
 * anything SignInBaseContract needs must come from SessionPresenter or from defaults in the
 * contract.
 */
package com.galneno.ui.signin;

import com.galneno.SessionPresenter;
import com.galneno.SessionView;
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

import rx.Scheduler;

public final class SignInPresenterBase
        extends SessionPresenter<SessionView> implements SignInBaseContract {

    public SignInPresenterBase(OnlineStatusProvider connectivityReceiver,
                               LearningSessionManager sessionManager,
                               Scheduler observeScheduler,
                               Scheduler subscribeScheduler,
                               StopAllInteractor stopAllInteractor,
                               LessonInteractor lessonInteractor,
                               CoursesInteractor coursesInteractor,
                               LimitProvider limitProvider,
                               CompletableAdapter3 completableAdapter,
                               GalneNoApplication application,
                               RetryScheduler rxUtils,
                               ResourceProvider resources,
                               AnalyticsTracker2 mainErrorHandler) {
        // The argument order must match SessionPresenter's constructor. observeScheduler and
        // subscribeScheduler share a type, so swapping them would still compile but would swap the
        // threads on which work is observed and subscribed.
        super(connectivityReceiver,
                sessionManager,
                observeScheduler,
                subscribeScheduler,
                stopAllInteractor,
                lessonInteractor,
                coursesInteractor,
                limitProvider,
                completableAdapter,
                application,
                rxUtils,
                resources,
                mainErrorHandler);
    }
}
