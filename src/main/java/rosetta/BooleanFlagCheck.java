/*
 * Storage check built on the media manager from StorageManagers: it applies only to work specs
 * that require storage not low, and counts as constrained while the tracked value is false.
 */
package rosetta;

import android.content.Context;

public class BooleanFlagCheck extends ConstraintController<Boolean> {
    public BooleanFlagCheck(Context context, AppExecutors appExecutors) {
        super(StorageManagers.getInstance(context, appExecutors).getMediaManager());
    }

    @Override
    boolean hasConstraint(WorkSpec spec) {
        return spec.constraints.requiresStorageNotLow();
    }

    @Override
    boolean isConstrained(Boolean value) {
        return !value.booleanValue();
    }
}
