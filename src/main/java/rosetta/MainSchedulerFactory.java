package rosetta;

import rx.Scheduler;

public final class MainSchedulerFactory implements Factory<Scheduler> {
    private final SchedulerModule module;

    public MainSchedulerFactory(SchedulerModule module) {
        this.module = module;
    }

    public static MainSchedulerFactory create(SchedulerModule module) {
        return new MainSchedulerFactory(module);
    }

    /**
     * Asks the module on every call and passes the result through Preconditions2 before returning
     * it.
     */
    public static Scheduler provideScheduler(SchedulerModule module) {
        Scheduler scheduler = module.createMainScheduler();
        Preconditions2.checkNonNullProvidesReturn(scheduler);
        return scheduler;
    }

    /**
     * Nothing is cached here; each get goes back to the module.
     */
    @Override
    public Scheduler get() {
        return provideScheduler(this.module);
    }
}
