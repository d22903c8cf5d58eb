package rosetta;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class UserCourseLoader {
    private final rosetta.UserRepository2 userRepository2;

    public UserCourseLoader(rosetta.UserRepository2 userRepository2) {
        this.userRepository2 = userRepository2;
    }
}
