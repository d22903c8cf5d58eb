/*
 * Injection factory for RestoreLifecycle. On each call, get() takes a Scheduler, an
 * OnlineStatusProvider and an AudioPathProgressUseCase from their providers. It passes them to the
 * static provideDomain, which asks AppModule.provideBackgroundService to build the instance and
 * rejects a null result through Preconditions2.checkNonNullProvidesReturn. create is a static
 * shortcut for the constructor.
 */
package rosetta;

import com.galneno.domain.RestoreLifecycle;

import javax.inject.Provider;

import rx.Scheduler;

public final class DomainProviderFactory implements Factory<RestoreLifecycle> {
  private final AppModule module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<OnlineStatusProvider> c41Provider;

  private final Provider<AudioPathProgressUseCase> i52Provider;

  public DomainProviderFactory(AppModule module, Provider<Scheduler> schedulerProvider,
      Provider<OnlineStatusProvider> c41Provider, Provider<AudioPathProgressUseCase> i52Provider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.c41Provider = c41Provider;
    this.i52Provider = i52Provider;
  }

  public static DomainProviderFactory create(AppModule module,
      Provider<Scheduler> schedulerProvider, Provider<OnlineStatusProvider> c41Provider,
      Provider<AudioPathProgressUseCase> i52Provider) {
    return new DomainProviderFactory(module, schedulerProvider, c41Provider, i52Provider);
  }

  public static RestoreLifecycle provideDomain(AppModule instance,
      Scheduler schedulerProvider, OnlineStatusProvider c41Provider, AudioPathProgressUseCase i52Provider) {
    return Preconditions2.checkNonNullProvidesReturn(instance.provideBackgroundService(schedulerProvider, c41Provider, i52Provider));
  }

  @Override
  public RestoreLifecycle get() {
    // The three providers are queried in argument order on every get(). Whether the same instances
    // come back each time depends on how each provider is scoped.
    return provideDomain(module, schedulerProvider.get(), c41Provider.get(), i52Provider.get());
  }
}
