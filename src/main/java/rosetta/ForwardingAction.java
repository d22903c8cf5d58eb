package rosetta;

import rx.functions.Action0;

/**
 * Action that forwards {@link #call()} to the target's onHintDismissed function.
 */
public final class ForwardingAction implements Action0 {
    public final PathStepPresenter target;

    public ForwardingAction(final PathStepPresenter target) {
        this.target = target;
    }

    /**
     * Runs on every call; target is dereferenced without a check, so it must not be null.
     */
    @Override
    public final void call() {
        target.onHintDismissed();
    }
}
