package rosetta;

/**
 * A build step run later.
 */
public interface BuildAction {
    void build();
}
