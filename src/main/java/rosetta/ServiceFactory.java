/*
 * Supplies a TaggableRecordsRepository from AppModule. get pulls the API, request factory and
 * encryptor from their providers and hands them to provide. provide calls the module's
 * provideTrainingPlanRepositoryImpl and passes the result through
 * Preconditions2.checkNonNullProvidesReturn before returning it. create is a static shortcut for
 * the constructor.
 */
package rosetta;

import com.galneno.data_common.Encryptor;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<TaggableRecordsRepository> {
    private final AppModule module;
    private final Provider<TaggableRecordsApi> serviceProvider;
    private final Provider<RequestFactory2> storeProvider;
    private final Provider<Encryptor> dataProvider;

    public ServiceFactory(AppModule appModule, Provider<TaggableRecordsApi> provider, Provider<RequestFactory2> store, Provider<Encryptor> dataCommon) {
        this.module = appModule;
        this.serviceProvider = provider;
        this.storeProvider = store;
        this.dataProvider = dataCommon;
    }

    public static ServiceFactory create(AppModule appModule, Provider<TaggableRecordsApi> provider, Provider<RequestFactory2> store, Provider<Encryptor> dataCommon) {
        return new ServiceFactory(appModule, provider, store, dataCommon);
    }

    public static TaggableRecordsRepository provide(AppModule appModule, TaggableRecordsApi service, RequestFactory2 store, Encryptor dataCommon) {
        TaggableRecordsRepository repository = appModule.provideTrainingPlanRepositoryImpl(service, store, dataCommon);
        Preconditions2.checkNonNullProvidesReturn(repository);
        return repository;
    }

    @Override
    public TaggableRecordsRepository get() {
        // Each call asks every provider again, so whether the repository's inputs are shared
        // depends on those providers' scoping.
        return provide(this.module, this.serviceProvider.get(), this.storeProvider.get(), this.dataProvider.get());
    }
}
