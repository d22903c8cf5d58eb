package rosetta;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Completable;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Methods returning a Completable are lazy: no view is touched until subscription, and the view
 * work runs on the subscribing thread, which must be the main thread. Methods that read getX,
 * getY, getRotation, a list size or a child count read it when called, not when subscribed.
 */
public final class ViewAnimations {

    /**
     * Fades out a view.
     *
     * @param view target view
     * @return Completable
     */
    public static Completable fadeOut(View view) {
        // Passes 0 as the duration, so the view gets its faded-out state without a visible
        // transition.
        return ViewAnimationBuilder.animate(view, 0)
                .fadeOut()
                .build();
    }

    /**
     * Slides a view horizontally.
     *
     * @param view     target view
     * @param duration animation duration
     * @param amount   horizontal offset
     * @return Completable
     */
    public static Completable slideHorizontally(View view, int duration, int amount) {
        // Read before the animation starts and handed to the end action: getX plus amount, e.g. x
        // 100 and amount 40 give 140.
        final float startX = view.getX() + amount;
        return ViewAnimationBuilder.animateWithInterpolator(view, new AccelerateDecelerateInterpolator())
                .duration(duration)
                .translation(amount, 0)
                .endAction(new FloatViewAction(startX))
                .buildWithFlag(false);
    }

    /**
     * Fades out all given views in parallel.
     *
     * @param views views to animate
     * @return Completable
     */
    public static Completable animateAll(View... views) {
        // flatMap subscribes to every view's Completable at once, so all views run in parallel.
        // The result completes when the last one does, and at once for an empty array.
        return Observable.from(views)
                .flatMap(ViewCompletableFunc.INSTANCE)
                .toCompletable();
    }

    /**
     * Slides a view vertically.
     *
     * @param view     target view
     * @param duration animation duration
     * @param amount   vertical offset
     * @param delay    animation delay
     * @param b        flag
     * @return Completable
     */
    public static Completable slideVertically(View view, int duration, int amount, int delay, boolean b) {
        // Same rule on the Y axis: y 200 and amount -50 give 150.
        final float startY = view.getY() + amount;
        return ViewAnimationBuilder.animateWithInterpolatorAndDelay(view, duration, delay, new AccelerateDecelerateInterpolator())
                .translation(0, amount)
                .endAction(new RestoreYAction(startY))
                .buildWithFlag(b);
    }

