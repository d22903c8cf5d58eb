package rosetta;

/**
 * The pair-bubble mode of a conversation step: 0 for the step at the cursor, 2 for the step paired
 * with it (shown ahead, active), 1 for any other step (translucent, sound disabled). The context
 * rows (PathStepResolver) use the same 0/1 split; the player state does not change the mode.
 */
public final class FlagEvaluator implements ModeResolver {
    @Override
    public int resolve(boolean focused, boolean paired, int playerState) {
        if (focused) {
            return 0;
        }
        return paired ? 2 : 1;
    }
}
