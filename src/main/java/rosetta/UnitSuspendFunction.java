/*
 * Singleton Flow whose collect never calls the given action and returns Unit.INSTANCE immediately.
 */
package rosetta;

import kotlin.Unit;

final class UnitSuspendFunction implements Flow<Object> {
    public static final UnitSuspendFunction INSTANCE = new UnitSuspendFunction();

    private UnitSuspendFunction() {
    }

    @Override
    public Object collect(SuspendAction<? super Object> suspendAction, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
