package rosetta;

/**
 * Immutable holder for the fields of an SSO sign-in.
 */
public final class SsoLoginData {

    /**
     * Shared value whose strings are all empty and whose isSsoProvided is false; the constructor
     * itself does not reject nulls.
     */
    public static final SsoLoginData EMPTY =
            new SsoLoginData("", "", "", false, "");

    @pl0("a")
    public final String userId;
    @pl0("b")
    public final String firstName;
    @pl0("c")
    public final String lastName;
    @pl0("d")
    public final boolean isSsoProvided;
    @pl0("sso_provided_email")
    public final String ssoProvidedEmail;

    public SsoLoginData(String userId,
                        String firstName,
                        String lastName,
                        boolean isSsoProvided,
                        String ssoProvidedEmail) {
        this.userId = userId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.isSsoProvided = isSsoProvided;
        this.ssoProvidedEmail = ssoProvidedEmail;
    }

}
