/*
 * Turns each loaded step into a call of TileHintPresenter.presentTile. The constructor captures
 * the segment, both handlers and the remaining count, and call(next) passes them unchanged, with
 * the step appended as the last argument.
 */
package rosetta;

import com.galneno.pathplayer.presentation.progress.ProgressBreakdown;

import rx.functions.Action1;

/**
 * Presents the transformed step with the arguments TileHintPresenter.attach was given
 * (TileHintPresenter.presentTile).
 */
public final class TileLoadSubscriber implements Action1<LoadedStep> {
    private final TileHintPresenter presenter;
    private final PathSegmentInfo segment;
    private final Action1<ProgressBreakdown> updateHandler;
    private final Action1<Throwable> completeHandler;
    /**
     * This value is only passed on and is never read or changed here.
     */
    private final int remaining;

    public TileLoadSubscriber(TileHintPresenter presenter, PathSegmentInfo segment,
                              Action1<ProgressBreakdown> updateHandler, Action1<Throwable> completeHandler,
                              int remaining) {
        this.presenter = presenter;
        this.segment = segment;
        this.updateHandler = updateHandler;
        this.completeHandler = completeHandler;
        this.remaining = remaining;
    }

    @Override
    public void call(LoadedStep next) {
        // Each emitted step makes a separate presentTile call with the same captured arguments.
        presenter.presentTile(segment, updateHandler, completeHandler, remaining, next);
    }
}
