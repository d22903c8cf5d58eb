package rosetta;

/**
 * What the empty plan home shows for the current language: its background image.
 */
public final class TrainingPlanEmptyViewModel {
    private final int imageResId;

    public TrainingPlanEmptyViewModel(int imageResId) {
        this.imageResId = imageResId;
    }

    public int getImageResId() {
        return imageResId;
    }
}
