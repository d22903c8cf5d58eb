/*
 * Factory that asks the BillingModule for a new PlanModel on every get, with no caching here, and
 * runs it through Preconditions2.checkNonNullProvidesReturn before returning it; the static
 * methods serve callers without an instance.
 */
package rosetta;

public final class ModelProvider2 implements Factory<PlanModel> {
    private final BillingModule module;

    public ModelProvider2(BillingModule module) {
        this.module = module;
    }

    public static ModelProvider2 create(BillingModule module) {
        return new ModelProvider2(module);
    }

    public static PlanModel provideNonNull(BillingModule module) {
        PlanModel provideAmazonStoreDataProvider = module.provideAmazonStoreDataProvider();
        Preconditions2.checkNonNullProvidesReturn(provideAmazonStoreDataProvider);
        return provideAmazonStoreDataProvider;
    }

    @Override
    public PlanModel get() {
        return provideNonNull(this.module);
    }
}
