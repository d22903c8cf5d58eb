package rosetta;

import rx.functions.Action0;

/**
 * Binds target and argument so that PairedActionTarget2.onAction runs later as an Action0.
 */
public final class PairedAction implements Action0 {
  public final PairedActionTarget2 target;
  public final PairedActionArgument argument;

  public PairedAction(PairedActionTarget2 target, PairedActionArgument argument) {
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final void call() {
    PairedActionTarget2.onAction(target, argument);
  }
}
