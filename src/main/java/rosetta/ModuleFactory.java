package rosetta;

/**
 * Has no dependency besides the module.
 */
public final class ModuleFactory implements Factory<BillingHelper> {
    private final ActivityRouterModule module;

    public ModuleFactory(ActivityRouterModule activityRouterModule) {
        this.module = activityRouterModule;
    }

    public static ModuleFactory create(ActivityRouterModule activityRouterModule) {
        return new ModuleFactory(activityRouterModule);
    }

    /**
     * If provideBillingHelper returns null, this throws NullPointerException instead of passing
     * null to the injection site.
     */
    public static BillingHelper provideValue(ActivityRouterModule activityRouterModule) {
        BillingHelper provideBillingHelper = activityRouterModule.provideBillingHelper();
        Preconditions2.checkNonNullProvidesReturn(provideBillingHelper);
        return provideBillingHelper;
    }

    @Override
    public BillingHelper get() {
        return provideValue(this.module);
    }
}
