/*
 * Starts lesson downloads, audio resumes and storage checks and routes their results to
 * PublishSubjects. Each start method builds an Rx source from one use case and hands it, with a
 * target subject and a name string, to a resubscribe helper inherited from BaseDataStore. A
 * PublishSubject replays nothing, so a subscriber sees only items emitted after it subscribes. The
 * constructor keeps four use cases and passes the schedulers and online status provider to the
 * base class.
 */
package rosetta;

import com.galneno.core.datastore.BaseDataStore;

import java.util.LinkedHashSet;
import java.util.Set;

import rx.Completable;
import rx.Observable;
import rx.Scheduler;
import rx.subjects.PublishSubject;

public abstract class LessonDownloadStore extends BaseDataStore {

    /* Download related observables */
    public final PublishSubject<DataState<CourseDownloadState>> lessonDownloadResults =
            PublishSubject.create();

    public final PublishSubject<DataState<CourseDownloadState>> audioLessonDownloadResults =
            PublishSubject.create();

    public final PublishSubject<CompletionState> downloadMessages = PublishSubject.create();

    public final PublishSubject<CompletionState> resumeDownloadMessages =
            PublishSubject.create();

    public final PublishSubject<DataState<Boolean>> storageResults = PublishSubject.create();

    public final PublishSubject<CompletionState> storageMessages = PublishSubject.create();

    public final PublishSubject<DataState<Boolean>> storageCheckResults = PublishSubject.create();

    /* UseCases and Interactors */
    private final RepositoryUseCase downloadLessonsUseCase;

    private final com.galneno.domain.interactor.CoursePlanInteractor audioLessonDownloadUseCase;

    private final ActionCompletable audioResumeUseCase;

    protected final ResourceSizeCheck storageCheckUseCase;

    /* Needed fields */
    public com.galneno.course.domain.model.Segment lessonToDownload;

    public com.galneno.course.domain.model.Segment audioLessonToDownload;

    public com.galneno.course.domain.model.Segment resumeLesson;

    public androidx.work.impl.constraints.NetworkState audioController;

    public com.galneno.ui.audioonly.DownloadItem audioOnlyView;

    public String lessonTitle;

    /**
     * Keeps DownloadMessage values in insertion order and holds each value at most once.
     */
    public Set<DownloadMessage> messageListeners = new LinkedHashSet<>(4);

    public enum DownloadMessage {
        DOWNLOAD_LESSON_MESSAGE,
        NETWORK_ERROR,
        DOWNLOAD_MOBILE_NETWORK_MESSAGE,
        NO_STORAGE_ERROR,
        RETRY_DOWNLOAD_MESSAGE
    }

    public LessonDownloadStore(
            final Scheduler subscribeScheduler,
            final Scheduler observeScheduler,
            final OnlineStatusProvider onlineStatusProvider,
            final RepositoryUseCase downloadL,
            final com.galneno.domain.interactor.CoursePlanInteractor courseSegmentDownL,
            final CompletableAdapter audioResources,
            final ActionCompletable audioResumeUseCase,
            final FlagUseCase flagUseCase,
            final CourseActionDispatcher previousLessonDownloadBehavior,
            final ResourceSizeCheck storageCheckL) {
        super(subscribeScheduler, observeScheduler, onlineStatusProvider);
        this.downloadLessonsUseCase = downloadL;
        this.audioLessonDownloadUseCase = courseSegmentDownL;
        this.audioResumeUseCase = audioResumeUseCase;
        this.storageCheckUseCase = storageCheckL;
    }

    /**
     * The parameter shadows the resumeLesson field, which this method leaves unchanged; the
     * segment is wrapped in UnitInfo2 before it reaches the use case.
     */
    public void resumeAudioLesson(final com.galneno.course.domain.model.Segment resumeLesson) {
        final Completable audioLessonResume =
                audioResumeUseCase.createCompletable(new UnitInfo2(resumeLesson));

        resubscribeCompletable(audioLessonResume, resumeDownloadMessages,
                "resumeAudioLessonDownload");
    }

    public void downloadAudioLesson(final com.galneno.course.domain.model.Segment downloadLesson) {
        // onBackpressureLatest keeps only the newest download state when downstream falls behind,
        // dropping intermediate states rather than failing with MissingBackpressureException;
        // audioLessonToDownload is not set here.
        final Observable<CourseDownloadState> audioLessonDownload =
                audioLessonDownloadUseCase.executeWith(downloadLesson).onBackpressureLatest();

        // Passes the same name string as downloadLessons.
        resubscribeObservablePublish(audioLessonDownload, audioLessonDownloadResults,
                "LessonsDownloadSubscription");
    }

    /**
     * Reads the protected storageCheckUseCase, which subclasses can also reach.
     */
    public void checkAvailableStorage() {
        resubscribeSinglePublish(storageCheckUseCase.checkDefaultSize(), storageCheckResults,
                "checkAvailableStorage");
    }

    /**
     * Starts downloading the lessons; the results are published to lessonDownloadResults.
     */
    public void downloadLessons() {
        // Uses the same newest-state backpressure handling as downloadAudioLesson.
        final Observable<CourseDownloadState> downloadObservable =
                downloadLessonsUseCase.execute().onBackpressureLatest();

        resubscribeObservablePublish(downloadObservable, lessonDownloadResults,
                "LessonsDownloadSubscription");
    }

}
