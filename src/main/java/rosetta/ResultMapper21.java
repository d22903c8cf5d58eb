package rosetta;

public final class ResultMapper21 implements ValueMapper4 {

    public static final ResultMapper21 INSTANCE = new ResultMapper21();

    private ResultMapper21() {
    }

    @Override
    public final Object apply(Object obj) {
        // Input that is not a CourseDto throws ClassCastException.
        return CourseDtoMapper.mapCourseDto((LessonPathEntry) obj);
    }
}
