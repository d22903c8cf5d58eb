package rosetta;

import rx.functions.Action0;

/**
 * An Action0 that calls the given presenter's showError each time it is invoked.
 */
public final class AppRatingDismissAction implements Action0 {

  public final LessonView presenter;

  public AppRatingDismissAction(LessonView presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call() {
    presenter.showError();
  }
}
