/*
 * Builds the Google Play services sign-in Api descriptors once, when the class loads: a public and
 * an internal Api, each pairing its own ClientKey with its builder, plus the profile and email
 * scopes. Only the public clientBuilder is exposed outside the class.
 */
package rosetta;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.signin.internal.SignInClientImpl;

public final class SignInApi {
  private static final Api.ClientKey<SignInClientImpl> clientKey = new Api.ClientKey<>();
  private static final Api.ClientKey<SignInClientImpl> internalClientKey = new Api.ClientKey<>();
  public static final Api.AbstractClientBuilder<SignInClientImpl, SignInOptions> clientBuilder = new ServiceClientBuilder();
  private static final Api.AbstractClientBuilder<SignInClientImpl, ClientOptions> internalClientBuilder = new UnsupportedApiClientBuilder();

  static {
    new Scope("profile");
    new Scope("email");
    new Api<>("SignIn.API", clientBuilder, clientKey);
    new Api<>("SignIn.INTERNAL_API", internalClientBuilder, internalClientKey);
  }
}
