/*
 * A stateless, shared RxJava action that calls PathStepPresenter.access$3700 when invoked.
 */
package rosetta;

import rx.functions.Action0;

public final class InvokeAction implements Action0 {

    public static final InvokeAction INSTANCE = new InvokeAction();

    private InvokeAction() { }

    @Override
    public final void call() {
        PathStepPresenter.access$3700();
    }
}
