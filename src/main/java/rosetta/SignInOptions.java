/*
 * Holds sign-in settings as a Google Play services ApiOptions.Optional value: nine final fields,
 * read-only getters, and equals and hashCode over the same nine fields. The only constructor is
 * private and the only instance built here is DEFAULT_OPTIONS, so every getter reports false or
 * null.
 */
package rosetta;

import com.google.android.gms.common.internal.Objects;

public final class SignInOptions implements com.google.android.gms.common.api.Api.ApiOptions.Optional {
  public static final SignInOptions DEFAULT_OPTIONS = new SignInOptions(false, false, null, false, null, null, false, null, null);

  private final boolean forceCodeForRefreshToken;
  private final boolean requestEmail;
  private final boolean requestProfile;
  private final String accountName;
  private final String hostedDomain;
  private final String serverClientId;
  private final boolean requestIdToken;
  /**
   * Boxed Long rather than long, so null can mark an unset value; compare it with Objects.equal,
   * not ==.
   */
  private final Long expirationTime;
  private final Long timeoutMillis;

  // The arguments are not stored; every instance holds the default values.
  private SignInOptions(boolean requestEmail, boolean requestProfile, String accountName,
                boolean forceCodeForRefreshToken, String hostedDomain, String serverClientId,
                boolean requestIdToken, Long expirationTime, Long timeoutMillis) {
    this.requestEmail = false;
    this.requestProfile = false;
    this.accountName = null;
    this.forceCodeForRefreshToken = false;
    this.requestIdToken = false;
    this.hostedDomain = null;
    this.serverClientId = null;
    this.expirationTime = null;
    this.timeoutMillis = null;
  }

  public final boolean getRequestEmail() {
    return requestEmail;
  }

  public final boolean getRequestProfile() {
    return requestProfile;
  }

  public final String getAccountName() {
    return accountName;
  }

  public final boolean getForceCodeForRefreshToken() {
    return forceCodeForRefreshToken;
  }

  public final boolean getRequestIdToken() {
    return requestIdToken;
  }

  public final String getHostedDomain() {
    return hostedDomain;
  }

  public final String getServerClientId() {
    return serverClientId;
  }

  public final Long getExpirationTime() {
    return expirationTime;
  }

  public final Long getTimeoutMillis() {
    return timeoutMillis;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SignInOptions)) return false;
    SignInOptions that = (SignInOptions) o;
    // Primitive flags compare with ==, while strings and boxed Longs go through Objects.equal,
    // which treats two nulls as equal; since every instance holds the defaults, any two
    // SignInOptions compare equal.
    return this.requestEmail == that.requestEmail &&
           this.requestProfile == that.requestProfile &&
            Objects.equal(this.accountName, that.accountName) &&
            this.forceCodeForRefreshToken == that.forceCodeForRefreshToken &&
            this.requestIdToken == that.requestIdToken &&
            Objects.equal(this.hostedDomain, that.hostedDomain) &&
            Objects.equal(this.serverClientId, that.serverClientId) &&
            Objects.equal(this.expirationTime, that.expirationTime) &&
            Objects.equal(this.timeoutMillis, that.timeoutMillis);
  }

  @Override
  public final int hashCode() {
    // Hashes the same nine fields that equals compares, keeping equal objects on equal hash codes;
    // a field added to one method must be added to the other.
    return Objects.hashCode(requestEmail, requestProfile, accountName, forceCodeForRefreshToken, requestIdToken, hostedDomain, serverClientId, expirationTime, timeoutMillis);
  }
}
