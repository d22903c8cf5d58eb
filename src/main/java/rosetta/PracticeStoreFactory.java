/*
 * Provider-backed factory for PracticeStore. get() reads the Application and
 * SecurePreferencesProvider from their providers on each call and passes them to
 * provideFeatureToggles, which asks FeatureModule.createFeatureToggles for the store. create only
 * wraps the constructor.
 */
package rosetta;

import android.app.Application;

import com.galneno.secure_preferences.SecurePreferencesProvider;

import javax.inject.Provider;

public final class PracticeStoreFactory implements Factory<PracticeStore> {
    private final FeatureModule module;
    private final Provider<Application> applicationProvider;
    private final Provider<SecurePreferencesProvider> securePreferencesProvider;

    public PracticeStoreFactory(FeatureModule module, Provider<Application> applicationProvider,
                                 Provider<SecurePreferencesProvider> securePreferencesProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.securePreferencesProvider = securePreferencesProvider;
    }

    public static PracticeStoreFactory create(FeatureModule module, Provider<Application> applicationProvider,
                                               Provider<SecurePreferencesProvider> securePreferencesProvider) {
        return new PracticeStoreFactory(module, applicationProvider, securePreferencesProvider);
    }

    public static PracticeStore provideFeatureToggles(FeatureModule module, Application application,
                                                      SecurePreferencesProvider securePreferences) {
        // Nothing is cached, so each call returns whatever the module builds at that moment.
        PracticeStore featureToggles = module.createFeatureToggles(application, securePreferences);
        // A null from the module fails here rather than being returned.
        Preconditions2.checkNonNullProvidesReturn(featureToggles);
        return featureToggles;
    }

    @Override
    public PracticeStore get() {
        // The application provider is read before the secure preferences provider.
        return provideFeatureToggles(module, applicationProvider.get(), securePreferencesProvider.get());
    }
}
