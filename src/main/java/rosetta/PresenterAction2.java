package rosetta;

import rx.functions.Action0;

public final class PresenterAction2
        implements Action0 {
    public final HintStore presenter;

    public PresenterAction2(HintStore hintStore) {
        this.presenter = hintStore;
    }

    /**
     * Calls dismiss on the stored HintStore every time the action runs.
     */
    @Override
    public final void call() {
        this.presenter.dismiss();
    }
}
