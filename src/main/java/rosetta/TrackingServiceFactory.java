/*
 * Dagger-style factory. get() takes a fresh Retrofit from the provider and passes it with the
 * module to provideApiService. That method calls module.provideTrackingService and hands the
 * result to Preconditions2.checkNonNullProvidesReturn before returning it.
 */
package rosetta;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds a TrackingService through the module on every get(), fetching Retrofit at call time.
 * Nothing is cached here.
 */
public final class TrackingServiceFactory implements Factory<TrackingService> {

    private final AppModule module;
    private final Provider<Retrofit> retrofitProvider;

    public TrackingServiceFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static TrackingServiceFactory create(AppModule module, Provider<Retrofit> retrofitProvider) {
        return new TrackingServiceFactory(module, retrofitProvider);
    }

    /**
     * Static, so a caller that already holds a Retrofit can build the service without a factory
     * instance.
     */
    public static TrackingService provideApiService(AppModule module, Retrofit retrofit) {
        TrackingService service = module.provideTrackingService(retrofit);
        Preconditions2.checkNonNullProvidesReturn(service);
        return service;
    }

    @Override
    public TrackingService get() {
        return provideApiService(module, retrofitProvider.get());
    }
}
