/*
 * Builds conversation-practice paths and steps from API and activity records. For each activity,
 * the script's basic text and its alignment words (lowercased, silence markers dropped) feed two
 * helpers. One keeps the lesson's confusers for words that occur in the step, and the other cuts
 * the text into exactly one segment per word.
 */
package rosetta

import com.galneno.core.utils.TextSpanFormatter
import java.util.Locale

class LessonPathMapper : ComponentFactory {

    override fun createComponent(apiPath: ConversationPracticeApiPath, pathStepsById: Map<String, ConversationPracticePathStep>) =
            ConversationPracticePath(
                    apiPath.id,
                    apiPath.language,
                    pathStepsById
            )

    override fun createTypedComponent(act: ActivityRecord, sound: Sound, allConfusersInLesson: Map<String, Set<String>>): ConversationPracticePathStep {

        val langIdentifier = act.text.script.basic.text
        val targetHintWords = act.text.script.alignment.words
                .asSequence()
                .filter { it.text != "!SIL" } // skip silence markers
                .map { it.text.lowercase(Locale.US) }
                .toList()
        val lit = act.text.script.id
        val result = ConversationPracticePathStep(
                act.id,
                act.usage,
                langIdentifier,
                targetHintWords,
                splitIntoParts(langIdentifier, targetHintWords),
                filterConfusers(targetHintWords, allConfusersInLesson),
                createMeta(act.input),
                sound,
                lit

        )
        return result
    }

    private fun createMeta(input: ActivityInput): ActivityMeta =
            ActivityMeta(input.resource)

    /**
     * Keys are lowercased before matching because the hint words already are; which three
     * confusers survive depends on each set's iteration order.
     */
    private fun filterConfusers(targetHintWords: List<String>, allConfusersInLesson: Map<String, Set<String>>): Map<String, Set<String>> {
        val filtered =
                allConfusersInLesson.filter { e -> targetHintWords.contains(e.key.lowercase(Locale.US)) }

        return filtered.mapValues { e ->
            e.value.filterNotNull()
                    .take(3)
                    .toSet()
        }
    }

    /**
     * Each segment runs from the current offset up to where the next word starts, found
     * case-insensitively. For "Hello there friend" with [hello, there, friend], the cuts fall at 6
     * and 12, giving "Hello ", "there " (both passed to stripWhitespace) and "friend". An empty
     * word list gives no segments.
     */
    private fun splitIntoParts(langIdentifier: String, targetHintWords: List<String>): List<String> {
        var offset = 0
        val result = mutableListOf<String>()
        targetHintWords.forEachIndexed { index, word ->

            if (index == targetHintWords.lastIndex) {
                // The last segment takes all remaining text and, unlike the others, skips
                // stripWhitespace.
                result += langIdentifier.substring(offset)
            } else {
                val indexOfNextWord = langIdentifier.indexOf(
                        targetHintWords[index + 1], startIndex = offset, ignoreCase = true
                )
                // If the next word is not found, this segment is empty and the offset stays put,
                // so that text moves into a later segment.
                val cursor = if (indexOfNextWord < 0) offset else indexOfNextWord
                val part = langIdentifier.substring(offset, cursor)
                result += TextSpanFormatter.stripWhitespace(part)
                offset = cursor
            }
        }
        return result
    }
}
