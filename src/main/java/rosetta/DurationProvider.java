package rosetta;

/**
 * Gives the duration for a value; durations add up through addIntegers.
 */
public interface DurationProvider {
    Object getDuration(Integer value);

    static Integer addIntegers(Integer first, Integer second) {
        return first + second;
    }
}
