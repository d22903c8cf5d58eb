/*
 * Func0 that asks the held view for its showBalloon Completable each time call runs.
 */
package rosetta;

import rx.Completable;
import rx.functions.Func0;

/**
 * Brings the text balloon back.
 */
public final class PrepareEntranceCallable implements Func0<Completable> {
    public final PathPlayerActView view;

    public PrepareEntranceCallable(PathPlayerActView view) {
        this.view = view;
    }

    @Override
    public Completable call() {
        // Nothing is cached, so each call gets the view's current Completable.
        return view.showBalloon();
    }
}
