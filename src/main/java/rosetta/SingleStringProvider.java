/*
 * Wraps UserRepository.getLocale in a Single that calls it anew on each subscription.
 */
package rosetta;

import rx.Single;

public final class SingleStringProvider {
   private final UserRepository provider;

   public SingleStringProvider(UserRepository provider) {
      this.provider = provider;
   }

   public Single<String> asSingle() {
      return Single.fromCallable(this.provider::getLocale);
   }
}
