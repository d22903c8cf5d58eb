/*
 * Simple holder for an OkHttp response's status code, body text and headers, filled in by parse.
 */
package rosetta;

import okhttp3.Headers;
import okhttp3.Response;

import java.io.IOException;

public class HttpResponse2 {
  private String message;
  private int statusCode;
  private Headers headers;

  HttpResponse2(int statusCode, String message, Headers headers) {
    this.statusCode = statusCode;
    this.message = message;
    this.headers = headers;
  }

  /**
   * body().string() reads the entire body into memory, and a body can be read only once. A missing
   * body leaves message null.
   */
  static HttpResponse2 parse(Response response) throws IOException {
    return new HttpResponse2(
        response.code(),
        response.body() == null ? null : response.body().string(),
        response.headers());
  }

  public String getMessage() {
    return message;
  }

  public int getStatusCode() {
    return statusCode;
  }

  public String getHeader(String header) {
    // OkHttp's Headers.get matches the name case-insensitively and returns null when the header is
    // absent.
    return headers.get(header);
  }
}
