/*
 * Member injection for UserScopedActivity that assigns the given Callback to its
 * userScopeActivityManager field.
 */
package rosetta;

public final class DependencyInjector implements MembersInjector<UserScopedActivity> {
    public static void injectDependency(UserScopedActivity instance, Callback userScopedManager) {
        instance.userScopeActivityManager = userScopedManager;
    }
}
