package rosetta;

import com.galneno.course.domain.model.UnitRef;

import rx.functions.Func1;

/**
 * Loads the captured unit's summary for the language that arrives; input that is not a
 * CourseRequest throws ClassCastException.
 */
public final class LanguageFlatMapFunc implements Func1 {
    public final CourseSummaryInteractor interactor;
    public final UnitRef unitRef;

    public LanguageFlatMapFunc(CourseSummaryInteractor interactor, UnitRef unitRef) {
        this.interactor = interactor;
        this.unitRef = unitRef;
    }

    @Override
    public final Object call(Object language) {
        return interactor.loadSummary(unitRef, (CourseRequest) language);
    }
}
