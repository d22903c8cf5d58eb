/*
 * Injection factory for RecordingSettingsRepository. get() takes a LookupService and a Gson from
 * their providers and hands them to the module's provideRecordingSettings. The static
 * provideService passes the result through Preconditions2.checkNonNullProvidesReturn before
 * returning it.
 */
package rosetta;

import javax.inject.Provider;

public final class ServiceFactory2 implements Factory<RecordingSettingsRepository> {

    private final AppModule2 module;
    private final Provider<LookupService> dataProvider;
    private final Provider<com.google.gson.Gson> gsonProvider;

    public ServiceFactory2(AppModule2 module, Provider<LookupService> dataProvider, Provider<com.google.gson.Gson> gsonProvider) {
        this.module = module;
        this.dataProvider = dataProvider;
        this.gsonProvider = gsonProvider;
    }

    public static ServiceFactory2 create(AppModule2 module, Provider<LookupService> provider, Provider<com.google.gson.Gson> provider1) {
        return new ServiceFactory2(module, provider, provider1);
    }

    public static RecordingSettingsRepository provideService(AppModule2 module, LookupService db, com.google.gson.Gson gson) {
        RecordingSettingsRepository service = module.provideRecordingSettings(db, gson);
        Preconditions2.checkNonNullProvidesReturn(service);
        return service;
    }

    @Override
    public RecordingSettingsRepository get() {
        return provideService(this.module, dataProvider.get(), gsonProvider.get());
    }
}
