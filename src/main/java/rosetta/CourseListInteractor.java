/*
 * Single use case that loads LevelTitle lists from CourseRepository5, for every language when
 * given ALL_LANGUAGES_KEY or else for the one language named. execute wraps a LookupCallable in
 * Single.defer, so the Single is built on each subscription, not when execute is called.
 */
package rosetta;

import java.util.List;

import rx.Single;

public final class CourseListInteractor
    implements com.galneno.domain.interactor.SingleUseCase<String, List<com.galneno.course.domain.model.LevelTitle>> {

  /**
   * Sentinel language value that selects fetchAllItems instead of a per-language fetch.
   */
  public static final String ALL_LANGUAGES_KEY = "FOR_ALL_LANGUAGES";

  private final CourseRepository5 courseRepository;

  public CourseListInteractor(CourseRepository5 courseRepository) {
    this.courseRepository = courseRepository;
  }

  private Single<List<com.galneno.course.domain.model.LevelTitle>> fetchCourses(
      String language) {
    // equals is called on the constant, so a null language does not throw and goes to
    // fetchItems(null).
    if (ALL_LANGUAGES_KEY.equals(language)) {
      return courseRepository.fetchAllItems();
    } else {
      return courseRepository.fetchItems(language);
    }
  }

  @Override
  public Single<List<com.galneno.course.domain.model.LevelTitle>> execute(String language) {
    return Single.defer(new LookupCallable(this, language));
  }

  public Single loadCourses(String language) throws Exception {
    return fetchCourses(language);
  }
}
