package rosetta;

/**
 * The user's profile properties kept for the app's greetings: the first name, empty when unknown.
 */
public final class UserProperties {
    public static final UserProperties EMPTY = new UserProperties("");
    /** The same empty properties, under the name list items use. */
    public static final UserProperties DEFAULT = EMPTY;

    public final String firstName;

    public UserProperties(String firstName) {
        Preconditions5.checkNotNullParameter(firstName, "firstName");
        this.firstName = firstName;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof UserProperties && firstName.equals(((UserProperties) other).firstName);
    }

    @Override
    public int hashCode() {
        return firstName.hashCode();
    }
}
