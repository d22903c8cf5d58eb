/*
 * Calls owner.loadNames only when call runs, returning its result and letting any exception it
 * throws propagate.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class LoadNamesCallable implements Callable {

  public final ActsDataStore owner;


  public LoadNamesCallable(ActsDataStore owner) {
    this.owner = owner;
  }


  @Override
  public final Object call() throws Exception {
    return owner.loadNames();
  }
}
