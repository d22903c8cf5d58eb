/*
 * Observable use case with no input; it returns CourseRepository5.observeAllAudio() unchanged, so
 * subscribers get the repository's PhrasebookDownloadState stream directly.
 */
package rosetta;

import rx.Observable;

public final class LoadCoursesUseCase
    implements com.galneno.domain.interactor.ObservableUseCase<PhrasebookDownloadState> {

  private final CourseRepository5 courseRepository;

  public LoadCoursesUseCase(CourseRepository5 courseRepository) {
    this.courseRepository = courseRepository;
  }

  @Override
  public Observable<PhrasebookDownloadState> execute() {
    return courseRepository.observeAllAudio();
  }
}
