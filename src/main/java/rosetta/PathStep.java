package rosetta;

/**
 * A step of a path, known by its id and its usage (the step type the player resolves).
 */
public abstract class PathStep {

    protected PathStep(String id, String usage) {
    }

    public abstract String getId();

    public abstract String getUsage();
}
