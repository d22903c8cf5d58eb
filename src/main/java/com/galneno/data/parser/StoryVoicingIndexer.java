/*
 * Aligns a voicing's timed labels with word positions in the story text. The constructor runs
 * buildIndex once to fill frameToSpan, which maps each frame to the start and end character
 * offsets of its word. buildIndex also records how many punctuation labels precede each word.
 * getBounds and toDisplayIndex answer lookups from those two arrays.
 */
package com.galneno.data.parser;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import rosetta.StoryVoicing;
import rosetta.ScaledLabel;

/**
 * Builds an index between voicing timings and word offsets in a story.
 */
public final class StoryVoicingIndexer {
    private static final String TAG = "StoryVoicingIndexer";
    private static final String SILENCE_TOKEN = "!SIL";
    private static final float MAX_CENTISECONDS = 100f;
    private static final String PUNCTUATION_PATTERN = "^\\p{Punct}+|\\p{Punct}+$";

    public final String[] words;
    public final int[] wordOffsets;
    public final String storyText;

    private final int[] punctuationBefore;
    private final StoryVoicing voicing;

    /**
     * All frames of one label share one {start, end} array, and frames no label reached stay null.
     */
    private int[][] frameToSpan;

    public StoryVoicingIndexer(StoryVoicing voicing,
                               String storyText,
                               String[] words,
                               int[] wordOffsets) throws InvalidStoryException {
        this.voicing = voicing;
        this.storyText = storyText;
        this.words = words;
        this.wordOffsets = wordOffsets;

        punctuationBefore = new int[words.length];
        buildIndex();
    }

    private void buildIndex() throws InvalidStoryException {
        if (voicing.items == null || voicing.items.isEmpty()) {
            throw new InvalidStoryException("Story voicing has no word data");
        }

        // One frame per hundredth of a unit up to the last label's end: an end of 2.5 gives (int)
        // 250.0 + 1 = 251 frames.
        final int numFrames = (int) (voicing.items.get(voicing.items.size() - 1).scaleY *
                MAX_CENTISECONDS) + 1;

        frameToSpan = new int[numFrames][];

        int wordIdx = 0;
        int offsetIdx = 0;
        int rangeStart = 0;
        int rangeEnd;

        int wordCount = 0; // Includes punctuation as words
        final List<Integer> punctuationWords = new ArrayList<>();

        for (ScaledLabel item : voicing.items) {
            final float start = item.scaleX;
            final float end = item.scaleY;

            rangeEnd = (int) (end * MAX_CENTISECONDS);
            if (rangeEnd > numFrames) {
                rangeEnd = numFrames;
            }

            // An overlapping or out-of-order label collapses to an empty range, so fillRange
            // writes nothing and earlier frames keep their spans.
            if (rangeStart >= rangeEnd) {
                rangeStart = rangeEnd;
            }

            // Once every word is used, all remaining labels are logged and skipped.
            if (wordIdx >= words.length) {
                Log.e(TAG, "Error, too many words");
                continue;
            }

            final String word = words[wordIdx].trim();

            final int startOffset;
            final int endOffset;
            final String value = item.label;

            // Silence gives a zero-width span and advances nothing. An all-punctuation label such
            // as a comma also gives a zero-width span, but it is counted and its position
            // recorded. Any other label covers the trimmed word and moves to the next word.
            if (value.equalsIgnoreCase(SILENCE_TOKEN)) {
                startOffset = wordOffsets[wordIdx];
                endOffset = wordOffsets[wordIdx];
            } else if (Pattern.matches(PUNCTUATION_PATTERN, value)) {
                startOffset = wordOffsets[wordIdx];
                endOffset = wordOffsets[wordIdx];
                punctuationWords.add(wordCount);
                ++wordCount;
            } else {
                startOffset = wordOffsets[wordIdx];
                endOffset = wordOffsets[wordIdx] + word.length();
                ++wordCount;
                ++wordIdx;
            }

            fillRange(rangeStart, rangeEnd, startOffset, endOffset);

            rangeStart = rangeEnd;
        }

        // Record which punctuation items precede which words
        int numSubsequentPuncs = 0;
        // punctuationBefore[i] counts recorded punctuation positions before word i.
        for (int i = 0; i < words.length; ++i) {
            // Example: labels Hello, comma, world get positions 0, 1, 2 with punctuation at 1, so
            // word 1 gets 1 and toDisplayIndex(1) returns 2.
            while (punctuationWords.contains(i + numSubsequentPuncs)) {
                ++numSubsequentPuncs;
            }
            punctuationBefore[i] = numSubsequentPuncs;
        }
    }

    private void fillRange(int rangeStart, int rangeEnd, int startOffset, int endOffset) {
        int k = rangeStart;
        final int[] offsets = new int[]{startOffset, endOffset};
        while (k < rangeEnd) {
            frameToSpan[k] = offsets;
            ++k;
        }
    }

    public int toDisplayIndex(int voicingIndex) {
        return voicingIndex + punctuationBefore[voicingIndex];
    }

    public int[] getBounds(int frame) {
        // Frames at or past the end get {0, 0}; a negative frame throws
        // ArrayIndexOutOfBoundsException.
        if (frame >= frameToSpan.length) {
            return new int[]{0, 0};
        } else {
            return frameToSpan[frame];
        }
    }
}
