/*
 * Rx Func0 that on each call returns HintController.getCurrentHint for the stored controller, so
 * the hint is read at call time.
 */
package rosetta;

import rx.functions.Func0;

public final class CurrentHintSupplier implements Func0 {
    public final HintController hintController;

    public CurrentHintSupplier(HintController hintController) {
        this.hintController = hintController;
    }

    @Override
    public final Object call() {
        return HintController.getCurrentHint(this.hintController);
    }
}
