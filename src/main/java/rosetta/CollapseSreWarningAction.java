package rosetta;

import rx.functions.Action0;

/**
 * Resets the audio level indicator before the warning strip collapses.
 */
public final class CollapseSreWarningAction implements Action0 {
    public final PathPlayerActView view;

    public CollapseSreWarningAction(PathPlayerActView view) {
        this.view = view;
    }

    @Override
    public void call() {
        view.resetIndicator();
    }
}
