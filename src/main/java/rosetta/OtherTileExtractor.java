package rosetta;

/**
 * Passes the wrong choices (distractors) of a tile hint's confuser group.
 */
public final class OtherTileExtractor implements Predicate<ContentBundle> {
    public static final OtherTileExtractor INSTANCE = new OtherTileExtractor();

    private OtherTileExtractor() {
    }

    @Override
    public boolean test(ContentBundle choice) {
        return !choice.enabled;
    }
}
