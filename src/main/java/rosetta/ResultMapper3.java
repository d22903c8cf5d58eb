package rosetta;

/**
 * Adapts toCategory to a function. Its input must be a ChunkGroup.
 */
public final class ResultMapper3 implements ValueMapper4 {
    public final CourseDtoMapper delegate;

    public ResultMapper3(CourseDtoMapper courseDtoMapper) {
        this.delegate = courseDtoMapper;
    }

    @Override
    public final Object apply(Object obj) {
        return this.delegate.toChapter((ChunkGroup) obj);
    }
}
