package rosetta;

import rx.functions.Action0;

/**
 * Runs an act card's rescale action once the card has been fitted to its bitmap.
 */
public final class ResetScaleAction implements ValueConsumer3<Action0> {
    public static final ResetScaleAction INSTANCE = new ResetScaleAction();

    private ResetScaleAction() {
    }

    @Override
    public void accept(Action0 action) {
        action.call();
    }
}
