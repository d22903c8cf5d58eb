/*
 * Wraps a call to owner.fetchSkuDetails as an RxJava Action1, so it can be passed where an action
 * receiving a SingleEmitter is expected.
 */
package rosetta;

import java.util.List;

import rx.SingleEmitter;
import rx.functions.Action1;

public final class SingleEmitterAction implements Action1 {
  public final BillingManager owner;
  public final String languageCode;
  public final List entries;

  public SingleEmitterAction(BillingManager owner, String languageCode, List entries) {
    this.owner = owner;
    this.languageCode = languageCode;
    this.entries = entries;
  }

  @Override
  public final void call(Object it) {
    // The argument must be a SingleEmitter; anything else fails the cast.
    this.owner.fetchSkuDetails(this.languageCode, this.entries, (SingleEmitter) it);
  }
}
