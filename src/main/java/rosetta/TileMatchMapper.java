package rosetta;

/**
 * Maps a confuser choice to a text tile of the given act.
 */
public final class TileMatchMapper implements ValueMapper4<ContentBundle, TileAnswer> {
    private final ActivityEvent event;

    public TileMatchMapper(ActivityEvent event) {
        this.event = event;
    }

    @Override
    public TileAnswer apply(ContentBundle choice) {
        return new TileAnswer(choice.description, event);
    }
}
