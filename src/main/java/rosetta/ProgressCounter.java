package rosetta;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class ProgressCounter {
    private final rosetta.ProgressRepository3 progressRepository3;

    public ProgressCounter(rosetta.ProgressRepository3 progressRepository3) {
        this.progressRepository3 = progressRepository3;
    }
}
