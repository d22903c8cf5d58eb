/*
 * Rx Action0 that calls markNeedsRefresh on the captured PathStepPresenter each time it is
 * invoked.
 */
package rosetta;

import rx.functions.Action0;

public final class ViewRefreshAction implements Action0 {

   public final PathStepPresenter presenter;


   public ViewRefreshAction(PathStepPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void call() {
      this.presenter.markNeedsRefresh();
   }
}
