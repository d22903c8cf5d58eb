/*
 * Rx callback that passes the stored X and Y translations, with each emitted View, to
 * ViewAnimations.access$4000; other item types fail the cast.
 */
package rosetta;

import android.view.View;

import rx.functions.Action1;

public final class ViewTranslationAction implements Action1 {
    public final float translationX;
    public final float translationY;

    public ViewTranslationAction(float f, float f2) {
        this.translationX = f;
        this.translationY = f2;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        ViewAnimations.access$4000(this.translationX, this.translationY, (View) obj);
    }
}
