package rosetta;

import rx.functions.Action0;

/**
 * Completion action of the A1 step's pending hints; does nothing.
 */
public final class EmptyAction implements Action0 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    private EmptyAction() {
    }

    @Override
    public void call() {
        PathStepPresenter.access$3900();
    }
}
