/*
 * Factory for LearningApi. get pulls one value from each of the four providers and passes them,
 * with the module, to provideModel. provideModel builds the result through the module's
 * provideRsTvRepository and passes it to Preconditions2.checkNonNullProvidesReturn before
 * returning it. Nothing is cached, so every get repeats the provider lookups and the module call.
 */
package rosetta;

import javax.inject.Provider;

public final class ModelProvider implements Factory<LearningApi> {
    private final RsTvModule module;
    private final Provider<RstvConfig> rstvConfigProvider;
    private final Provider<SpeechRecognitionApi> speechRecognitionApiProvider;
    private final Provider<ActivityDataProvider> activityDataProvider;
    private final Provider<ContentCache> contentCacheProvider;

    /**
     * Keeps references only; no provider is queried until get.
     */
    public ModelProvider(
        RsTvModule module,
        Provider<RstvConfig> rstvConfigProvider,
        Provider<SpeechRecognitionApi> speechRecognitionApiProvider,
        Provider<ActivityDataProvider> activityDataProvider,
        Provider<ContentCache> contentCacheProvider
    ) {
        this.module = module;
        this.rstvConfigProvider = rstvConfigProvider;
        this.speechRecognitionApiProvider = speechRecognitionApiProvider;
        this.activityDataProvider = activityDataProvider;
        this.contentCacheProvider = contentCacheProvider;
    }

    public static ModelProvider create(
        RsTvModule module,
        Provider<RstvConfig> rstvConfigProvider,
        Provider<SpeechRecognitionApi> speechRecognitionApiProvider,
        Provider<ActivityDataProvider> activityDataProvider,
        Provider<ContentCache> contentCacheProvider
    ) {
        return new ModelProvider(
            module,
            rstvConfigProvider,
            speechRecognitionApiProvider,
            activityDataProvider,
            contentCacheProvider
        );
    }

    /**
     * Static so callers holding already-resolved dependencies can skip the providers; its
     * parameters follow provideRsTvRepository's order: config, speech API, activity data provider,
     * content cache.
     */
    public static LearningApi provideModel(
        RsTvModule module,
        RstvConfig config,
        SpeechRecognitionApi api,
        ActivityDataProvider provider,
        ContentCache cache
    ) {
        LearningApi model = module.provideRsTvRepository(config, api, provider, cache);
        Preconditions2.checkNonNullProvidesReturn(model);
        return model;
    }

    @Override
    public LearningApi get() {
        // Providers are queried left to right in provideModel's parameter order; if one throws,
        // later ones are not queried and the module is not called.
        return provideModel(
            module,
            rstvConfigProvider.get(),
            speechRecognitionApiProvider.get(),
            activityDataProvider.get(),
            contentCacheProvider.get()
        );
    }
}
