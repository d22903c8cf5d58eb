package rosetta;

import java.util.Random;

public final class ThreadLocalRandomHolder extends PlatformRandom {
    private final RandomStorage randomStorage = new RandomStorage();

    /**
     * Each calling thread gets its own Random, created on first use.
     */
    @Override
    public Random getRandom() {
        Object value = this.randomStorage.get();
        Preconditions5.checkNotNullExpressionValue(value, "implStorage.get()");
        return (Random) value;
    }
}
