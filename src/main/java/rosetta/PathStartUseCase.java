/*
 * Builds the LessonPathConfiguration used to start a lesson path. execute takes the
 * current-language Single, flatMaps it through RepositoryCallFunc and maps that result through
 * ExtractPathStartFunc with the request. buildPathStartData walks course, unit, lesson and
 * exercise in turn to find the requested path. Each level falls back to an empty or default object
 * when nothing matches. An unmatched exercise turns the whole result into
 * LessonPathConfiguration.EMPTY.
 */
package rosetta;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import com.galneno.course.domain.model.Course;
import com.galneno.course.domain.model.Exercise;
import com.galneno.course.domain.model.Lesson;
import com.galneno.course.domain.model.Unit;
import com.galneno.domain.interactor.LessonsInteractor;
import com.galneno.domain.interactor.SingleUseCase;

import rx.Single;

public final class PathStartUseCase
  implements SingleUseCase<PathStartUseCase.PathStartRequest, LessonPathConfiguration> {

  private final LessonsInteractor coursesUseCase;
  private final LanguageRepositoryWrapper languageDataUseCase;

  public PathStartUseCase(LessonsInteractor getCoursesUseCase,
                          LanguageRepositoryWrapper getCurrentLanguageDataUseCase,
                          CourseModelOperations courseUtils) {
    this.coursesUseCase = getCoursesUseCase;
    this.languageDataUseCase = getCurrentLanguageDataUseCase;
  }

  /**
   * Immutable lookup key. courseIndex is compared with Course.sortOrder minus 1, unitIndex with
   * Unit.level, lessonIndex with Lesson.index and pathType with Exercise.type. pathPosition and
   * pathCount are copied into the result unchanged.
   */
  public static final class PathStartRequest {
    private final int courseIndex;
    private final int unitIndex;
    private final int lessonIndex;
    private final String pathType;
    private final int pathPosition;
    private final int pathCount;

    public  PathStartRequest(int courseIndex, int unitIndex, int lessonIndex, String pathType, int pathPosition, int pathCount) {
      this.courseIndex = courseIndex;
      this.lessonIndex = lessonIndex;
      this.pathType = pathType;
      this.pathPosition = pathPosition;
      this.pathCount = pathCount;
      this.unitIndex = unitIndex;
    }

    public final int getPathPosition() {
      return this.pathPosition;
    }

    public final int getLessonIndex() {
      return this.lessonIndex;
    }

    public final int getCourseIndex() {
      return this.courseIndex;
    }

    public final String getPathType() {
      return this.pathType;
    }

    public final int getPathCount() {
      return this.pathCount;
    }

    public final int getUnitIndex() {
      return this.unitIndex;
    }
  }

  /**
   * Runs the lessons interactor with the language request and converts its result to a Single.
   */
  static final Single loadCourses(PathStartUseCase useCase, CourseRequest language) {
    return useCase.getCoursesUseCase().executeWith(language).toSingle();
  }

  private static final LessonPathConfiguration extractPathStartData(PathStartUseCase useCase,
                                                                    PathStartUseCase.PathStartRequest request,
                                                                    List courses) {
    return useCase.buildPathStartData(courses, request);
  }

  /**
   * Each search takes the first matching element. For example, courseIndex 0, unitIndex 2 and
   * lessonIndex 3 picks the first course with sortOrder 1, then its first unit with level 2, then
   * that unit's first lesson with index 3. When no course matches, the unit search runs over
   * Course.EMPTY's units.
   */
  private final LessonPathConfiguration buildPathStartData(List<Course> courses, PathStartUseCase.PathStartRequest request) {
    Course course = (Course)null;

    Iterator courseIterator = courses.iterator();

    Object courseElement;
    // The loop ends with break either on a match or when the iterator runs out; in the second case
    // courseElement is null and the EMPTY fallback below takes over.
    while(true) {
      if (courseIterator.hasNext()) {
        courseElement = courseIterator.next();
        // The course number (sortOrder) is one-based, so courseIndex 0 matches number 1.
        if (((Course)courseElement).sortOrder - 1 != request.getCourseIndex()) {
          continue;
        }
      } else {
        courseElement = null;
      }

      course = (Course)courseElement;
      break;
    }

    if (course == null) {
      course = Course.EMPTY;
    }

    Unit unit = (Unit)null;

    Iterator unitIterator = ((Iterable)course.units).iterator();

    Object unitElement;
    while(true) {
      if (unitIterator.hasNext()) {
        unitElement = unitIterator.next();
        // Units are matched on level here, while number is used later for the title and the
        // result.
        if (((Unit)unitElement).level != request.getUnitIndex()) {
          continue;
        }
      } else {
        unitElement = null;
      }

      unit = (Unit)unitElement;
      break;
    }

    if (unit == null) {
      // Unit.DEFAULT, not an EMPTY constant, is the fallback at this level.
      unit = Unit.DEFAULT;
    }

    Lesson lesson = (Lesson)null;

    Iterator lessonIterator = ((Iterable)unit.lessons).iterator();

    Object lessonElement;
    while(true) {
      if (lessonIterator.hasNext()) {
        lessonElement = lessonIterator.next();
        if (((Lesson)lessonElement).index != request.getLessonIndex()) {
          continue;
        }
      } else {
        lessonElement = null;
      }

      lesson = (Lesson)lessonElement;
      break;
    }

    if (lesson == null) {
      lesson = Lesson.EMPTY;
    }

    Exercise path = (Exercise)null;

    Object pathElement = null;
    for (Iterator pathIterator = ((Iterable)lesson.exercises).iterator(); pathIterator.hasNext(); ) {
      Object candidate = pathIterator.next();
      // Objects.equals makes this null-safe, so a null pathType matches an exercise whose type is
      // null.
      if (Objects.equals(((Exercise)candidate).type, request.getPathType())) {
        pathElement = candidate;
        break;
      }
    }

    path = (Exercise)pathElement;
    if (path == null) {
      path = Exercise.EMPTY;
    }

    // The result is LessonPathConfiguration.EMPTY when no exercise matched, or when the matched
    // exercise equals Exercise.EMPTY, whatever course, unit or lesson was found.
    if (Objects.equals(path, Exercise.EMPTY)) {
      return LessonPathConfiguration.EMPTY;
    } else {
      // The unit's number, not its level, selects the title resource through UnitInfo.ofIndex.
      int unitTitle = UnitInfo.ofIndex(unit.number).titleRes;
      String whereID = path.id;
      int bestAttempts = path.attempts;
      String whereCourseID = course.id;
      int whereLessonIndex = lesson.index;
      int whereAttemptsNeeded = path.errors;
      String whereUnitID = unit.id;
      LessonPathViewModel.PathType reviewPathValue = LessonPathViewModel.PathType.REVIEW;
      // The review flag is true when the exercise type equals the value of PathType.REVIEW. The
      // fixed 0 and false, together with the request's position and count, are passed through
      // unchanged.
      return new LessonPathConfiguration(whereID, bestAttempts,
              whereCourseID, whereLessonIndex, unitTitle,
              whereAttemptsNeeded, whereUnitID, Objects.equals(path.type, reviewPathValue.getValue()),
              0, false, unit.number, path.type, request.getPathPosition(), request.getPathCount(), path.numChallenges);
    }
  }

  /**
   * Public static entry that delegates to the private extractPathStartData, which calls
   * buildPathStartData on the given use case.
   */
  public static LessonPathConfiguration pathStartDataFor(PathStartUseCase useCase,
                                                         PathStartUseCase.PathStartRequest request,
                                                         List courses) {
    return extractPathStartData(useCase, request, courses);
  }

  public static Single coursesFor(PathStartUseCase useCase, CourseRequest language) {
    return loadCourses(useCase, language);
  }

  public final LessonsInteractor getCoursesUseCase() {
    return this.coursesUseCase;
  }

  /**
   * Only assembles the chain here, capturing the request for the later map step; getLanguage is
   * called now, and the rest runs when the Single is subscribed.
   */
  @Override
  public Single<LessonPathConfiguration> execute(final PathStartUseCase.PathStartRequest request) {
    final Single single = languageDataUseCase.getLanguage()
            .flatMap(new RepositoryCallFunc(this))
            .map(new ExtractPathStartFunc(this, request));
    return single;
  }
}
