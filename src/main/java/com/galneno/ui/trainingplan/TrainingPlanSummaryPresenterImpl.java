package com.galneno.ui.trainingplan;

import com.galneno.core.BasePresenter;
import com.galneno.core.BaseView;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;

import rosetta.AnalyticsTracker2;
import rosetta.OnlineStatusProvider;
import rosetta.ResultSource;
import rosetta.TrainingPlanSummaryLoader;

import rx.Scheduler;

/**
 * The plan summary's presenter: the base presenter's lifecycle and error handling. Nothing in the
 * tree shows the summary or reads its loader, result source and mapper yet, so they are not kept.
 */
public final class TrainingPlanSummaryPresenterImpl extends BasePresenter<BaseView> implements TrainingPlanSummaryPresenter {

    public TrainingPlanSummaryPresenterImpl(OnlineStatusProvider onlineStatusProvider, Scheduler observeScheduler,
            Scheduler subscribeScheduler, RetryScheduler retryScheduler, ResourceProvider resourceProvider,
            AnalyticsTracker2 errorMapper, TrainingPlanSummaryLoader summaryLoader, ResultSource resultSource,
            TrainingPlanSummaryMapper summaryMapper) {
        super(onlineStatusProvider, observeScheduler, subscribeScheduler, retryScheduler, resourceProvider, errorMapper);
    }
}
