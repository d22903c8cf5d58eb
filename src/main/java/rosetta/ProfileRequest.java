package rosetta;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class ProfileRequest {
    private final rosetta.UserRepository2 userRepository2;

    public ProfileRequest(rosetta.UserRepository2 userRepository2) {
        this.userRepository2 = userRepository2;
    }
}
