/*
 * Stateless singleton mapping function that casts each item to CourseRequest and returns
 * UserSessionManager2.languageIdOf for it.
 */
package rosetta;

public final class UserMapper implements ValueMapper4 {
    public static final UserMapper INSTANCE = new UserMapper();

    private UserMapper() {
    }

    @Override
    public final Object apply(Object t) {
        return UserSessionManager2.languageIdOf((CourseRequest) t);
    }
}
