package rosetta;

/**
 * Passes the correct choice of a tile hint's confuser group.
 */
public final class TileAnswerExtractor implements Predicate<ContentBundle> {
    public static final TileAnswerExtractor INSTANCE = new TileAnswerExtractor();

    private TileAnswerExtractor() {
    }

    @Override
    public boolean test(ContentBundle choice) {
        return choice.enabled;
    }
}
