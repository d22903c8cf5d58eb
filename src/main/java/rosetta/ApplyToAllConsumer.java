/*
 * Forwards each accepted ActivityEvent to the captured presenter and holds no state other than
 * that presenter.
 */
package rosetta;

/**
 * Shows each act in its finished state (BaseLessonPresenter.onStepFinished).
 */
public final class ApplyToAllConsumer implements ValueConsumer3<ActivityEvent> {
    private final BaseLessonPresenter presenter;

    public ApplyToAllConsumer(BaseLessonPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(ActivityEvent event) {
        presenter.onStepFinished(event);
    }
}
