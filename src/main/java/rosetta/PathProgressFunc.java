/*
 * Rx function that casts each emitted value to a List and maps it through
 * GetUnitProgressUseCase.pathProgressFor with the stored request.
 */
package rosetta;

import java.util.List;

import rx.functions.Func1;

public final class PathProgressFunc implements Func1 {
    public final GetUnitProgressUseCase.Request request;

    public PathProgressFunc(GetUnitProgressUseCase.Request request) {
        this.request = request;
    }

    @Override
    public final Object call(Object obj) {
        return GetUnitProgressUseCase.pathProgressFor(this.request, (List) obj);
    }
}
