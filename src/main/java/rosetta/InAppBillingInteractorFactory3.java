/*
 * Supplies a PurchasedSkuDetailsUseCase on demand by holding a BillingModule and one Provider per
 * argument of the module's provideGetPurchasableProductsUseCase. get() pulls a value from every
 * provider, in constructor order, and hands them to the static provideInteractor.
 * provideInteractor calls the module and passes the result to
 * Preconditions2.checkNonNullProvidesReturn before returning it. The static create method and
 * provideInteractor let callers build the factory, or the use case itself, without going through
 * an instance. Field names do not follow the types they supply, so match providers by type and
 * position, not by name.
 */
package rosetta;

import com.galneno.core.utils.CollectionHelper;
import com.galneno.inappbilling.domain.interactor.GetStoreNameUseCase;
import com.galneno.inappbilling.domain.interactor.InventoryRepositorySelector;
import com.galneno.inappbilling.domain.interactor.PurchasedSkuDetailsUseCase;

import javax.inject.Provider;

import rx.Scheduler;

public final class InAppBillingInteractorFactory3 implements Factory<PurchasedSkuDetailsUseCase> {

  /**
   * Module whose provideGetPurchasableProductsUseCase builds the use case; it is passed unchanged
   * on every get() call.
   */
  private final BillingModule module;
  private final Provider<RemoteSpeechService> interactorProvider;
  private final Provider<CollectionHelper> utilsProvider;
  private final Provider<SubscriptionUtils> billingProvider;
  private final Provider<GetStoreNameUseCase> purchaseProvider;
  private final Provider<UserSessionApi> accountProvider;
  private final Provider<CurrentLanguageIdentifier> analyticsProvider;
  private final Provider<InventoryRepositorySelector> restoreProvider;
  /**
   * Supplies the SingleStringProvider argument; the Scheduler argument comes from
   * mainSchedulerProvider below.
   */
  private final Provider<SingleStringProvider> schedulerProvider;
  private final Provider<Scheduler> mainSchedulerProvider;

  /**
   * Only stores the module and providers without calling any of them, so no dependency is resolved
   * until get() runs.
   */
  public InAppBillingInteractorFactory3(BillingModule module,
                                        Provider<RemoteSpeechService> interactorProvider,
                                        Provider<CollectionHelper> utilsProvider,
                                        Provider<SubscriptionUtils> billingProvider,
                                        Provider<GetStoreNameUseCase> purchaseProvider,
                                        Provider<UserSessionApi> accountProvider,
                                        Provider<CurrentLanguageIdentifier> analyticsProvider,
                                        Provider<InventoryRepositorySelector> restoreProvider,
                                        Provider<SingleStringProvider> schedulerProvider,
                                        Provider<Scheduler> mainSchedulerProvider) {

    this.module = module;
    this.interactorProvider = interactorProvider;
    this.utilsProvider = utilsProvider;
    this.billingProvider = billingProvider;
    this.purchaseProvider = purchaseProvider;
    this.accountProvider = accountProvider;
    this.analyticsProvider = analyticsProvider;
    this.restoreProvider = restoreProvider;
    this.schedulerProvider = schedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  /**
   * Static entry equivalent to the constructor; parameters are forwarded in the same order.
   */
  public static InAppBillingInteractorFactory3 create(BillingModule module,
                                                      Provider<RemoteSpeechService> interactorProvider,
                                                      Provider<CollectionHelper> utilsProvider,
                                                      Provider<SubscriptionUtils> billingProvider,
                                                      Provider<GetStoreNameUseCase> purchaseProvider,
                                                      Provider<UserSessionApi> accountProvider,
                                                      Provider<CurrentLanguageIdentifier> analyticsProvider,
                                                      Provider<InventoryRepositorySelector> restoreProvider,
                                                      Provider<SingleStringProvider> schedulerProvider,
                                                      Provider<Scheduler> mainSchedulerProvider) {

    return new InAppBillingInteractorFactory3(module,
        interactorProvider,
        utilsProvider,
        billingProvider,
        purchaseProvider,
        accountProvider,
        analyticsProvider,
        restoreProvider,
        schedulerProvider,
        mainSchedulerProvider);
  }

  /**
   * Takes already resolved dependencies rather than providers, so it can be called directly with
   * concrete values.
   */
  public static PurchasedSkuDetailsUseCase provideInteractor(BillingModule module,
                                                             RemoteSpeechService service,
                                                             CollectionHelper helper,
                                                             SubscriptionUtils utils,
                                                             GetStoreNameUseCase useCase,
                                                             UserSessionApi sessionApi,
                                                             CurrentLanguageIdentifier identifier,
                                                             InventoryRepositorySelector selector,
                                                             SingleStringProvider stringProvider,
                                                             Scheduler scheduler) {

    // The module decides whether this is a new or a shared instance; this method adds no caching
    // of its own.
    PurchasedSkuDetailsUseCase getPurchasableProductsUseCase =
        module.provideGetPurchasableProductsUseCase(service,
            helper,
            utils,
            useCase,
            sessionApi,
            identifier,
            selector,
            stringProvider,
            scheduler);

    // The module's result goes through Preconditions2 before it is returned, so any null handling
    // for it lives in that helper, not here.
    Preconditions2.checkNonNullProvidesReturn(getPurchasableProductsUseCase);

    return getPurchasableProductsUseCase;
  }

  /**
   * Each call invokes get() on all nine providers again and builds through the module once more;
   * whether results are shared depends on those providers and the module.
   */
  @Override
  public PurchasedSkuDetailsUseCase get() {
    return provideInteractor(module,
        interactorProvider.get(),
        utilsProvider.get(),
        billingProvider.get(),
        purchaseProvider.get(),
        accountProvider.get(),
        analyticsProvider.get(),
        restoreProvider.get(),
        schedulerProvider.get(),
        mainSchedulerProvider.get());
  }
}
