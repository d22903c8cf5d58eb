/*
 * Runnable that downloads a course through the repository, blocking on each attempt and retrying
 * on any exception, then reports success or failure to an optional callback. Institutional users
 * go through getUnits and all others through loadCourse. Both paths share the same retry pattern,
 * and the callback hears the result only after the blocking call returns or the attempts run out.
 */
package rosetta;

import com.galneno.resource_manager.manager.offline.downloadable.DownloadCallback;
import com.galneno.userlib.UserType;

/**
 * Downloads a course, retrying when an attempt fails.
 */
public final class CourseDownloadTask implements Runnable {

    /**
     * Counts retries after the first attempt: the loops run while retryCount <= 2, so there are at
     * most three attempts (counts 0, 1 and 2).
     */
    private static final int MAX_RETRIES = 2;

    private final String courseId;
    private final String courseVersion;
    private final CourseRepository3 courseRepository;
    private final DownloadCallback callback;
    private final CourseRequest downloadOptions;
    private final UserType userType;

    public CourseDownloadTask(
        String courseId,
        String courseVersion,
        CourseRepository3 courseRepository,
        DownloadCallback callback,
        CourseRequest downloadOptions,
        UserType userType
    ) {
        this.courseId = courseId;
        this.courseVersion = courseVersion;
        this.courseRepository = courseRepository;
        this.callback = callback;
        this.downloadOptions = downloadOptions;
        this.userType = userType;
    }

    private boolean downloadCourse() {
        int retryCount = 0;
        while (retryCount <= MAX_RETRIES) {
            try {
                // toBlocking().value() waits on the calling thread, so run() blocks until a load
                // succeeds or throws.
                this.courseRepository
                        .loadCourse(courseVersion, this.courseId, this.downloadOptions, false)
                        .toBlocking()
                        .value();
                return true;
            }
            catch (Exception e) {
                // Any exception counts as a failed attempt; it is printed and the loop tries
                // again, returning false once the retries are spent.
                e.printStackTrace();
                retryCount++;
            }
        }
        return false;
    }

    private boolean downloadInstitutionalCourse() {
        int retryCount = 0;
        while (retryCount <= MAX_RETRIES) {
            try {
                this.courseRepository.getUnits(this.downloadOptions).toBlocking().value();
                return true;
            }
            catch (Exception e) {
                e.printStackTrace();
                retryCount++;
            }
        }
        return false;
    }

    @Override
    public void run() {
        // UserType.INSTITUTIONAL selects the units download; any other value, including null,
        // selects the full course load.
        boolean downloadInProgressOrCompleted = userType == UserType.INSTITUTIONAL
            ? downloadInstitutionalCourse()
            : downloadCourse();

        // The callback is optional; when it is null the result is dropped.
        if (this.callback != null) {
            this.callback.onFinished(downloadInProgressOrCompleted);
        }
    }
}
