/*
 * Activity-level presenter for the settings screen, built on SessionPresenter, which receives most
 * of the constructor's dependencies. Only the navigator, the audio player controls and the
 * analytics tracker are kept here. On start it runs the base start logic, records an analytics
 * event and calls the audio controls' onPrevious. closeSettings hands off entirely to the
 * navigator.
 */
package com.galneno.ui.settings;

import com.galneno.SessionPresenter;
import com.galneno.analytics.AnalyticsTracker;
import com.galneno.application.GalneNoApplication;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.domain.interactor.LessonInteractor;
import com.galneno.domain.interactor.StopAllInteractor;
import com.galneno.ui.audioonly.audiopathplayer.AudioPlayerControls;

import rosetta.AnalyticsTracker2;
import rosetta.CompletableAdapter3;
import rosetta.CoursesInteractor;
import rosetta.LimitProvider;
import rosetta.OnlineStatusProvider;
import rosetta.LearningSessionManager;
import rosetta.TrainingPlanView;

import rx.Scheduler;

public final class SettingsActivityPresenterImpl extends SessionPresenter<com.galneno.SessionView> implements SettingsActivityPresenter {

    private final TrainingPlanView navigator;
    private final AudioPlayerControls audioPathPlayer;
    private final AnalyticsTracker analytics;

    public SettingsActivityPresenterImpl(OnlineStatusProvider onlineStatusProvider,
                                         TrainingPlanView navigator,
                                         Scheduler observeScheduler,
                                         Scheduler subscribeScheduler,
                                         LearningSessionManager sessionManager,
                                         StopAllInteractor stopAllInteractor,
                                         CoursesInteractor coursesInteractor,
                                         LessonInteractor lessonInteractor,
                                         LimitProvider limitProvider,
                                         CompletableAdapter3 completableAdapter,
                                         GalneNoApplication app,
                                         RetryScheduler retryScheduler,
                                         ResourceProvider resourceProvider,
                                         AudioPlayerControls audioPathPlayer,
                                         AnalyticsTracker2 analyticsTracker2,
                                         AnalyticsTracker analytics) {
        // The superclass receives the session manager, both schedulers (observe before subscribe),
        // the interactors, the limit provider, the completable adapter, the application and the
        // retry, resource and analytics helpers.
        super(onlineStatusProvider,
                sessionManager,
                observeScheduler,
                subscribeScheduler,
                stopAllInteractor,
                lessonInteractor,
                coursesInteractor,
                limitProvider,
                completableAdapter,
                app,
                retryScheduler,
                resourceProvider,
                analyticsTracker2);
        this.navigator = navigator;
        this.audioPathPlayer = audioPathPlayer;
        this.analytics = analytics;
    }

    @Override
    public void closeSettings() {
        // No state here changes; leaving the screen is left to navigator.execute().
        navigator.execute();
    }

    private void trackScreenView() {
        analytics.trackLoadFinished();
    }

    @Override
    public void onStart() {
        // The base start logic runs first; then the analytics event is recorded and the audio
        // controls are called.
        super.onStart();
        trackScreenView();
        audioPathPlayer.onPrevious();
    }
}
