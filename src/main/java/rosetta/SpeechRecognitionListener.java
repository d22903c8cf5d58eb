/*
 * setInterrupter stores the running task and at once sends a first update whose remainder is the
 * whole text. Each onWords batch creates a Segment for each word index not seen before, spanning
 * its WordSegmentation offset and length, or updates the flag of an existing one. It then sends
 * one update listing the flagged segments and the uncovered text after the furthest segment end.
 * onComplete forwards a ResultEvent with the offset scaled by TIME_SCALE; cancel clears the
 * listener so later callbacks send nothing, and interrupts the task if one was set.
 */
package rosetta;

import android.util.SparseArray;

import com.galneno.sre.InputQuality;
import com.galneno.sre.SpeechRecognitionWrapper;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Listens to the SpeechRecognitionWrapper and combines its word results with
 * the WordSegmentation into spans of the text, which are passed on to the
 * TranscriptListener until {@link #cancel()} is called.
 */
public final class SpeechRecognitionListener implements SpeechRecognitionWrapper.ListenForPhrasesListener {

    /**
     * Multiplier applied to the offset in onComplete: an offset of 25 is reported as 250.
     */
    private static final int TIME_SCALE = 10;

    private final String text;
    private final WordSegmentation timing;

    private TranscriptListener listener;
    /**
     * Keyed by word index; entries are never removed, so a word keeps the span it got when first
     * seen.
     */
    private SparseArray<Segment> segments = new SparseArray<>();

    private SpeechRecognitionWrapper.Interruptible activeTask;

    public interface TranscriptListener {
        void onUpdate(TranscriptUpdate update);

        void onResult(ResultEvent result);
    }

    public static final class TranscriptUpdate {
        public final String text;
        public final Set<Segment> activeSegments;
        /**
         * Holds the constructor's underlines argument; this class fills it with the text after the
         * furthest segment, or empty when the segments reach the end of the text.
         */
        public final Optional3<Segment> segments;

        public TranscriptUpdate(String text, Set<Segment> activeSegments, Optional3<Segment> underlines) {
            this.text = text;
            this.activeSegments = activeSegments;
            this.segments = underlines;
        }
    }

    public static final class Segment {

        public final TextRange span;
        /**
         * Set from WordResult.passed; a segment is listed as active in an update only while this
         * is true.
         */
        private boolean interim;

        public Segment(TextRange span, boolean interim) {
            this.span = span;
            this.interim = interim;
        }

        public void setInterim(boolean interim) {
            this.interim = interim;
        }
    }

    public static final class ResultEvent {
        public final int offset;
        public final boolean isFinal;
        public final InputQuality source;

        public ResultEvent(int offset, boolean isFinal, InputQuality source) {
            this.offset = offset;
            this.isFinal = isFinal;
            this.source = source;
        }
    }

    public SpeechRecognitionListener(TranscriptListener listener, String text, WordSegmentation timing) {
        this.listener = listener;
        this.text = text;
        this.timing = timing;
    }

    @Override
    public void setInterrupter(SpeechRecognitionWrapper.Interruptible task) {
        activeTask = task;
        emitInitialResult();
    }

    @Override
    public void onWords(List<SpeechRecognitionWrapper.WordResult> words) {
        for (SpeechRecognitionWrapper.WordResult word : words) {
            // A word seen before keeps its first span and only its flag changes.
            Segment segment = segments.get(word.index);
            if (segment == null) {
                addSegment(word.index, word.passed);
            } else {
                segment.setInterim(word.passed);
            }
        }

        // One update is sent per batch, even if the batch was empty.
        emitUpdate();
    }

    @Override
    public void onError() {}

    @Override
    public void onComplete(boolean missed, int offset, InputQuality source, boolean final2) {
        if (listener != null) {
            // The offset is multiplied by TIME_SCALE here; ResultEvent.isFinal takes the missed
            // argument.
            listener.onResult(new ResultEvent(TIME_SCALE * offset, missed, source));
        }
    }

    public void cancel() {
        // Clearing the listener first means callbacks arriving after cancel are dropped by the
        // null checks; activeTask is still null if cancel comes before setInterrupter.
        listener = null;
        if (activeTask != null) {
            activeTask.interrupt();
        }
    }

    private void addSegment(int wordIndex, boolean passed) {
        // The span starts at the word's offset and ends after its length: offset 6 with length 5
        // gives TextRange(6, 11).
        int start = timing.getOffset(wordIndex);
        int end = start + timing.getWordLength(wordIndex);

        TextRange span = new TextRange(start, end);
        segments.put(wordIndex, new Segment(span, passed));
    }

    private void emitInitialResult() {
        if (listener != null) {
            // Nothing is active yet, so the set is empty and the whole text, from 0 to its length,
            // is the remainder.
            listener.onUpdate(new TranscriptUpdate(
                    text,
                    Collections.emptySet(),
                    Optional3.of(new Segment(new TextRange(0, text.length()), false))));
        }
    }

    private void emitUpdate() {
        int maxLocation = 0;

        Set<Segment> activeSegments = new HashSet<>();
        // SparseArray is walked by position, which visits every stored segment in ascending
        // word-index order.
        for (int i = 0, n = segments.size(); i < n; i++) {
            Segment segment = segments.valueAt(i);
            if (segment.interim) {
                activeSegments.add(segment);
            }
            // Uses the furthest end over all segments rather than the last one visited, so the
            // remainder starts after the furthest-reaching word.
            maxLocation = Math.max(maxLocation, segment.span.end);
        }

        // For a text of length 20 and a furthest end of 11 the remainder is (11, 20); a furthest
        // end of 20 or more gives empty. With no segments yet, the remainder is the whole text.
        Optional3<Segment> remainder = maxLocation < text.length() ?
                Optional3.of(new Segment(new TextRange(maxLocation, text.length()), false)) :
                Optional3.empty();

        if (listener != null) {
            listener.onUpdate(new TranscriptUpdate(text, activeSegments, remainder));
        }
    }
}
