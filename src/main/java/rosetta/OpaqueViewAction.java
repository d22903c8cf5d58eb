/*
 * Stateless shared Action1 that hands each view it receives to a static ViewAnimations helper.
 */
package rosetta;

import android.view.View;

import rx.functions.Action1;

/**
 * Passes the emitted view to {@link ViewAnimations}.
 */
public final class OpaqueViewAction implements Action1<View> {

  public static final OpaqueViewAction INSTANCE = new OpaqueViewAction();

  private OpaqueViewAction() {
  }

  @Override
  public final void call(View view) {
    ViewAnimations.access$4700(view);
  }
}
