package rosetta;

/**
 * Mirrors on the zoomed copy of an act card: shows the act image.
 */
public final class ShowActImageNotifier implements ValueConsumer3<ExerciseViewHooks.ExerciseView> {
    public static final ShowActImageNotifier INSTANCE = new ShowActImageNotifier();

    private ShowActImageNotifier() {
    }

    @Override
    public void accept(ExerciseViewHooks.ExerciseView view) {
        view.showActImage();
    }
}
