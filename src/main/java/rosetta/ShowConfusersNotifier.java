package rosetta;

/**
 * Mirrors on the zoomed copy of an act card: shows the confusers.
 */
public final class ShowConfusersNotifier implements ValueConsumer3<ExerciseViewHooks.ExerciseView> {
    public static final ShowConfusersNotifier INSTANCE = new ShowConfusersNotifier();

    private ShowConfusersNotifier() {
    }

    @Override
    public void accept(ExerciseViewHooks.ExerciseView view) {
        view.showConfusers();
    }
}
