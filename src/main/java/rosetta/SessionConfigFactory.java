/*
 * Supplies SessionConfig from RsTvModule: get() asks the Provider for a UserSessionApi on every
 * call and hands it to provideSessionConfig, so nothing is cached here; the static
 * provideRepository does this without a factory instance and passes the result to
 * Preconditions2.checkNonNullProvidesReturn before returning it.
 */
package rosetta;

import javax.inject.Provider;

public final class SessionConfigFactory implements Factory<SessionConfig> {
  private final RsTvModule module;

  private final Provider<UserSessionApi> provider;

  public SessionConfigFactory(RsTvModule module, Provider<UserSessionApi> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public SessionConfig get() {
    return provideRepository(module, provider.get());
  }

  public static SessionConfigFactory create(RsTvModule module, Provider<UserSessionApi> provider) {
    return new SessionConfigFactory(module, provider);
  }

  public static SessionConfig provideRepository(RsTvModule instance, UserSessionApi userRepository) {
    SessionConfig sessionConfig = instance.provideSessionConfig(userRepository);
    Preconditions2.checkNonNullProvidesReturn(sessionConfig);
    return sessionConfig;
  }
}
