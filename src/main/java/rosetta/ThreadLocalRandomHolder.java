package rosetta;

import java.util.Random;

public final class ThreadLocalRandomHolder extends RandomSource {
    private final RandomStorage randomStorage = new RandomStorage();

    /**
     * Each calling thread gets its own Random, created on first use.
     */
    @Override
    public Random random() {
        Object value = this.randomStorage.get();
        Intrinsics.d(value, "implStorage.get()");
        return (Random) value;
    }
}
