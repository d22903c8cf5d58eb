/*
 * Factory whose get asks the application module for the executor on each call and passes the
 * result through a non-null check before returning it. The static create builds the factory, and
 * the static provide fetches an executor without one.
 */
package com.galneno.core.utils;

import rosetta.Preconditions2;
import rosetta.Factory;

public final class ApolloRxExecutorFactory implements Factory<ApolloRxExecutor> {
    private final ApplicationModule module;

    public ApolloRxExecutorFactory(ApplicationModule module) {
        this.module = module;
    }

    public static ApolloRxExecutorFactory create(ApplicationModule module) {
        return new ApolloRxExecutorFactory(module);
    }

    public static ApolloRxExecutor provide(ApplicationModule instance) {
        ApolloRxExecutor apolloRxExecutor = instance.provideRxApolloUtils();
        Preconditions2.checkNonNullProvidesReturn(apolloRxExecutor);
        return apolloRxExecutor;
    }

    @Override
    public ApolloRxExecutor get() {
        return provide(module);
    }
}
