package rosetta;

/**
 * The user's training usage as LimitProvider reads it: the amount used so far and whether the
 * user is to be warned when nearing the limit.
 */
public final class TrainingUsage {
    public final long used;
    public final boolean warningEnabled;

    public TrainingUsage(long used, boolean warningEnabled) {
        this.used = used;
        this.warningEnabled = warningEnabled;
    }
}
