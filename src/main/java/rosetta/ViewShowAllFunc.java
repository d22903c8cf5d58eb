package rosetta;

import android.view.View;

import rx.Completable;
import rx.functions.Func1;

/**
 * Shows each emitted View at once, its alpha back to 1 (showAll, the step without animation).
 */
public final class ViewShowAllFunc implements Func1 {
    public static final ViewShowAllFunc INSTANCE = new ViewShowAllFunc();

    private ViewShowAllFunc() {
    }

    @Override
    public final Object call(Object obj) {
        return Completable.fromAction(() -> ViewAnimations.access$5900((View) obj)).toObservable();
    }
}
