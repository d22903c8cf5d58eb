package rosetta;

/**
 * Stateless singleton mapper that casts its input to LessonExercise and returns
 * CourseDtoMapper.toResourceStatus of it; other input types fail the cast.
 */
public final class ResourceStatusMapper implements ValueMapper4 {
    public static final ResourceStatusMapper INSTANCE = new ResourceStatusMapper();

    private ResourceStatusMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        return CourseDtoMapper.toResourceStatus((LessonExercise) obj);
    }
}
