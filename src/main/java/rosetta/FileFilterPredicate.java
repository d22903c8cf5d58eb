/*
 * Predicate that accepts a File only when the bound ResourceStore reports a success marker for it.
 */
package rosetta;

import java.io.File;

public final class FileFilterPredicate
  implements Predicate
{
  public final ResourceStore store;

  public FileFilterPredicate(ResourceStore store)
  {
    this.store = store;
  }

  @Override
  public final boolean test(Object file)
  {
    return this.store.hasSuccessMarker((File)file);
  }
}
