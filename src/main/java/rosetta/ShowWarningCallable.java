/*
 * Defers showing a warning on the act view until call() runs. The string resource and input
 * quality are fixed at construction. Each call asks the view again and returns its Completable.
 */
package rosetta;

import com.galneno.sre.InputQuality;

import rx.Completable;
import rx.functions.Func0;

/**
 * Shows a speech warning on an act card.
 */
public final class ShowWarningCallable implements Func0<Completable> {
    public final PathPlayerActView view;
    public final int stringResourceId;
    public final InputQuality inputQuality;

    public ShowWarningCallable(PathPlayerActView view, int stringResourceId, InputQuality inputQuality) {
        this.view = view;
        this.stringResourceId = stringResourceId;
        this.inputQuality = inputQuality;
    }

    @Override
    public Completable call() {
        return view.showSreWarning(stringResourceId, inputQuality);
    }
}
