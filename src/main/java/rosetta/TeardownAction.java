/*
 * When the action runs, it calls enable() on the stored SpeechHintPresenter; it has no other
 * effect.
 */
package rosetta;

import rx.functions.Action0;

public final class TeardownAction implements Action0 {
   public final SpeechHintPresenter presenter;

   public TeardownAction(SpeechHintPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void call() {
      this.presenter.enable();
   }
}
