package rosetta;

/**
 * A newly registered user as SessionSaveUseCase saves it: the register form's values together with
 * the language tag of the app's locale and the new user's id.
 */
public final class UserSession {
    public final String email;
    public final String password;
    public final String firstName;
    public final String lastName;
    public final String languageTag;
    public final String userId;
    public final String country;
    public final boolean optIn;
    public final String source;

    public UserSession(String email, String password, String firstName, String lastName, String languageTag,
                       String userId, String country, boolean optIn, String source) {
        this.email = email;
        this.password = password;
        this.firstName = firstName;
        this.lastName = lastName;
        this.languageTag = languageTag;
        this.userId = userId;
        this.country = country;
        this.optIn = optIn;
        this.source = source;
    }
}
