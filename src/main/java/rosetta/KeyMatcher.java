/*
 * Predicate that casts each input to Session and tests it against the stored key through
 * SessionQueue.access$4200.
 */
package rosetta;

public final class KeyMatcher implements Predicate {
  public final String key;

  public KeyMatcher(String key) {
    this.key = key;
  }

  @Override
  public final boolean test(Object session) {
    return SessionQueue.access$4200(this.key, (Session) session);
  }
}
