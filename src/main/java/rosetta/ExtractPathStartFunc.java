package rosetta;

import java.util.List;

import rx.functions.Func1;

/**
 * Builds the player configuration of the captured request from the course list that arrives;
 * input that is not a List throws ClassCastException.
 */
public final class ExtractPathStartFunc implements Func1 {
    public final PathStartUseCase useCase;
    public final PathStartUseCase.PathStartRequest request;

    public ExtractPathStartFunc(PathStartUseCase useCase, PathStartUseCase.PathStartRequest request) {
        this.useCase = useCase;
        this.request = request;
    }

    @Override
    public final Object call(Object courses) {
        return PathStartUseCase.pathStartDataFor(useCase, request, (List) courses);
    }
}
