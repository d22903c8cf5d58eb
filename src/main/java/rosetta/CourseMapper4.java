package rosetta;

/**
 * Stateless singleton. apply accepts only a Section and throws ClassCastException for anything
 * else.
 */
public final class CourseMapper4 implements ValueMapper4 {
    public static final CourseMapper4 INSTANCE = new CourseMapper4();

    private CourseMapper4() {
    }

    @Override
    public final Object apply(Object o) {
        return CourseDtoMapper.toPathRange((Section) o);
    }
}
