/*
 * Wraps a ValueSupplier<Unit> as a zero-arity Kotlin Lambda: getValue runs it, drops its result
 * and returns Unit.INSTANCE; buildTextDialogNoTitle uses it as the background-click action.
 */
package rosetta;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class CloseActionEleven extends Lambda implements ValueSupplier2 {
    final ValueSupplier<Unit> action;

    CloseActionEleven(ValueSupplier<Unit> action) {
        super(0);
        this.action = action;
    }

    public final void invokeCloseAction() {
        action.getValue();
    }

    @Override
    public Object getValue() {
        invokeCloseAction();
        return Unit.INSTANCE;
    }
}
