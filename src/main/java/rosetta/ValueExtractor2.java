package rosetta;

import rx.functions.Func1;

public final class ValueExtractor2 implements Func1 {
    public final static ValueExtractor2 INSTANCE = new ValueExtractor2();

    private ValueExtractor2() {
    }

    @Override
    public final Object call(Object conversationPracticePathStep) {
        // Maps each ConversationPracticePathStep to its id. Any other input type fails the cast.
        return ((ConversationPracticePathStep) conversationPracticePathStep).getId();
    }
}
