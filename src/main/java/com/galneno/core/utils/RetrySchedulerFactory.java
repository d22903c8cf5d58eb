/*
 * Factory that obtains the retry scheduler from the application module's provideRetrySchedulerImpl
 * on every get and checks that it is non-null. The static create builds a factory around a module,
 * and the static provide skips the factory entirely.
 */
package com.galneno.core.utils;

import rosetta.Preconditions2;
import rosetta.Factory;

public final class RetrySchedulerFactory implements Factory<RetryScheduler> {
    private final ApplicationModule module;

    public RetrySchedulerFactory(ApplicationModule module) {
        this.module = module;
    }

    public static RetrySchedulerFactory create(ApplicationModule module) {
        return new RetrySchedulerFactory(module);
    }

    public static RetryScheduler provide(ApplicationModule instance) {
        RetryScheduler retryScheduler = instance.provideRetrySchedulerImpl();
        Preconditions2.checkNonNullProvidesReturn(retryScheduler);
        return retryScheduler;
    }

    @Override
    public RetryScheduler get() {
        return provide(module);
    }
}
