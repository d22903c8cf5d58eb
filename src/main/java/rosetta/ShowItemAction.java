/*
 * Rx action that, when invoked, passes the captured item to the captured presenter's completeStep.
 */
package rosetta;

import rx.functions.Action0;

public final class ShowItemAction implements Action0 {
  public final CueChoicePresenter presenter;
  public final ActivityEvent item;

  public ShowItemAction(CueChoicePresenter presenter, ActivityEvent item) {
    this.presenter = presenter;
    this.item = item;
  }

  @Override
  public final void call() {
    this.presenter.completeStep(this.item);
  }
}
