package rosetta;

import rx.functions.Action0;

/**
 * Binds target and argument so that PairedActionTarget.onAction runs later as an Action0.
 */
public final class PairedAction implements Action0 {
  public final PairedActionTarget target;
  public final PairedActionArgument argument;

  public PairedAction(PairedActionTarget target, PairedActionArgument argument) {
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final void call() {
    PairedActionTarget.onAction(target, argument);
  }
}
