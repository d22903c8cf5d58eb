/*
 * A stateless Rx Action1 that casts each item to ProgressBreakdown and passes it to
 * BaseLessonPresenter.access$4200.
 */
package rosetta;

import com.galneno.pathplayer.presentation.progress.ProgressBreakdown;

import rx.functions.Action1;

public final class ProgressDismissAction implements Action1 {
    /**
     * The shared instance. The private constructor keeps it the only one.
     */
    public static final ProgressDismissAction instance = new ProgressDismissAction();

    private ProgressDismissAction() {
    }

    @Override
    public final void call(Object obj) {
        BaseLessonPresenter.access$4200((ProgressBreakdown) obj);
    }
}
