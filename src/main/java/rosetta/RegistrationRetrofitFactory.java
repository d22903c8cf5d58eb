/*
 * Injection factory for the registration Retrofit. get delegates to the static provideRetrofit,
 * which calls AppModule.provideRegistrationRetrofit each time and passes the result through
 * checkNonNullProvidesReturn before returning it.
 */
package rosetta;

import retrofit2.Retrofit;

public final class RegistrationRetrofitFactory implements Factory<Retrofit> {
    private final AppModule module;

    public RegistrationRetrofitFactory(AppModule appModule) {
        this.module = appModule;
    }

    public static RegistrationRetrofitFactory create(AppModule appModule) {
        return new RegistrationRetrofitFactory(appModule);
    }

    public static Retrofit provideRetrofit(AppModule appModule) {
        Retrofit provideRegistrationRetrofit = appModule.provideRegistrationRetrofit();
        Preconditions2.checkNonNullProvidesReturn(provideRegistrationRetrofit);
        return provideRegistrationRetrofit;
    }

    @Override
    public Retrofit get() {
        return provideRetrofit(this.module);
    }
}
