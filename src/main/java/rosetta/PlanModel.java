package rosetta;

/**
 * Store data of the Amazon app store.
 */
public final class PlanModel implements StoreDataProvider {
    @Override
    public String getLabel() {
        return "amzn://apps/android";
    }

    @Override
    public String getDescription() {
        return "amazon";
    }
}
