package rosetta;

import rx.Completable;
import rx.functions.Func0;

/**
 * Slides the text balloon away, revealing the speech recognition balloon.
 */
public final class AnimateInCallable implements Func0<Completable> {
    public final PathPlayerActView view;

    public AnimateInCallable(PathPlayerActView view) {
        this.view = view;
    }

    @Override
    public Completable call() {
        return view.hideBalloon();
    }
}
