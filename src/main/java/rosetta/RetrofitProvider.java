package rosetta;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Each get() asks the provider for a ServerConfig and passes it to the module; this class keeps no
 * Retrofit between calls, so any reuse is up to those two.
 */
public final class RetrofitProvider implements y65<Retrofit> {
    private final AppModule module;
    private final Provider<ServerConfig> okHttpClientProvider;

    public RetrofitProvider(AppModule module, Provider<ServerConfig> provider) {
        this.module = module;
        this.okHttpClientProvider = provider;
    }

    public static RetrofitProvider create(AppModule module, Provider<ServerConfig> provider) {
        return new RetrofitProvider(module, provider);
    }

    @Override public Retrofit get() {
        return provideRetrofit(module, okHttpClientProvider.get());
    }

    public static Retrofit provideRetrofit(AppModule instance, ServerConfig serverConfig) {
        Retrofit retrofit = instance.provideTrainingPlanRetrofit(serverConfig);
        a75.e(retrofit);
        return retrofit;
    }
}
