/*
 * Handles the settings holder's back and title actions by forwarding each one to a separate
 * SettingsView given in the constructor, not to the attached view. The toolbar back button closes
 * that view, and a system back press asks it to show unsaved changes. Loading an item only sets
 * the item string as the title. All other dependencies go only to the SessionPresenter base.
 */
package com.galneno.ui.settings.settingsholder;

import com.galneno.SessionPresenter;
import com.galneno.application.GalneNoApplication;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.domain.interactor.LessonInteractor;
import com.galneno.domain.interactor.StopAllInteractor;

import rosetta.CompletableAdapter3;
import rosetta.CoursesInteractor;
import rosetta.LimitProvider;
import rosetta.OnlineStatusProvider;
import rosetta.LearningSessionManager;
import rosetta.SettingsView;
import rosetta.AnalyticsTracker2;

import rx.Scheduler;

public final class SettingsHolderPresenterImpl extends SessionPresenter<com.galneno.SessionView> implements SettingsHolderPresenter {

    private final SettingsView view;

    public SettingsHolderPresenterImpl(
            OnlineStatusProvider onlineStatusProvider,
            SettingsView view,
            Scheduler uiScheduler,
            Scheduler ioScheduler,
            final LearningSessionManager sessionManager,
            final StopAllInteractor stopAllInteractor,
            final CoursesInteractor coursesInteractor,
            final LessonInteractor lessonInteractor,
            final LimitProvider limitProvider,
            final CompletableAdapter3 completableAdapter,
            final GalneNoApplication application,
            final RetryScheduler retryScheduler,
            final ResourceProvider resourceProvider,
            final AnalyticsTracker2 analyticsTracker
    ) {
        // The base receives ioScheduler before uiScheduler, the reverse of this constructor's
        // order, so callers must pass the ui scheduler third and the io scheduler fourth here.
        super(onlineStatusProvider,
                sessionManager,
                ioScheduler,
                uiScheduler,
                stopAllInteractor,
                lessonInteractor,
                coursesInteractor,
                limitProvider,
                completableAdapter,
                application,
                retryScheduler,
                resourceProvider,
                analyticsTracker
        );
        this.view = view;
    }

    @Override
    public void onBackButtonClicked() {
        view.close();
    }

    @Override
    public void loadSettingsItem(String settingsItem) {
        // The item string becomes the title unchanged; nothing is fetched.
        view.setTitle(settingsItem);
    }

    @Override
    public void onBackPressed() {
        view.showUnsavedChanges();
    }
}
