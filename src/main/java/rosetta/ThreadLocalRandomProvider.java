/*
 * Returns the calling thread's ThreadLocalRandom as a Random after a Preconditions5 non-null
 * check. The returned object belongs to the thread that called.
 */
package rosetta;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomProvider extends PlatformRandom {
    @Override
    public Random getRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Preconditions5.checkNotNullExpressionValue(current, "ThreadLocalRandom.current()");
        return current;
    }
}
