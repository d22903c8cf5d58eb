/*
 * Dependency-injection factory for FirebaseUserProperties: the instance holds the module and four
 * providers, and each get call fetches a fresh value from every provider, in the order utils,
 * core, settings, events, then passes them to the static provide. provide lets the module build
 * the object and runs the result through Preconditions2.checkNotNull before returning it, so both
 * the instance path and direct static calls get the same check.
 */
package rosetta;

import javax.inject.Provider;

/**
 * Builds FirebaseUserProperties from the module on each get call.
 */
public final class FirebaseUserPropertiesFactory implements Factory<FirebaseUserProperties> {
    private final AnalyticsModule module;
    private final Provider<com.galneno.core.utils.DeviceFeatures> utilsProvider;
    private final Provider<com.galneno.core.LocalizedStrings> coreProvider;
    private final Provider<com.galneno.core.LocaleProvider> settingsProvider;
    private final Provider<AnalyticsLogger2> eventsProvider;

    public FirebaseUserPropertiesFactory(AnalyticsModule module,
                       Provider<com.galneno.core.utils.DeviceFeatures> utilsProvider,
                       Provider<com.galneno.core.LocalizedStrings> coreProvider,
                       Provider<com.galneno.core.LocaleProvider> settingsProvider,
                       Provider<AnalyticsLogger2> eventsProvider) {
        this.module = module;
        this.utilsProvider = utilsProvider;
        this.coreProvider = coreProvider;
        this.settingsProvider = settingsProvider;
        this.eventsProvider = eventsProvider;
    }

    /**
     * Equivalent to calling the constructor with the same five arguments.
     */
    public static FirebaseUserPropertiesFactory create(AnalyticsModule module,
                               Provider<com.galneno.core.utils.DeviceFeatures> utilsProvider,
                               Provider<com.galneno.core.LocalizedStrings> coreProvider,
                               Provider<com.galneno.core.LocaleProvider> settingsProvider,
                               Provider<AnalyticsLogger2> eventsProvider) {
        return new FirebaseUserPropertiesFactory(module, utilsProvider, coreProvider, settingsProvider, eventsProvider);
    }

    public static FirebaseUserProperties provide(AnalyticsModule module, com.galneno.core.utils.DeviceFeatures utils,
                              com.galneno.core.LocalizedStrings core, com.galneno.core.LocaleProvider settings,
                              AnalyticsLogger2 events) {
        FirebaseUserProperties presenter = module.provideUserProperties(utils, core, settings, events);
        Preconditions2.checkNotNull(presenter);
        return presenter;
    }

    @Override
    public FirebaseUserProperties get() {
        // Nothing is cached here; whether repeated calls share an instance depends only on the
        // providers and on module.provideUserProperties.
        return provide(module, utilsProvider.get(), coreProvider.get(), settingsProvider.get(),
                eventsProvider.get());
    }
}
