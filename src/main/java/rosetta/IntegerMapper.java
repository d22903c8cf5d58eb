/*
 * Maps each incoming value, cast to Integer, to the tracker's isDownloadingAt result; other types
 * fail the cast.
 */
package rosetta;

public final class IntegerMapper implements ValueMapper4 {
    public final ResourceDownloadTracker mapper;

    public IntegerMapper(ResourceDownloadTracker tracker) {
        this.mapper = tracker;
    }

    @Override
    public final Object apply(Object obj) {
        return this.mapper.isDownloadingAt((Integer) obj);
    }
}
