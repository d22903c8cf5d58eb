/*
 * Builds a WelcomePacketUnlockUseCase for dependency injection. The instance holds an AppModule2
 * and five javax.inject Providers. Each get call resolves every provider once and hands the five
 * results to the static provideInteractor. That method asks the module's provideSyncInteractor to
 * assemble the use case and passes it through Preconditions2.checkNonNullProvidesReturn. The
 * static create and provideInteractor let callers build the factory or the use case without going
 * through get.
 */
package rosetta;

import com.galneno.domain.interactor.HasProductRightsUseCase;
import com.galneno.domain.interactor.IsUserNotInstitutionalInteractor;
import com.galneno.domain.interactor.UserTypeInteractor;
import com.galneno.domain.interactor.WelcomePacketUnlockUseCase;

import javax.inject.Provider;

public final class InteractorFactory implements Factory<WelcomePacketUnlockUseCase> {
    private final AppModule2 module;
    private final Provider<SessionSingleProvider> sessionProvider;
    private final Provider<HasProductRightsUseCase> productRightsProvider;
    private final Provider<ConsumerLanguagesUseCase> consumerLanguagesProvider;
    private final Provider<IsUserNotInstitutionalInteractor> userNotInstitutionalProvider;
    private final Provider<UserTypeInteractor> userTypeProvider;

    /**
     * The constructor only stores the providers; nothing is resolved until get runs, so each
     * dependency is obtained when a use case is requested.
     */
    public InteractorFactory(AppModule2 module, Provider<SessionSingleProvider> sessionProvider, Provider<HasProductRightsUseCase> productRightsProvider, Provider<ConsumerLanguagesUseCase> consumerLanguagesProvider, Provider<IsUserNotInstitutionalInteractor> userNotInstitutionalProvider, Provider<UserTypeInteractor> userTypeProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
        this.productRightsProvider = productRightsProvider;
        this.consumerLanguagesProvider = consumerLanguagesProvider;
        this.userNotInstitutionalProvider = userNotInstitutionalProvider;
        this.userTypeProvider = userTypeProvider;
    }

    public static InteractorFactory create(AppModule2 module, Provider<SessionSingleProvider> sessionProvider, Provider<HasProductRightsUseCase> productRightsProvider, Provider<ConsumerLanguagesUseCase> consumerLanguagesProvider, Provider<IsUserNotInstitutionalInteractor> userNotInstitutionalProvider, Provider<UserTypeInteractor> userTypeProvider) {
        return new InteractorFactory(module, sessionProvider, productRightsProvider, consumerLanguagesProvider, userNotInstitutionalProvider, userTypeProvider);
    }

    public static WelcomePacketUnlockUseCase provideInteractor(AppModule2 module, SessionSingleProvider session, HasProductRightsUseCase productRights, ConsumerLanguagesUseCase consumerLanguages, IsUserNotInstitutionalInteractor userNotInstitutional, UserTypeInteractor userType) {
        WelcomePacketUnlockUseCase interactor = module.provideSyncInteractor(session, productRights, consumerLanguages, userNotInstitutional, userType);
        Preconditions2.checkNonNullProvidesReturn(interactor);
        return interactor;
    }

    @Override
    public WelcomePacketUnlockUseCase get() {
        // Arguments follow provideInteractor's parameter order, and the five provider types all
        // differ, so a swap would not compile. Provider.get is called anew on every invocation, so
        // whether instances are shared depends on how those providers are bound.
        return provideInteractor(module, sessionProvider.get(), productRightsProvider.get(), consumerLanguagesProvider.get(), userNotInstitutionalProvider.get(), userTypeProvider.get());
    }
}
