/*
 * Injection factory that returns the ServiceComponent from AppModule.getDelegate after passing it
 * through Preconditions2.checkNonNullProvidesReturn. get() and the static provideLessonRepository
 * take the same path.
 */
package rosetta;

public final class LessonFactory implements Factory<ServiceComponent> {
  private final AppModule module;

  public LessonFactory(AppModule module) {
    this.module = module;
  }

  public static LessonFactory create(AppModule module) {
    return new LessonFactory(module);
  }

  public static ServiceComponent provideLessonRepository(AppModule instance) {
    ServiceComponent component = instance.getDelegate();
    Preconditions2.checkNonNullProvidesReturn(component);
    return component;
  }

  @Override
  public ServiceComponent get() {
    return provideLessonRepository(this.module);
  }
}
