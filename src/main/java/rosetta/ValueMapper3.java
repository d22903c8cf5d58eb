package rosetta;

public final class ValueMapper3 implements ValueMapper4 {
    /**
     * Stateless, so a single shared instance serves every caller.
     */
    public static final ValueMapper3 INSTANCE = new ValueMapper3();

    private ValueMapper3() {
    }

    @Override
    public final Object apply(Object obj) {
        // obj must be a LessonExercise, or the cast throws.
        return CourseDtoMapper.toResourceStatus((LessonExercise) obj);
    }
}
