/*
 * Contract for building insertion-ordered maps from String keys to LabeledCode for conversation
 * practice path steps. The three single-step merges, by cursor, label or range, take the current
 * map and return a map, while mergeAll returns nothing and so can only act on the map it is
 * handed.
 */
package rosetta;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public interface ChunkMerger {
   void mergeAll(LinkedHashMap<String, LabeledCode> codes, ConversationPracticePath path, List<ConversationPracticePathStep> steps, Set<String> labels, int position, boolean replace, int start, int end);

   LinkedHashMap<String, LabeledCode> mergeByCursor(LinkedHashMap<String, LabeledCode> codes, ConversationPracticePathStep step, int position, SpeechRecognitionListener2.RecognitionResult result, int count);

   LinkedHashMap<String, LabeledCode> mergeByLabel(LinkedHashMap<String, LabeledCode> codes, ConversationPracticePathStep step, int position, String label, boolean replace, int count, String text);

   LinkedHashMap<String, LabeledCode> mergeByRange(LinkedHashMap<String, LabeledCode> codes, ConversationPracticePathStep step, int position, SpeechRecognitionListener2.RecognitionUpdate update, int count);

   LinkedHashMap<String, LabeledCode> createEmptyMap();
}
