/*
 * Rx action that, when invoked, calls continueFlow on the captured ReviewPromptPresenter.
 */
package rosetta;

import rx.functions.Action0;

public final class StopPlayerAction implements Action0
{
    public final ReviewPromptPresenter presenter;
    
    public StopPlayerAction(final ReviewPromptPresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public final void call() {
        this.presenter.continueFlow();
    }
}
