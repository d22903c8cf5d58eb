package rosetta;

import android.view.View;

/**
 * Fades a view in (made visible first) or out (gone at the end, then the end action runs).
 * A non-positive duration keeps the view animator's own default.
 */
public final class ViewVisibilityAnimator {

    public void show(View view, long duration, ValueSupplier2<?> endAction) {
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        animate(view, 1f, duration, endAction, View.VISIBLE);
    }

    public void hide(View view, long duration, ValueSupplier2<?> endAction) {
        animate(view, 0f, duration, endAction, View.GONE);
    }

    private void animate(View view, float alpha, long duration, ValueSupplier2<?> endAction, int endVisibility) {
        android.view.ViewPropertyAnimator animator = view.animate().alpha(alpha);
        if (duration > 0L) {
            animator.setDuration(duration);
        }
        animator.withEndAction(() -> {
            view.setVisibility(endVisibility);
            if (endAction != null) {
                endAction.getValue();
            }
        });
    }

    // Bit 2 of mask takes the default duration, bit 4 drops the end action.
    public static void show$default(ViewVisibilityAnimator animator, View view, long duration, ValueSupplier2 endAction, int mask, Object marker) {
        animator.show(view, (mask & 2) != 0 ? 0L : duration, (mask & 4) != 0 ? null : endAction);
    }

    public static void hide$default(ViewVisibilityAnimator animator, View view, long duration, ValueSupplier2 endAction, int mask, Object marker) {
        animator.hide(view, (mask & 2) != 0 ? 0L : duration, (mask & 4) != 0 ? null : endAction);
    }
}
