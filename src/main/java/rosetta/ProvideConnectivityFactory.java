/*
 * Provider factory that builds an IntStore by passing a Context to AppModule2.provideConnectivity
 * and rejecting a null result. create and the static provideConnectivity let callers use it
 * without an instance.
 */
package rosetta;

import android.content.Context;

import javax.inject.Provider;

public final class ProvideConnectivityFactory implements Factory<IntStore>
{
    private final AppModule2 module;
    private final Provider<Context> contextProvider;

    public ProvideConnectivityFactory(AppModule2 module, Provider<Context> contextProvider)
    {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ProvideConnectivityFactory create(AppModule2 module, Provider<Context> applicationContextProvider)
    {
        return new ProvideConnectivityFactory(module, applicationContextProvider);
    }

    public static IntStore provideConnectivity(AppModule2 module, Context applicationContext)
    {
        IntStore store = module.provideConnectivity(applicationContext);
        Preconditions2.checkNonNullProvidesReturn(store);
        return store;
    }

    @Override
    public IntStore get()
    {
        // The context provider is queried on every get and nothing is cached, so each call may
        // build a new store.
        return provideConnectivity(this.module, contextProvider.get());
    }
}
