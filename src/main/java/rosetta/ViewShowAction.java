/*
 * A stateless singleton Action1 that casts each input to View and passes it to
 * ViewAnimations.access$4600.
 */
package rosetta;

import android.view.View;

import rx.functions.Action1;

public final class ViewShowAction implements Action1 {

    public static final ViewShowAction INSTANCE = new ViewShowAction();

    private ViewShowAction() {
    }

    @Override
    public final void call(Object input) {
        ViewAnimations.access$4600((View) input);
    }
}
