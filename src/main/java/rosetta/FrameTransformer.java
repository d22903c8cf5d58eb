package rosetta;

/**
 * Single-method transformation of a Frame in the context of a ConversationPracticePathStep.
 */
public interface FrameTransformer {
    Frame transform(Frame frame, ConversationPracticePathStep conversationPracticePathStep, boolean z, int i);
}
