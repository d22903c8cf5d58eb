/*
 * Supplies a SecurePreferencesProvider through AppModule4 for an injection framework. create wraps
 * the module and logger provider; get resolves a logger and hands both to the static method, which
 * the module-level code can also call without a factory.
 */
package rosetta;

import javax.inject.Provider;

import com.galneno.secure_preferences.SecurePreferencesProvider;

/**
 * Resolves the AnalyticsLogger2 from its provider on every get call, then delegates to the static method.
 */
public final class SecurePreferencesFactory implements Factory<SecurePreferencesProvider> {
    /**
     * The module is kept for the factory's lifetime and asked again on every get, so each call may
     * build a new provider.
     */
    private final AppModule4 module;
    private final Provider<AnalyticsLogger2> contextProvider;

    public SecurePreferencesFactory(AppModule4 appModule, Provider<AnalyticsLogger2> provider) {
        this.module = appModule;
        this.contextProvider = provider;
    }

    @Override
    public SecurePreferencesProvider get() {
        return provideSecurePreferences(this.module, this.contextProvider.get());
    }

    public static SecurePreferencesFactory create(AppModule4 appModule, Provider<AnalyticsLogger2> provider) {
        return new SecurePreferencesFactory(appModule, provider);
    }

    /**
     * The module's result is passed to Preconditions2.checkNonNullProvidesReturn before it is
     * returned.
     */
    public static SecurePreferencesProvider provideSecurePreferences(AppModule4 appModule, AnalyticsLogger2 context) {
        SecurePreferencesProvider preferences = appModule.provideSecurePreferences(context);
        Preconditions2.checkNonNullProvidesReturn(preferences);
        return preferences;
    }
}
