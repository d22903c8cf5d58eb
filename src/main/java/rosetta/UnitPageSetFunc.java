package rosetta;

import com.galneno.core.utils.Pair2;
import com.galneno.course.domain.model.UnitRef;

import rx.functions.Func1;

/**
 * Builds one Segment of the captured unit for each pair that arrives; the input must be a Pair2.
 */
public final class UnitPageSetFunc implements Func1 {
    public final UnitRef unitRef;

    public UnitPageSetFunc(UnitRef unitRef) {
        this.unitRef = unitRef;
    }

    @Override
    public final Object call(Object pair) {
        return ContentPagingService.access$3900(unitRef, (Pair2) pair);
    }
}
