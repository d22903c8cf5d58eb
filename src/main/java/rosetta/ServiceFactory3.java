package rosetta;

import javax.inject.Provider;

public final class ServiceFactory3 implements Factory<SingleStringProvider> {
    private final AppModule4 module;
    private final Provider<UserRepository> userRepositoryProvider;

    public ServiceFactory3(AppModule4 module, Provider<UserRepository> userRepositoryProvider) {
        this.module = module;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public SingleStringProvider get() {
        return provideService(module, userRepositoryProvider.get());
    }

    public static ServiceFactory3 create(AppModule4 module, Provider<UserRepository> userRepositoryProvider) {
        return new ServiceFactory3(module, userRepositoryProvider);
    }

    /**
     * Static so the module can be invoked without a factory instance.
     */
    public static SingleStringProvider provideService(AppModule4 module, UserRepository userRepository) {
        SingleStringProvider service = module.provideSyncMapper(userRepository);
        Preconditions2.checkNonNullProvidesReturn(service);
        return service;
    }
}
