/*
 * When the action runs, it calls the static JukeboxStopper.stopAndClear with the stored stopper.
 */
package rosetta;

import rx.functions.Action0;

public final class StaticCallAction implements Action0 {
   public final JukeboxStopper stopper;

   public StaticCallAction(JukeboxStopper stopper) {
      this.stopper = stopper;
   }

   @Override
   public final void call() {
      JukeboxStopper.stopAndClear(this.stopper);
   }
}
