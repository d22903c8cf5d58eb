/*
 * Builds the background Scheduler for the object graph: get asks threadFactoryProvider for a
 * ThreadFactory and hands it, with the SchedulerModule, to the static provideBackgroundScheduler,
 * where SchedulerModule creates the scheduler.
 */
package rosetta;

import java.util.concurrent.ThreadFactory;

import javax.inject.Provider;

import rx.Scheduler;

public final class BackgroundSchedulerFactory implements Factory<Scheduler> {

    private final SchedulerModule module;
    private final Provider<ThreadFactory> threadFactoryProvider;

    public BackgroundSchedulerFactory(SchedulerModule module, Provider<ThreadFactory> threadFactoryProvider) {
        this.module = module;
        this.threadFactoryProvider = threadFactoryProvider;
    }

    public static BackgroundSchedulerFactory create(SchedulerModule module, Provider<ThreadFactory> threadFactoryProvider) {
        return new BackgroundSchedulerFactory(module, threadFactoryProvider);
    }

    /**
     * Static so a caller can build the scheduler without a factory instance; the module's result
     * goes through Preconditions2.checkNonNullProvidesReturn before it is returned.
     */
    public static Scheduler provideBackgroundScheduler(SchedulerModule instance, ThreadFactory threadFactory) {
        Scheduler scheduler = instance.createBackgroundScheduler(threadFactory);
        Preconditions2.checkNonNullProvidesReturn(scheduler);
        return scheduler;
    }

    @Override
    public Scheduler get() {
        return provideBackgroundScheduler(module, threadFactoryProvider.get());
    }
}
