package rosetta;

public final class ValueInjector implements MembersInjector<TrainingViewHost> {
    /**
     * Assigns the field directly, so trainingView must be visible from this package.
     */
    public static void injectValue(TrainingViewHost target, TrainingView accessor) {
        target.trainingView = accessor;
    }
}
