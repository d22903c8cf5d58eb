/*
 * Factory that builds a PresenterDependency by calling module.provideSyncService with a Gson, an
 * Application, an AnalyticsLogger2 and a SecurePreferencesProvider. Each of these comes from its
 * own javax.inject Provider when get() runs. The static create mirrors the constructor, and
 * provideStorage can also be called directly with ready values.
 */
package rosetta;

import android.app.Application;

import com.galneno.secure_preferences.SecurePreferencesProvider;

import javax.inject.Provider;

public final class StorageModuleProvideFactory implements Factory<PresenterDependency> {
    private final Provider<Application> applicationProvider;
    private final Provider<com.google.gson.Gson> gsonProvider;
    private final AppModule4 module;
    private final Provider<AnalyticsLogger2> logSinkProvider;
    private final Provider<SecurePreferencesProvider> securePreferencesFactoryProvider;

    public StorageModuleProvideFactory(AppModule4 module, Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider, Provider<AnalyticsLogger2> logSinkProvider, Provider<SecurePreferencesProvider> securePreferencesFactoryProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
        this.logSinkProvider = logSinkProvider;
        this.securePreferencesFactoryProvider = securePreferencesFactoryProvider;
    }

    public static StorageModuleProvideFactory create(AppModule4 module, Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider, Provider<AnalyticsLogger2> logSinkProvider, Provider<SecurePreferencesProvider> securePreferencesFactoryProvider) {
        return new StorageModuleProvideFactory(module, gsonProvider, applicationProvider, logSinkProvider, securePreferencesFactoryProvider);
    }

    /**
     * The module's result passes through Preconditions2.checkNotNull before it is returned.
     */
    public static PresenterDependency provideStorage(AppModule4 module, com.google.gson.Gson gson, Application application, AnalyticsLogger2 logSink, SecurePreferencesProvider securePreferencesProvider) {
        PresenterDependency storage = module.provideSyncService(gson, application, logSink, securePreferencesProvider);
        Preconditions2.checkNotNull(storage);
        return storage;
    }

    /**
     * Nothing is cached here: each get() pulls fresh values from the four providers and asks the
     * module again, so whether the same storage comes back depends on the module and the
     * providers.
     */
    @Override
    public PresenterDependency get() {
        return provideStorage(this.module, this.gsonProvider.get(), this.applicationProvider.get(), this.logSinkProvider.get(), this.securePreferencesFactoryProvider.get());
    }
}
