/*
 * Dagger-style factory for WordIndexStore. On each get() it reads the Context, Presenter and
 * AnalyticsLogger2 providers and passes them with the module to provideInstance, which calls
 * provideDataStore.
 */
package rosetta;

import android.content.Context;

import javax.inject.Provider;

public final class WordIndexStoreFactory implements Factory<WordIndexStore> {
    private final Provider<AnalyticsLogger2> loggerProvider;
    private final AppModule module;
    private final Provider<Context> contextProvider;
    private final Provider<Presenter> presenterProvider;

    public WordIndexStoreFactory(AppModule appModule, Provider<Context> provider, Provider<Presenter> provider2, Provider<AnalyticsLogger2> provider3) {
        this.module = appModule;
        this.contextProvider = provider;
        this.presenterProvider = provider2;
        this.loggerProvider = provider3;
    }

    public static WordIndexStoreFactory create(AppModule appModule, Provider<Context> provider, Provider<Presenter> provider2, Provider<AnalyticsLogger2> provider3) {
        return new WordIndexStoreFactory(appModule, provider, provider2, provider3);
    }

    /**
     * Usable with ready-made dependencies; a null store from the module is rejected instead of
     * returned.
     */
    public static WordIndexStore provideInstance(AppModule appModule, Context context, Presenter presenter, AnalyticsLogger2 logger) {
        WordIndexStore provideDataStore = appModule.provideDataStore(context, presenter, logger);
        Preconditions2.checkNonNullProvidesReturn(provideDataStore);
        return provideDataStore;
    }

    @Override
    public WordIndexStore get() {
        // Nothing is cached, so each call may produce a new store, depending on the module.
        return provideInstance(this.module, this.contextProvider.get(), this.presenterProvider.get(), this.loggerProvider.get());
    }
}
