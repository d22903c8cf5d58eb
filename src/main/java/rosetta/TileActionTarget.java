package rosetta;

/**
 * A tile that runs its action when tapped.
 */
public interface TileActionTarget {
    void onAction();

    static void onAction(TileActionTarget target) {
        target.onAction();
    }
}
