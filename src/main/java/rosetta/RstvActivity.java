/*
 * Base activity that holds an injected router and clears it on destroy, before the superclass's
 * own teardown runs.
 */
package rosetta;

import javax.inject.Inject;

public abstract class RstvActivity extends UserScopedActivity {
    @Inject
    public TrainingView rstvRouter;

    /**
     * If the router was never injected, throwUninitializedPropertyAccessException is called with
     * the property name instead of null being returned.
     */
    public final TrainingView getRstvRouter() {
        TrainingView trainingView = this.rstvRouter;
        if (trainingView != null) {
            return trainingView;
        }
        Preconditions5.throwUninitializedPropertyAccessException("rstvRouter");
        throw null;
    }

    @Override
    protected void onDestroy() {
        getRstvRouter().clear();
        super.onDestroy();
    }
}
