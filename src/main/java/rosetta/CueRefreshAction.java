package rosetta;

import rx.functions.Action0;

/**
 * Runs the cue-choice presenter's refresh (CueChoicePresenter.markNeedsRefresh) once an answered
 * cue's animations have finished, or once the presenter is unblocked.
 */
public final class CueRefreshAction implements Action0 {
    private final CueChoicePresenter presenter;

    public CueRefreshAction(CueChoicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.markNeedsRefresh();
    }
}
