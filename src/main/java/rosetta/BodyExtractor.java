/*
 * Stateless RxJava mapping function that unwraps a Retrofit Response into its body, cast to
 * ApiResponse.
 */
package rosetta;

import retrofit2.Response;

import rx.functions.Func1;

public final class BodyExtractor implements Func1 {
   public static final BodyExtractor INSTANCE = new BodyExtractor();

   private BodyExtractor() {
   }

   @Override
   public final Object call(Object response) {
      return (ApiResponse)((Response)response).body();
   }
}
