/*
 * Injection factory that, on every get(), asks FragmentModule's provideReviewNavigator for a
 * ContentSource and checks the result before returning it.
 */
package rosetta;

public final class SessionManagerFactory implements Factory<ContentSource> {
  private final FragmentModule module;

  public SessionManagerFactory(FragmentModule module) {
    this.module = module;
  }

  public static SessionManagerFactory create(FragmentModule module) {
    return new SessionManagerFactory(module);
  }

  public static ContentSource provideSessionManager(FragmentModule module) {
    ContentSource contentSource = module.provideReviewNavigator();
    // Rejects a null from the module before it is returned.
    Preconditions2.checkNonNullProvidesReturn(contentSource);
    return contentSource;
  }

  @Override
  public ContentSource get() {
    return provideSessionManager(module);
  }
}
