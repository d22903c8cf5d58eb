package rosetta;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class ProgressCleaner {
    private final rosetta.ProgressRepository3 progressRepository3;

    public ProgressCleaner(rosetta.ProgressRepository3 progressRepository3) {
        this.progressRepository3 = progressRepository3;
    }
}
