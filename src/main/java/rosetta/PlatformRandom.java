package rosetta;

import java.util.Random;

/**
 * A RandomSource drawing from the platform's Random that getRandom gives.
 */
public abstract class PlatformRandom implements RandomSource {

    public abstract Random getRandom();

    @Override
    public int nextInt(int min, int max) {
        return min + getRandom().nextInt(max - min + 1);
    }
}
