/*
 * Contract for building a practice path from an API path and a step map, and a single step from a
 * record, a sound and a map of string sets.
 */
package rosetta;

import java.util.Map;
import java.util.Set;

public interface ComponentFactory {
    ConversationPracticePath createComponent(ConversationPracticeApiPath conversationPracticeApiPath, Map<String, ConversationPracticePathStep> map);

    ConversationPracticePathStep createTypedComponent(ActivityRecord activityRecord, Sound sound, Map<String, ? extends Set<String>> map);
}
