/*
 * Holds the eight collaborators of course downloading (a course repository, several interactors, a
 * paging service, a download notifier and a lesson id loader), each passed once to the constructor
 * and kept in a final field, so the set cannot change after construction.
 */
package rosetta;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class CourseDownloadManager {
    private final rosetta.CourseRepository5 courseRepository5;
    private final rosetta.CourseSummaryInteractor courseDownloadSource;
    private final rosetta.CourseResultInteractor courseUserDataInteractor;
    private final com.galneno.domain.interactor.CourseRecordsInteractor lessonDownloadInteractor;
    private final rosetta.ContentPagingService coursePlanDownloader;
    private final com.galneno.domain.interactor.DownloadQueueInteractor downloadQueueInteractor;
    private final rosetta.DownloadNotifier downloadNotifier;
    private final com.galneno.domain.interactor.LessonIdsLoader lessonIdsLoader;

    /**
     * Each parameter has its own type, so a swapped pair of arguments fails to compile rather than
     * filling the wrong field; no argument is checked for null.
     */
    public CourseDownloadManager(rosetta.CourseRepository5 courseRepository5, rosetta.CourseSummaryInteractor courseDownloadSource, rosetta.CourseResultInteractor courseUserDataInteractor, com.galneno.domain.interactor.CourseRecordsInteractor lessonDownloadInteractor, rosetta.ContentPagingService coursePlanDownloader, com.galneno.domain.interactor.DownloadQueueInteractor downloadQueueInteractor, rosetta.DownloadNotifier downloadNotifier, com.galneno.domain.interactor.LessonIdsLoader lessonIdsLoader) {
        this.courseRepository5 = courseRepository5;
        this.courseDownloadSource = courseDownloadSource;
        this.courseUserDataInteractor = courseUserDataInteractor;
        this.lessonDownloadInteractor = lessonDownloadInteractor;
        this.coursePlanDownloader = coursePlanDownloader;
        this.downloadQueueInteractor = downloadQueueInteractor;
        this.downloadNotifier = downloadNotifier;
        this.lessonIdsLoader = lessonIdsLoader;
    }
}
