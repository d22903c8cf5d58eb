/*
 * A singleton property reference to the items property of TrainingPlan. Its get casts the receiver
 * to TrainingPlan and returns getLearningItems, so any other receiver type fails with
 * ClassCastException.
 */
package rosetta;

final class TrainingPlanItemsReference extends kotlin.jvm.internal.PropertyReference1Impl {

    public static final TrainingPlanItemsReference INSTANCE = new TrainingPlanItemsReference();

    TrainingPlanItemsReference() {
        super(TrainingPlan.class, "items", "getItems()Ljava/util/List;", 0);
    }

    @Override
    public Object get(final Object receiver) {
        return ((TrainingPlan) receiver).getLearningItems();
    }
}
