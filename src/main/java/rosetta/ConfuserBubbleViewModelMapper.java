package rosetta;

import java.util.Set;

/**
 * Builds the word choices (confuser bubbles) shown under a challenge bubble. ChallengePathStepMapper
 * calls it on every pass with the player state, the step's pair-bubble mode (ModeResolver), whether
 * speech recognition answers the challenge, how many words of the phrase are already revealed, the
 * step, whether the step is solved and the confusers the step showed before.
 */
public interface ConfuserBubbleViewModelMapper {
    Set<ConfuserViewModel> map(int playerState, int mode, boolean sreEnabled, int revealedWords,
                               ConversationPracticePathStep step, boolean solved,
                               Set<ConfuserViewModel> previous);
}
