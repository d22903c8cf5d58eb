package rosetta;

import rx.functions.Action0;

public final class ActionCaller implements Action0 {
  public final PairedActionTarget target;
  public ActionCaller(PairedActionTarget target) {
    this.target = target;
  }
  /**
   * Each call hands the stored target to the static PairedActionTarget.handleStop.
   */
  @Override public final void call() {
    PairedActionTarget.handleStop(target);
  }
}
