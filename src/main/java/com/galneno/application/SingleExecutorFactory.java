/*
 * Supplies a SingleExecutor2 that DomainModule.provideSingleExecutor builds from a BooleanOps
 * fetched from booleanOpsProvider. get() delegates to the static proxyProvideSingleExecutor.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.BooleanOps;
import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.SingleExecutor2;

public final class SingleExecutorFactory implements Factory<SingleExecutor2> {
  private final DomainModule module;

  private final Provider<BooleanOps> booleanOpsProvider;

  public SingleExecutorFactory(DomainModule module, Provider<BooleanOps> booleanOpsProvider) {
    this.module = module;
    this.booleanOpsProvider = booleanOpsProvider;
  }

  @Override public SingleExecutor2 get() {
    // BooleanOps is resolved on every call, and each call reaches the module again, so repeated
    // get() calls share an executor only if the module hands back the same one.
    return proxyProvideSingleExecutor(module, booleanOpsProvider.get());
  }

  public static SingleExecutorFactory create(DomainModule module,
      Provider<BooleanOps> booleanOpsProvider) {
    return new SingleExecutorFactory(module, booleanOpsProvider);
  }

  public static SingleExecutor2 proxyProvideSingleExecutor(DomainModule instance,
      BooleanOps booleanOps) {
    // The executor built by the binding is returned.
    SingleExecutor2 executor = instance.provideSingleExecutor(booleanOps);
    Preconditions2.checkNonNullProvidesReturn(executor);
    return executor;
  }
}
