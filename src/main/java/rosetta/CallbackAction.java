/*
 * Stateless singleton Rx action that casts each emitted value to ViewPropertyAnimatorCompat and
 * passes it to ChartRenderer.applyAnimation; a value of any other type fails the cast.
 */
package rosetta;

import androidx.core.view.ViewPropertyAnimatorCompat;

import rx.functions.Action1;

public final class CallbackAction implements Action1 {
    public static final CallbackAction INSTANCE = new CallbackAction();

    private CallbackAction() {
    }

    @Override
    public final void call(Object obj) {
        ChartRenderer.applyAnimation((ViewPropertyAnimatorCompat) obj);
    }
}
