/*
 * Dagger-style factory that builds a PostSignInNavigator from an ActivityRouterModule, a
 * TrainingPlanView provider and a FragmentManager provider. create and the constructor only store
 * the three inputs. get resolves both providers and delegates to the static provide, which calls
 * the module and checks its result.
 */
package rosetta;

import com.galneno.ui.signin.PostSignInNavigator;

import javax.inject.Provider;

public final class PostSignInRouterFactory implements Factory<PostSignInNavigator> {

    private final Provider<TrainingPlanView> sessionProvider;
    private final Provider<androidx.fragment.app.FragmentManager> fragmentManagerProvider;
    private final ActivityRouterModule module;

    public PostSignInRouterFactory(ActivityRouterModule module, Provider<TrainingPlanView> sessionProvider, Provider<androidx.fragment.app.FragmentManager> fragmentManagerProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
        this.fragmentManagerProvider = fragmentManagerProvider;
    }

    /**
     * Equivalent to the constructor; neither provider is resolved until get() runs.
     */
    public static PostSignInRouterFactory create(ActivityRouterModule module, Provider<TrainingPlanView> sessionProvider, Provider<androidx.fragment.app.FragmentManager> fragmentManagerProvider) {
        return new PostSignInRouterFactory(module, sessionProvider, fragmentManagerProvider);
    }

    /**
     * Static, so the router can be built without a factory instance. The module's result is passed
     * to Preconditions2.checkNonNullProvidesReturn before it is returned.
     */
    public static PostSignInNavigator provide(ActivityRouterModule module, TrainingPlanView session, androidx.fragment.app.FragmentManager fragmentManager) {
        PostSignInNavigator instance = module.providePostSignInRouter(session, fragmentManager);
        // This check runs before the value is returned, so a navigator that fails it is never
        // handed out.
        Preconditions2.checkNonNullProvidesReturn(instance);
        return instance;
    }

    @Override
    public PostSignInNavigator get() {
        // Each call pulls fresh values from both providers and calls the module again; nothing is
        // cached in this factory.
        return provide(module, sessionProvider.get(), fragmentManagerProvider.get());
    }
}
