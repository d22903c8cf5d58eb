/*
 * Singleton Func1 that casts its input to ConversationPracticePathStep and returns getId(); any
 * other input type throws ClassCastException.
 */
package rosetta;

import rx.functions.Func1;

public final class PathStepIdExtractor implements Func1 {
    public final static PathStepIdExtractor INSTANCE = new PathStepIdExtractor();

    private PathStepIdExtractor() {
    }

    @Override
    public final Object call(Object conversationPracticePathStep) {
        return ((ConversationPracticePathStep) conversationPracticePathStep).getId();
    }
}
