package rosetta;

/**
 * Supplies the fragment manager from ActivityRouterModule.
 */
public final class FragmentManagerProvider implements Factory<androidx.fragment.app.n> {
    private final ActivityRouterModule module;

    public FragmentManagerProvider(ActivityRouterModule module) {
        this.module = module;
    }

    public static FragmentManagerProvider create(ActivityRouterModule module) {
        return new FragmentManagerProvider(module);
    }

    /**
     * A null result from the module fails the check instead of being injected.
     */
    public static androidx.fragment.app.n provideFragmentManager(ActivityRouterModule module) {
        androidx.fragment.app.n fragmentManager = module.provideFragmentManager();
        Preconditions2.checkNonNullProvidesReturn(fragmentManager);
        return fragmentManager;
    }

    @Override
    public androidx.fragment.app.n get() {
        return provideFragmentManager(this.module);
    }
}
