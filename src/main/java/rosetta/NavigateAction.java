package rosetta;

import rx.functions.Action0;

public final class NavigateAction implements Action0 {

    public final ReviewPromptPresenter presenter;

    public NavigateAction(ReviewPromptPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Runs presenter.navigate each time the action is invoked.
     */
    @Override
    public final void call() {
        presenter.navigate();
    }
}
