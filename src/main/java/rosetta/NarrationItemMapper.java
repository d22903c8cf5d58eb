/*
 * Mapping function that casts its input to StepActData and converts it with the held
 * CourseDtoMapper's toNarrationItem; any other input type fails the cast.
 */
package rosetta;

public final class NarrationItemMapper implements ValueMapper4 {

    public final CourseDtoMapper delegate;

    public NarrationItemMapper(CourseDtoMapper audioTrackMapper) {
        this.delegate = audioTrackMapper;
    }

    @Override
    public final Object apply(Object state) {
        return delegate.toNarrationItem((StepActData) state);
    }
}
