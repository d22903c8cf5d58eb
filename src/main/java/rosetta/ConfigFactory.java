/*
 * Supplies a LearningItemResolver on demand. Both get and the static provideConfig call
 * AppModule4.provideSessionCache afresh on each request and pass the result through
 * Preconditions2.checkNonNullProvidesReturn before returning it; create is only a constructor
 * shortcut.
 */
package rosetta;

public final class ConfigFactory implements Factory<LearningItemResolver> {

  private final AppModule4 provider;

  public ConfigFactory(AppModule4 appModule4) {
    this.provider = appModule4;
  }

  public static ConfigFactory create(AppModule4 appModule4) {
    return new ConfigFactory(appModule4);
  }

  public static LearningItemResolver provideConfig(AppModule4 appModule4) {
    LearningItemResolver config = appModule4.provideSessionCache();
    Preconditions2.checkNonNullProvidesReturn(config);
    return config;
  }

  @Override
  public LearningItemResolver get() {
    return provideConfig(this.provider);
  }
}
