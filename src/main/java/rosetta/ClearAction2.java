/*
 * Rx action that, when called, passes its stored ValueSupplier2 target to ActionHelper.perform.
 */
package rosetta;

import rx.functions.Action0;

public final class ClearAction2 implements Action0 {
  public final ValueSupplier2 target;

  public ClearAction2(ValueSupplier2 target) {
    this.target = target;
  }

  @Override
  public final void call() {
    ActionHelper.perform(target);
  }
}
