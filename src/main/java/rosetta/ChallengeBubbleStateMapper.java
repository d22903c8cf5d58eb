package rosetta;

/**
 * Picks a challenge bubble's state (ChallengeBubbleViewModel.ChallengeBubbleState) from the path
 * step type, the pair-bubble mode and whether the step runs in assessment mode.
 */
public interface ChallengeBubbleStateMapper {
    int resolve(int type, int mode, boolean flag);
}
