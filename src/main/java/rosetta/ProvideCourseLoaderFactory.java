/*
 * Supplies a CourseLoader by taking a CourseRepository3 from its provider on each get(), passing
 * it to the module's provideStreamBinder, and returning that same repository cast to CourseLoader.
 */
package rosetta;

import javax.inject.Provider;

public final class ProvideCourseLoaderFactory implements Factory<CourseLoader> {
  private final AppModule2 module;

  private final Provider<CourseRepository3> courseRepositoryProvider;

  public ProvideCourseLoaderFactory(AppModule2 module,
      Provider<CourseRepository3> courseRepositoryProvider) {
    this.module = module;
    this.courseRepositoryProvider = courseRepositoryProvider;
  }

  @Override
  public CourseLoader get() {
    return provideInstance(module, courseRepositoryProvider.get());
  }

  public static ProvideCourseLoaderFactory create(AppModule2 module,
      Provider<CourseRepository3> courseRepositoryProvider) {
    return new ProvideCourseLoaderFactory(module, courseRepositoryProvider);
  }

  public static CourseLoader provideInstance(AppModule2 module,
      CourseRepository3 courseRepository) {
    // The value this call returns is not used. The repository itself is returned, so it must also
    // implement CourseLoader, or the cast throws ClassCastException.
    module.provideStreamBinder(courseRepository);
    Preconditions2.checkNonNullProvidesReturn(courseRepository);
    return (CourseLoader) courseRepository;
  }
}
