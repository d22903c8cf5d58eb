package rosetta;

import android.view.View;

import rx.functions.Action1;

/**
 * Passes the emitted view to {@link ViewAnimations}.
 */
public final class ViewCallAction2 implements Action1<View> {

  /**
   * Shared instance with no state. Each emitted view is forwarded as is.
   */
  public static final ViewCallAction2 INSTANCE = new ViewCallAction2();

  private ViewCallAction2() {
  }

  @Override
  public final void call(View view) {
    ViewAnimations.access$4700(view);
  }
}
