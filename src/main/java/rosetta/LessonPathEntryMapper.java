/*
 * Stateless singleton ValueMapper4 that casts its input to LessonPathEntry and maps it through
 * CourseDtoMapper.mapCourseDto.
 */
package rosetta;

public final class LessonPathEntryMapper implements ValueMapper4 {

    public static final LessonPathEntryMapper INSTANCE = new LessonPathEntryMapper();

    private LessonPathEntryMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        // Any argument that is not a LessonPathEntry fails here with ClassCastException.
        return CourseDtoMapper.mapCourseDto((LessonPathEntry) obj);
    }
}
