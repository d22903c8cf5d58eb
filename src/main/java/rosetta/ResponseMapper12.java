package rosetta;

/**
 * Stateless singleton. The input must be a LessonTip, or the cast throws.
 */
public final class ResponseMapper12 implements ValueMapper4 {

    public static final ResponseMapper12 INSTANCE = new ResponseMapper12();

    private ResponseMapper12() {
    }

    @Override
    public final Object apply(final Object p1) {
        return CourseDtoMapper.toIndexedName((LessonTip) p1);
    }
}
