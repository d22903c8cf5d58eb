/*
 * Picks integers uniformly from a closed range using one java.util.Random.
 */
package rosetta;

import java.util.Random;

public final class RandomNumberGenerator implements RandomSource {
    private final Random random;

    public RandomNumberGenerator() {
        this.random = new Random();
    }

    @Override
    public int nextInt(int min, int max) {
        // Both bounds are inclusive: nextInt(3, 5) asks Random for 0 to 2 and adds 3, giving 3, 4
        // or 5. If min is greater than max, the bound is not positive and Random throws
        // IllegalArgumentException.
        return min + this.random.nextInt((max - min) + 1);
    }
}
