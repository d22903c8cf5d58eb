/*
 * Factory supplying the database Handler built by SchedulerModule, plus a helper that makes a
 * main-looper Handler.
 */
package rosetta;

import android.os.Handler;
import android.os.Looper;

public final class HandlerFactory implements Factory<Handler> {
    private final SchedulerModule module;

    public HandlerFactory(SchedulerModule module) {
        this.module = module;
    }

    public static HandlerFactory create(SchedulerModule module) {
        return new HandlerFactory(module);
    }

    public static Handler provideHandler(SchedulerModule module) {
        // The module builds the handler, which passes through
        // Preconditions2.checkNonNullProvidesReturn before it is returned.
        Handler createDatabaseHandler = module.createDatabaseHandler();
        Preconditions2.checkNonNullProvidesReturn(createDatabaseHandler);
        return createDatabaseHandler;
    }

    /**
     * A handler on the main looper, for work that must run on the main thread.
     */
    public static Handler createMainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    @Override
    public Handler get() {
        // Each call asks the module again; no handler is cached here.
        return provideHandler(this.module);
    }
}
