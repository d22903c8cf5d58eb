/*
 * Adapts HintStore.dismiss to an RxJava Action0 so it can run as a callback.
 */
package rosetta;

import rx.functions.Action0;

public final class DismissHintAction
        implements Action0 {
    public final HintStore presenter;

    public DismissHintAction(HintStore hintStore) {
        this.presenter = hintStore;
    }

    @Override
    public final void call() {
        this.presenter.dismiss();
    }
}
