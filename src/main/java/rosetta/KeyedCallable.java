/*
 * Defers repository.fetchCached(key) into a Callable, so the lookup runs only when call is
 * invoked, on the thread that invokes it.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class KeyedCallable implements Callable {
  public final EncryptedRemoteRepository repository;
  public final String key;

  public KeyedCallable(EncryptedRemoteRepository repository, String key) {
    this.repository = repository;
    this.key = key;
  }

  @Override
  public final Object call() throws Exception {
    return repository.fetchCached(key);
  }
}
