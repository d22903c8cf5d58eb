/*
 * Stateless singleton ValueMapper4 that casts its input to LessonTip and returns
 * CourseDtoMapper.toIndexedName for it.
 */
package rosetta;

public final class IndexedNameMapper implements ValueMapper4 {

    public static final IndexedNameMapper INSTANCE = new IndexedNameMapper();

    private IndexedNameMapper() {
    }

    @Override
    public final Object apply(final Object p1) {
        return CourseDtoMapper.toIndexedName((LessonTip) p1);
    }
}
