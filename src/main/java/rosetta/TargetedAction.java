/*
 * An Action0 that calls save on the held use case with the held argument each time it runs.
 */
package rosetta;

import rx.functions.Action0;

public final class TargetedAction implements Action0 {
    public final CompletableUseCase target;
    public final UnitInfo2 argument;

    public TargetedAction(CompletableUseCase target, UnitInfo2 argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void call() {
        this.target.save(this.argument);
    }
}
