/*
 * Walks the story's words in order alongside a ScoreSnapshot whose items are indexed by display
 * position, and returns a new builder over the story text with spans added. buildSpannedText calls
 * markWord for each incorrect or missed word, and markPause for each non-correct item lying
 * between two words. Both helpers attach a click span from clickSpan, which reads the listener
 * only when tapped, so setClickListener may be called before or after the text is built. The
 * single pause drawable in SpanStyle is shared by every pause span.
 */
package com.galneno.ui.stories.player;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;

import com.galneno.data.parser.StoryVoicingIndexer;
import com.galneno.ui.view.DashedUnderlineSpan;

import java.util.List;

import rosetta.ScoreSnapshot;
import rosetta.WordResultStatus;

/**
 * Marks up the story text with the result of a reading: incorrect and missed words get a dashed
 * underline in their colour, skipped pauses get the pause mark, and each mark is clickable.
 */
public final class StoryTextBuilder {

    /**
     * Tells the listener which kind of mark was tapped. Pause marks cover only the one character
     * before the word.
     */
    public enum SpanType {
        STORY_SPAN_TYPE_INCORRECT,
        STORY_SPAN_TYPE_MISSING,
        STORY_SPAN_TYPE_PAUSE
    }

    public interface SpanClickListener {
        void onSpanClick(WordRange range, SpanType type);
    }

    /**
     * Start is inclusive and end is exclusive, the same bounds the spans were set with.
     */
    public static final class WordRange {
        public final int start;
        public final int end;

        public WordRange(int start, int end) {
            this.start = start;
            this.end = end;
        }
    }

    public static final class SpanStyle {
        final Drawable pauseMark;
        final int incorrectColor;
        final int missingColor;
        final float strokeWidth;
        final float dashWidth;
        final float gapWidth;
        final float offsetY;

        public SpanStyle(Drawable pauseMark, int incorrectColor, int missingColor, float strokeWidth,
                         float dashWidth, float gapWidth, float offsetY) {
            this.pauseMark = pauseMark;
            this.incorrectColor = incorrectColor;
            this.missingColor = missingColor;
            this.strokeWidth = strokeWidth;
            this.dashWidth = dashWidth;
            this.gapWidth = gapWidth;
            this.offsetY = offsetY;
        }
    }

    private final StoryVoicingIndexer indexer;
    private final SpanStyle style;
    /**
     * May stay null; taps are then ignored.
     */
    private SpanClickListener clickListener;

    public StoryTextBuilder(StoryVoicingIndexer indexer, SpanStyle style) {
        this.indexer = indexer;
        this.style = style;
    }

    public void setClickListener(SpanClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The snapshot's items follow the display order (words and punctuation); word i is item
     * toDisplayIndex(i), and the items between two words are the punctuation pauses before the
     * later word.
     */
    public SpannableStringBuilder buildSpannedText(ScoreSnapshot snapshot, boolean usesSpacing) {
        SpannableStringBuilder text = new SpannableStringBuilder(indexer.storyText);
        List<WordResultStatus> items = snapshot.items;
        // Display index of the last word handled. Starting at -1 makes the first word's pause scan
        // begin at item 0.
        int previous = -1;
        for (int i = 0; i < indexer.words.length; i++) {
            int display = indexer.toDisplayIndex(i);
            int start = indexer.wordOffsets[i];
            // Scans the items strictly between the previous word and this one. For example,
            // previous 2 and display 5 check items 3 and 4, and each of them that is not correct
            // calls markPause at this word's start.
            for (int p = previous + 1; p < display && p < items.size(); p++) {
                if (items.get(p) != WordResultStatus.WORD_RESULT_CORRECT) {
                    markPause(text, start, usesSpacing);
                }
            }
            previous = display;
            // Once a word's display index is past the end of the snapshot, this word and all later
            // ones stay unmarked.
            if (display >= items.size()) {
                break;
            }
            // Uses the trimmed length so that trailing whitespace in the stored word is not
            // underlined. For example, start 10 and the word "cat " give end 13.
            int end = start + indexer.words[i].trim().length();
            WordResultStatus status = items.get(display);
            // Correct words, and any status other than these two, get no span.
            if (status == WordResultStatus.WORD_RESULT_INCORRECT) {
                markWord(text, start, end, style.incorrectColor, SpanType.STORY_SPAN_TYPE_INCORRECT);
            } else if (status == WordResultStatus.WORD_RESULT_MISSED) {
                markWord(text, start, end, style.missingColor, SpanType.STORY_SPAN_TYPE_MISSING);
            }
        }
        return text;
    }

    private void markWord(SpannableStringBuilder text, int start, int end, int color, SpanType type) {
        // Empty ranges and ranges past the end of the text are skipped, since setSpan would reject
        // them.
        if (start >= end || end > text.length()) {
            return;
        }
        text.setSpan(new DashedUnderlineSpan(color, style.strokeWidth, style.dashWidth, style.gapWidth,
                style.offsetY, false), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(clickSpan(start, end, type), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * The pause mark takes the place of the space before the word; where the language writes no
     * spaces it is drawn over the punctuation character before the word.
     */
    private void markPause(SpannableStringBuilder text, int wordStart, boolean usesSpacing) {
        int at = wordStart - 1;
        // With spacing on, the character before the word must be whitespace, so a word directly
        // after a quote or bracket gets no pause mark.
        if (at < 0 || at >= text.length() || (usesSpacing && !Character.isWhitespace(text.charAt(at)))) {
            return;
        }
        Drawable mark = style.pauseMark;
        // Bounds are set only while they are empty, so a size already given by the caller is kept.
        // ImageSpan draws the drawable at its bounds.
        if (mark.getBounds().isEmpty()) {
            mark.setBounds(0, 0, mark.getIntrinsicWidth(), mark.getIntrinsicHeight());
        }
        text.setSpan(new ImageSpan(mark, ImageSpan.ALIGN_BASELINE), at, wordStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(clickSpan(at, wordStart, SpanType.STORY_SPAN_TYPE_PAUSE), at, wordStart,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Captures the range and type as final values, while the clickListener field is read only at
     * tap time.
     */
    private ClickableSpan clickSpan(final int start, final int end, final SpanType type) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (clickListener != null) {
                    clickListener.onSpanClick(new WordRange(start, end), type);
                }
            }
        };
    }
}
