/*
 * A static helper that runs a build action's build method; it cannot be instantiated.
 */
package rosetta;

public final class ActionUtil {
    private ActionUtil() {
    }

    public static void runBuildAction(BuildAction buildAction) {
        buildAction.build();
    }
}
