/*
 * Builds a CourseRepository5 from three providers (resource loader, resource view and scheduler),
 * resolving each one per get() call in that order and handing them to the module's
 * provideSpeechRecorder. The static create and provideInstance let callers either keep providers
 * for later or pass values they already hold.
 */
package rosetta;

import javax.inject.Provider;

import rx.Scheduler;

public final class ProvideCourseRepository5Factory implements Factory<CourseRepository5> {
  private final AppModule2 module;

  private final Provider<ResourceLoader2> resourceLoaderProvider;

  private final Provider<ResourceView> resourceViewProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ProvideCourseRepository5Factory(AppModule2 module,
      Provider<ResourceLoader2> resourceLoaderProvider,
      Provider<ResourceView> resourceViewProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.resourceLoaderProvider = resourceLoaderProvider;
    this.resourceViewProvider = resourceViewProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CourseRepository5 get() {
    return provideInstance(module, resourceLoaderProvider.get(), resourceViewProvider.get(), schedulerProvider.get());
  }

  public static ProvideCourseRepository5Factory create(AppModule2 module,
      Provider<ResourceLoader2> resourceLoaderProvider,
      Provider<ResourceView> resourceViewProvider,
      Provider<Scheduler> schedulerProvider) {
    return new ProvideCourseRepository5Factory(module, resourceLoaderProvider, resourceViewProvider, schedulerProvider);
  }

  public static CourseRepository5 provideInstance(AppModule2 module,
      ResourceLoader2 resourceLoader, ResourceView resourceView, Scheduler scheduler) {
    // Nothing is cached here, so each get() asks the module again. The result passes through
    // Preconditions2.checkNonNullProvidesReturn before it reaches the caller.
    CourseRepository5 repository = module.provideSpeechRecorder(resourceLoader, resourceView, scheduler);
    Preconditions2.checkNonNullProvidesReturn(repository);
    return repository;
  }
}
