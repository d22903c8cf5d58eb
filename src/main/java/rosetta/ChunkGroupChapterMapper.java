/*
 * Adapts CourseDtoMapper.toChapter to ValueMapper4 by casting each incoming object to ChunkGroup;
 * any other type throws ClassCastException.
 */
package rosetta;

public final class ChunkGroupChapterMapper implements ValueMapper4 {
    public final CourseDtoMapper delegate;

    public ChunkGroupChapterMapper(CourseDtoMapper courseDtoMapper) {
        this.delegate = courseDtoMapper;
    }

    @Override
    public final Object apply(Object obj) {
        return this.delegate.toChapter((ChunkGroup) obj);
    }
}
