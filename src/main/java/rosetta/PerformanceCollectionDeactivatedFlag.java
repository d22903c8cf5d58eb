/*
 * Lazily created singleton metadata holder for a Boolean flag that defaults to false. getInstance
 * is synchronized, so concurrent first calls still create only one instance.
 */
package rosetta;

public final class PerformanceCollectionDeactivatedFlag extends AbstractMetadataHolder<Boolean> {
  private static PerformanceCollectionDeactivatedFlag instance;

  private PerformanceCollectionDeactivatedFlag() {}

  protected static synchronized PerformanceCollectionDeactivatedFlag getInstance() {
    if (instance == null) {
      instance = new PerformanceCollectionDeactivatedFlag();
    }
    return instance;
  }

  protected Boolean getDefaultValue() {
    return false;
  }

  @Override
  protected String secondaryValue() {
    return "firebase_performance_collection_deactivated";
  }
}
