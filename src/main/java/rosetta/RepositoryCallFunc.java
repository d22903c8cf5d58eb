/*
 * Func1 adapter that casts its argument to CourseRequest and passes it, with the held use case, to
 * the static PathStartUseCase.loadCourses; an argument of any other type throws
 * ClassCastException.
 */
package rosetta;

import rx.functions.Func1;

public final class RepositoryCallFunc implements Func1 {
    public final PathStartUseCase pathStartUseCase;

    public RepositoryCallFunc(PathStartUseCase pathStartUseCase) {
        this.pathStartUseCase = pathStartUseCase;
    }

    @Override
    public final Object call(Object courseRequest) {
        return PathStartUseCase.loadCourses(this.pathStartUseCase, (CourseRequest) courseRequest);
    }
}
