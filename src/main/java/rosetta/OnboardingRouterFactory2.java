package rosetta;

import javax.inject.Provider;

import com.galneno.ui.onboarding.OnboardingRouter;

/**
 * Dependency-injection factory for OnboardingRouter. Each get() resolves all three providers again
 * and asks the module for a router; nothing is cached here.
 */
public final class OnboardingRouterFactory2 implements Factory<OnboardingRouter> {
    private final ActivityRouterModule module;
    private final Provider<TrainingPlanView> presenterProvider;
    private final Provider<androidx.fragment.app.FragmentManager> fragmentManagerProvider;
    private final Provider<FragmentTransactor> navigatorProvider;

    public OnboardingRouterFactory2(ActivityRouterModule module,
                                      Provider<TrainingPlanView> presenterProvider,
                                      Provider<androidx.fragment.app.FragmentManager> fragmentManagerProvider,
                                      Provider<FragmentTransactor> navigatorProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
        this.fragmentManagerProvider = fragmentManagerProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static OnboardingRouterFactory2 create(ActivityRouterModule module,
                                                    Provider<TrainingPlanView> presenterProvider,
                                                    Provider<androidx.fragment.app.FragmentManager> fragmentManagerProvider,
                                                    Provider<FragmentTransactor> navigatorProvider) {
        return new OnboardingRouterFactory2(module, presenterProvider, fragmentManagerProvider,
                navigatorProvider);
    }

    /**
     * Static so a router can be built from already-resolved values without a factory instance.
     * Arguments go to the module by position.
     */
    public static OnboardingRouter provideInstance(ActivityRouterModule module,
                                                   TrainingPlanView presenter,
                                                   androidx.fragment.app.FragmentManager fragmentManager,
                                                   FragmentTransactor navigator) {
        OnboardingRouter router = module.provideOnboardingInteractor(presenter, fragmentManager,
                navigator);
        // A null router from the module fails here instead of reaching the injection site.
        Preconditions2.checkNonNullProvidesReturn(router);
        return router;
    }

    @Override
    public OnboardingRouter get() {
        // Providers are resolved left to right on every call.
        return provideInstance(module, presenterProvider.get(), fragmentManagerProvider.get(),
                navigatorProvider.get());
    }
}
