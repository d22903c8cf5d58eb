/*
 * Injection factory that gets the lessons data store provider from the fragment module on each get
 * and passes it through Preconditions2.checkNonNullProvidesReturn before returning it. Nothing is
 * cached, so every get asks the module again; the static provideLessons performs the same steps
 * without a factory instance.
 */
package rosetta;

import com.galneno.ui.lessons.LessonsDataStoreProvider;

public final class LessonsDataStoreProviderFactory implements Factory<LessonsDataStoreProvider> {
  private final FragmentModule module;

  public LessonsDataStoreProviderFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public LessonsDataStoreProvider get() {
    return provideLessons(module);
  }

  public static LessonsDataStoreProviderFactory create(FragmentModule module) {
    return new LessonsDataStoreProviderFactory(module);
  }

  public static LessonsDataStoreProvider provideLessons(FragmentModule instance) {
    LessonsDataStoreProvider lessonsNavigator = instance.provideLessonsNavigator();
    Preconditions2.checkNonNullProvidesReturn(lessonsNavigator);
    return lessonsNavigator;
  }
}
