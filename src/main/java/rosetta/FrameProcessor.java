package rosetta;

/**
 * Implementations turn the current step view model plus the UI state flags into the step view
 * model to show.
 */
public interface FrameProcessor {

    /**
     * Processes a step view model for the given conversation path step and state flags.
     * @return the resulting ChallengeBubbleStepViewModel.
     */
    ChallengeBubbleStepViewModel process(ChallengeBubbleStepViewModel currentViewModel, ConversationPracticePathStep currentPathStep,
                             boolean isCurrentlyResponding, boolean isCurrentlyRecording,
                             int numberOfFramesFromCurrent, boolean areButtonAndIconEnabled,
                             boolean areMyResponseRequirementsMet, boolean isManager);
}
