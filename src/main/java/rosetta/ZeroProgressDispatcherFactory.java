/*
 * Supplies PlayerEventCallbacks from AppModule2.provideZeroProgressDispatcher; get() calls the
 * module anew each time with no caching, and the static provideScheduler returns those callbacks
 * after passing them to Preconditions2.checkNonNullProvidesReturn.
 */
package rosetta;

public final class ZeroProgressDispatcherFactory implements Factory<PlayerEventCallbacks> {
  private final AppModule2 module;

  public ZeroProgressDispatcherFactory(AppModule2 module) {
    this.module = module;
  }

  @Override
  public PlayerEventCallbacks get() {
    return provideScheduler(module);
  }

  public static ZeroProgressDispatcherFactory create(AppModule2 module) {
    return new ZeroProgressDispatcherFactory(module);
  }

  public static PlayerEventCallbacks provideScheduler(AppModule2 instance) {
    PlayerEventCallbacks callbacks = instance.provideZeroProgressDispatcher();
    Preconditions2.checkNonNullProvidesReturn(callbacks);
    return callbacks;
  }
}
