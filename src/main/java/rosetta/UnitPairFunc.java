/*
 * Stateless singleton Rx function that casts its two inputs to Label and ActRecord and emits
 * CourseDataManager.isLabelStatusSet for them.
 */
package rosetta;

import com.galneno.course.domain.model.Label;
import rx.functions.Func2;

public final class UnitPairFunc implements Func2 {
    public static final UnitPairFunc INSTANCE = new UnitPairFunc();

    private UnitPairFunc() {
    }

    @Override // rx.functions.Func2
    public final Object call(Object obj, Object obj2) {
        return CourseDataManager.isLabelStatusSet((Label) obj, (ActRecord) obj2);
    }
}
