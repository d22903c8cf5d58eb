/*
 * Supplies a SingleStringProvider by asking the module to build one from a UserRepository. get
 * draws the repository from its Provider on each call. The static provideService does the same
 * work for callers that already hold a repository, and passes the result to Preconditions2 before
 * returning it.
 */
package rosetta;

import javax.inject.Provider;

public final class SyncMapperFactory implements Factory<SingleStringProvider> {
    private final AppModule4 module;
    private final Provider<UserRepository> userRepositoryProvider;

    public SyncMapperFactory(AppModule4 module, Provider<UserRepository> userRepositoryProvider) {
        this.module = module;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public SingleStringProvider get() {
        // A repository is requested at each get, so the factory itself holds only the module and a
        // provider.
        return provideService(module, userRepositoryProvider.get());
    }

    public static SyncMapperFactory create(AppModule4 module, Provider<UserRepository> userRepositoryProvider) {
        return new SyncMapperFactory(module, userRepositoryProvider);
    }

    public static SingleStringProvider provideService(AppModule4 module, UserRepository userRepository) {
        SingleStringProvider service = module.provideSyncMapper(userRepository);
        Preconditions2.checkNonNullProvidesReturn(service);
        return service;
    }
}
