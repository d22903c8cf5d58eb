/*
 * Factory that produces the user session store by calling AppModule4.provideSessionStore with an
 * Application, secure preferences, Gson and a LearningItemResolver. Each of these four values is
 * drawn from its own Provider.
 */
package rosetta;

import android.app.Application;

import com.google.gson.Gson;
import com.galneno.secure_preferences.SecurePreferencesProvider;

import javax.inject.Provider;

public final class SessionStoreFactory implements Factory<UserSessionStoreProvider> {
    private final Provider<Application> applicationProvider;
    private final Provider<Gson> gsonProvider;
    private final AppModule4 module;
    private final Provider<LearningItemResolver> storageProvider;
    private final Provider<SecurePreferencesProvider> securePreferencesProvider;

    /**
     * The constructor parameter order differs from the field order; create and get pass values in
     * the order this constructor and provideInstance expect.
     */
    public SessionStoreFactory(AppModule4 module, Provider<Application> applicationProvider, Provider<SecurePreferencesProvider> securePreferencesProvider, Provider<Gson> gsonProvider, Provider<LearningItemResolver> storageProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.securePreferencesProvider = securePreferencesProvider;
        this.gsonProvider = gsonProvider;
        this.storageProvider = storageProvider;
    }

    public static SessionStoreFactory create(AppModule4 module, Provider<Application> applicationProvider, Provider<SecurePreferencesProvider> securePreferencesProvider, Provider<Gson> gsonProvider, Provider<LearningItemResolver> storageProvider) {
        return new SessionStoreFactory(module, applicationProvider, securePreferencesProvider, gsonProvider, storageProvider);
    }

    /**
     * Static path usable without a factory instance; the module result goes through
     * Preconditions2.checkNonNullProvidesReturn before it is returned.
     */
    public static UserSessionStoreProvider provideInstance(AppModule4 module, Application application, SecurePreferencesProvider securePreferences, Gson gson, LearningItemResolver learningItemResolver) {
        UserSessionStoreProvider sessionStore = module.provideSessionStore(application, securePreferences, gson, learningItemResolver);
        Preconditions2.checkNonNullProvidesReturn(sessionStore);
        return sessionStore;
    }

    @Override
    public UserSessionStoreProvider get() {
        // Each call reads all four providers and asks the module again; this class keeps no cached
        // instance.
        return provideInstance(this.module, this.applicationProvider.get(), this.securePreferencesProvider.get(), this.gsonProvider.get(), this.storageProvider.get());
    }
}
