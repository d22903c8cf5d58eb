/*
 * Injects a TrainingView into an RstvActivity by assigning its rstvRouter field directly.
 */
package rosetta;

public final class RstvActivityMembersInjector implements MembersInjector<RstvActivity> {
    public static void injectValue(RstvActivity target, TrainingView accessor) {
        target.rstvRouter = accessor;
    }
}
