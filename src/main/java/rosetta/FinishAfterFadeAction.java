/*
 * Rx Action0 that, when called, passes its stored target to the static
 * PairedActionTarget.handleStop.
 */
package rosetta;

import rx.functions.Action0;

public final class FinishAfterFadeAction implements Action0 {
    public final PairedActionTarget service;

    public FinishAfterFadeAction(PairedActionTarget service) {
        this.service = service;
    }

    @Override
    public final void call() {
        PairedActionTarget.handleStop(this.service);
    }
}
