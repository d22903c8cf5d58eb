/*
 * Adapts view show and hide animations to rx Completables and derives its timing values from the
 * default display's pixel dimensions. animateIn and animateOut fade a view's alpha and complete
 * when the animator's end action fires. setViewsEnabled switches a group of views between visible
 * and gone.
 */
package rosetta;

import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import java.util.HashSet;
import java.util.Set;

import rx.Completable;
import rx.subjects.ReplaySubject;

public final class ScreenViewController implements ViewAnimator {

  private final Display display;

  public ScreenViewController(final WindowManager windowManager) {
    super();
    this.display = windowManager.getDefaultDisplay();
  }

  private Point screenSize() {
    final Point result = new Point();
    this.display.getSize(result);
    return result;
  }

  @Override
  public void setViewsEnabled(final Set<View> all, final View... enabled) {
    // The set makes each membership test constant-time and ignores duplicates; a view that is in
    // enabled but not in all is left untouched.
    final Set<View> enabledSet = new HashSet<>(enabled.length);
    Stream.of(enabled).forEach(enabledSet::add);

    Stream
        .of(all)
        .forEach(
            slot -> {
                // Alpha is reset to 1 so a view left at alpha 0 by animateOut shows fully once it
                // is visible again.
                slot.setAlpha(1f);
                slot.setVisibility(enabledSet.contains(slot) ? View.VISIBLE : View.GONE);
            });
  }

  @Override
  public int getInDuration() {
    // getSize gives the usable display height. getOutDuration and getEndDelay read getRealMetrics
    // instead, which also counts system decoration areas.
    return screenSize().y;
  }

  @Override
  public int getOutDuration() {
    final DisplayMetrics displayMetrics = new DisplayMetrics();
    this.display.getRealMetrics(displayMetrics);
    return displayMetrics.heightPixels;
  }

  @Override
  public int getStartDelay() {
    return screenSize().x;
  }

  @Override
  public Completable animateIn(final View view, final long duration, final long delay) {
    if (view == null) {
      return Completable.complete();
    }

    // A ReplaySubject keeps the completion, so a subscriber that arrives after the fade ends still
    // completes.
    ReplaySubject<Object> replaySubject = ReplaySubject.create();

    view.setVisibility(View.VISIBLE);
    // The view is made visible at alpha 0 first, so the fade always starts from fully transparent.
    view.setAlpha(0f);
    view
        .animate()
        .alpha(1f)
        .setStartDelay(delay)
        .setDuration(duration)
        .withEndAction(replaySubject::onCompleted)
        .start();

    return replaySubject.toCompletable();
  }

  @Override
  public Completable animateOut(final View view, final long duration, final long delay) {
    if (view == null) {
      return Completable.complete();
    }

    ReplaySubject<Object> replaySubject = ReplaySubject.create();

    // Visibility is not changed here, so after the fade the view stays VISIBLE at alpha 0.
    view
        .animate()
        .alpha(0f)
        .setDuration(duration)
        .setStartDelay(delay)
        .withEndAction(replaySubject::onCompleted)
        .start();

    return replaySubject.toCompletable();
  }

  @Override
  public int getEndDelay() {
    final DisplayMetrics displayMetrics = new DisplayMetrics();
    this.display.getRealMetrics(displayMetrics);
    return displayMetrics.widthPixels;
  }
}
