/*
 * Injection factory for PathScoreCache. On each call, get() takes a CourseModelOperations from its
 * provider and passes it to providePb. providePb asks AppModule2.provideProgressRecorder for the
 * cache and rejects a null result through Preconditions2.
 */
package rosetta;

import javax.inject.Provider;

public final class PathScoreCacheFactory implements Factory<PathScoreCache> {
  private final AppModule2 module;

  private final Provider<CourseModelOperations> r91Provider;

  public PathScoreCacheFactory(AppModule2 module,
      Provider<CourseModelOperations> r91Provider) {
    this.module = module;
    this.r91Provider = r91Provider;
  }

  public static PathScoreCacheFactory create(AppModule2 module,
      Provider<CourseModelOperations> r91Provider) {
    return new PathScoreCacheFactory(module, r91Provider);
  }

  public static PathScoreCache providePb(AppModule2 instance,
      CourseModelOperations r91Provider) {
    return Preconditions2.checkNonNullProvidesReturn(instance.provideProgressRecorder(r91Provider));
  }

  @Override
  public PathScoreCache get() {
    return providePb(module, r91Provider.get());
  }
}
