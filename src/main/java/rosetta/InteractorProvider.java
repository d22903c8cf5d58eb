/*
 * Factory that obtains a HasProductRightsUseCase from AppModule2.provideEnrollmentInteractor.
 * get() asks the module again on every call. The static provideInteractor works without a factory
 * instance and passes the module's result through Preconditions2.checkNonNullProvidesReturn before
 * returning it.
 */
package rosetta;

import com.galneno.domain.interactor.HasProductRightsUseCase;

public final class InteractorProvider implements Factory<HasProductRightsUseCase> {
    private final AppModule2 component;

    public InteractorProvider(AppModule2 component) {
        this.component = component;
    }

    public static InteractorProvider create(AppModule2 component) {
        return new InteractorProvider(component);
    }

    public static HasProductRightsUseCase provideInteractor(AppModule2 appModule) {
        HasProductRightsUseCase interactor = appModule.provideEnrollmentInteractor();
        Preconditions2.checkNonNullProvidesReturn(interactor);
        return interactor;
    }

    @Override
    public HasProductRightsUseCase get() {
        return provideInteractor(component);
    }
}
