/*
 * Maps an HTTP response by passing the stored id and element, plus the argument cast to retrofit2
 * Response, to repository.mapResponse. A non-Response argument throws ClassCastException.
 */
package rosetta;

import retrofit2.Response;

import rx.functions.Func1;

public final class PathStepScoreSyncedMapper implements Func1 {
   public final CourseRepository6 repository;
   public final String id;
   public final LessonElement element;

   public PathStepScoreSyncedMapper(CourseRepository6 repository, String id, LessonElement element) {
      this.repository = repository;
      this.id = id;
      this.element = element;
   }

   @Override
   public final Object call(Object response) {
      return this.repository.mapResponse(this.id, this.element, (Response) response);
   }
}
