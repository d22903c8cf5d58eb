/*
 * Supplies the BooleanCheck that BillingModule.provideBuildFlavorUtils returns, either through a
 * factory instance from create and get or directly through the static helper. Each call asks the
 * module again, and the value passes through Preconditions2.checkNonNullProvidesReturn before it
 * is returned.
 */
package rosetta;

public final class ProviderFactory6 implements Factory<com.galneno.core.utils.BooleanCheck> {
    private final BillingModule module;

    public ProviderFactory6(BillingModule billingModule) {
        this.module = billingModule;
    }

    @Override
    public com.galneno.core.utils.BooleanCheck get() {
        return provideBuildFlavorUtils(this.module);
    }

    public static ProviderFactory6 create(BillingModule billingModule) {
        return new ProviderFactory6(billingModule);
    }

    public static com.galneno.core.utils.BooleanCheck provideBuildFlavorUtils(BillingModule billingModule) {
        com.galneno.core.utils.BooleanCheck buildFlavorUtils = billingModule.provideBuildFlavorUtils();
        Preconditions2.checkNonNullProvidesReturn(buildFlavorUtils);
        return buildFlavorUtils;
    }
}
