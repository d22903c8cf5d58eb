/*
 * Builds SkuDetailsInteractor objects in DomainModule from an InventoryRepositorySelector, a
 * LanguagePurchaseMapper, a SingleStringProvider and an RxJava Scheduler. Each input is held as a
 * javax.inject Provider and resolved on each get() call. The static provide then makes the module
 * call and applies the Preconditions2 check.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.SingleStringProvider;
import rosetta.SkuDetailsInteractor;

import rx.Scheduler;

import com.galneno.inappbilling.domain.interactor.InventoryRepositorySelector;
import com.galneno.ui.buylanguages.LanguagePurchaseMapper;

public final class SkuDetailsInteractorFactory implements Factory<SkuDetailsInteractor> {
  private final DomainModule module;

  private final Provider<InventoryRepositorySelector> inventoryRepositorySelectorProvider;

  private final Provider<LanguagePurchaseMapper> languagePurchaseMapperProvider;

  /**
   * Supplies the SingleStringProvider that becomes the third module argument.
   */
  private final Provider<SingleStringProvider> stringProvider;

  /**
   * The rx.Scheduler is resolved on each call like the others and given to the module as its last
   * argument.
   */
  private final Provider<Scheduler> schedulerProvider;

  /**
   * Stores references only, with no lookups or checks.
   */
  public SkuDetailsInteractorFactory(
      DomainModule module,
      Provider<InventoryRepositorySelector> inventoryRepositorySelectorProvider,
      Provider<LanguagePurchaseMapper> languagePurchaseMapperProvider,
      Provider<SingleStringProvider> stringProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.inventoryRepositorySelectorProvider = inventoryRepositorySelectorProvider;
    this.languagePurchaseMapperProvider = languagePurchaseMapperProvider;
    this.stringProvider = stringProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SkuDetailsInteractor get() {
    // Providers are queried in this order: selector, mapper, string provider, scheduler. Any
    // exception aborts the remaining lookups and the module call.
    return provide(
        module,
        inventoryRepositorySelectorProvider.get(),
        languagePurchaseMapperProvider.get(),
        stringProvider.get(),
        schedulerProvider.get());
  }

  public static SkuDetailsInteractorFactory create(
      DomainModule module,
      Provider<InventoryRepositorySelector> inventoryRepositorySelectorProvider,
      Provider<LanguagePurchaseMapper> languagePurchaseMapperProvider,
      Provider<SingleStringProvider> stringProvider,
      Provider<Scheduler> schedulerProvider) {
    return new SkuDetailsInteractorFactory(
        module, inventoryRepositorySelectorProvider, languagePurchaseMapperProvider, stringProvider, schedulerProvider);
  }

  public static SkuDetailsInteractor provide(
      DomainModule module,
      InventoryRepositorySelector inventoryRepositorySelector,
      LanguagePurchaseMapper languagePurchaseMapper,
      SingleStringProvider singleStringProvider,
      Scheduler scheduler) {
    // The module gets the four values in parameter order. Its result passes the Preconditions2
    // check, and the same reference is returned.
    SkuDetailsInteractor skuDetailsInteractor = module.provideSkuDetailsInteractor(
        inventoryRepositorySelector, languagePurchaseMapper, singleStringProvider, scheduler);
    Preconditions2.checkNonNullProvidesReturn(skuDetailsInteractor);
    return skuDetailsInteractor;
  }
}
