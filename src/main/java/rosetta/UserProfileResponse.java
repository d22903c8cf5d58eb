package rosetta;

/**
 * The user name a profile response carries (CourseRepository6.setUserNameFrom).
 */
public final class UserProfileResponse {
    public final String userName;

    public UserProfileResponse(String userName) {
        this.userName = userName;
    }
}
