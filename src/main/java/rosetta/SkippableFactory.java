/*
 * Injection factory for Skippable: get() passes the stored PracticeNavigatorFactory to provide,
 * which calls its create() on every call and runs the result through the non-null provides check.
 * create is a static shortcut to the constructor.
 */
package rosetta;

public final class SkippableFactory implements Factory<Skippable> {

  private final PracticeNavigatorFactory source;

  public SkippableFactory(PracticeNavigatorFactory practiceNavigatorFactory) {
    this.source = practiceNavigatorFactory;
  }

  public static SkippableFactory create(PracticeNavigatorFactory practiceNavigatorFactory) {
    return new SkippableFactory(practiceNavigatorFactory);
  }

  public static Skippable provide(PracticeNavigatorFactory practiceNavigatorFactory) {
    Skippable create = practiceNavigatorFactory.create();
    Preconditions2.checkNonNullProvidesReturn(create);
    return create;
  }

  @Override
  public Skippable get() {
    return provide(this.source);
  }
}