    /**
     * Hides all children in group.
     *
     * @param group view group
     */
    static void hideChildren(ViewGroup group) {
        // Recurses into nested groups. Only leaf views get alpha 0; the groups themselves keep
        // their alpha.
        final int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = group.getChildAt(i);
            if (child instanceof ViewGroup) {
                hideChildren((ViewGroup) child);
            } else {
                child.setAlpha(0f);
            }
        }
    }

    /**
     * Sets enabled state on view.
     *
     * @param view    target view
     * @param enabled enabled state
     * @return Completable
     */
    public static Completable setEnabledAction(View view, boolean enabled) {
        // The enabled state is applied on each subscription, not when this method is called.
        return Completable.fromAction(new ViewEnabledAction(view, enabled));
    }

    /**
     * Hides all children in group.
     *
     * @param group view group
     * @return Completable
     */
    public static Completable hideGroup(ViewGroup group) {
        return Completable.fromAction(new ViewGroupHideAction(group));
    }

    /**
     * Sets enabled state for all views.
     *
     * @param views   list of views
     * @param enabled enabled state
     * @return Completable
     */
    public static Completable setEnabledForAll(List<View> views, boolean enabled) {
        // Views are handled in parallel through flatMap; an empty list completes at once.
        return Observable.from(views)
                .flatMap(new ViewEnabledFilter(enabled))
                .toCompletable();
    }

    /**
     * Same shape as setEnabledForAll, but takes varargs and maps through ViewVisibilityFunc.
     */
    public static Completable setEnabledForViews(boolean enabled, View... views) {
        return Observable.from(views)
                .flatMap(new ViewVisibilityFunc(enabled))
                .toCompletable();
    }

    /**
     * Resets view scale.
     *
     * @param view     target view
     * @param duration animation duration
     * @return Completable
     */
    public static Completable resetScale(View view, int duration) {
        return ViewAnimationBuilder.animate(view, duration)
                .scale(1f, 1f)
                .fadeIn()
                .build();
    }

    /**
     * Resets scale with rotation.
     *
     * @param view     target view
     * @param duration animation duration
     * @param amount   rotation amount
     * @return Completable
     */
    public static Completable resetScaleWithOffset(View view, int duration, int amount) {
        return ViewAnimationBuilder.animate(view, duration)
                .scale(1f, 1f)
                .fadeIn()
                .rotateBy(amount)
                .build();
    }

    /**
     * Merges all completables.
     *
     * @param completables list
     * @return Completable
     */
    public static Completable mergeAll(List<Completable> completables) {
        // Subscribes to all completables at once. It completes when every one has completed, and
        // the first error ends the merge.
        return Completable.merge(completables);
    }

    /**
     * Merges all completables using varargs.
     *
     * @param completables array
     * @return Completable
     */
    public static Completable mergeCompletables(Completable... completables) {
        // Array form of mergeAll, with the same completion and error rules.
        return Completable.merge(completables);
    }

    /**
     * Animates view with horizontal/vertical flip + fade out.
     *
     * @param view     target view
     * @param duration animation duration
     * @return Completable
     */
    public static Completable flipAndFadeOut(View view, int duration) {
        // A scale of -1 on both axes mirrors the view horizontally and vertically while it fades.
        return ViewAnimationBuilder.animate(view, duration)
                .scale(-1f, -1f)
                .fadeOut()
                .build();
    }

    /**
     * Scales out a view to target scale values.
     *
     * @param view     target view
     * @param duration animation duration
     * @param toX      scale X
     * @param toY      scale Y
     * @return Completable
     */
    public static Completable scaleOutTo(View view, int duration, float toX, float toY) {
        return ViewAnimationBuilder.animate(view, duration)
                .scale(toX, toY)
                .fadeOut()
                .build();
    }

    /**
     * Scales out each view in list.
     *
     * @param views  list of views to scale
     * @param shiftX target scale X
     * @param shiftY target scale Y
     * @return Completable
     */
    public static Completable shiftEachView(List<View> views, float shiftX, float shiftY) {
        // The size is read now, but items are fetched by index at subscription, so the list must
        // not shrink in between. Each view is scaled and faded with a duration of 0.
        return Observable.range(0, views.size())
                .flatMap(new ViewShiftFunc(views, shiftX, shiftY))
                .toCompletable();
    }

    /**
     * Delays and then runs completable.
     *
     * @param period  delay in millis
     * @param actions completable to run
     * @return Completable
     */
    public static Completable delayThen(int period, Completable actions) {
        // The timer does not complete on the main thread. observeOn moves its completion there,
        // and concatWith subscribes to actions only after that completion. So actions start on the
        // main thread once period milliseconds have passed.
        return Completable.timer(period, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .concatWith(actions);
    }

    /**
     * Delays then executes action.
     *
     * @param delay  delay in millis
     * @param action action to run
     * @return Completable
     */
    public static Completable delayAction(int delay, Action0 action) {
        // Same ordering as delayThen: action runs on the main thread after delay milliseconds.
        return Completable.timer(delay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .concatWith(Completable.fromAction(action));
    }

    /**
     * Restores view position after animation.
     *
     * @param view             target view
     * @param duration         animation duration
     * @param interpolatorType horizontal translation
     * @param delay            vertical translation
     * @param period           animation delay
     * @return Completable
     */
    public static Completable restorePosition(View view, int duration, int interpolatorType, int delay, int period) {
        // Going by the call below, interpolatorType and delay are the x and y handed to
        // translation, and period is the start delay. The coordinates read here, before any
        // movement, go to the end action.
        final float startX = view.getX();
        final float startY = view.getY();
        return ViewAnimationBuilder.animateWithDelay(view, duration, period)
                .interpolator(new DecelerateInterpolator())
                .fadeIn()
                .translation(interpolatorType, delay)
                .endAction(new ViewOffsetAction(startX, startY))
                .build();
    }

    /**
     * Restores view translation with boolean flag.
     *
     * @param view             target view
     * @param duration         animation duration
     * @param interpolatorType horizontal translation
     * @param delay            vertical translation
     * @param period           animation delay
     * @param b                flag
     * @return Completable
     */
    public static Completable restorePositionChecked(View view, int duration, int interpolatorType, int delay, int period, boolean b) {
        // Takes the same arguments as restorePosition; only the end action and the flag differ.
        final float startX = view.getX();
        final float startY = view.getY();
        return ViewAnimationBuilder.animateWithDelay(view, duration, period)
                .interpolator(new DecelerateInterpolator())
                .fadeIn()
                .translation(interpolatorType, delay)
                .endAction(new ViewTranslationAction(startX, startY))
                .buildWithFlag(b);
    }

    /**
     * Animates children of view group sequentially.
     *
     * @param delayMs       delay between children
     * @param durationMs    animation duration
     * @param startOffset   child index
     * @param totalDelay    total elapsed delay
     * @param animDuration  animation duration
     * @param group         view group
     * @return Completable
     */
    public static Completable animateChildren(int delayMs, int durationMs, int startOffset, int totalDelay, int animDuration, ViewGroup group) {
        // The child count is fixed when this runs, while children are fetched at subscription.
        // Removing children in between yields null from getChildAt.
        return Observable.range(0, group.getChildCount())
                .flatMap(new ViewChildAnimateFunc(group, startOffset, totalDelay, animDuration, durationMs, delayMs))
                .toCompletable();
    }

    /**
     * Animates all views in an array with stagger delay.
     *
     * @param delayMs       delay between views
     * @param durationMs    animation duration
     * @param startOffset   start index
     * @param totalDelay    total elapsed delay
     * @param animDuration  animation duration
     * @param views         array of views
     * @return Completable
     */
    public static Completable animateViews(int delayMs, int durationMs, int startOffset, int totalDelay, int animDuration, View... views) {
        // One animation per array element, all subscribed in parallel, so the stagger comes only
        // from each one's start delay.
        return Observable.range(0, views.length)
                .flatMap(new ViewArrayAnimateFunc(views, startOffset, totalDelay, animDuration, durationMs, delayMs))
                .toCompletable();
    }

    /**
     * Animates views with stagger using explicit delay spec.
     *
     * @param delay   delay between animations
     * @param offset  total offset
     * @param phase   animation phase
     * @param spacing stagger spacing
     * @param views   array of views
     * @return Completable
     */
    public static Completable animateViewsStagger(int delay, int offset, int phase, int spacing, View... views) {
        return Observable.range(0, views.length)
                .flatMap(new ViewStaggerFunc(views, phase, spacing, offset, delay))
                .toCompletable();
    }

    /**
     * Translates a view by specified x and y amounts with animation.
     *
     * @param view     target view
     * @param duration animation duration
     * @param x        translation X
     * @param y        translation Y
     * @param delay    animation delay
     * @return Completable
     */
    public static Completable translateBy(View view, int duration, int x, int y, int delay) {
        // End position after moving by x and y, read before the animation: (10, 20) with x 30 and
        // y 0 gives (40, 20). The view fades out as it moves.
        final float startX = view.getX() + x;
        final float startY = view.getY() + y;
        return ViewAnimationBuilder.animateWithDelay(view, duration, delay)
                .interpolator(new AccelerateInterpolator())
                .fadeOut()
                .translation(x, y)
                .endAction(new ViewPositionRestoreAction(startX, startY))
                .buildWithFlag(false);
    }

    /**
     * Animates children of view group with filter set.
     *
     * @param group      view group
     * @param indexSet   set of child indices to include
     * @param durationMs animation duration
     * @param delayMs    delay between animations
     * @param offset     starting offset
     * @param stagger    stagger delay
     * @param count      number of animations
     * @return Completable
     */
    public static Completable animateChildrenSelective(ViewGroup group, Set<Integer> indexSet, int durationMs, int delayMs, int offset, int stagger, int count) {
        // The counter is created once per call, not per subscription, so subscribing to the
        // returned Completable again continues from the last value. range emits indices in order
        // and flatMap maps them in that order, so selected children take consecutive stagger slots
        // by index.
        final AtomicInteger index = new AtomicInteger(0);
        return Observable.range(0, group.getChildCount())
                .flatMap(new ViewChildSelectiveFunc(indexSet, group, durationMs, stagger, count, delayMs, index, offset))
                .toCompletable();
    }

    /**
     * Animates views with delayed stagger.
     *
     * @param delay        delay between views
     * @param offset       starting offset
     * @param phase        animation phase
     * @param elapsed      elapsed time
     * @param stagger      stagger delay
     * @param views        array of views
     * @return Completable
     */
    public static Completable animateViewsDelayed(int delay, int offset, int phase, int elapsed, int stagger, View... views) {
        return Observable.range(0, views.length)
                .flatMap(new ViewDelayedFunc(views, phase, elapsed, stagger, offset, delay))
                .toCompletable();
    }

    /**
     * Moves view to original position.
     *
     * @param view      target view
     * @param duration  animation duration
     * @param delay     horizontal translation
     * @param stagger   vertical translation
     * @param fill      animation delay
     * @param b         flag
     * @return Completable
     */
    public static Completable moveToOriginalPosition(View view, int duration, int delay, int stagger, int fill, boolean b) {
        // Like restorePosition without the fade: delay and stagger are the x and y given to
        // translation, and fill is the start delay.
        final float startX = view.getX();
        final float startY = view.getY();
        return ViewAnimationBuilder.animateWithDelay(view, duration, fill)
                .interpolator(new DecelerateInterpolator())
                .translation(delay, stagger)
                .endAction(new ViewOriginalPositionAction(startX, startY))
                .buildWithFlag(b);
    }

    /**
     * Sets view to GONE.
     */
    public static Completable setGone(View view) {
        return setVisibility(view, View.GONE);
    }

    /**
     * Fades view to given alpha.
     */
    public static Completable fadeToAlpha(View view, float toAlpha, int duration, int delay, boolean b) {
        return ViewAnimationBuilder.animateWithDelay(view, duration, delay)
                .alpha(toAlpha)
                .buildWithFlag(b);
    }

    /**
     * Sets view to INVISIBLE.
     */
    public static Completable setInvisible(View view) {
        return setVisibility(view, View.INVISIBLE);
    }

    /**
     * Fades view in.
     */
    public static Completable fadeIn(View view, int duration) {
        return ViewAnimationBuilder.animateWithInterpolator(view, new DecelerateInterpolator())
                .duration(duration)
                .fadeIn()
                .endAction(ViewShowAction.INSTANCE)
                .build();
    }

    public static Completable hideView(View view) {
        return Completable.fromAction(new ViewCallAction(view));
    }

    /**
     * Fades in with decelerate interpolator.
     */
    public static Completable fadeInFast(View view, int fillAfter, int duration) {
        return ViewAnimationBuilder.animateWithDelay(view, fillAfter, duration)
                .interpolator(new DecelerateInterpolator())
                .fadeIn()
                .endAction(OpaqueViewAction.INSTANCE)
                .build();
    }

    public static Completable showAll(View... views) {
        return Observable.from(views)
                .flatMap(ViewShowAllFunc.INSTANCE)
                .toCompletable();
    }

    /**
     * Fades in with interpolator.
     */
    public static Completable fadeInWithInterpolator(View view, int duration, Interpolator interpolator) {
        return ViewAnimationBuilder.animateWithInterpolator(view, interpolator)
                .duration(duration)
                .fadeIn()
                .endAction(animatedView -> animatedView.setAlpha(1.0f))
                .build();
    }

    public static Completable resetView(View view) {
        return Completable.fromAction(new ViewHideAction(view));
    }

    /**
     * Animates with custom action.
     */
    public static Completable animateWithAction(View view, int duration, Action1<View> action) {
        return ViewAnimationBuilder.animateWithInterpolator(view, new DecelerateInterpolator())
                .duration(duration)
                .fadeIn()
                .endAction(action)
                .build();
    }

    public static Completable resetAll(View... views) {
        return Observable.from(views)
                .flatMap(ViewResetAllFunc.INSTANCE)
                .toCompletable();
    }

    /**
     * Fades each view of a list to given alpha.
     */
    public static Completable animateListSequence(List<View> views, float toAlpha, int duration, int delay, boolean b) {
        return Observable.range(0, views.size())
                .flatMap(new ViewListSequenceFunc(views, toAlpha, duration, delay, b))
                .toCompletable();
    }

    /**
     * Sets view to VISIBLE.
     */
    public static Completable setVisible(View view) {
        return setVisibility(view, View.VISIBLE);
    }

    /**
     * Restores view rotation.
     */
    public static Completable restoreRotation(View view, int duration, int delay, int stagger) {
        final float startRotation = view.getRotation();
        return ViewAnimationBuilder.animateWithDelay(view, delay, stagger)
                .fadeIn()
                .rotateBy(duration)
                .endAction(new ViewRotationRestoreAction(startRotation))
                .build();
    }

    /**
     * Scales view from/to values.
     */
    public static Completable scaleTo(View view, int delay, float toX, float toY) {
        return ViewAnimationBuilder.animate(view, delay)
                .scale(toX, toY)
                .build();
    }

    /**
     * Fades out quickly (accelerate) with two-param form.
     */
    public static Completable fadeOutQuick(View view, int duration) {
        return ViewAnimationBuilder.animateWithInterpolator(view, new AccelerateInterpolator())
                .duration(duration)
                .fadeOut()
                .endAction(ViewAnimationEndAction.INSTANCE)
                .build();
    }

    /**
     * Sets view alpha and absolute position.
     */
    public static void setAlphaAndPosition(View view, float x, float y, float alpha) {
        // setX and setY place the view by adjusting its translation against its layout position,
        // so a later layout keeps the translation rather than the absolute position.
        view.setAlpha(alpha);
        view.setX(x);
        view.setY(y);
    }

    /**
     * Fades out with delay param and accelerate interpolator.
     */
    public static Completable fadeInAccelerated(View view, int duration, int delay) {
        return ViewAnimationBuilder.animateWithDelay(view, duration, delay)
                .interpolator(new AccelerateInterpolator())
                .fadeOut()
                .endAction(TransparentViewAction.INSTANCE)
                .build();
    }

    /**
     * Sets full view state (position + alpha + rotation).
     */
    public static void setStateWithRotation(View view, float x, float y, float alpha, float rotation) {
        setAlphaAndPosition(view, x, y, alpha);
        view.setRotation(rotation);
    }

    /**
     * Fades out using interpolator.
     */
    public static Completable fadeOutWithInterpolator(View view, int duration, Interpolator interpolator) {
        return ViewAnimationBuilder.animate(view, duration)
                .interpolator(interpolator)
                .fadeOut()
                .endAction(ViewResetAction.INSTANCE)
                .build();
    }

    /**
     * Sets view visibility.
     */
    public static Completable setVisibility(View view, int visibility) {
        // Visibility is applied only when subscribed, and again on every subscription.
        return Completable.fromAction(new ViewVisibilityAction(view, visibility));
    }

    /**
     * Fades out all children of the group.
     */
    public static Completable fadeChildren(ViewGroup group, int startDelay) {
        // The child count is read now and children are fetched at subscription; all children fade
        // in parallel.
        return Observable.range(0, group.getChildCount())
                .flatMap(new ChildAtIndexFunc(group, startDelay))
                .toCompletable();
    }

    /**
     * Shows all children immediately.
     */
    static void showChildren(ViewGroup group) {
        // Sets alpha 1 on direct children only, unlike hideChildren, which descends into nested
        // groups.
        final int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            group.getChildAt(i).setAlpha(1f);
        }
    }

    /**
     * Fades out with accelerate interpolator.
     */
    public static Completable fadeOutAfter(View view, int delay, int stagger, int fill) {
        return ViewAnimationBuilder.animateWithDelay(view, delay, stagger)
                .interpolator(new AccelerateInterpolator())
                .fadeOut()
                .offset(fill)
                .endAction(ViewCleanupAction.INSTANCE)
                .build();
    }

    /**
     * Resets all children immediately.
     */
    public static Completable resetChildren(ViewGroup group) {
        return Completable.fromAction(new ViewGroupCallAction(group));
    }

    // Bodies of the lambdas used by the function and action classes above.

    static Observable access$3700(List list, float scaleX, float scaleY, Integer index) {
        // Duration 0, so each view is scaled and faded at once.
        return scaleOutTo((View) list.get(index), 0, scaleX, scaleY).toObservable();
    }

    static void access$3900(float x, float y, View view) {
        setAlphaAndPosition(view, x, y, 1.0F);
    }

    static void access$4000(float x, float y, View view) {
        setAlphaAndPosition(view, x, y, 1.0F);
    }

    static Observable access$4100(View[] views, int duration, int offsetX, int stagger, int startDelay, Integer index) {
        // The start delay grows by stagger per index, with a vertical offset of 0: index 2,
        // stagger 60 and startDelay 100 give 220 ms.
        return restorePosition(views[index.intValue()], duration, offsetX, 0, index.intValue() * stagger + startDelay).toObservable();
    }

    static Observable access$4200(ViewGroup group, int duration, int offsetX, int offsetY, int stagger, int startDelay, Integer index) {
        // Same stagger rule for group children: index 3, stagger 50 and startDelay 0 give 150 ms.
        return restorePosition(group.getChildAt(index), duration, offsetX, offsetY, index.intValue() * stagger + startDelay).toObservable();
    }

    static Observable access$4300(View[] views, int duration, int offsetX, int offsetY, int stagger, int startDelay, Integer index) {
        return restorePosition(views[index.intValue()], duration, offsetX, offsetY, index.intValue() * stagger + startDelay).toObservable();
    }

    // Children outside the set are placed without animation and without delay.
    static Observable access$4400(Set set, ViewGroup group, int duration, int offsetX, int offsetY, int startDelay,
            AtomicInteger counter, int stagger, Integer index) {
        // Only children in the set take a slot from the counter. The others still wait startDelay,
        // get zero duration and zero offsets, and never advance the counter. With set {1, 3},
        // stagger 40 and startDelay 100, child 1 starts at 100 and child 3 at 140; children 0 and
        // 2 start at 100.
        boolean contains = set.contains(index);
        return restorePosition(group.getChildAt(index), !contains ? 0 : duration, !contains ? 0 : offsetX, !contains ? 0 : offsetY,
                startDelay + (contains ? counter.getAndIncrement() * stagger : 0)).toObservable();
    }

    static void access$4500(float x, float y, View view) {
        setAlphaAndPosition(view, x, y, 1.0F);
    }

    static void access$4600(View view) {
        view.setAlpha(1.0F);
    }

    static void access$4700(View view) {
        view.setAlpha(1.0F);
    }

    static Observable access$4800(List list, float toAlpha, int duration, int delay, boolean flag, Integer index) {
        return fadeToAlpha((View) list.get(index), toAlpha, duration, delay, flag).toObservable();
    }

    static void access$4900(float rotation, View view) {
        // Keeps the current x and y, forces full alpha and applies the given rotation.
        setStateWithRotation(view, view.getX(), view.getY(), 1.0F, rotation);
    }

    static void access$5000(View view) {
        view.setAlpha(0.0F);
    }

    static void access$5100(View view) {
        view.setAlpha(0.0F);
    }

    static void access$5200(View view) {
        view.setAlpha(0.0F);
    }

    static Observable access$5300(ViewGroup group, int duration, Integer index) {
        return fadeOutQuick(group.getChildAt(index), duration).toObservable();
    }

    static void access$5400(View view) {
        view.setAlpha(0.0F);
    }

    static Observable access$5500(View view) {
        return fadeOut(view).toObservable();
    }

    static void access$5700(float x, float y, View view) {
        setAlphaAndPosition(view, x, y, 0.0F);
    }

    static Observable access$5800(View[] views, int duration, int x, int y, int stagger, int startDelay, Integer index) {
        // Same stagger rule: index 1, stagger 80 and startDelay 0 give 80 ms.
        return translateBy(views[index.intValue()], duration, x, y, index.intValue() * stagger + startDelay).toObservable();
    }

    static void access$5900(View view) {
        view.setAlpha(1.0F);
    }

    static Observable access$6000(View view) {
        return hideView(view).toObservable();
    }

    static void access$6100(View view) {
        view.setAlpha(0.0F);
    }

    static Observable access$6200(View view) {
        return resetView(view).toObservable();
    }

    static void access$6300(View view, int visibility) {
        view.setVisibility(visibility);
    }

    static void access$6500(float x, View view) {
        view.setX(x);
    }

    static void access$6600(float y, View view) {
        view.setY(y);
    }

    static void access$6700(View view, boolean enabled) {
        // Clickable and enabled always take the same value.
        view.setClickable(enabled);
        view.setEnabled(enabled);
    }

    static Observable access$6800(boolean enabled, View view) {
        return setEnabledAction(view, enabled).toObservable();
    }

    static Observable access$6900(boolean enabled, View view) {
        return setEnabledAction(view, enabled).toObservable();
    }

}
