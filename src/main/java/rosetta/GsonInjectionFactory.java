/*
 * Factory that produces the PurchaseMapper2 by asking BillingModule for its mapper, passing a Gson
 * taken from gsonProvider.
 */
package rosetta;

import javax.inject.Provider;

public final class GsonInjectionFactory implements Factory<PurchaseMapper2> {

    private final BillingModule repository;
    private final Provider<com.google.gson.Gson> gsonProvider;

    public GsonInjectionFactory(BillingModule repository, Provider<com.google.gson.Gson> gsonProvider) {
        this.repository = repository;
        this.gsonProvider = gsonProvider;
    }

    public static GsonInjectionFactory create(BillingModule repository, Provider<com.google.gson.Gson> gsonProvider) {
        return new GsonInjectionFactory(repository, gsonProvider);
    }

    public static PurchaseMapper2 provideRepository(BillingModule repository, com.google.gson.Gson gson) {
        PurchaseMapper2 mapper = repository.provideGooglePlayBillingMapper(gson);
        Preconditions2.checkNonNullProvidesReturn(mapper);
        return mapper;
    }

    @Override
    public PurchaseMapper2 get() {
        // Each get() pulls Gson from the provider and calls the module again; this factory caches
        // nothing.
        return provideRepository(this.repository, this.gsonProvider.get());
    }

}
