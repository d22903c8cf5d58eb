/*
 * Filter that keeps an item when the captured presenter judges it a different step from the
 * captured event.
 */
package rosetta;

public final class DifferentStepPredicate implements Predicate {
    public final CueChoicePresenter presenter;
    public final ActivityEvent event;

    public DifferentStepPredicate(CueChoicePresenter presenter, ActivityEvent event) {
        super();
        this.presenter = presenter;
        this.event = event;
    }

    @Override
    public final boolean test(Object item) {
        CueChoicePresenter presenter = this.presenter;
        // Argument order matters: the captured event goes first and the tested item second.
        return presenter.isDifferentStep(this.event, (ActivityEvent) item);
    }
}
