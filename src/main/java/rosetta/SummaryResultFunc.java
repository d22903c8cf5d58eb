package rosetta;

import com.galneno.course.domain.model.UnitRef;

import rx.functions.Func1;

/**
 * Turns each cache key of the captured unit into its downloadable; input that is not a CacheKey
 * throws ClassCastException.
 */
public final class SummaryResultFunc implements Func1 {
    public final CourseSummaryInteractor interactor;
    public final UnitRef unitRef;

    public SummaryResultFunc(CourseSummaryInteractor interactor, UnitRef unitRef) {
        this.interactor = interactor;
        this.unitRef = unitRef;
    }

    @Override
    public final Object call(Object key) {
        return interactor.toResult(unitRef, (CacheKey) key);
    }
}
