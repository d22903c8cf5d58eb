/*
 * Sends the learner's unit position to analytics when a course model arrives. The constructor
 * subscribes to the resourceView lessons stream. For each DownloadQueue, mapItems yields at most
 * one item, and its hash is passed to LanguageCourseCountUseCase. The integer position that comes
 * back is mapped to a level-name string resource and reported as a difficulty change. Errors from
 * either stream are recorded to Crashlytics and are not rethrown.
 */
package com.galneno.utils.background;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.course.domain.model.DownloadQueue;
import com.galneno.domain.interactor.LanguageCourseCountUseCase;
import com.galneno.ui.units.UnitMapper;

import rosetta.AnalyticsLogger2;
import rosetta.CourseModelCallback;
import rosetta.Presenter;
import rosetta.ResourceView;

import rx.functions.Action1;

public final class UnitProgressTracker implements CourseModelCallback {

    private final AnalyticsTracker analytics;
    private final LanguageCourseCountUseCase loadUnitInteractor;
    private final ResourceProvider stringResolver;
    private final UnitMapper unitPositionMapper;

    public UnitProgressTracker(
            AnalyticsTracker analytics,
            ResourceView resourceView,
            LanguageCourseCountUseCase loadUnitInteractor,
            ResourceProvider stringResolver,
            UnitMapper unitPositionMapper,
            Presenter presenter,
            AnalyticsLogger2 analyticsLogger) {
        this.analytics = analytics;
        this.loadUnitInteractor = loadUnitInteractor;
        this.stringResolver = stringResolver;
        this.unitPositionMapper = unitPositionMapper;
        // Tracking starts as soon as the object is built; no further call is needed.
        resourceView.observeLessons()
                .subscribe(this::onCourseModelReady, e -> logError(e));
    }

    private void subscribeUnit(String unitId, Action1<Integer> tracker) {
        loadUnitInteractor.execute(unitId)
                .subscribe(tracker, e -> logError(e));
    }

    /**
     * The same position chooses the level-name resource and is sent as the reported value.
     */
    private void trackUnitProgress(int position) {
        final int levelNameRes = unitPositionMapper.getLevelIndexResource(position);
        analytics.trackDifficultyChanged(stringResolver.getStringById(levelNameRes), position);
    }

    private void logError(Throwable e) {
        FirebaseCrashlytics.getInstance().recordException(e);
    }

    /**
     * When mapItems yields nothing, no lookup runs and nothing is tracked.
     */
    @Override
    public void onCourseModelReady(DownloadQueue downloadQueue) {
        // The first queued or downloading item's hash is used as the unit id.
        downloadQueue.mapItems()
                .ifPresent(downloadItem ->
                        subscribeUnit(downloadItem.hash,
                                position -> trackUnitProgress((int) position)));
    }
}
