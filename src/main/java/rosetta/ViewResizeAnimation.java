/*
 * Animates a view's width and height from their size at construction to the given targets by
 * rewriting its layout params each frame. animateToCompletable installs an end listener, starts
 * the animation on the view and returns a Completable that completes when the animation ends.
 */
package rosetta;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import rx.Completable;
import rx.subjects.ReplaySubject;

public final class ViewResizeAnimation extends Animation {
    private final View view;
    private final int initialHeight;
    private final int initialWidth;
    private final int targetHeight;
    private final int targetWidth;

    public ViewResizeAnimation(View view, int targetWidth, int targetHeight) {
        this.view = view;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;

        // The start size is read here, so the view should already be laid out; before layout
        // getWidth and getHeight return 0.
        this.initialWidth = view.getWidth();
        this.initialHeight = view.getHeight();
    }

    public Completable animateToCompletable() {
        // A ReplaySubject lets a subscriber that arrives after the end still see completion.
        ReplaySubject<Object> subject = ReplaySubject.create();

        // Replaces any listener set earlier on this animation.
        setAnimationListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                subject.onCompleted();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });

        view.startAnimation(this);

        return subject.toCompletable();
    }


    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Linear step truncated toward zero: from 100 to 300 at time 0.25 this gives 100 + 50 =
        // 150.
        int newWidth = initialWidth + (int) ((targetWidth - initialWidth) * interpolatedTime);
        int newHeight = initialHeight + (int) ((targetHeight - initialHeight) * interpolatedTime);

        view.getLayoutParams().width = newWidth;
        view.getLayoutParams().height = newHeight;
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
