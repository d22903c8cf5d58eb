package rosetta;

/**
 * Go on from the lesson the overview chose (its index in the overview).
 */
public final class TrainingProgressEvent implements TrainingEvent {
    private final int progress;

    public TrainingProgressEvent(int progress) {
        this.progress = progress;
    }

    public int getProgress() {
        return progress;
    }
}
