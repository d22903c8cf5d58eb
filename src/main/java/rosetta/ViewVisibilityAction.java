/*
 * Rx action that captures a view and a visibility value and passes both to
 * ViewAnimations.access$6300 when invoked.
 */
package rosetta;

import android.view.View;

import rx.functions.Action0;

public final class ViewVisibilityAction implements Action0 {
  public final View view;
  public final int visibility;

  public ViewVisibilityAction(View view, int visibility) {
    this.view = view;
    this.visibility = visibility;
  }

  @Override
  public final void call() {
    ViewAnimations.access$6300(this.view, this.visibility);
  }
}
