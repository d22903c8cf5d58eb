/*
 * Wraps a user preference lookup as a Callable, so a chosen key can be read later, such as on
 * another thread or inside a reactive chain.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class UserPreferenceCallable implements Callable {
  public final UserSessionManager2 repository;
  public final String key;

  public UserPreferenceCallable(UserSessionManager2 repository, String key) {
    this.repository = repository;
    this.key = key;
  }

  @Override // java.util.concurrent.Callable
  public final Object call() throws Exception {
    // The raw Callable type means the preference comes back as a plain Object, which callers must
    // cast.
    return this.repository.getUserPreference(this.key);
  }
}
