package rosetta;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Each get() asks the provider for a okhttp3.OkHttpClient and passes it to the module; this class keeps no
 * Retrofit between calls, so any reuse is up to those two.
 */
public final class RetrofitProvider implements Factory<Retrofit> {
    private final AppModule module;
    private final Provider<okhttp3.OkHttpClient> okHttpClientProvider;

    public RetrofitProvider(AppModule module, Provider<okhttp3.OkHttpClient> provider) {
        this.module = module;
        this.okHttpClientProvider = provider;
    }

    public static RetrofitProvider create(AppModule module, Provider<okhttp3.OkHttpClient> provider) {
        return new RetrofitProvider(module, provider);
    }

    @Override public Retrofit get() {
        return provideRetrofit(module, okHttpClientProvider.get());
    }

    public static Retrofit provideRetrofit(AppModule instance, okhttp3.OkHttpClient serverConfig) {
        Retrofit retrofit = instance.provideTrainingPlanRetrofit(serverConfig);
        Preconditions2.checkNonNullProvidesReturn(retrofit);
        return retrofit;
    }
}
