package rosetta;

/**
 * What PairedAction runs later: the target's action on the argument bound with it. Not the
 * player's translation controller (PairedActionTarget), which takes no argument.
 */
public interface PairedActionTarget2 {

    void onAction(PairedActionArgument argument);

    static void onAction(PairedActionTarget2 target, PairedActionArgument argument) {
        target.onAction(argument);
    }
}
