package rosetta;

import java.util.Random;

public final class RandomStorage extends ThreadLocal<Random> {
    RandomStorage() {
    }

    /**
     * Runs once per thread on its first get and creates a Random that is not shared.
     */
    @Override // java.lang.ThreadLocal
    protected Random initialValue() {
        return new Random();
    }
}
