/*
 * Supplies a Retrofit by passing an OkHttpClient from the injected provider to the module's
 * provideTrackingRetrofit, then handing the result to Preconditions2.checkNonNullProvidesReturn
 * before returning it. create and the constructor are interchangeable, and provideRetrofit is
 * static so it can be called without a factory instance.
 */
package rosetta;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
    private final AppModule component;
    private final Provider<okhttp3.OkHttpClient> configProvider;

    public RetrofitFactory(AppModule appModule, Provider<okhttp3.OkHttpClient> provider) {
        this.component = appModule;
        this.configProvider = provider;
    }

    public static RetrofitFactory create(AppModule appModule, Provider<okhttp3.OkHttpClient> provider) {
        return new RetrofitFactory(appModule, provider);
    }

    public static Retrofit provideRetrofit(AppModule appModule, okhttp3.OkHttpClient serverConfig) {
        Retrofit retrofit = appModule.provideTrackingRetrofit(serverConfig);
        Preconditions2.checkNonNullProvidesReturn(retrofit);
        return retrofit;
    }

    /**
     * Reads the okhttp3.OkHttpClient provider on every call, so each get() asks the module again.
     */
    public Retrofit get() {
        return provideRetrofit(this.component, this.configProvider.get());
    }
}
