/*
 * Factory that builds a UserRepository by passing four dependencies, each taken from its own
 * provider, to the module's provideSyncManager.
 */
package rosetta;

import com.galneno.core.utils.NullSafeOps;
import com.galneno.domain.StringListSource;

import javax.inject.Provider;

public final class ModuleProvideUserRepositoryFactory implements Factory<UserRepository> {
    private final AppModule4 module;
    private final Provider<UserSessionApi> userSessionApiProvider;
    private final Provider<NullSafeOps> utilsProvider;
    private final Provider<StringListSource> domainProvider;
    private final Provider<WelcomePacketStore> welcomePacketStoreProvider;
    
    public ModuleProvideUserRepositoryFactory(AppModule4 module, Provider<UserSessionApi> userSessionApiProvider, Provider<NullSafeOps> utilsProvider, Provider<StringListSource> domainProvider, Provider<WelcomePacketStore> welcomePacketStoreProvider) {
        this.module = module;
        this.userSessionApiProvider = userSessionApiProvider;
        this.utilsProvider = utilsProvider;
        this.domainProvider = domainProvider;
        this.welcomePacketStoreProvider = welcomePacketStoreProvider;
    }
    
    /**
     * Same as the constructor: the second to fifth arguments fill userSessionApiProvider,
     * utilsProvider, domainProvider and welcomePacketStoreProvider, in that order.
     */
    public static ModuleProvideUserRepositoryFactory create(AppModule4 module, Provider<UserSessionApi> provider, Provider<NullSafeOps> provider2, Provider<StringListSource> provider3, Provider<WelcomePacketStore> provider4) {
        return new ModuleProvideUserRepositoryFactory(module, provider, provider2, provider3, provider4);
    }
    
    /**
     * Builds the repository without any providers when the four dependencies are already at hand;
     * the module's result passes through checkNonNullProvidesReturn before it is returned.
     */
    public static UserRepository provide(AppModule4 module, UserSessionApi userSessionApi, NullSafeOps nullSafeOps, StringListSource stringListSource, WelcomePacketStore welcomePacketStore) {
        UserRepository userRepository = module.provideSyncManager(userSessionApi, nullSafeOps, stringListSource, welcomePacketStore);
        Preconditions2.checkNonNullProvidesReturn(userRepository);
        return userRepository;
    }
    
    @Override
    public final UserRepository get() {
        // Every call reads all four providers afresh, in constructor order, then delegates to
        // provide, so no repository is cached here.
        return provide(this.module, this.userSessionApiProvider.get(), this.utilsProvider.get(), this.domainProvider.get(), this.welcomePacketStoreProvider.get());
    }
}
