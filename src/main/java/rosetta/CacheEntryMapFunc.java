/*
 * Adapts CourseDtoMapper2.provideSixthScreen to ValueMapper4, with one captured mapper per
 * instance.
 */
package rosetta;

/**
 * Maps each PhrasebookTopicDescriptor through the captured mapper.
 */
public final class CacheEntryMapFunc implements ValueMapper4 {
    public final CourseDtoMapper2 mapper;

    public CacheEntryMapFunc(CourseDtoMapper2 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object obj) {
        // Input of any other type fails the cast with a ClassCastException.
        return this.mapper.provideSixthScreen((PhrasebookTopicDescriptor) obj);
    }
}
