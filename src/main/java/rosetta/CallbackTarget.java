package rosetta;

/**
 * Takes the value that CallbackAction2 was made with.
 */
public interface CallbackTarget {
    void onCallback(String value);
}
