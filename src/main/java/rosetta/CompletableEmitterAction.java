/*
 * Rx action that receives a CompletableEmitter and passes it, with the stored HintController, to
 * the controller's static handleEmitter.
 */
package rosetta;

import rx.CompletableEmitter;
import rx.functions.Action1;

public final class CompletableEmitterAction implements Action1 {
    public final HintController owner;

    public CompletableEmitterAction(HintController hintController) {
        this.owner = hintController;
    }

    @Override
    public final void call(Object obj) {
        HintController.handleEmitter(this.owner, (CompletableEmitter) obj);
    }
}
