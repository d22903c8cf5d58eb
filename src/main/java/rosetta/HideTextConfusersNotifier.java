package rosetta;

/**
 * Mirrors on the zoomed copy of an act card: hides the text confusers.
 */
public final class HideTextConfusersNotifier implements ValueConsumer3<ExerciseViewHooks.ExerciseView> {
    public static final HideTextConfusersNotifier INSTANCE = new HideTextConfusersNotifier();

    private HideTextConfusersNotifier() {
    }

    @Override
    public void accept(ExerciseViewHooks.ExerciseView view) {
        view.hideTextConfusers();
    }
}
