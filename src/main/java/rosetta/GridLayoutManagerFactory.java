/*
 * Factory whose get passes its PhrasebookModule to the static provideGridLayoutManager, which
 * returns module.providePhrasebookGridLayout() after Preconditions2.checkNonNullProvidesReturn.
 */
package rosetta;

import androidx.recyclerview.widget.GridLayoutManager;

public final class GridLayoutManagerFactory implements Factory<GridLayoutManager> {
  private final PhrasebookModule module;

  public GridLayoutManagerFactory(PhrasebookModule module) {
    this.module = module;
  }

  public static GridLayoutManagerFactory create(PhrasebookModule module) {
    return new GridLayoutManagerFactory(module);
  }

  public static GridLayoutManager provideGridLayoutManager(PhrasebookModule module) {
    return Preconditions2.checkNonNullProvidesReturn(module.providePhrasebookGridLayout());
  }

  @Override
  public GridLayoutManager get() {
    // Nothing is cached here: each get asks the module again, so whether the same
    // GridLayoutManager comes back is up to the module.
    return provideGridLayoutManager(module);
  }
}
