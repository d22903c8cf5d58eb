package rosetta;

/**
 * The array resources the code names through this class, as aliases of the generated R.
 */
public final class ArrayResources {
    public static final int speech_score_indicator = R.array.speech_score_indicator;

    private ArrayResources() {
    }
}
