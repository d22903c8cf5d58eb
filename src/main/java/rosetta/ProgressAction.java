/*
 * Adapts an RxJava Action1 callback: each emitted value is cast to ProgressBreakdown and passed,
 * with the stored PathController, to the static onStepFinished.
 */
package rosetta;

import com.galneno.pathplayer.presentation.progress.ProgressBreakdown;

import rx.functions.Action1;

public final class ProgressAction implements Action1 {
    public final PathController presenter;

    public ProgressAction(PathController presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object progress) {
        // A value of any other type fails the cast with ClassCastException.
        PathController.onStepFinished(this.presenter, (ProgressBreakdown) progress);
    }
}
