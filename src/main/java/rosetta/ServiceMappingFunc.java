/*
 * Rx mapper casting each value to Exercise and passing it, with the captured request, to the data
 * manager's mapExercise.
 */
package rosetta;

import com.galneno.course.domain.model.Exercise;

import rx.functions.Func1;

public final class ServiceMappingFunc implements Func1 {
   public final CourseDataManager dataManager;
   public final CourseRequest request;

   public ServiceMappingFunc(CourseDataManager dataManager, CourseRequest request) {
      this.dataManager = dataManager;
      this.request = request;
   }

   @Override
   public final Object call(Object value) {
      return this.dataManager.mapExercise(this.request, (Exercise) value);
   }
}
