/*
 * Supplies a DocumentParser by calling the app module's providePlaybackPlanner with an
 * AnalyticsLogger2 taken from the provider on each get.
 */
package rosetta;

import javax.inject.Provider;

public final class DocumentParserFactory implements Factory<DocumentParser> {
    private final AppModule2 module;
    private final Provider<AnalyticsLogger2> provider;

    public DocumentParserFactory(AppModule2 appModule, Provider<AnalyticsLogger2> provider) {
        this.module = appModule;
        this.provider = provider;
    }

    public static DocumentParserFactory create(AppModule2 appModule, Provider<AnalyticsLogger2> provider) {
        return new DocumentParserFactory(appModule, provider);
    }

    /**
     * Static entry point for callers that already hold the module and logger; the result passes
     * through Preconditions2.checkNonNullProvidesReturn.
     */
    public static DocumentParser provideInstance(AppModule2 appModule, AnalyticsLogger2 analyticsLogger2) {
        DocumentParser providePlaybackPlanner = appModule.providePlaybackPlanner(analyticsLogger2);
        Preconditions2.checkNonNullProvidesReturn(providePlaybackPlanner);
        return providePlaybackPlanner;
    }

    @Override
    public DocumentParser get() {
        return provideInstance(this.module, this.provider.get());
    }
}
