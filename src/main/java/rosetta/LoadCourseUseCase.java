/*
 * For a unit reference, builds one Observable of DownloadQueue items from three merged sources.
 * The first source runs a course-switch request built from the unit's level and title, completes
 * through EntityMapFunc, and only then subscribes to the tracker's progress stream over the unit's
 * content. That content is the lesson summary, followed by the records and media loaded together.
 * The other two sources are the progress fetcher's stream for the unit and the paging service's
 * saveProgress.
 */
package rosetta;

import rx.Completable;
import rx.Observable;

public final class LoadCourseUseCase implements com.galneno.domain.interactor.ParamObservableUseCase<com.galneno.course.domain.model.UnitRef, com.galneno.course.domain.model.DownloadQueue> {
    private final CourseRepository5 tracker;
    private final CourseSummaryInteractor lessonLoader;
    private final CourseResultInteractor mediaLoader;
    private final com.galneno.domain.interactor.CourseRecordsInteractor executor;
    private final ContentPagingService feedbackService;
    private final com.galneno.domain.interactor.LessonProgressFetcher accountService;
    private final CompletableAction sessionStore;
    private final com.galneno.domain.interactor.CourseSwitchInteractor syncService;

    public LoadCourseUseCase(CourseRepository5 tracker,
                             CourseSummaryInteractor lessonLoader,
                             CourseResultInteractor mediaLoader,
                             com.galneno.domain.interactor.CourseRecordsInteractor executor,
                             ContentPagingService feedbackService,
                             com.galneno.domain.interactor.LessonProgressFetcher accountService,
                             CompletableAction sessionStore,
                             com.galneno.domain.interactor.CourseSwitchInteractor syncService) {
        this.tracker = tracker;
        this.lessonLoader = lessonLoader;
        this.mediaLoader = mediaLoader;
        this.executor = executor;
        this.feedbackService = feedbackService;
        this.accountService = accountService;
        this.sessionStore = sessionStore;
        this.syncService = syncService;
    }

    @Override
    public Observable<com.galneno.course.domain.model.DownloadQueue> executeWith(com.galneno.course.domain.model.UnitRef unitRef) {
        // The three streams run concurrently and their items interleave. The unit's old session is
        // cleared before its download is queued; the Completable parts add no items, only
        // completion or an error.
        return Observable.merge(
                submitAnswers(unitRef.key.level, unitRef.key.title).andThen(Observable.defer(() -> tracker.observeProgress(unitRef, loadContent(unitRef)))),
                accountService.executeWith(unitRef),
                feedbackService.saveProgress(unitRef).toObservable());
    }

    private Observable<com.galneno.course.domain.model.Downloadable> loadContent(com.galneno.course.domain.model.UnitRef unitRef) {
        // concatWith emits all lesson summary items first and subscribes to records and media only
        // after that stream completes. mergeDelayError lets records and media both finish before
        // an error from either is passed on.
        return lessonLoader.executeWith(unitRef)
                .concatWith(Observable.mergeDelayError(
                        executor.execute(),
                        mediaLoader.executeWith(unitRef.key)));
    }

    public Completable clearSession(com.galneno.course.domain.model.Unit unit) {
        // The session store gets the unit's id, not the unit itself.
        return sessionStore.execute(unit.id);
    }

    private Completable submitAnswers(String l, String t) {
        // Wraps level and title in a CourseSwitchInteractor.Request and reduces the resulting
        // stream to a Completable through EntityMapFunc, which is given this use case.
        return syncService.execute(new com.galneno.domain.interactor.CourseSwitchInteractor.Request(l, t)).flatMapCompletable(new EntityMapFunc(this));
    }
}
