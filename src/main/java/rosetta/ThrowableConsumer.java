/*
 * Action1 adapter that casts each received value to Throwable and hands it to the presenter's
 * reportError.
 */
package rosetta;

import rx.functions.Action1;

public final class ThrowableConsumer implements Action1 {
    public final CueChoicePresenter target;

    public ThrowableConsumer(final CueChoicePresenter target) {
        this.target = target;
    }

    @Override
    public final void call(final Object o) {
        this.target.reportError((Throwable)o);
    }
}
