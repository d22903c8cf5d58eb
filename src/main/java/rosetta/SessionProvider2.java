package rosetta;

public interface SessionProvider2 {

    /**
     * Supplies a TrainingView on demand.
     */
    TrainingView get();
}
