/*
 * Adapts RxJava's Func1 so each emitted PathComponentsForChunkingPerPath is mapped through
 * UnitProgressMapper.mapPathComponentsForChunking together with the stored repository and course.
 */
package rosetta;

import com.galneno.course.domain.model.Unit;

import rx.functions.Func1;

public final class CourseRecordFunc implements Func1 {
   public final UnitProgressMapper repository;
   public final Unit course;

   public CourseRecordFunc(UnitProgressMapper repository, Unit course) {
      this.repository = repository;
      this.course = course;
   }

   @Override
   public final Object call(Object value) {
      // If the stream emits any other type, this cast throws ClassCastException.
      return UnitProgressMapper.mapPathComponentsForChunking(this.repository, this.course, (GetPathComponentsForChunking.PathComponentsForChunkingPerPath)value);
   }
}
