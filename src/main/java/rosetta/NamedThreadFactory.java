/*
 * Creates daemon threads with a caller-chosen stack size, naming each with the prefix plus a
 * counter kept in the inherited AtomicLong, so the prefix "io-" gives "io-1", "io-2" and so on.
 */
package rosetta;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory extends AtomicLong implements ThreadFactory {

    private final String namePrefix;

    private final long stackSize;

    public NamedThreadFactory(String namePrefix, long stackSize) {
        this.namePrefix = namePrefix;
        this.stackSize = stackSize;
    }

    @Override
    public Thread newThread(Runnable task) {
        Thread thread = new Thread(null, task, namePrefix + incrementAndGet(), stackSize);
        thread.setDaemon(true);
        return thread;
    }
}
