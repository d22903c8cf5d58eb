package rosetta;

import retrofit2.Retrofit;

public final class RetrofitFactory2 implements Factory<Retrofit> {
    private final AppModule module;

    public RetrofitFactory2(AppModule appModule) {
        this.module = appModule;
    }

    public static RetrofitFactory2 create(AppModule appModule) {
        return new RetrofitFactory2(appModule);
    }

    public static Retrofit provideRetrofit(AppModule appModule) {
        // The module's registration Retrofit passes a non-null check before it is returned.
        Retrofit provideRegistrationRetrofit = appModule.provideRegistrationRetrofit();
        Preconditions2.checkNonNullProvidesReturn(provideRegistrationRetrofit);
        return provideRegistrationRetrofit;
    }

    @Override
    public Retrofit get() {
        // Asks the module on every call, with no caching.
        return provideRetrofit(this.module);
    }
}
