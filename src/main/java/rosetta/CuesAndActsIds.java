package rosetta;

/**
 * The id resources the code names through this class, as aliases of the generated R.
 */
public final class CuesAndActsIds {
    public static final int running_indicator = R.id.running_indicator;
    public static final int score_indicator = R.id.score_indicator;
    public static final int speech_recognition_text = R.id.speech_recognition_text;
    public static final int translationTextView = R.id.translationTextView;

    private CuesAndActsIds() {
    }
}
