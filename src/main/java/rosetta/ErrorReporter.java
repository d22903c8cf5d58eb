package rosetta;

import retrofit2.Response;
import rx.Completable;
import rx.Scheduler;

/**
 * The regular path progress dispatcher: each step score and path score is sent to the progress
 * service and kept in the record store for the session (the first String of each callback), the
 * way CourseRepository6 sends and stores them: a path score is stored flagged when the send did not
 * succeed (handleUnitResponse), a step record is stored and then marked as sent when the send
 * succeeded. A failure is logged and ends the dispatch.
 */
public final class ErrorReporter implements PlayerEventCallbacks {
    private static final int STATUS_OK = 200;

    private final RecordService recordService;
    private final LessonRepository lessonRepository;
    private final Scheduler scheduler;
    private final AnalyticsLogger2 analyticsLogger;

    public ErrorReporter(RecordService recordService, LessonRepository lessonRepository, Scheduler scheduler, AnalyticsLogger2 analyticsLogger) {
        this.recordService = recordService;
        this.lessonRepository = lessonRepository;
        this.scheduler = scheduler;
        this.analyticsLogger = analyticsLogger;
    }

    @Override
    public void onPromptResult(String sessionId, CourseLesson courseLesson, JobConstraints jobConstraints, String promptId, ConfigSnapshot record, PathScore pathScore) {
        dispatch(lessonRepository.updatePathScore(record.label, record.count, record.width, record.depth, record.title, pathScore,
                        new BoolLongPair(Boolean.TRUE, record.size))
                .flatMapCompletable(response -> recordService.saveEntry(record, sessionId, !succeeded(response))));
    }

    @Override
    public void onPromptStarted(String sessionId, CourseLesson courseLesson, String promptId, PromptData promptData, LessonElement element) {
        dispatch(recordService.saveRecord(element, sessionId)
                .andThen(lessonRepository.updatePathStepScore(element.courseId, element.unitIndex, element.lessonIndex, element.occurrence,
                        element.pathType, element.pathStepId, promptData, new BoolLongPair(Boolean.TRUE, element.updatedAt)))
                .flatMapCompletable(response -> recordService.updateRecord(succeeded(response), sessionId, element)));
    }

    private void dispatch(Completable completable) {
        completable.subscribeOn(scheduler).onErrorResumeNext(new ReportErrorFunc(this)).subscribe();
    }

    private static boolean succeeded(Response<Void> response) {
        return response.isSuccessful() && response.code() == STATUS_OK;
    }

    static void reportError(ErrorReporter reporter, Throwable throwable) {
        reporter.analyticsLogger.logError("path progress dispatch", throwable);
    }

    static Completable mapError(ErrorReporter reporter, Throwable throwable) {
        reportError(reporter, throwable);
        return Completable.complete();
    }
}
