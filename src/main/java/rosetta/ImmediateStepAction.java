package rosetta;

import rx.functions.Action0;

/**
 * Completion action of a cue-choice act's immediate sound; does nothing.
 */
public final class ImmediateStepAction implements Action0 {
    public static final ImmediateStepAction INSTANCE = new ImmediateStepAction();

    private ImmediateStepAction() {
    }

    @Override
    public void call() {
    }
}
