package rosetta;

import com.galneno.course.domain.model.Segment;
import com.galneno.domain.interactor.SingleUseCase;

import java.util.List;

import rx.Single;

/**
 * Gets a list of segments for a course id.
 */
public final class CourseSegmentsInteractor implements SingleUseCase<String, List<Segment>> {

    private final CourseRepository5 repository;

    public CourseSegmentsInteractor(CourseRepository5 repository) {
        this.repository = repository;
    }

    /**
     * Executes the use case to get a list of segments for a course id.
     *
     * @return a Single with the list of segments
     */
    @Override
    public Single<List<Segment>> execute(String courseId) {
        // The Single comes straight from getLessons, so any scheduling and errors are whatever the
        // repository applies.
        return repository.getLessons(courseId);
    }
}
