/*
 * Supplies a ResourceView by resolving five providers on every get(): ResourceTransformer,
 * CourseMediaController, DependencyProvider, Android Context and AnalyticsLogger2. The results go,
 * in that order, to the module's provideSessionManager. Nothing is cached, so each get() resolves
 * every provider again and asks the module anew. The static create mirrors the constructor, and
 * provideInstance lets callers that already hold all five values skip the providers entirely.
 */
package rosetta;

import android.content.Context;

import javax.inject.Provider;

public final class ProvideResourceViewFactory implements Factory<ResourceView> {
  private final AppModule module;

  private final Provider<ResourceTransformer> configRepositoryProvider;

  private final Provider<CourseMediaController> mediaControllerProvider;

  private final Provider<DependencyProvider> providerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsLogger2> loggerProvider;

  public ProvideResourceViewFactory(AppModule module, Provider<ResourceTransformer> configRepositoryProvider,
      Provider<CourseMediaController> mediaControllerProvider,
      Provider<DependencyProvider> providerProvider, Provider<Context> contextProvider,
      Provider<AnalyticsLogger2> loggerProvider
  ) {
    this.module = module;
    this.configRepositoryProvider = configRepositoryProvider;
    this.mediaControllerProvider = mediaControllerProvider;
    this.providerProvider = providerProvider;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ResourceView get() {
    // The argument order must match provideInstance's parameters. Because every parameter has a
    // distinct type, a swapped pair fails at compile time rather than at run time.
    return provideInstance(module, configRepositoryProvider.get(), mediaControllerProvider.get(), providerProvider.get(), contextProvider.get(), loggerProvider.get());
  }

  public static ProvideResourceViewFactory create(AppModule module,
      Provider<ResourceTransformer> configRepositoryProvider,
      Provider<CourseMediaController> mediaControllerProvider,
      Provider<DependencyProvider> providerProvider, Provider<Context> contextProvider,
      Provider<AnalyticsLogger2> loggerProvider
  ) {
    return new ProvideResourceViewFactory(module, configRepositoryProvider, mediaControllerProvider, providerProvider, contextProvider, loggerProvider);
  }

  public static ResourceView provideInstance(AppModule module, ResourceTransformer configRepository,
      CourseMediaController mediaController, DependencyProvider provider, Context context,
      AnalyticsLogger2 logger
  ) {
    // The module's result passes through Preconditions2.checkNonNullProvidesReturn before it is
    // returned.
    ResourceView resourceView = module.provideSessionManager(configRepository, mediaController, provider, context, logger);
    Preconditions2.checkNonNullProvidesReturn(resourceView);
    return resourceView;
  }
}
