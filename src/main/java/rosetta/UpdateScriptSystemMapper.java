package rosetta;

import rx.functions.Func1;

/**
 * See {@link CourseRepository6#loadCourse(ScriptSystemRequest, BoolLongPair, String)}
 */
public final class UpdateScriptSystemMapper implements Func1 {
    public final CourseRepository6 repository;
    public final ScriptSystemRequest request;
    public final BoolLongPair flag;

    public UpdateScriptSystemMapper(CourseRepository6 repository, ScriptSystemRequest request, BoolLongPair flag) {
        this.repository = repository;
        this.request = request;
        this.flag = flag;
    }

    @Override
    public final Object call(Object basePath) {
        // request and flag are fixed at construction; only the emitted base path, which must be a
        // String, varies.
        return repository.loadCourse(this.request, this.flag, (String) basePath);
    }
}
