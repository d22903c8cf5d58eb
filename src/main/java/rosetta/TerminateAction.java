package rosetta;

import rx.functions.Action0;

/**
 * Shows the A1 step's intro item again once its sound has played (PathStepPresenter.onHintTapped).
 */
public final class TerminateAction implements Action0 {
    private final PathStepPresenter presenter;

    public TerminateAction(PathStepPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.onHintTapped();
    }
}
