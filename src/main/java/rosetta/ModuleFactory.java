/*
 * An injection factory that yields a PriceFormatter by calling
 * ActivityRouterModule.provideBillingHelper. It throws a NullPointerException when the module
 * returns null.
 */
package rosetta;

public final class ModuleFactory implements Factory<PriceFormatter> {
    private final ActivityRouterModule module;

    public ModuleFactory(ActivityRouterModule activityRouterModule) {
        this.module = activityRouterModule;
    }

    public static ModuleFactory create(ActivityRouterModule activityRouterModule) {
        return new ModuleFactory(activityRouterModule);
    }

    public static PriceFormatter provideValue(ActivityRouterModule activityRouterModule) {
        PriceFormatter provideBillingHelper = activityRouterModule.provideBillingHelper();
        Preconditions2.checkNonNullProvidesReturn(provideBillingHelper);
        return provideBillingHelper;
    }

    @Override
    public PriceFormatter get() {
        // There are no provider dependencies. Each call goes straight to the module, so whether
        // the same formatter is returned depends on the module.
        return provideValue(this.module);
    }
}
