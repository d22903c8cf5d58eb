/*
 * Builds a HintStore for dependency injection. get() resolves four providers and passes their
 * values, with the AppModule, to the static provideSecureStore. That method calls the module's
 * providePreferenceManager and returns the result after Preconditions2.checkNonNullProvidesReturn.
 * Routing get() through the static method means both injection paths share one code path.
 */
package rosetta;

import com.google.gson.Gson;
import com.galneno.application.GalneNoApplication;
import com.galneno.secure_preferences.SecurePreferencesProvider;

import javax.inject.Provider;

public final class HintStoreFactory implements Factory<HintStore> {
    /**
     * The module that creates the store; this factory only supplies its arguments.
     */
    private final AppModule module;
    private final Provider<GalneNoApplication> appConfig;
    private final Provider<AudioPlayer2> fileStore;
    private final Provider<SecurePreferencesProvider> securePreferences;
    private final Provider<Gson> gson;

    public HintStoreFactory(AppModule module, Provider<GalneNoApplication> appConfig,
            Provider<AudioPlayer2> fileStore, Provider<SecurePreferencesProvider> securePreferences, Provider<Gson> gson) {
        this.module = module;
        this.appConfig = appConfig;
        this.fileStore = fileStore;
        this.securePreferences = securePreferences;
        this.gson = gson;
    }

    @Override
    public HintStore get() {
        // Each call asks every provider again, so any reuse of a store comes from the providers or
        // the module, not from this class.
        return provideSecureStore(
                this.module,
                this.appConfig.get(),
                this.fileStore.get(),
                this.securePreferences.get(),
                this.gson.get()
        );
    }

    public static HintStoreFactory create(AppModule module, Provider<GalneNoApplication> appConfig,
            Provider<AudioPlayer2> fileStore, Provider<SecurePreferencesProvider> securePreferences, Provider<Gson> gson) {
        // Static entry point that only forwards its arguments to the constructor.
        return new HintStoreFactory(module, appConfig, fileStore, securePreferences, gson);
    }

    public static HintStore provideSecureStore(AppModule instance, GalneNoApplication appConfig,
            AudioPlayer2 fileStore, SecurePreferencesProvider securePreferences, Gson gson) {
        // Argument order must match providePreferenceManager's parameters: the application, then
        // AudioPlayer2, then SecurePreferencesProvider, then Gson.
        HintStore secureStore = instance.providePreferenceManager(appConfig, fileStore, securePreferences, gson);
        return Preconditions2.checkNonNullProvidesReturn(secureStore);
    }
}
