/*
 * A single stateless instance that casts each emitted item to View and returns what
 * ViewAnimations.access$5500 gives for it.
 */
package rosetta;

import android.view.View;

import rx.functions.Func1;

/**
 * Fades each emitted View out (animateAll).
 */
public final class ViewCompletableFunc implements Func1 {
    public static final ViewCompletableFunc INSTANCE = new ViewCompletableFunc();

    private ViewCompletableFunc() {
    }

    @Override
    public final Object call(Object obj) {
        return ViewAnimations.access$5500((View) obj);
    }
}
