package rosetta;

import kotlin.Unit;

final class UnitSuspendFunction implements Flow {
    public static final UnitSuspendFunction INSTANCE = new UnitSuspendFunction();

    private UnitSuspendFunction() {
    }

    @Override
    public Object collect(SuspendAction<?> suspendAction, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
