package rosetta;

import rx.functions.Action0;

/**
 * Records the A1 hint as shown once its first showing ends (PathStepPresenter.markFirstHintShown).
 */
public final class FinishWithAction implements Action0 {
    private final PathStepPresenter presenter;

    public FinishWithAction(PathStepPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.markFirstHintShown();
    }
}
