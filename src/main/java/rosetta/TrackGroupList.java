package rosetta;

/**
 * The track selections of a player's renderers, one per renderer (null where a renderer has none),
 * as ExoPlayer's TrackSelectionArray holds them.
 */
public final class TrackGroupList {
    public final int length;

    private final PlaylistAccess[] selections;

    public TrackGroupList(PlaylistAccess... selections) {
        this.selections = selections;
        this.length = selections.length;
    }

    public PlaylistAccess getElement(int index) {
        return selections[index];
    }
}
