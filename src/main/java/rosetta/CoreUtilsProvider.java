package rosetta;

/**
 * Asks the module for a ThrottlerSupplier on every get(); nothing is cached.
 */
public final class CoreUtilsProvider implements Factory<com.galneno.core.utils.ThrottlerSupplier> {

    private final FragmentModule module;

    public CoreUtilsProvider(FragmentModule module) {
        this.module = module;
    }

    public static CoreUtilsProvider create(FragmentModule module) {
        return new CoreUtilsProvider(module);
    }

    /**
     * Delegates to provideActionRouter; the result passes checkNonNullProvidesReturn before it is
     * returned.
     */
    public static com.galneno.core.utils.ThrottlerSupplier provideCoreUtils(FragmentModule instance) {
        com.galneno.core.utils.ThrottlerSupplier coreUtils = instance.provideActionRouter();
        Preconditions2.checkNonNullProvidesReturn(coreUtils);
        return coreUtils;
    }

    @Override
    public com.galneno.core.utils.ThrottlerSupplier get() {
        return provideCoreUtils(module);
    }
}
