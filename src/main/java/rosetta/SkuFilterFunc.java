/*
 * Rx Func1 that casts each input to a course Unit and converts it to unit progress through
 * GetUnitProgressUseCase.toUnitProgress.
 */
package rosetta;

import rx.functions.Func1;

public final class SkuFilterFunc implements Func1 {
    public final GetUnitProgressUseCase useCase;

    public SkuFilterFunc(GetUnitProgressUseCase getUnitProgressUseCase) {
        this.useCase = getUnitProgressUseCase;
    }

    @Override
    public final Object call(Object obj) {
        return GetUnitProgressUseCase.toUnitProgress(this.useCase, (com.galneno.course.domain.model.Unit) obj);
    }
}
