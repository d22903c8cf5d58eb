package rosetta;

/**
 * Combines two values into one.
 */
public interface ValueCombiner {
    Object combine(Object first, Object second);
}
