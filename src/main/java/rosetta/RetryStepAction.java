package rosetta;

import rx.functions.Action0;

/**
 * Moves the presenter on after the act's sound has played (BaseLessonPresenter.advanceStep).
 */
public final class RetryStepAction implements Action0 {
    private final BaseLessonPresenter presenter;

    public RetryStepAction(BaseLessonPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.advanceStep();
    }
}
