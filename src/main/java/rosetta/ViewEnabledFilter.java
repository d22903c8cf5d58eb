package rosetta;

import android.view.View;

import rx.functions.Func1;

/**
 * Casts each input to View and returns ViewAnimations.setEnabled's result for the captured flag.
 */
public final class ViewEnabledFilter implements Func1 {
  public final boolean enabled;

  public ViewEnabledFilter(boolean enabled) {
    this.enabled = enabled;
  }

  @Override
  public final Object call(Object view) {
    return ViewAnimations.setEnabled(this.enabled, (View) view);
  }
}
