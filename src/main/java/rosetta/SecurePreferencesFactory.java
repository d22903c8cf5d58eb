package rosetta;

import javax.inject.Provider;

import com.galneno.secure_preferences.SecurePreferencesProvider;

/**
 * Resolves the LogSink from its provider on every get call, then delegates to the static method.
 */
public final class SecurePreferencesFactory implements Factory<SecurePreferencesProvider> {
    private final AppModule4 module;
    private final Provider<LogSink> contextProvider;

    public SecurePreferencesFactory(AppModule4 appModule, Provider<LogSink> provider) {
        this.module = appModule;
        this.contextProvider = provider;
    }

    @Override
    public SecurePreferencesProvider get() {
        return provideSecurePreferences(this.module, this.contextProvider.get());
    }

    /**
     * The static forms let generated wiring skip constructing the factory.
     */
    public static SecurePreferencesFactory create(AppModule4 appModule, Provider<LogSink> provider) {
        return new SecurePreferencesFactory(appModule, provider);
    }

    /**
     * The module's result is checked by checkNonNullProvidesReturn before it is returned.
     */
    public static SecurePreferencesProvider provideSecurePreferences(AppModule4 appModule, LogSink context) {
        SecurePreferencesProvider preferences = appModule.provideSecurePreferences(context);
        Preconditions2.checkNonNullProvidesReturn(preferences);
        return preferences;
    }
}
