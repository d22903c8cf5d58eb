package rosetta;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class ProgressReader {
    private final rosetta.ProgressRepository3 progressRepository3;

    public ProgressReader(rosetta.ProgressRepository3 progressRepository3) {
        this.progressRepository3 = progressRepository3;
    }
}
