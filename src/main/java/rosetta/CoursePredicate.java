/*
 * Predicate holding one LevelTitle that tests each candidate with
 * CourseEntryStore.matchesByIdentity(storedCourse, candidate); non-LevelTitle input throws
 * ClassCastException.
 */
package rosetta;

public final class CoursePredicate implements Predicate {
  public final CourseEntryStore listUpdater;
  public final com.galneno.course.domain.model.LevelTitle course;

  public CoursePredicate(CourseEntryStore listUpdater,
      com.galneno.course.domain.model.LevelTitle course) {
    this.listUpdater = listUpdater;
    this.course = course;
  }

  @Override
  public final boolean test(Object obj) {
    return this.listUpdater.matchesByIdentity(this.course, (com.galneno.course.domain.model.LevelTitle) obj);
  }
}
