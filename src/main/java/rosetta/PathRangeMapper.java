/*
 * Singleton ValueMapper4 that casts each input to Section and returns CourseDtoMapper.toPathRange
 * of it.
 */
package rosetta;

public final class PathRangeMapper implements ValueMapper4 {
    public static final PathRangeMapper INSTANCE = new PathRangeMapper();

    private PathRangeMapper() {
    }

    @Override
    public final Object apply(Object o) {
        return CourseDtoMapper.toPathRange((Section) o);
    }
}
