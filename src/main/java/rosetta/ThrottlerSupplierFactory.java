/*
 * Supplies a ThrottlerSupplier from the stored FragmentModule's provideActionRouter on every
 * get(). create matches the constructor, and the static provideCoreUtils accepts a module
 * directly. The result passes through Preconditions2.checkNonNullProvidesReturn before it is
 * returned.
 */
package rosetta;

public final class ThrottlerSupplierFactory implements Factory<com.galneno.core.utils.ThrottlerSupplier> {

    private final FragmentModule module;

    public ThrottlerSupplierFactory(FragmentModule module) {
        this.module = module;
    }

    public static ThrottlerSupplierFactory create(FragmentModule module) {
        return new ThrottlerSupplierFactory(module);
    }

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
