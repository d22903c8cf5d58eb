package rosetta;

import com.galneno.course.domain.model.Downloadable;

/**
 * Downloadable for one course of a language; its task is a CourseDownloadTask for the language's
 * course request and the user's type, both read when the task runs. It tells one listener how
 * the task ended.
 */
public final class CourseDownloadable implements Downloadable {
    private final CourseRepository3 courseRepository;
    private final UserRepository2 userRepository;
    private final String courseId;
    private final String languageId;
    private Downloadable.Listener listener;

    public CourseDownloadable(CourseRepository3 courseRepository, UserRepository2 userRepository, String courseId, String languageId) {
        this.courseRepository = courseRepository;
        this.userRepository = userRepository;
        this.courseId = courseId;
        this.languageId = languageId;
    }

    private void notifyListener(boolean success) {
        Downloadable.Listener listener = this.listener;
        if (listener != null) {
            listener.onStateChanged(this, success);
        }
    }

    @Override
    public Runnable getTask() {
        // The request is looked up on the thread that runs the task, not where the task is built.
        // The task's course version is the course's active curriculum (the course's curricula are
        // matched on it), looked up as the unit lists do; the language handed in is the course's
        // locale, so the request is the current language's.
        return () -> {
            CourseRequest request = userRepository.getCurrentLanguage().toBlocking().value();
            new CourseDownloadTask(courseId, courseRepository.getFullCourseName(courseId, request.getLanguageId()).toBlocking().value(),
                    courseRepository, this::notifyListener, request, userRepository.getUserType()).run();
        };
    }

    @Override
    public void addListener(Downloadable.Listener listener) {
        this.listener = listener;
    }
}
