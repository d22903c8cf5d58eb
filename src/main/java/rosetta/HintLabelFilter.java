package rosetta;

/**
 * Maps a confuser choice to its text.
 */
public final class HintLabelFilter implements ValueMapper4<ContentBundle, String> {
    public static final HintLabelFilter INSTANCE = new HintLabelFilter();

    private HintLabelFilter() {
    }

    @Override
    public String apply(ContentBundle choice) {
        return choice.description;
    }
}
