/*
 * Concrete PathPlayerPresenter that adds no behavior of its own and passes all thirteen
 * constructor arguments to SessionPresenter.
 */
package com.galneno.ui;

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

import rx.Scheduler;

public final class PathPlayerPresenterImpl extends SessionPresenter<com.galneno.SessionView> implements PathPlayerPresenter {

    public PathPlayerPresenterImpl(final OnlineStatusProvider connectivityReceiver,
								   final LearningSessionManager storage,
								   final Scheduler observeScheduler,
								   final Scheduler subscribeScheduler,
								   final StopAllInteractor stopAllInteractor,
								   final CoursesInteractor coursesInteractor,
								   final LessonInteractor lessonInteractor,
								   final LimitProvider pathLimitDataStore,
								   final CompletableAdapter3 userDataStore,
								   final GalneNoApplication application,
								   final RetryScheduler rxUtils,
								   final ResourceProvider resourceUtils,
								   final AnalyticsTracker2 errorHandler) {
        // Here lessonInteractor is passed ahead of coursesInteractor, the reverse of this
        // constructor's own parameter list. Callers follow this constructor's order, with
        // coursesInteractor sixth and lessonInteractor seventh.
        super(
				connectivityReceiver,
				storage,
				observeScheduler,
				subscribeScheduler,
				stopAllInteractor,
				lessonInteractor,
				coursesInteractor,
				pathLimitDataStore,
				userDataStore,
				application,
				rxUtils,
				resourceUtils,
				errorHandler
        );
    }
}
