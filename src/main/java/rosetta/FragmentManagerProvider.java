/*
 * Dagger-style factory that supplies a FragmentManager from ActivityRouterModule. get delegates to
 * the static provideFragmentManager, which asks the module on every call and passes the result
 * through Preconditions2.checkNonNullProvidesReturn. create is a static shorthand for the
 * constructor.
 */
package rosetta;

public final class FragmentManagerProvider implements Factory<androidx.fragment.app.FragmentManager> {
    private final ActivityRouterModule module;

    public FragmentManagerProvider(ActivityRouterModule module) {
        this.module = module;
    }

    public static FragmentManagerProvider create(ActivityRouterModule module) {
        return new FragmentManagerProvider(module);
    }

    public static androidx.fragment.app.FragmentManager provideFragmentManager(ActivityRouterModule module) {
        androidx.fragment.app.FragmentManager fragmentManager = module.provideFragmentManager();
        Preconditions2.checkNonNullProvidesReturn(fragmentManager);
        return fragmentManager;
    }

    @Override
    public androidx.fragment.app.FragmentManager get() {
        return provideFragmentManager(this.module);
    }
}
