/*
 * Func1 that casts its input to Exercise and passes it, with the bound data manager, to
 * CourseDataManager.mapExercise.
 */
package rosetta;

import com.galneno.course.domain.model.Exercise;

import rx.functions.Func1;

public final class UnitMapFunc implements Func1 {

    public final CourseDataManager dataManager;

    public UnitMapFunc(CourseDataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public final Object call(Object obj) {
        return CourseDataManager.mapExercise(dataManager, (Exercise) obj);
    }
}
