package rosetta;

/**
 * A sign-in with user name (the e-mail address) and password; provider is the enterprise
 * namespace, empty for a consumer account.
 */
public final class SignInCredentials {
    public final String userName;
    public final String password;
    public final String provider;

    public SignInCredentials(String userName, String password, String provider) {
        this.userName = userName;
        this.password = password;
        this.provider = provider;
    }
}
