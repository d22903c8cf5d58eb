/*
 * Supplies a RemoteSpeechService on demand. get() takes a LessonSyncService from the held Provider
 * on each call and passes it, with the stored BillingModule, to the static helper. The helper has
 * the module build the repository and runs the non-null check before returning it. The static
 * create and the static helper let generated code build an instance, or a value, without holding
 * this factory.
 */
package rosetta;

import javax.inject.Provider;

public final class DependencyFactory implements Factory<RemoteSpeechService> {
    private final BillingModule module;
    private final Provider<LessonSyncService> provider;

    public DependencyFactory(BillingModule billingModule, Provider<LessonSyncService> provider) {
        this.module = billingModule;
        this.provider = provider;
    }

    public static DependencyFactory create(BillingModule billingModule, Provider<LessonSyncService> provider) {
        return new DependencyFactory(billingModule, provider);
    }

    /**
     * Asks the module for the repository built from lessonSyncService and hands it to Preconditions2.checkNonNullProvidesReturn before
     * returning it.
     */
    public static RemoteSpeechService proxyProviderPurchasableProductsRepository(BillingModule billingModule, LessonSyncService lessonSyncService) {
        RemoteSpeechService remoteSpeechService = billingModule.providePurchasableProductsRepository(lessonSyncService);
        Preconditions2.checkNonNullProvidesReturn(remoteSpeechService);
        return remoteSpeechService;
    }

    @Override
    public RemoteSpeechService get() {
        // This class keeps no cache and calls provider.get() on every call, so whether repeated
        // calls share objects is up to the Provider and the module.
        return proxyProviderPurchasableProductsRepository(this.module, this.provider.get());
    }
}
