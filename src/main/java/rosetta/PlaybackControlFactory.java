/*
 * Obtains PlaybackControl2 from the module's providePlaybackControl on every get and null-checks
 * the result. create just wraps the constructor.
 */
package rosetta;

public final class PlaybackControlFactory implements Factory<PlaybackControl2> {
  private final LessonSettingsModule component;

  public PlaybackControlFactory(LessonSettingsModule module) {
     this.component = module;
  }

  public static PlaybackControlFactory create(LessonSettingsModule module) {
     return new PlaybackControlFactory(module);
  }

  public static PlaybackControl2 provideInstance(LessonSettingsModule module) {
     PlaybackControl2 instance = module.providePlaybackControl();
     // Passes the module's result through a non-null check before it is returned.
     Preconditions2.checkNonNullProvidesReturn(instance);
     return instance;
  }

  @Override
  public PlaybackControl2 get() {
     return provideInstance(component);
  }
}
