/*
 * Action0 that calls resetIndicator on the stored PathPlayerActView each time it is invoked.
 */
package rosetta;

import rx.functions.Action0;

public final class TargetInvoker implements Action0 {
  public final PathPlayerActView target;

  public TargetInvoker(PathPlayerActView pathPlayerActView) {
    this.target = pathPlayerActView;
  }

  @Override
  public final void call() {
    this.target.resetIndicator();
  }
}
