/*
 * Contract for Completable-based view enter and exit animations with configurable timings, plus
 * enabling a set of views.
 */
package rosetta;

import android.view.View;

import java.util.Set;

import rx.Completable;

public interface ViewAnimator {
    Completable animateIn(View view, long delay, long duration);

    Completable animateOut(View view, long delay, long duration);

    int getEndDelay();

    int getInDuration();

    int getOutDuration();

    int getStartDelay();

    void setViewsEnabled(Set<View> views, View... extraViews);
}
