package rosetta;

/**
 * Mirrors on the zoomed copy of an act card: hides the act image.
 */
public final class HideActImageNotifier implements ValueConsumer3<ExerciseViewHooks.ExerciseView> {
    public static final HideActImageNotifier INSTANCE = new HideActImageNotifier();

    private HideActImageNotifier() {
    }

    @Override
    public void accept(ExerciseViewHooks.ExerciseView view) {
        view.hideActImage();
    }
}
