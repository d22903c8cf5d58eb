/*
 * Supplies a LessonSyncService by resolving four providers and passing their values, with the
 * billing module, to the module's providePurchaseService. The constructor and create only store
 * the module and providers, so nothing is resolved until get runs. The static
 * provideCookieHttpClient can also be called directly with values that are already resolved.
 */
package rosetta;

import android.content.Context;

import javax.inject.Provider;

import org.apache.http.client.CookieStore;

public final class CookieHttpClientFactory implements Factory<LessonSyncService> {
    private final BillingModule module;

    private final Provider<Context> context;

    private final Provider<CookieStore> cookieStore;

    private final Provider<UserRepository> executor;

    private final Provider<ServiceEnvironmentHolder> settings;
    
    public CookieHttpClientFactory(BillingModule module, 
            
            Provider<Context> context, 
            
            Provider<CookieStore> cookieStore, 
            
            Provider<UserRepository> executor, 
            
            Provider<ServiceEnvironmentHolder> settings) {
        this.module = module;
        this.context = context;
        this.cookieStore = cookieStore;
        this.executor = executor;
        this.settings = settings;
    }
    @Override
    public LessonSyncService get(
) {
        // The providers are resolved again on every call, and this factory keeps none of the
        // resolved values or the service it returns.
        return provideCookieHttpClient(module, context.get(), cookieStore.get(), executor.get(), settings.get());
    }

    public static CookieHttpClientFactory create(BillingModule module, Provider<Context> context, Provider<CookieStore> cookieStore, Provider<UserRepository> executor, Provider<ServiceEnvironmentHolder> settings) {  
        return new CookieHttpClientFactory(module, context, cookieStore, executor, settings);
    }

    public static LessonSyncService provideCookieHttpClient(BillingModule instance, Context context, CookieStore cookieStore, UserRepository executor, ServiceEnvironmentHolder settings) {
        LessonSyncService service = instance.providePurchaseService(context, cookieStore, executor, settings);
        // The module's result passes a non-null check before it is returned to the caller
        // unchanged.
        Preconditions2.checkNonNullProvidesReturn(service);
        return service;
    }
}
