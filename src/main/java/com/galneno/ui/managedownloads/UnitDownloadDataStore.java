/*
 * Abstract store that publishes unit download progress, removal outcomes and user type through
 * BehaviorSubjects, which replay their latest value to each new subscriber. Starting a download
 * and fetching progress both feed unitProgressSubject; each DownloadQueue is wrapped in a
 * DataResult and passed to onProgressUpdate, which subclasses fill in. courseId has to be set
 * before starting or removing units, since it goes into every request built here.
 */
package com.galneno.ui.managedownloads;

import com.galneno.core.datastore.BaseDataStore;
import com.galneno.course.domain.model.LevelTitle;
import com.galneno.course.domain.model.UnitRef;
import com.galneno.course.domain.model.DownloadQueue;
import com.galneno.domain.interactor.UserTypeInteractor;
import com.galneno.userlib.UserType;

import rosetta.CoursesInteractor;
import rosetta.LoadCourseUseCase;
import rosetta.OnlineStatusProvider;
import rosetta.ProgressCompletableAdapter;

import rx.Completable;
import rx.Observable;
import rx.Scheduler;
import rx.subjects.BehaviorSubject;

public abstract class UnitDownloadDataStore extends BaseDataStore {
    /**
     * Read into each UnitRef and each set of removal Credentials; requests carry null if it was
     * never set.
     */
    public String courseId;

    /**
     * Written together by setProgress; both start at 0.
     */
    public int progressCurrent;
    public int progressTotal;

    /**
     * Shared by startUnitDownload and fetchDownloadProgress, so a subscriber cannot tell which of
     * them produced an emission.
     */
    protected BehaviorSubject<DataState<DataResult>> unitProgressSubject;
    protected BehaviorSubject<CompletionState> unitRemovalSubject;
    public BehaviorSubject<DataState<UserType>> userTypeSubject;

    protected final CoursesInteractor fetchProgressInteractor;
    protected final LoadCourseUseCase startDownloadInteractor;
    protected final ProgressCompletableAdapter removeResourcesInteractor;
    protected final UserTypeInteractor userTypeInteractor;

    public UnitDownloadDataStore(
            final Scheduler subscribeScheduler,
            final Scheduler observeScheduler,
            final OnlineStatusProvider onlineStatusProvider,
            final UserTypeInteractor userTypeInteractor,
            final CoursesInteractor fetchProgressInteractor,
            final LoadCourseUseCase startDownloadInteractor,
            final ProgressCompletableAdapter removeResourcesInteractor

    ) {
        super(subscribeScheduler, observeScheduler, onlineStatusProvider);
        // Created empty, so subscribers see nothing until the first emission.
        this.unitProgressSubject = BehaviorSubject.create();
        this.unitRemovalSubject = BehaviorSubject.create();
        this.userTypeSubject = BehaviorSubject.create();

        this.userTypeInteractor = userTypeInteractor;
        this.fetchProgressInteractor = fetchProgressInteractor;
        this.startDownloadInteractor = startDownloadInteractor;
        this.removeResourcesInteractor = removeResourcesInteractor;
    }

    /**
     * Passed as a callback to both resubscribeObservable calls; for fetchDownloadProgress it names
     * the same fetch again.
     */
    private void refreshDownloadProgress() {
        fetchDownloadProgress();
    }

    public void startUnitDownload(final LevelTitle unitInfo) {
        final UnitRef unitRef = new UnitRef(unitInfo, this.courseId);
        // onBackpressureBuffer holds emissions while the subscriber is slow instead of failing.
        Observable<DataResult> progressUpdates = startDownloadInteractor.executeWith(unitRef)
                .onBackpressureBuffer()
                .map(queue -> new DataResult(false, queue));
        resubscribeObservable(progressUpdates, unitProgressSubject, this::onProgressUpdate, this::refreshDownloadProgress, "startUnitDownload");
    }

    /**
     * Hook for subclasses; does nothing here.
     */
    protected void onProgressUpdate(final DataResult queueResult) {

    }

    protected void setProgress(final int current, final int total) {
        progressCurrent = current;
        progressTotal = total;
    }

    public void removeUnitResources(final String unitId) {
        // The unit id and the current courseId identify what to remove; the result lands in
        // unitRemovalSubject.
        ProgressCompletableAdapter.Credentials requestInfo = new ProgressCompletableAdapter.Credentials(unitId, courseId);
        Completable removal = removeResourcesInteractor.execute(requestInfo);
        resubscribeCompletable(removal, unitRemovalSubject, "removeUnitResources");
    }

    public void fetchDownloadProgress() {
        resubscribeObservable(fetchProgressInteractor.execute().onBackpressureBuffer().map(queue -> new DataResult(false,
                queue)),
                unitProgressSubject,
                this::onProgressUpdate,
                this::refreshDownloadProgress,
                "fetchOfflineLanguageDownloadProgress");
    }

    public void fetchUserType() {
        // The single result is published on userTypeSubject.
        subscribeSingle(userTypeInteractor.load(), userTypeSubject, "getUserType");
    }

    /**
     * Wraps one progress emission; every result built in this class has isStale false.
     */
    public static final class DataResult {
        public final boolean isStale;

        public DataResult(final boolean isStale, final DownloadQueue queue) {
            this.isStale = isStale;
        }
    }
}
