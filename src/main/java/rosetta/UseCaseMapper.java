/*
 * Rx mapping function that casts each value to a Segment and returns the bound course-plan
 * interactor's executeWith result for it.
 */
package rosetta;

import rx.functions.Func1;

public final class UseCaseMapper implements Func1 {
    public final com.galneno.domain.interactor.CoursePlanInteractor useCase;

    public UseCaseMapper(com.galneno.domain.interactor.CoursePlanInteractor useCase) {
        this.useCase = useCase;
    }

    @Override
    public final Object call(Object obj) {
        return useCase.executeWith((com.galneno.course.domain.model.Segment)obj);
    }
}
