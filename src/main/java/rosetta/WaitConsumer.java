/*
 * Holds the presenter given at construction and hands every ActivityEvent it accepts straight to
 * that presenter's applyCompletion.
 */
package rosetta;

/**
 * Applies each act's after-completion display (BaseLessonPresenter.applyCompletion).
 */
public final class WaitConsumer implements ValueConsumer3<ActivityEvent> {
    private final BaseLessonPresenter presenter;

    public WaitConsumer(BaseLessonPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(ActivityEvent event) {
        presenter.applyCompletion(event);
    }
}
