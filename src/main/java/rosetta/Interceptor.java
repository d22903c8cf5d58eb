/*
 * Declares an interception hook: intercept receives a Chain exposing the current OkHttp Request, a
 * proceed method returning a Response, and the Connection and Call.
 */
package rosetta;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public interface Interceptor {
  Response intercept(Chain chain) throws IOException;

  interface Chain {
    Request request();

    Response proceed(Request request) throws IOException;

    Connection connection();

    Call call();
  }

  // Singleton holder for the interface's companion object.
  final class Companion {
    static final Companion INSTANCE = new Companion();

    private Companion() {}
  }
}
