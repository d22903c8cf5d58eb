/*
 * Factory for a SpeechRecognitionApi built by RsTvModule.provideRsTvApi from an RstvConfig and an
 * ApolloRxExecutor. The static provide does the work and passes the module's result through
 * Preconditions2.checkNonNullProvidesReturn. Callers that already hold both dependencies can call
 * provide directly.
 */
package rosetta;

import com.galneno.core.utils.ApolloRxExecutor;

import javax.inject.Provider;

public final class SpeechRecognitionApiFactory implements Factory<SpeechRecognitionApi> {
    private final RsTvModule trainingPlanModule;
    private final Provider<RstvConfig> rstvConfigProvider;
    private final Provider<ApolloRxExecutor> utilsProvider;

    public SpeechRecognitionApiFactory(RsTvModule module, Provider<RstvConfig> rstvConfig, Provider<ApolloRxExecutor> utils) {
        this.trainingPlanModule = module;
        this.rstvConfigProvider = rstvConfig;
        this.utilsProvider = utils;
    }

    public static SpeechRecognitionApiFactory create(RsTvModule module, Provider<RstvConfig> rstvConfig, Provider<ApolloRxExecutor> utils) {
        return new SpeechRecognitionApiFactory(module, rstvConfig, utils);
    }

    public static SpeechRecognitionApi provide(RsTvModule module, RstvConfig rstvConfig, ApolloRxExecutor utils) {
        SpeechRecognitionApi provideRsTvApi = module.provideRsTvApi(rstvConfig, utils);
        Preconditions2.checkNonNullProvidesReturn(provideRsTvApi);
        return provideRsTvApi;
    }

    @Override
    public SpeechRecognitionApi get() {
        // Both dependencies are resolved from their Providers on every get(), config before
        // executor. Nothing is cached here.
        return provide(this.trainingPlanModule, this.rstvConfigProvider.get(), this.utilsProvider.get());
    }
}
