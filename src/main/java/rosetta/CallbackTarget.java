package rosetta;

/**
 * Takes the value that CallbackTargetAction was made with.
 */
public interface CallbackTarget {
    void onCallback(String value);
}
