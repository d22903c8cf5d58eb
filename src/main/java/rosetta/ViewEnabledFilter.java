package rosetta;

import android.view.View;

import rx.functions.Func1;

/**
 * Casts each input to View and returns ViewAnimations.setEnabledAction's result for the captured flag.
 */
public final class ViewEnabledFilter implements Func1 {
  public final boolean enabled;

  public ViewEnabledFilter(boolean enabled) {
    this.enabled = enabled;
  }

  @Override
  public final Object call(Object view) {
    return ViewAnimations.access$6800(this.enabled, (View) view);
  }
}
