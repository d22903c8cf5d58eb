/*
 * Action1 that casts each emitted item to Pair2 and passes it, with the captured controller, to
 * the static PathController.onStepResult. Items that are not Pair2 throw ClassCastException.
 */
package rosetta;

import com.galneno.core.utils.Pair2;

import rx.functions.Action1;

public final class StepResultConsumer implements Action1 {
    public final PathController controller;

    public StepResultConsumer(PathController controller) {
        this.controller = controller;
    }

    @Override
    public final void call(Object obj) {
        PathController.onStepResult(this.controller, (Pair2) obj);
    }
}
