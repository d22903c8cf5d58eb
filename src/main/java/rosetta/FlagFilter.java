/*
 * Treats work that requires charging as constrained whenever the tracked Boolean is false, and
 * other work as unaffected.
 */
package rosetta;

import android.content.Context;

public class FlagFilter extends ConstraintController<Boolean> {
    public FlagFilter(Context context, AppExecutors appExecutors) {
        super(StorageManagers.getInstance(context, appExecutors).getCacheManager());
    }

    @Override
    boolean isConstrained(Boolean bool) {
        return !bool.booleanValue();
    }

    @Override
    boolean hasConstraint(WorkSpec record) {
        return record.constraints.requiresCharging();
    }
}
