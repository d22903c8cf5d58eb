package rosetta;

import rx.functions.Action0;

/**
 * Submits the given item to the presenter when called.
 */
public final class ActionCallback4 implements Action0 {

  /**
   * Fields are final and set only in the constructor, so each call submits the same key.
   */
  public final ActionCompletable presenter;
  public final UnitInfo2 callback;

  public ActionCallback4(ActionCompletable presenter, UnitInfo2 callback) {
    this.presenter = presenter;
    this.callback = callback;
  }

  @Override
  public void call() {
    presenter.submit(callback);
  }
}
