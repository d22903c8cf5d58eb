/*
 * A ThreadFactory that builds threads with the platform default factory. It wraps each task in a
 * PriorityRunnable with priority 0 and gives every thread it creates the same fixed name.
 */
package rosetta;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory2 implements ThreadFactory {
    private final ThreadFactory threadFactory;
    private final String name;

    public NamedThreadFactory2(String name) {
        this(name, 0);
    }

    private NamedThreadFactory2(String name, int priority) {
        this.threadFactory = Executors.defaultThreadFactory();
        // A null name is rejected here with the given message, before any thread is made.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(name, "Name must not be null");
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = this.threadFactory.newThread(new PriorityRunnable(r, 0));
        // Every thread from one factory gets the identical name, so the name alone cannot tell
        // such threads apart.
        thread.setName(this.name);
        return thread;
    }
}
