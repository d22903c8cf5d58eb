/*
 * Parameterless use case whose execute hands back the repository's course observable directly,
 * adding no mapping, filtering or scheduling of its own.
 */
package rosetta;

import com.galneno.course.domain.model.DownloadQueue;
import com.galneno.domain.interactor.ObservableUseCase;

import rx.Observable;

public final class CoursesInteractor implements ObservableUseCase<DownloadQueue> {
    private final CourseRepository5 repository;

    public CoursesInteractor(CourseRepository5 courseRepository) {
        this.repository = courseRepository;
    }

    @Override
    public Observable<DownloadQueue> execute() {
        return this.repository.observeCourses();
    }
}
