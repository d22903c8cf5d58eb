/*
 * Collects per-word speech recognition callbacks for one expected sentence and reports them to a
 * Callback. Words are kept in results, keyed by their index. onWords adds or replaces entries and
 * then sends a partial update listing the words that passed. onComplete splits the stored words by
 * score into final, silent and partial lists for the final result. setInterrupter stores the
 * recognizer so that cancel can stop it and sends an empty update, and onError sends the shared
 * EMPTY result.
 */
package rosetta;

import com.galneno.sre.SpeechRecognitionWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class SpeechRecognitionListener2 implements SpeechRecognitionWrapper.ListenForPhrasesListener {
    /**
     * Maps word index to the latest word; text and located range are fixed when a word is first
     * seen, while score and pass flag change with later updates.
     */
    private final Map<Integer, RecognizedWord> results = new HashMap();

    public static final int MAX_ALTERNATIVES = 10;

    /**
     * Score threshold: words scoring 7 or more count as final.
     */
    private static final int STATE_FINAL = 7;

    private static final int STATE_IDLE = 0;
    /**
     * Lower bound of the partial band, which covers scores above 1 and below 7.
     */
    private static final int STATE_LISTENING = 1;
    private SpeechRecognitionWrapper.Interruptible activeRecognizer;
    private final String expectedText;
    private final Callback listener;

    public static class RecognitionUpdate {
        public final String expectedText;
        public final List<RecognizedWord> results;

        public RecognitionUpdate(String str, List<RecognizedWord> list) {
            this.expectedText = str;
            this.results = list;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null && RecognitionUpdate.class == obj.getClass()) {
                RecognitionUpdate recognitionUpdate = (RecognitionUpdate) obj;
                // Compares the text and the word list with null-safe Objects.equals; hashCode
                // hashes the same two fields.
                if (!Objects.equals(this.expectedText, recognitionUpdate.expectedText) || !Objects.equals(this.results, recognitionUpdate.results)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return Objects.hash(new Object[]{this.expectedText, this.results});
        }
    }

    public interface Callback {
        void onPartialResult(RecognitionUpdate recognitionUpdate);

        void onResult(RecognitionResult recognitionResult);
    }

    public static class RecognitionResult {
        /**
         * Shared result sent on error: no words, success false, score 0, quality OK, finished
         * true.
         */
        public static final RecognitionResult EMPTY = new RecognitionResult("", Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), false, 0, com.galneno.sre.InputQuality.OK, true);
        public final String expectedText;
        public final List<RecognizedWord> finals;
        public final boolean finished;
        public final List<RecognizedWord> partial;
        public final com.galneno.sre.InputQuality quality;
        public final int score;
        public final boolean success;
        public final List<RecognizedWord> silent;

        public RecognitionResult(String str, List<RecognizedWord> list, List<RecognizedWord> list2, List<RecognizedWord> list3, boolean z, int i, com.galneno.sre.InputQuality inputQuality, boolean z2) {
            this.expectedText = str;
            this.finals = list;
            this.silent = list2;
            this.partial = list3;
            this.success = z;
            this.score = i;
            this.quality = inputQuality;
            this.finished = z2;
        }

    }

    public SpeechRecognitionListener2(Callback callback, String str) {
        this.listener = callback;
        this.expectedText = str;
    }

    private void addResult(String str, int i, boolean z, int i2) {
        // The search resumes at the end of the word stored at the previous index, or at 0 if there
        // is none. Example: for "the cat sat", word 1 "cat" after "the" (ending at 3) gives
        // indexOf 4 and range 4 to 7. If the text is not found, indexOf is -1 and the range
        // becomes -1 to length - 1.
        RecognizedWord previous = this.results.get(Integer.valueOf(i - 1));
        int i3 = previous != null ? previous.range.end : 0;
        int indexOf = this.expectedText.indexOf(str, i3);
        this.results.put(Integer.valueOf(i), new RecognizedWord(i, i2, str, new TextRange(indexOf, str.length() + indexOf), z));
    }

    private List<RecognizedWord> filterFinal(Map<Integer, RecognizedWord> map) {
        // Final words are those with a score of 7 or above, listed in map iteration order, which
        // is not guaranteed to follow the index.
        return Stream.of(map.values()).filter(word -> word.score >= STATE_FINAL).collect(CollectorUtils.toList());
    }

    private List<RecognizedWord> filterSilent(Map<Integer, RecognizedWord> map) {
        // Silent words are those scored exactly 0.
        return Stream.of(map.values()).filter(word -> word.score == 0).collect(CollectorUtils.toList());
    }

    private List<RecognizedWord> filterPartial(Map<Integer, RecognizedWord> map) {
        return Stream.of(map.values()).filter(word -> {
            // Partial covers scores 2 through 6, so a word scored 1 appears in none of the three
            // lists.
            if (word.score <= STATE_LISTENING || word.score >= STATE_FINAL) {
                return false;
            }
            return true;
        }).collect(CollectorUtils.toList());
    }

    private void notifyEmpty() {
        this.listener.onPartialResult(new RecognitionUpdate(this.expectedText, Collections.emptyList()));
    }

    private void notifyResults() {
        // Reads indexes 0 to size - 1 in order, so updates list passed words by position; this
        // expects the indexes to run from 0 with no gaps, because a missing key returns null and
        // reading passed then throws.
        ArrayList arrayList = new ArrayList();
        int size = this.results.size();
        for (int i = 0; i < size; i++) {
            RecognizedWord word = this.results.get(Integer.valueOf(i));
            if (word.passed) {
                arrayList.add(word);
            }
        }
        this.listener.onPartialResult(new RecognitionUpdate(this.expectedText, arrayList));
    }

    private void updateResult(RecognizedWord word, boolean z, int i) {
        // Replaces the entry, keeping index, text and range from the first sighting and taking the
        // new score and pass flag.
        this.results.put(Integer.valueOf(word.index), new RecognizedWord(word.index, i, word.text, word.range, z));
    }

    @Override
    public void setInterrupter(SpeechRecognitionWrapper.Interruptible interruptible) {
        this.activeRecognizer = interruptible;
        // Sends an update with no words before any result arrives.
        notifyEmpty();
    }

    @Override
    public void onWords(List<SpeechRecognitionWrapper.WordResult> list) {
        for (SpeechRecognitionWrapper.WordResult wordResult : list) {
            // A known index is updated in place; a new index is located in the expected text and
            // added.
            RecognizedWord word = this.results.get(Integer.valueOf(wordResult.index));
            if (word == null) {
                addResult(wordResult.text, wordResult.index, wordResult.passed, wordResult.pronunciationScore);
            } else {
                updateResult(word, wordResult.passed, wordResult.pronunciationScore);
            }
        }
        // Sends one partial update per batch, after every word in it has been merged.
        notifyResults();
    }

    @Override
    public void onComplete(boolean z, int i, com.galneno.sre.InputQuality inputQuality, boolean z2) {
        Map map = this.results;
        // All three lists are built from the current entries; results is not cleared, so later
        // onWords calls build on these entries.
        List filterFinal = filterFinal(map);
        List filterSilent = filterSilent(this.results);
        Map map2 = this.results;
        this.listener.onResult(new RecognitionResult(this.expectedText, filterFinal, filterSilent, filterPartial(map2), z, i, inputQuality, z2));
    }

    public void cancel() {
        // Does nothing until setInterrupter has supplied a recognizer.
        if (this.activeRecognizer != null) {
            this.activeRecognizer.interrupt();
        }
    }

    @Override
    public void onError() {
        // The shared EMPTY carries an empty expected text, not this listener's sentence.
        this.listener.onResult(RecognitionResult.EMPTY);
    }
}
