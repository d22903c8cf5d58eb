/*
 * Callable that defers the feature lookup. Only when call() runs does it ask the session manager
 * hasFeature for the stored key, and it returns that answer.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class LoadCallable implements Callable {
   public final UserSessionManager2 sessionManager;
   public final String key;

   public LoadCallable(UserSessionManager2 sessionManager, String key) {
      super();
      this.sessionManager = sessionManager;
      this.key = key;
   }

   @Override
   public final Object call() throws Exception {
      return this.sessionManager.hasFeature(this.key);
   }
}
