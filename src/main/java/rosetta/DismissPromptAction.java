/*
 * Wraps a ReviewPromptPresenter as an Rx Action0, so invoking the action calls the presenter's
 * dismissPrompt.
 */
package rosetta;

import rx.functions.Action0;

public final class DismissPromptAction
  implements Action0
{
  public final ReviewPromptPresenter presenter;

  public DismissPromptAction(ReviewPromptPresenter presenter)
  {
    this.presenter = presenter;
  }

  @Override
  public final void call()
  {
    this.presenter.dismissPrompt();
  }
}
