package rosetta;

/**
 * Anything that exposes a single long timestamp. The unit is not fixed here.
 */
public interface Timestamped extends com.google.android.datatransport.runtime.time.Clock {

    long getTimestamp();

    /** The library's clock reading is this timestamp. */
    @Override
    default long getTime() {
        return getTimestamp();
    }
}
