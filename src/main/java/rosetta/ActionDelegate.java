/*
 * Wraps a TileActionTarget as an Action0 whose call passes it to the static
 * TileActionTarget.onAction.
 */
package rosetta;

import rx.functions.Action0;

public final class ActionDelegate implements Action0 {
  public final TileActionTarget target;

  public ActionDelegate(TileActionTarget target) {
    this.target = target;
  }

  @Override
  public final void call() {
    TileActionTarget.onAction(target);
  }
}
