package rosetta;

/**
 * Anything that exposes a single long timestamp. The unit is not fixed here.
 */
public interface Timestamped {

    long getTimestamp();
}
