package rosetta;

/**
 * The dialogs of the speech features (DialogFactory2 provides them), as the permission handlers
 * receive them.
 */
public interface SpeechDialogs {
}
