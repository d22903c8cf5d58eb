package rosetta;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class ProgressObserver {
    private final rosetta.ProgressRepository3 progressRepository3;

    public ProgressObserver(rosetta.ProgressRepository3 progressRepository3) {
        this.progressRepository3 = progressRepository3;
    }
}
