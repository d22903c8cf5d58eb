package rosetta;

import rx.Completable;
import rx.functions.Func0;

/**
 * Collapses the speech warning strip before the card goes.
 */
public final class PrepareDismissCallable implements Func0<Completable> {
    public final PathPlayerActView view;

    public PrepareDismissCallable(PathPlayerActView view) {
        this.view = view;
    }

    @Override
    public Completable call() {
        return view.collapseSreWarning();
    }
}
