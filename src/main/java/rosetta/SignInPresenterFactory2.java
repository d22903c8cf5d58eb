package rosetta;

import com.galneno.ui.signin.SignInNavigator2;

import javax.inject.Provider;

public final class SignInPresenterFactory2 implements Factory<SignInNavigator2> {

    private final Provider<TrainingPlanView> sessionProvider;
    private final Provider<androidx.fragment.app.FragmentManager> fragmentManagerProvider;
    private final ActivityRouterModule module;

    public SignInPresenterFactory2(ActivityRouterModule module, Provider<TrainingPlanView> sessionProvider, Provider<androidx.fragment.app.FragmentManager> fragmentManagerProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
        this.fragmentManagerProvider = fragmentManagerProvider;
    }

    public static SignInPresenterFactory2 create(ActivityRouterModule module, Provider<TrainingPlanView> sessionProvider, Provider<androidx.fragment.app.FragmentManager> fragmentManagerProvider) {
        return new SignInPresenterFactory2(module, sessionProvider, fragmentManagerProvider);
    }

    /**
     * Static, so the router can be built without a factory instance. The module's result is passed
     * to Preconditions2.checkNonNullProvidesReturn before it is returned.
     */
    public static SignInNavigator2 provide(ActivityRouterModule module, TrainingPlanView session, androidx.fragment.app.FragmentManager fragmentManager) {
        SignInNavigator2 instance = module.providePostSignInRouter(session, fragmentManager);
        Preconditions2.checkNonNullProvidesReturn(instance);
        return instance;
    }

    @Override
    public SignInNavigator2 get() {
        // Both providers are read on every get() and nothing is cached here, so each call asks the
        // module again.
        return provide(module, sessionProvider.get(), fragmentManagerProvider.get());
    }
}
