/*
 * Binds a set, a group, five ints and a shared counter, so each index the Rx stream emits is
 * handed to ViewAnimations.access$4400 together with them. The helper's result is returned. The
 * counter is held by reference, so every call works with the same count, which lets in-set
 * children take stagger slots in the order they arrive.
 */
package rosetta;

import android.view.ViewGroup;

import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import rx.functions.Func1;

/**
 * Restores the group's child at each emitted index; only children in the set take stagger slots (animateChildrenSelective).
 */
public final class ViewChildSelectiveFunc implements Func1 {
    public final Set set;
    public final ViewGroup group;
    public final int a, b, c, d;
    /**
     * The counter is shared, not copied: every call passes this same instance, so its count
     * carries over from one emitted index to the next.
     */
    public final AtomicInteger counter;
    public final int e;

    public ViewChildSelectiveFunc(Set set, ViewGroup group, int a, int b, int c, int d, AtomicInteger counter, int e) {
        this.set = set;
        this.group = group;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.counter = counter;
        this.e = e;
    }

    @Override
    public final Object call(Object obj) {
        // The emitted item must be an Integer; anything else fails the cast before the helper
        // runs.
        return ViewAnimations.access$4400(this.set, this.group, this.a, this.b, this.c, this.d, this.counter, this.e, (Integer) obj);
    }
}
