/*
 * Presenter for the end-of-lesson-zero dialog. The constructor hands the shared dependencies to
 * BasePresenter and keeps only the ActivityRouter. The dialog's continue and back buttons end up
 * in continueLearning and goBack, and each of these passes a TrainingPlanView method reference to
 * router.subscribe.
 */
package com.galneno.pathplayer.presentation.progress;

import com.galneno.core.BasePresenter;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.domain.interactor.CourseLessonLoader;
import com.galneno.domain.interactor.GetCourseConfigurationUseCase;
import com.galneno.domain.interactor.SubscriptionLoader;
import com.galneno.domain.interactor.UserTokenInteractor;

import rosetta.ActivityRouter;
import rosetta.AnalyticsTracker2;
import rosetta.CourseLessonLocator;
import rosetta.LanguageRepositoryWrapper;
import rosetta.OnlineStatusProvider;
import rosetta.TrainingPlanView;

import rx.Scheduler;

public final class EndOfLessonZeroPresenterImpl extends BasePresenter<com.galneno.core.BaseView>
        implements EndOfLessonZeroPresenter {

    /**
     * The only collaborator this class keeps after construction.
     */
    private final ActivityRouter router;

    public EndOfLessonZeroPresenterImpl(
            OnlineStatusProvider onlineStatusProvider,
            Scheduler scheduler,
            Scheduler mainScheduler,
            RetryScheduler retryScheduler,
            ResourceProvider stringUtils,
            CourseLessonLocator courseContentRepository,
            ActivityRouter router,
            LanguageRepositoryWrapper languageRepositoryWrapper,
            CourseLessonLoader courseLessonLoader,
            UserTokenInteractor userTokenInteractor,
            SubscriptionLoader subscriptionLoader,
            AnalyticsTracker2 analyticsTracker2,
            GetCourseConfigurationUseCase getCourseConfigurationUseCase
    ) {
        super(onlineStatusProvider, scheduler,
                mainScheduler,
                retryScheduler,
                stringUtils,
                analyticsTracker2);
        this.router = router;
    }

    @Override
    public void continueLearning() {
        // Passes hideProgressDialog as the action; when it runs, and on which TrainingPlanView, is
        // up to ActivityRouter.subscribe.
        router.subscribe(TrainingPlanView::hideProgressDialog);
    }

    @Override
    public void goBack() {
        // Follows the same path as continueLearning, with dismiss as the action.
        router.subscribe(TrainingPlanView::dismiss);
    }
}
