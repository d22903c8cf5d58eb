package rosetta;

import rx.functions.Action0;

/**
 * After a wrong answer's feedback, marks the step completed again so the learner can answer once
 * more.
 */
public final class AdvanceAction implements Action0 {
    private final BaseLessonPresenter presenter;

    public AdvanceAction(BaseLessonPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.markCompleted();
    }
}
