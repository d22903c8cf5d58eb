package rosetta;

import rx.functions.Action0;

/**
 * Specialized wrapper for the {@link BaseLessonPresenter#reset()} call.
 */
public final class ResetAction4 implements Action0 {

  public static final ResetAction4 INSTANCE = new ResetAction4();

  private ResetAction4() {
    // singleton
  }

  @Override
  public final void call() {
    // Calls the static reset. No presenter instance is involved.
    BaseLessonPresenter.reset();
  }
}
