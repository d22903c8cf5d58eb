/*
 * Builds an HTTP Basic authorization header value by joining username and password with a colon
 * and Base64-encoding them in the given charset.
 */
package rosetta;

import java.nio.charset.Charset;

public final class AuthHeaderFactory {
  public static final String encodeBasicAuth(String username, String password,
      Charset charset) {
    StringBuilder builder = new StringBuilder();
    builder.append(username);
    builder.append(":");
    builder.append(password);
    String basicAuth = builder.toString();
    return "Basic " + okio.ByteString.Companion.encodeString(basicAuth, charset).base64();
  }
}
