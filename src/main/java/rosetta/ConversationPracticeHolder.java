/*
 * Holds one FeatureFlag built from the key "conversation_practice", a label and false; the static
 * getter and the Companion getter both return that same instance.
 */
package rosetta;

public final class ConversationPracticeHolder {
    public static final Companion Companion = new Companion(null);
    private static final FeatureFlag conversationPractice = new FeatureFlag("conversation_practice", "Conversation practice", false);

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; it only selects this overload, which the static
         * Companion field uses with null.
         */
        public Companion(DefaultArgsMarker marker) {
            this();
        }

        public final FeatureFlag getConversationPractice() {
            return ConversationPracticeHolder.getConversationPracticeFlag();
        }
    }

    public static final FeatureFlag getConversationPracticeFlag() {
        return conversationPractice;
    }
}
