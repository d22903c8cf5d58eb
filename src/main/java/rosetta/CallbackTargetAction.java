/*
 * Wraps a call to target.onCallback(value) as an RxJava Action0, so the stored string is delivered
 * each time the action runs.
 */
package rosetta;

import rx.functions.Action0;

public final class CallbackTargetAction implements Action0
{
    public final CallbackTarget target;
    public final String value;

    public CallbackTargetAction(CallbackTarget target, String value)
    {
        this.target = target;
        this.value = value;
    }

    @Override
    public final void call()
    {
        target.onCallback(value);
    }
}
