/*
 * Captures a list of views, a target alpha, a duration, a delay and a flag. For each emitted
 * index, it returns what ViewAnimations.access$4800 gives for that index with those values.
 */
package rosetta;

import java.util.List;

import rx.functions.Func1;

/**
 * Fades the list's view at each emitted index to the captured alpha (animateListSequence).
 */
public final class ViewListSequenceFunc implements Func1 {
    public final List views;
    public final float toAlpha;
    public final int duration, delay;
    public final boolean flag;

    public ViewListSequenceFunc(List views, float toAlpha, int duration, int delay, boolean flag) {
        this.views = views;
        this.toAlpha = toAlpha;
        this.duration = duration;
        this.delay = delay;
        this.flag = flag;
    }

    @Override
    public final Object call(Object obj) {
        // The emitted item must be an Integer or the cast fails; the raw list passes its elements
        // to the helper with no type check.
        return ViewAnimations.access$4800(this.views, this.toAlpha, this.duration, this.delay, this.flag, (Integer) obj);
    }
}
