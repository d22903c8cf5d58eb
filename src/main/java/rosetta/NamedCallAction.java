/*
 * Deferred action that, when run, hands its stored name to the repository's processName; both are
 * captured at construction and never change.
 */
package rosetta;

import rx.functions.Action0;

public final class NamedCallAction implements Action0 {

    public final TrainingPlanRepository presenter;

    public final String name;

    public NamedCallAction(TrainingPlanRepository presenter, String name) {
        super();
        this.presenter = presenter;
        this.name = name;
    }

    @Override
    public final void call() {
        this.presenter.processName(name);
    }
}
