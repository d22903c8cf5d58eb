/*
 * Dependency-injection factory for LanguageRepository. It holds the module and three providers,
 * and each get call pulls a current value from every provider and passes them to the module's
 * provideUserSessionRepository. Nothing is cached, so each get returns whatever the module builds
 * for that call. The static provideUseCase lets callers that already hold the dependencies skip
 * the providers.
 */
package rosetta;

import javax.inject.Provider;

import com.galneno.core.utils.CollectionHelper;
import com.galneno.domain.interactor.SettingsListLoader2;
import com.galneno.domain.interactor.SettingsLoader;

public final class InteractorProviderFactory
        implements Factory<LanguageRepository> {

    /**
     * The module does the actual construction; this factory only gathers its arguments.
     */
    private final AppModule2 moduleOwner;

    private final Provider<SettingsListLoader2> settingsListLoaderProvider;

    private final Provider<SettingsLoader> settingsLoaderProvider;

    private final Provider<CollectionHelper> utilsProvider;

    public InteractorProviderFactory(
        AppModule2 moduleOwner,
        Provider<SettingsListLoader2> settingsListLoaderProvider,
        Provider<SettingsLoader> settingsLoaderProvider,
        Provider<CollectionHelper> utilsProvider
    ) {
        this.moduleOwner = moduleOwner;
        this.settingsListLoaderProvider = settingsListLoaderProvider;
        this.settingsLoaderProvider = settingsLoaderProvider;
        this.utilsProvider = utilsProvider;
    }

    public static InteractorProviderFactory create(
        AppModule2 moduleOwner,
        Provider<SettingsListLoader2> settingsListLoaderProvider,
        Provider<SettingsLoader> settingsLoaderProvider,
        Provider<CollectionHelper> utilsProvider
    ) {
        // create only wraps the constructor and adds no checks or caching.
        InteractorProviderFactory provider = new InteractorProviderFactory(
            moduleOwner,
            settingsListLoaderProvider,
            settingsLoaderProvider,
            utilsProvider
        );
        return provider;
    }

    public static LanguageRepository provideUseCase(
            AppModule2 moduleOwner,
            SettingsListLoader2 settingsListLoader,
            SettingsLoader settingsLoader,
            CollectionHelper utils
    ) {
        LanguageRepository languageRepository = moduleOwner.provideUserSessionRepository(settingsListLoader, settingsLoader, utils);

        Preconditions2.checkNonNullProvidesReturn(languageRepository);
        return languageRepository;
    }

    @Override
    public LanguageRepository get() {
        // The providers are read in argument order on every call, not once at construction.
        return provideUseCase(
                moduleOwner,
                settingsListLoaderProvider.get(),
                settingsLoaderProvider.get(),
                utilsProvider.get()
        );
    }
}
