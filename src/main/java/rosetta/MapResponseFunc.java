/*
 * Stateless Func1 singleton that maps each PhrasebookProgress2 to
 * PhrasebookProgressRepository.isNotEmptyStatic for that value.
 */
package rosetta;

import rx.functions.Func1;

public final class MapResponseFunc
  implements Func1
{
  public static final MapResponseFunc INSTANCE = new MapResponseFunc();

  private MapResponseFunc()
  {
  }

  @Override
  public final Object call(Object progress)
  {
    return PhrasebookProgressRepository.isNotEmptyStatic((PhrasebookProgress2)progress);
  }
}
