/*
 * Builds a SignInDataSource by delegating to FragmentModule.provideSignInDataStore. Each get call
 * draws a value from each of the eight providers and passes them in a fixed order to the module.
 * The result goes through Preconditions2.checkNotNull before it is returned. The static create and
 * proxy methods let callers build the factory, or call the module with values they have already
 * resolved, without a factory instance.
 */
package rosetta;

import javax.inject.Provider;

import com.galneno.core.utils.DeviceFeatures;
import com.galneno.domain.Authenticator;
import com.galneno.domain.interactor.SavedUserNameInteractor;
import com.galneno.ui.signin.SignInDataSource;

import rx.Scheduler;

public final class SignInDataSourceFactory implements Factory<SignInDataSource> {
  /**
   * This is the module whose provideSignInDataStore builds the result; the same instance is used
   * on every get call.
   */
  private final FragmentModule component;

  /**
   * Both scheduler providers have the same type, so swapping them in a constructor call still
   * compiles but exchanges the two schedulers in the module call.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> observeSchedulerProvider;

  private final Provider<SessionRepository> sessionProvider;

  private final Provider<Authenticator> userProvider;

  private final Provider<SavedUserNameInteractor> interactorProvider;

  private final Provider<DeviceFeatures> storageProvider;

  private final Provider<OnlineStatusProvider> presenterDepsProvider;

  private final Provider<SignInNamespaceMapper> navigatorProvider;

  /**
   * The arguments are only stored here; no provider is called until get.
   */
  public SignInDataSourceFactory(FragmentModule component, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> observeSchedulerProvider, Provider<SessionRepository> sessionProvider,
      Provider<Authenticator> userProvider,
      Provider<SavedUserNameInteractor> interactorProvider,
      Provider<DeviceFeatures> storageProvider,
      Provider<OnlineStatusProvider> presenterDepsProvider,
      Provider<SignInNamespaceMapper> navigatorProvider) {
    this.component = component;
    this.schedulerProvider = schedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.sessionProvider = sessionProvider;
    this.userProvider = userProvider;
    this.interactorProvider = interactorProvider;
    this.storageProvider = storageProvider;
    this.presenterDepsProvider = presenterDepsProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * This has the same effect as the constructor, with the same argument order.
   */
  public static SignInDataSourceFactory create(
      FragmentModule component, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> observeSchedulerProvider, Provider<SessionRepository> sessionProvider,
      Provider<Authenticator> userProvider,
      Provider<SavedUserNameInteractor> interactorProvider,
      Provider<DeviceFeatures> storageProvider,
      Provider<OnlineStatusProvider> presenterDepsProvider,
      Provider<SignInNamespaceMapper> navigatorProvider) {
    return new SignInDataSourceFactory(component, schedulerProvider, observeSchedulerProvider,
        sessionProvider, userProvider, interactorProvider, storageProvider, presenterDepsProvider,
        navigatorProvider);
  }

  /**
   * Takes values that are already resolved, so it builds the data source without any Provider; the
   * values are forwarded to provideSignInDataStore in exactly the order received.
   */
  public static SignInDataSource proxyProvideSignInPresenter(
      FragmentModule instance,
      Scheduler schedulerProvider,
      Scheduler observeSchedulerProvider,
      SessionRepository sessionProvider,
      Authenticator userProvider,
      SavedUserNameInteractor interactorProvider,
      DeviceFeatures storageProvider,
      OnlineStatusProvider presenterDepsProvider,
      SignInNamespaceMapper navigatorProvider) {
    SignInDataSource presenter = instance.provideSignInDataStore(
        schedulerProvider,
        observeSchedulerProvider,
        sessionProvider,
        userProvider,
        interactorProvider,
        storageProvider,
        presenterDepsProvider,
        navigatorProvider);
    // The presenter from the module goes through Preconditions2.checkNotNull before it is
    // returned.
    Preconditions2.checkNotNull(presenter);
    return presenter;
  }

  @Override
  public SignInDataSource get() {
    // The providers are read in parameter order on every call. A provider that creates new
    // instances therefore gives each data source its own set.
    return proxyProvideSignInPresenter(
        component,
        schedulerProvider.get(),
        observeSchedulerProvider.get(),
        sessionProvider.get(),
        userProvider.get(),
        interactorProvider.get(),
        storageProvider.get(),
        presenterDepsProvider.get(),
        navigatorProvider.get());
  }
}
