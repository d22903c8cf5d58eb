/*
 * Dependency-injection factory for EncryptedRepository. It holds the AppModule and three
 * providers. Each get() pulls fresh values from the providers and asks the module to build a
 * repository, so this class caches nothing. The static provideEncryptedRepository lets callers
 * pass already-resolved values, and create only wraps the constructor.
 */
package rosetta;

import com.galneno.data_common.Encryptor;

import javax.inject.Provider;

public final class ProvideEncryptedRepositoryFactory implements Factory<EncryptedRepository> {
    private final Provider<Encryptor> dataCommonProvider;
    private final AppModule module;
    private final Provider<RemoteService> provider2;
    private final Provider<TaggableRecordsApi> provider3;

    /**
     * The parameter named provider is stored in provider2, and the one named provider2 in
     * provider3. get() reads them back in that order, so callers must pass RemoteService before
     * TaggableRecordsApi.
     */
    public ProvideEncryptedRepositoryFactory(AppModule module, Provider<Encryptor> dataCommonProvider, Provider<RemoteService> provider, Provider<TaggableRecordsApi> provider2) {
        this.module = module;
        this.dataCommonProvider = dataCommonProvider;
        this.provider2 = provider;
        this.provider3 = provider2;
    }

    public static ProvideEncryptedRepositoryFactory create(AppModule module, Provider<Encryptor> dataCommonProvider, Provider<RemoteService> provider, Provider<TaggableRecordsApi> provider2) {
        return new ProvideEncryptedRepositoryFactory(module, dataCommonProvider, provider, provider2);
    }

    public static EncryptedRepository provideEncryptedRepository(AppModule module, Encryptor dataCommon, RemoteService provider, TaggableRecordsApi tagsApi) {
        EncryptedRepository repository = module.provideStoriesRepository(dataCommon, provider, tagsApi);
        // The module's result passes through Preconditions2 before it reaches the caller.
        Preconditions2.checkNonNullProvidesReturn(repository);
        return repository;
    }

    @Override
    public EncryptedRepository get() {
        return provideEncryptedRepository(this.module, this.dataCommonProvider.get(), this.provider2.get(), this.provider3.get());
    }
}
