/*
 * Obtains a FragmentTransactor from AppServiceModule.provideFragmentTransactor, supplying a
 * CollectionHelper drawn from utilsProvider on each get().
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.Factory;
import rosetta.FragmentTransactor;
import rosetta.Preconditions2;
import com.galneno.core.utils.CollectionHelper;

public final class FragmentTransactorFactory implements Factory<FragmentTransactor> {
  private final AppServiceModule module;

  /**
   * Supplies the CollectionHelper that is passed to the module; it is read only inside get(),
   * never at construction.
   */
  private final Provider<CollectionHelper> utilsProvider;

  public FragmentTransactorFactory(AppServiceModule module, Provider<CollectionHelper> utilsProvider) {
    this.module = module;
    this.utilsProvider = utilsProvider;
  }

  @Override public FragmentTransactor get() {
    return proxyProvideFragmentTransactor(module, utilsProvider.get());
  }

  public static FragmentTransactorFactory create(AppServiceModule module,
      Provider<CollectionHelper> utilsProvider) {
    return new FragmentTransactorFactory(module, utilsProvider);
  }

  /**
   * Calling this directly skips the provider lookup. The transactor is returned exactly as the
   * module produced it, after the Preconditions2 call.
   */
  public static FragmentTransactor proxyProvideFragmentTransactor(AppServiceModule instance,
      CollectionHelper utils) {
    FragmentTransactor transactor = instance.provideFragmentTransactor(utils);
    Preconditions2.checkNonNullProvidesReturn(transactor);
    return transactor;
  }
}
