package rosetta;

/**
 * Single-method transformation of a PathState in the context of a ConversationPracticePathStep.
 */
public interface FrameTransformer {
    PathState transform(PathState frame, ConversationPracticePathStep conversationPracticePathStep, boolean z, int i);
}
