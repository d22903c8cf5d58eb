/*
 * Factory that builds a RatingPolicy from AppRatingModule.provideAppRatingInteractor, using a
 * session API, a user repository, a rating view and a clock. Each get() takes new values from the
 * four Providers, so their scopes decide what is shared. It passes them through the static proxy,
 * which runs the module's result through Preconditions2.checkNonNullProvidesReturn before
 * returning it. create only forwards to the constructor, and the static proxy lets a caller build
 * a policy from objects it already holds.
 */
package rosetta;

import javax.inject.Provider;

public final class RatingPolicyFactory implements Factory<RatingPolicy> {
  private final AppRatingModule module;
  private final Provider<UserSessionApi> sessionApiProvider;
  private final Provider<UserRepository2> userRepositoryProvider;
  private final Provider<AppRatingView> ratingViewProvider;
  private final Provider<com.galneno.core.utils.Clock> clockProvider;

  public RatingPolicyFactory(AppRatingModule module, Provider<UserSessionApi> sessionApiProvider, Provider<UserRepository2> userRepositoryProvider, Provider<AppRatingView> ratingViewProvider, Provider<com.galneno.core.utils.Clock> clockProvider) {
    this.module = module;
    this.sessionApiProvider = sessionApiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.ratingViewProvider = ratingViewProvider;
    this.clockProvider = clockProvider;
  }

  public static RatingPolicyFactory create(AppRatingModule module, Provider<UserSessionApi> sessionApiProvider, Provider<UserRepository2> userRepositoryProvider, Provider<AppRatingView> ratingViewProvider, Provider<com.galneno.core.utils.Clock> clockProvider) {
    return new RatingPolicyFactory(module, sessionApiProvider, userRepositoryProvider, ratingViewProvider, clockProvider);
  }

  public static RatingPolicy proxyProvideAppRatingInteractor(AppRatingModule instance, UserSessionApi sessionApi, UserRepository2 userRepository, AppRatingView ratingView, com.galneno.core.utils.Clock clock) {
    RatingPolicy provideAppRatingInteractor = instance.provideAppRatingInteractor(sessionApi, userRepository, ratingView, clock);
    Preconditions2.checkNonNullProvidesReturn(provideAppRatingInteractor);
    return provideAppRatingInteractor;
  }

  @Override
  public RatingPolicy get() {
    return proxyProvideAppRatingInteractor(module, sessionApiProvider.get(), userRepositoryProvider.get(), ratingViewProvider.get(), clockProvider.get());
  }
}
