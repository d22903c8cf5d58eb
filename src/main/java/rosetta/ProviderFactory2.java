package rosetta;

public final class ProviderFactory2 implements Factory<PlaybackControl2> {
  private final LessonSettingsModule component;

  public ProviderFactory2(LessonSettingsModule module) {
     this.component = module;
  }

  public static ProviderFactory2 create(LessonSettingsModule module) {
     return new ProviderFactory2(module);
  }

  /**
   * Asks the module on every call; a null result fails in the check instead of being returned.
   */
  public static PlaybackControl2 provideInstance(LessonSettingsModule module) {
     PlaybackControl2 instance = module.providePlaybackControl();
     Preconditions2.checkNonNullProvidesReturn(instance);
     return instance;
  }

  @Override
  public PlaybackControl2 get() {
     return provideInstance(component);
  }
}
