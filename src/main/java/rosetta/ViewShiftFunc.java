package rosetta;

import java.util.List;

import rx.functions.Func1;

/**
 * Scales and fades the list's view at each emitted index (shiftEachView).
 */
public final class ViewShiftFunc implements Func1 {
    public final List views;
    public final float scaleX, scaleY;

    public ViewShiftFunc(List views, float scaleX, float scaleY) {
        this.views = views;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public final Object call(Object obj) {
        return ViewAnimations.access$3700(this.views, this.scaleX, this.scaleY, (Integer) obj);
    }
}
