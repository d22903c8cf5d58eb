package rosetta;

public final class SchedulerFactory2 implements Factory<PlayerEventCallbacks> {
  private final AppModule2 module;

  public SchedulerFactory2(AppModule2 module) {
    this.module = module;
  }

  @Override
  public PlayerEventCallbacks get() {
    return provideScheduler(module);
  }

  public static SchedulerFactory2 create(AppModule2 module) {
    return new SchedulerFactory2(module);
  }

  /**
   * The module is called on every get, so no instance is cached here. The result is checked before
   * it is returned.
   */
  public static PlayerEventCallbacks provideScheduler(AppModule2 instance) {
    PlayerEventCallbacks callbacks = instance.provideZeroProgressDispatcher();
    Preconditions2.checkNonNullProvidesReturn(callbacks);
    return callbacks;
  }
}
