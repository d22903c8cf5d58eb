package rosetta;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class ProgressWriter {
    private final rosetta.ProgressRepository3 progressRepository3;

    public ProgressWriter(rosetta.ProgressRepository3 progressRepository3) {
        this.progressRepository3 = progressRepository3;
    }
}
