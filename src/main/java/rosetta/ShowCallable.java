/*
 * Callable that reads HintStore.isFirstSession at call time rather than at construction.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class ShowCallable
  implements Callable
{
  public final HintStore hintStore;

  public ShowCallable(HintStore hintStore)
  {
    this.hintStore = hintStore;
  }

  @Override
  public final Object call()
  {
    return this.hintStore.isFirstSession();
  }
}
