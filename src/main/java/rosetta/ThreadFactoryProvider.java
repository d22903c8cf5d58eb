/*
 * Injection factory for a ThreadFactory. get() asks the SchedulerModule to create one on every
 * call and checks the result before returning it. create and provideThreadFactory offer the same
 * construction with or without a factory instance.
 */
package rosetta;

import java.util.concurrent.ThreadFactory;

public final class ThreadFactoryProvider implements Factory<ThreadFactory> {
    private final SchedulerModule module;

    public ThreadFactoryProvider(SchedulerModule module) {
        this.module = module;
    }

    public static ThreadFactoryProvider create(SchedulerModule module) {
        return new ThreadFactoryProvider(module);
    }

    public static ThreadFactory provideThreadFactory(SchedulerModule module) {
        ThreadFactory threadFactory = module.createThreadFactory();
        Preconditions2.checkNonNullProvidesReturn(threadFactory);
        return threadFactory;
    }

    @Override
    public ThreadFactory get() {
        return provideThreadFactory(module);
    }
}
