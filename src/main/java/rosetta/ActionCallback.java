package rosetta;

/**
 * A screen-closing action; the navigator's execute finishes the host activity.
 */
public interface ActionCallback {
    void execute();
}
