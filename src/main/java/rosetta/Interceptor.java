package rosetta;

import java.io.IOException;

public interface Interceptor {
  Response2 intercept(Chain chain) throws IOException;

  /**
   * What an interceptor sees: the current request, its connection and call, and proceed to hand a
   * request on.
   */
  interface Chain {
    Request request();

    Response2 proceed(Request request) throws IOException;

    Connection connection();

    Call call();
  }

  // Singleton holder for the interface's companion object.
  final class Companion {
    static final Companion INSTANCE = new Companion();

    private Companion() {}
  }
}
