package rosetta;

/**
 * Source of random whole numbers for shuffling lesson content.
 */
public interface RandomSource {
    /**
     * A number from min to max, both inclusive.
     */
    int nextInt(int min, int max);
}
