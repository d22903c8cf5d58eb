/*
 * Feeds an AppComponent2, a PlanModel, a SamsungAppStoreLink, a LabelledItem and a BooleanCheck
 * into the module call, in that order. get() resolves the five providers and passes them, with the
 * stored CoreModule, to the static provideInstance. That method makes the call and passes the
 * result through Preconditions2.checkNonNullProvidesReturn. Callers that already hold the five
 * values can use provideInstance directly.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.AppComponent2;
import rosetta.LabelledItem;
import rosetta.PlanModel;
import rosetta.Preconditions2;
import rosetta.SamsungAppStoreLink;
import rosetta.StoreDataProvider;
import rosetta.Factory;

/**
 * Yields a StoreDataProvider through CoreModule.provideStoreBillingClient from five dependencies.
 */
public final class ModuleLabelledDescriptorFactory implements Factory<StoreDataProvider> {
  private final CoreModule module;

  /**
   * Supplies the AppComponent2 given as the module's first argument.
   */
  private final Provider<AppComponent2> applicationProvider;

  /**
   * What this provider yields is set by its type, PlanModel, not by the field name; it is the
   * second module argument.
   */
  private final Provider<PlanModel> rosettaDroidSchedulersProvider;

  private final Provider<SamsungAppStoreLink> samsungAppStoreLinkProvider;

  /**
   * Likewise this yields a LabelledItem, the fourth module argument, placed after the
   * SamsungAppStoreLink.
   */
  private final Provider<LabelledItem> contentPathProviderProvider;

  /**
   * Supplies a com.galneno.core.utils.BooleanCheck, written in full rather than imported. It
   * is the last module argument.
   */
  private final Provider<com.galneno.core.utils.BooleanCheck> purchaseInteractorProvider;

  public ModuleLabelledDescriptorFactory(
      CoreModule module,
      Provider<AppComponent2> applicationProvider,
      Provider<PlanModel> rosettaDroidSchedulersProvider,
      Provider<SamsungAppStoreLink> samsungAppStoreLinkProvider,
      Provider<LabelledItem> contentPathProviderProvider,
      Provider<com.galneno.core.utils.BooleanCheck> purchaseInteractorProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.rosettaDroidSchedulersProvider = rosettaDroidSchedulersProvider;
    this.samsungAppStoreLinkProvider = samsungAppStoreLinkProvider;
    this.contentPathProviderProvider = contentPathProviderProvider;
    this.purchaseInteractorProvider = purchaseInteractorProvider;
  }

  public static ModuleLabelledDescriptorFactory create(
      CoreModule module,
      Provider<AppComponent2> applicationProvider,
      Provider<PlanModel> rosettaDroidSchedulersProvider,
      Provider<SamsungAppStoreLink> samsungAppStoreLinkProvider,
      Provider<LabelledItem> contentPathProviderProvider,
      Provider<com.galneno.core.utils.BooleanCheck> purchaseInteractorProvider) {
    return new ModuleLabelledDescriptorFactory(
        module,
        applicationProvider,
        rosettaDroidSchedulersProvider,
        samsungAppStoreLinkProvider,
        contentPathProviderProvider,
        purchaseInteractorProvider);
  }

  public static StoreDataProvider provideInstance(
      CoreModule module,
      AppComponent2 application,
      PlanModel rosettaDroidSchedulers,
      SamsungAppStoreLink samsungAppStoreLink,
      LabelledItem contentPathProvider,
      com.galneno.core.utils.BooleanCheck purchaseInteractor) {
    // The local holds the StoreDataProvider built by provideStoreBillingClient, whose five
    // arguments must stay in the module method's order.
    StoreDataProvider labelledDescriptor =
        module.provideStoreBillingClient(
            application,
            rosettaDroidSchedulers,
            samsungAppStoreLink,
            contentPathProvider,
            purchaseInteractor);
    Preconditions2.checkNonNullProvidesReturn(labelledDescriptor);
    return labelledDescriptor;
  }

  @Override
  public StoreDataProvider get() {
    // Each get() queries all five providers left to right and makes a new module call; nothing is
    // cached in this factory.
    return provideInstance(
        module,
        applicationProvider.get(),
        rosettaDroidSchedulersProvider.get(),
        samsungAppStoreLinkProvider.get(),
        contentPathProviderProvider.get(),
        purchaseInteractorProvider.get());
  }
}
