/*
 * Factory for IsUserNotInstitutionalInteractor: get takes a UserTypeInteractor from its provider
 * and hands it, with the module, to provideInteractor, which calls the module's
 * provideLoginInteractor.
 */
package rosetta;

import com.galneno.domain.interactor.IsUserNotInstitutionalInteractor;
import com.galneno.domain.interactor.UserTypeInteractor;

import javax.inject.Provider;

public final class InteractorProvider2 implements Factory<IsUserNotInstitutionalInteractor> {

    private final Provider<UserTypeInteractor> userTypeInteractorProvider;
    private final AppModule2 module;

    public InteractorProvider2(AppModule2 module, Provider<UserTypeInteractor> userTypeInteractorProvider) {
        this.module = module;
        this.userTypeInteractorProvider = userTypeInteractorProvider;
    }

    public static InteractorProvider2 create(AppModule2 module, Provider<UserTypeInteractor> userTypeInteractorProvider) {
        return new InteractorProvider2(module, userTypeInteractorProvider);
    }

    /**
     * Static so a caller that already holds a UserTypeInteractor can skip the provider; the
     * module's result passes through Preconditions2.checkNonNullProvidesReturn before it is
     * returned.
     */
    public static IsUserNotInstitutionalInteractor provideInteractor(AppModule2 module, UserTypeInteractor userTypeInteractor) {
        IsUserNotInstitutionalInteractor interactor = module.provideLoginInteractor(userTypeInteractor);
        Preconditions2.checkNonNullProvidesReturn(interactor);
        return interactor;
    }

    @Override
    public IsUserNotInstitutionalInteractor get() {
        // The provider is queried on every call, and no result is kept between calls.
        return provideInteractor(module, userTypeInteractorProvider.get());
    }
}
